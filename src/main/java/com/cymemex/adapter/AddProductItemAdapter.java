/*
 * Renders one group of product form fields, choosing which views a row shows from its SectionBean
 * type string. It opens pickers or screens for select_category, rich_text, date_time,
 * select_regions and href rows. Edits are written straight into the static NeedAddActivity.mEntity
 * at getSection().get(mPosition).get(position).getValue(), so mPosition (the group) and position
 * (the row) must match that entity's layout. Image requests go out as a MsgsEvent over EventBus,
 * and the date dialog and city wheel write their results back here and then rebind the whole list.
 */
package com.cymemex.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.MyApplication;
import com.activity.ActivityProductImageViewText;
import com.adapter.GetImageAdapter;
import com.common.CityWheel;
import com.common.CommonUntil;
import com.common.DateTimeDialog;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AddProductEntity;
import com.google.gson.Gson;
import com.cymemex.activity.ActivityAddProduCtselectCategory;
import com.cymemex.activity.ActivityProductAttributeSet;
import com.cymemex.activity.NeedAddActivity;
import com.cymemex.view.MsgsEvent;

import io.rong.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.obvaren.cymemex.R;

public class AddProductItemAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.SectionBean> implements DateTimeDialog.MyOnDateSetListener {
    private List<AddProductEntity.ListBean.CategoryBean> catefory;
    private CityWheel mCityWheel;
    /**
     * Index of this group in the entity's section list, as given by AddProductAdapter.
     */
    private int mPosition;
    private DateTimeDialog dateTimeDialog;
    /**
     * Row index that the shared date dialog writes to; it is set when a date_time row is tapped
     * and read in onDateSet.
     */
    private int changeposition;
    public AddProductItemAdapter(Context context, List<AddProductEntity.ListBean.SectionBean> list ,List<AddProductEntity.ListBean.CategoryBean> mCatefory ,int position) {
        super(context,R.layout.recycleview_add_product_item_item,list);
        catefory = mCatefory;
        mPosition = position;
        // One date dialog serves every date_time row of this group, with this adapter as its
        // listener.
        dateTimeDialog=new DateTimeDialog(context, null, this);
        // The context must be an Activity, or this cast throws ClassCastException.
        mCityWheel = new CityWheel((Activity) context);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final AddProductEntity.ListBean.SectionBean item, final int position) {
        // Stops this holder from being reused for other positions, so the watchers and listeners
        // bound below stay with the row whose position they captured.
        helper.setIsRecyclable(false);
        final EditText edittext = helper.getView(R.id.edit_feedback);
        TextView tv_xing = helper.getView(R.id.tv_xing);
        TextView tv_title = helper.getView(R.id.tv_title);
        EditText et_name = helper.getView(R.id.et_name);
        ImageView iv_arrows = helper.getView(R.id.iv_arrows);
        final LinearLayout ll_items = helper.getView(R.id.ll_items);
        LinearLayout llimage = helper.getView(R.id.llimage);
        TextView tv_xings = helper.getView(R.id.tv_xings);
        TextView tv_placeholder = helper.getView(R.id.tv_placeholder);
        TextView tv_title_img = helper.getView(R.id.tv_title_img);
        ImageView img_add_detail = helper.getView(R.id.img_add_detail);
        RecyclerView rv_image = helper.getView(R.id.rv_image);
        LinearLayout specifications = helper.getView(R.id.specifications);
        EditText ed_1 = helper.getView(R.id.ed_1);
        EditText ed_2 = helper.getView(R.id.ed_2);
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        // Each type test below runs on its own, so every type string sets the visibility of each
        // view block; a type none of them names, such as select_category, shows only ll_items.
        if(item.getType().equals("textarea")){
            edittext.setVisibility(View.VISIBLE);
            edittext.setHint(item.getPlaceholder());
            // A textarea needs at least one value; an empty list throws IndexOutOfBoundsException
            // here.
            edittext.setText(item.getValue().get(0));
        }else{
            edittext.setVisibility(View.GONE);
        }
        if(item.getType().equals("parent_two")){
            specifications.setVisibility(View.VISIBLE);
            // Title and placeholder must each hold a comma, or index 1 throws; "Width,Height", for
            // example, gives "Width" to tv_title1 and "Height" to tv_title2.
            String [] split_tv=item.getTitle().split(",");
            String [] split_ed=item.getPlaceholder().split(",");
            tv_title1.setText(split_tv[0]);
            tv_title2.setText(split_tv[1]);
            ed_1.setHint(split_ed[0]);
            ed_2.setHint(split_ed[1]);

            // Stored values fill the two fields only when both are present; a one-entry list
            // leaves both empty.
            if(item.getValue().size()>=2){
                ed_1.setText(item.getValue().get(0));
                ed_2.setText(item.getValue().get(1));
            }
        }else{
            specifications.setVisibility(View.GONE);
        }
        if (item.getType().equals("img_view")) {
            llimage.setVisibility(View.VISIBLE);
            if (item.getRequired().equals("0")) {
                tv_xings.setVisibility(View.INVISIBLE);
            } else {
                tv_xings.setVisibility(View.VISIBLE);
            }
            tv_title_img.setText(item.getTitle());
            tv_placeholder.setText(item.getPlaceholder());
              LinearLayoutManager lin = new LinearLayoutManager(mContext);
              lin.setOrientation(LinearLayoutManager.HORIZONTAL);
              rv_image.setLayoutManager(lin);
              // Each img_view row keeps its own adapter, and its click counts that row's images.
              final GetImageAdapter adapter = new GetImageAdapter(mContext,null);
              adapter.addData(item.getValue());
              rv_image.setAdapter(adapter);
              img_add_detail.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      // The remaining allowance is num minus the images already shown, so a num of
                      // "9" with 3 images posts "6". A non-numeric num throws
                      // NumberFormatException.
                      int num = Integer.parseInt(item.getNum()) - adapter.getData().size();
                      // The event carries code 1, the count as a string, and the group and row
                      // indexes of this field.
                      EventBus.getDefault().post(new MsgsEvent(1,""+num,mPosition,position));
                  }
              });
        }else{
            llimage.setVisibility(View.GONE);
        }
        if(!item.getType().equals("hidden") && !item.getType().equals("img_view") && !item.getType().equals("textarea") && !item.getType().equals("parent_two")){
            ll_items.setVisibility(View.VISIBLE);
        }else{
            ll_items.setVisibility(View.GONE);
        }
        // A required value of "0" hides the star but keeps its space; any other value shows it.
        if(item.getRequired().equals("0")){
            tv_xing.setVisibility(View.INVISIBLE);
        }else{
            tv_xing.setVisibility(View.VISIBLE);
        }
        if(item.getType().equals("edit_text")){ //普通输入框，可编辑
            // The title goes in as text first and stays shown unless value has an entry, which
            // replaces it.
            et_name.setText(item.getTitle());
            et_name.setVisibility(View.VISIBLE);
            et_name.setHint(item.getPlaceholder());
            iv_arrows.setVisibility(View.INVISIBLE);
            if(item.getValue()!=null && item.getValue().size()>0){
                et_name.setText(item.getValue().get(0));
            }
        }else{
            //判断展开图标是否显示
            iv_arrows.setVisibility(View.VISIBLE);
            et_name.setVisibility(View.INVISIBLE);
        }
        if(item.getType().equals("title")){ //分组名称
               iv_arrows.setVisibility(View.INVISIBLE);
        }
        if(item.getType().equals("select_regions")){
            et_name.setVisibility(View.VISIBLE);
            // Only a value of exactly two entries shows its second, the names written by the city
            // wheel.
            if(item.getValue().size()==2){
                et_name.setText(item.getValue().get(1));
            }
            // Not focusable, so the text cannot be typed in; the value comes from the pickers.
            et_name.setFocusable(false);
        }
        if(item.getType().equals("date_time")){
            et_name.setFocusable(false);
            et_name.setVisibility(View.VISIBLE);
            // value[0] holds Unix seconds as a string, and "" means no date yet; an empty list
            // throws here, and a non-numeric entry makes Long.valueOf throw.
            if(!item.getValue().get(0).equals("")){
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Long time = Long.valueOf(item.getValue().get(0));
                // Seconds are scaled to milliseconds and then formatted in the device's default
                // time zone.
                Date date = new Date(time * 1000L);
                String d = format.format(date);
                et_name.setText(d);
            }
        }
           tv_title.setText(item.getTitle());
           // A new watcher is added on every bind. The type check limits writes to edit_text
           // fields. An empty value list gets its first entry here.
           et_name.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {

               }

               @Override
               public void afterTextChanged(Editable s) {
                   if(item.getType().equals("edit_text")){
                       // The entry is reached through the static entity by group and row index,
                       // not through item.
                       CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue(),0,s.toString()); //普通输入框
                   }
               }
           });
           edittext.addTextChangedListener(new TextWatcher() {
               @Override
               public void beforeTextChanged(CharSequence s, int start, int count, int after) {

               }

               @Override
               public void onTextChanged(CharSequence s, int start, int before, int count) {

               }

               @Override
               public void afterTextChanged(Editable s) {
                   if(item.getType().equals("textarea")){
                       // Unlike the other watchers, this one calls set directly, so value must
                       // already hold an entry.
                       NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue().set(0,s.toString());
                   }
               }
           });

        // ed_1 writes value[0] and ed_2 writes value[1]. A shorter value list is padded with empty
        // entries first.
        ed_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(item.getType().equals("parent_two")){
                    CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue(),0,s.toString());
                }

            }
        });

        ed_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(item.getType().equals("parent_two")){
                    CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue(),1,s.toString());

                }

            }
        });





        ll_items.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getType().equals("select_category")){
                    Bundle bundle = new Bundle();
                    // The whole category tree goes as JSON, with the row under product_position
                    // and the group under product_position0.
                    bundle.putString("select_category",new Gson().toJson(catefory));
                    bundle.putInt("product_position",position);
                    bundle.putInt("product_position0",mPosition);
                    MyApplication.okHttpManage.StartActivity(mContext, ActivityAddProduCtselectCategory.class, bundle);
                }else if(item.getType().equals("rich_text")){
                    // Opens only when value[0] exists and is not the literal string "null";
                    // otherwise the tap does nothing.
                    if(item.getValue()!=null && item.getValue().size()>0 && !item.getValue().get(0).equals("null")){
                        Bundle bundle = new Bundle();
                        bundle.putString("imgtv",item.getValue().get(0));
                        bundle.putInt("product_position0",mPosition);
                        bundle.putInt("product_position",position);
                        MyApplication.okHttpManage.StartActivity(mContext, ActivityProductImageViewText.class, bundle);
                    }
                }else if(item.getType().equals("date_time")){
                    dateTimeDialog.hideOrShow();
                    // Remembers which row the shared dialog was opened for.
                    changeposition = position;
                 } else if(item.getType().equals("select_regions")){
                     // One city wheel is shared by every select_regions row, so the listener set
                     // below ties the pick to the row just tapped.
                     mCityWheel.show();
                     // The listener is replaced on each tap. value[0] gets the codes joined by
                     // commas, for example "p,c,a". value[1] gets the names joined with no
                     // separator. A shorter value list is padded first.
                     mCityWheel.setOnWheelClickLitener(new CityWheel.OnWheelClickLitener() {
                         @Override
                         public void onOKClick(String province, String provinceCode, String city, String cityCode, String area, String areaCode) {
                             CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue(),0,provinceCode+","+cityCode+","+areaCode);
                             CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue(),1,province + city + area);
                             Log("66----"+NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue().get(0));
                             Log(NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(position).getValue().get(1));
                             // Rebinds the whole list so the select_regions row shows the new
                             // names from value[1].
                             notifyDataSetChanged();
                         }

                         @Override
                         public void onCancelClick() {

                         }
                     });
                }else if(item.getType().equals("href")){
                     Bundle bundle = new Bundle();
                     // The field's child list travels as JSON with its title, plus the row and
                     // group indexes under the same keys select_category uses.
                     bundle.putString("productlist",new Gson().toJson(item.getChild()));
                     bundle.putString("productname",item.getTitle());
                     bundle.putInt("product_position",position);
                     bundle.putInt("product_position0",mPosition);
                     MyApplication.okHttpManage.StartActivity(mContext, ActivityProductAttributeSet.class, bundle);
                 }
            }
        });
    }

    @Override
    public void onDateSet( Date date) {
        // Stores whole seconds, so a date of 90500 ms is saved as "90". The list must already hold
        // an entry, since set does not add one.
        NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(changeposition).getValue().set(0,""+date.getTime()/1000);
        Log(date.getTime()+"----0-0-0");
        Log(NeedAddActivity.mEntity.getList().getSection().get(mPosition).get(changeposition).getValue().get(0));
        // The full rebind lets the date_time row format the new value.
        notifyDataSetChanged();
    }


}
