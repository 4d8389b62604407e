/*
 * Binds each child row of one product-attribute section to a form row whose widgets are shown or
 * hidden by the row's type string: text fields, a textarea, an image strip, paired fields, a
 * switch, a checkbox, and add-group or add-specification buttons. Every user edit is written twice
 * at the same row position, into the child under section mPos0, entry mPos of
 * ActivityAddProduct.mEntity and into ActivityProductAttributeSet.childBean, so both static lists
 * must stay in step with the adapter's data. Adding a specification grows both lists with copied
 * rows and redraws everything. Image picking is handed off through an EventBus event that carries
 * the positions.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityAddProduct;
import com.activity.ActivityProductAttributeSet;
import com.common.CommonUntil;
import com.custom.Loger;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AddProductEntity;
import com.google.gson.Gson;
import com.cymemex.view.MsgAddProductEvent;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.cymemex.R;

/**
 * <p/>
 * 商品属性设置
 */

public class ProductAttributeSetAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.SectionBean.ChildBean> {

    private Context mContext;
    /**
     * The rows being shown; the exclusive radio click walks it to find which rows are radios.
     */
    private List<AddProductEntity.ListBean.SectionBean.ChildBean> mData;
    /**
     * Index into getSection() of the shared entity.
     */
    private int mPos0;
    /**
     * Index within that section's list; with mPos0 it picks the entry whose children this adapter
     * edits.
     */
    private int mPos;
    private List<AddProductEntity.ListBean.SectionBean.ChildBean> mChidBean = new ArrayList<>();

    /**
     * position is stored as mPos and position0 as mPos0, the reverse of the order in which they
     * index the entity.
     */
    public ProductAttributeSetAdapter(Context context, List<AddProductEntity.ListBean.SectionBean.ChildBean> data,int position,int position0) {
        super(context,R.layout.rv_product_attribute_set_item,data);
        mContext = context;
        mData = data;
        mPos0 = position0;
        mPos = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.SectionBean.ChildBean item, final int position) {
        // Text watchers below are added rather than replaced on each bind, so the holder is kept
        // out of recycling and its views are never handed to a different row.
        helper.setIsRecyclable(false);
        EditText edittext = helper.getView(R.id.edit_feedback);
        TextView tv_xing = helper.getView(R.id.tv_xing);
        TextView tv_title = helper.getView(R.id.tv_title);
        final EditText et_name = helper.getView(R.id.et_name);
        LinearLayout ll_items = helper.getView(R.id.ll_items);
        LinearLayout llGronpAdd = helper.getView(R.id.llGronpAdd);
        LinearLayout llAddProdut = helper.getView(R.id.llAddProdut);
        LinearLayout specifications = helper.getView(R.id.specifications);
        final EditText ed_1 = helper.getView(R.id.ed_1);
        final EditText ed_2 = helper.getView(R.id.ed_2);
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        final CheckBox cbx_item = helper.getView(R.id.cbx_item);
        final SwitchCompat switchc = helper.getView(R.id.switchc);
        final ImageView iv_del = helper.getView(R.id.iv_del);
        LinearLayout llimage = helper.getView(R.id.llimage);
        TextView tv_xings = helper.getView(R.id.tv_xings);
        TextView tv_placeholder = helper.getView(R.id.tv_placeholder);
        TextView tv_title_img = helper.getView(R.id.tv_title_img);
        ImageView img_add_detail = helper.getView(R.id.img_add_detail);
        //图片显示
        RecyclerView rv_image = helper.getView(R.id.rv_image);
        // These types draw their own labels or none, so the shared title row is hidden for them.
        if(item.getType().equals("hidden")||item.getType().equals("img_view")||item.getType().equals("group_add")||item.getType().equals("spec_add")
                ||item.getType().equals("parent_two")||item.getType().equals("child_two")){
            ll_items.setVisibility(View.GONE);
        }else{
            ll_items.setVisibility(View.VISIBLE);
        }


        //文本域
        if(item.getType().equals("textarea")){
            edittext.setVisibility(View.VISIBLE);
            // A textarea row needs at least one value; get(0) on an empty list throws.
            edittext.setText(item.getValue().get(0));
        }else{
            edittext.setVisibility(View.GONE);
        }

        //图片域
        if(item.getType().equals("img_view")){
            llimage.setVisibility(View.VISIBLE);

            // Required "0" hides the star but keeps its space; any other value shows it.
            if(item.getRequired().equals("0")){
                tv_xings.setVisibility(View.INVISIBLE);
            }else{
                tv_xings.setVisibility(View.VISIBLE);
            }

            tv_title_img.setText(item.getTitle());
            tv_placeholder.setText(item.getPlaceholder());
            LinearLayoutManager lin = new LinearLayoutManager(mContext);
            lin.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_image.setLayoutManager(lin);

            // The strip lists the row's value list, one entry per image.
            final GetImageAdapter adapter = new GetImageAdapter(mContext,item.getValue());
            rv_image.setAdapter(adapter);

            //根据设置添加图片
            img_add_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remaining slots are the row's limit minus images already shown, e.g. num "9"
                    // with 3 images gives 6. A non-numeric num throws here.
                    int num = Integer.parseInt(item.getNum())-adapter.getData().size();
                    // Event code 1 carries the remaining count as text plus section, entry and row
                    // index, so the receiver can find the row to fill.
                    EventBus.getDefault().post(new MsgAddProductEvent(1,num+"",mPos0,mPos,position));
                }
            });
        }else {
            llimage.setVisibility(View.GONE);
        }

        //关联子商品
        if(item.getType().equals("parent_two")||item.getType().equals("child_two")){
            specifications.setVisibility(View.VISIBLE);
            // Title and placeholder must each hold at least two comma-separated parts, e.g. "A,B",
            // or indexing [1] throws.
            String[] split_tv = item.getTitle().split(",");
            String[] split_ed = item.getPlaceholder().split(",");
            tv_title1.setText(split_tv[0]);
            tv_title2.setText(split_tv[1]);
            ed_1.setHint(split_ed[0]);
            ed_2.setHint(split_ed[1]);
            // ed_1 and ed_2 write to value indexes 0 and 1, padding a shorter value list first.
            if(item.getValue().size()>=2){
                ed_1.setText(item.getValue().get(0));
                ed_2.setText(item.getValue().get(1));
            }
        }else{
            specifications.setVisibility(View.GONE);
        }

        //添加规格
        if(item.getType().equals("spec_add")){
            llAddProdut.setVisibility(View.VISIBLE);
        }else{
            llAddProdut.setVisibility(View.GONE);
        }
        //添加分组
        if(item.getType().equals("group_add")){
            llGronpAdd.setVisibility(View.VISIBLE);
        }else{
            llGronpAdd.setVisibility(View.GONE);
        }

        //开关
        if(item.getType().equals("switch")){
            switchc.setVisibility(View.VISIBLE);

            // The switch stores "1" or "0" as value 0 in both lists; the value list must already
            // have an element, as set(0, ...) does not grow it.
            switchc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked){
                        ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0,"1");
                        ActivityProductAttributeSet.childBean.get(position).getValue().set(0,"1");

                    }else{
                        ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0,"0");
                        ActivityProductAttributeSet.childBean.get(position).getValue().set(0,"0");
                    }
                }
            });
        }else{
            switchc.setVisibility(View.GONE);
        }

        //单选框
        if(item.getType().equals("radio")){

            cbx_item.setVisibility(View.VISIBLE);
            String s = item.getValue().get(0);
            final String[] split = s.split(",");

            // In the section titled with the choose-group string the checkbox acts as a single
            // choice; elsewhere each checkbox toggles on its own.
            if(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getTitle().equals(mContext.getString(R.string.tips_choose_group))){

                cbx_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This stops before the last row, so the last entry's flag is left as it
                        // is, and only radio rows are cleared. Each label is kept: "Red,1" becomes
                        // "Red,0".
                        for (int i = 0; i <mData.size()-1; i++) {
                            if(!mData.get(i).getType().equals("radio")){
                                continue;
                            }
                            // The label is read from childBean, and the cleared value is written
                            // to both lists.
                            String s1 = ActivityProductAttributeSet.childBean.get(i).getValue().get(0);
                            String[] split1 = s1.split(",");

                            ActivityProductAttributeSet.childBean.get(i).getValue().set(0, split1[0] + "," + "0");

                            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(i).getValue().set(0,split1[0] + "," + "0");
                        }
                        // The clicked row's label comes from its value at bind time. With radio
                        // rows "A,1", "B,0", "C,0", clicking B gives "A,0", "B,1", "C,0".
                        ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0,split[0] + "," + "1");
                        ActivityProductAttributeSet.childBean.get(position).getValue().set(0, split[0] + "," + "1");

                        // Clicking an already-checked box unchecks it visually while its flag
                        // stays 1; rebinding restores every checkbox from the stored flags.
                        notifyDataSetChanged();
                    }
                });
            }else{
                // Each toggle writes the row's own label with flag 1 or 0 to both lists.
                cbx_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if(isChecked){
                            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0,split[0]+","+"1");
                            ActivityProductAttributeSet.childBean.get(position).getValue().set(0,split[0]+","+"1");
                        }else{
                            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0,split[0]+","+"0");
                            ActivityProductAttributeSet.childBean.get(position).getValue().set(0,split[0]+","+"0");
                        }
                    }
                });
            }

        }else{
            cbx_item.setVisibility(View.GONE);
        }

        // Checked state is set after the listeners are attached, so a change fires them and they
        // write back the flag just read.
        if(item.getValue()!= null && item.getValue().size()>0){
            if(item.getType().equals("radio")){
                String s = item.getValue().get(0);
                String[] split = s.split(",");
                // A radio value must contain a comma, e.g. "Red,1"; only a second part of "1"
                // checks the box.
                if(split[1].equals("1")){
                    cbx_item.setChecked(true);
                }else{
                    cbx_item.setChecked(false);
                }
            }
            if(item.getType().equals("switch")){
                // Only exactly "1" turns the switch on.
                if(item.getValue().get(0).equals("1")){
                    switchc.setChecked(true);
                }else{
                    switchc.setChecked(false);
                }
            }

        }

        if(item.getRequired().equals("0")){
            tv_xing.setVisibility(View.INVISIBLE);
        }else{
            tv_xing.setVisibility(View.VISIBLE);
        }

        // The title is put in first as text and then replaced by value 0 when one exists.
        if(item.getType().equals("edit_text")){
            et_name.setText(item.getTitle());
            et_name.setVisibility(View.VISIBLE);
            et_name.setHint(item.getPlaceholder());

            if(item.getValue()!= null && item.getValue().size()>0){
                et_name.setText(item.getValue().get(0));
            }
        }else{
            // INVISIBLE rather than GONE keeps the field's space in the row.
            et_name.setVisibility(View.INVISIBLE);
        }

        // An empty num leaves the delete icon as it was; a non-empty, non-numeric num throws in
        // parseInt.
        if(!item.getNum().equals("")){

            // The delete icon appears only on title rows whose num is above zero.
            if(item.getType().equals("title") && Integer.parseInt(item.getNum())>0){
                iv_del.setVisibility(View.VISIBLE);
            }else{
                iv_del.setVisibility(View.GONE);
            }
        }

        tv_title.setText(item.getTitle());

        // This watcher is added after the text was filled in, so the initial fill writes nothing
        // back; rows of other types ignore typing.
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
                    // CommonUntil.setValue writes at index 0 in both lists, the same slot the bind
                    // reads back.
                    CommonUntil.setValue(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue(),0,s.toString());
                    CommonUntil.setValue(ActivityProductAttributeSet.childBean.get(position).getValue(),0,s.toString());
                }
            }
        });

        // A textarea row keeps what is typed as its first value.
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
                    ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0,s.toString());
                    ActivityProductAttributeSet.childBean.get(position).getValue().set(0,s.toString());
                }
            }
        });

        ed_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(item.getType().equals("parent_two")||item.getType().equals("child_two") ){
                    CommonUntil.setValue(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue(),0,s.toString());
                    CommonUntil.setValue(ActivityProductAttributeSet.childBean.get(position).getValue(),0,s.toString());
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
                if(item.getType().equals("parent_two")||item.getType().equals("child_two")){
                    // ed_2 fills the second slot, index 1, of the same value list that ed_1 fills
                    // at index 0.
                    CommonUntil.setValue(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue(),1,s.toString());
                    CommonUntil.setValue(ActivityProductAttributeSet.childBean.get(position).getValue(),1,s.toString());
                }
            }
        });


        //添加规格
        llAddProdut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is allowed only when the first child's first value is "1"; otherwise a
                // message is shown and nothing changes.
                String s = ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(0).getValue().get(0);
                if(!s.equals("1")){
                    Toast(mContext.getString(R.string.tips_open_subid));
                }else{
                    addSpecifications();
                }
            }
        });
    }

    /*
        添加规格
     */

    private void addSpecifications(){

        // This branch copies the 12 entries just before the last child and inserts them before it,
        // in order, each as a copy of its own. For example, with 17 children,
        // indexes 4 to 15 are added again and the size becomes 29.
        if(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()>7){
            CommonUntil.Toast(mContext,"2");
            for (int i = 0; i < 12; i++) {
                ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().add(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-1,
                        copy(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-13)));
            }
            // childBean is grown by the same arithmetic on its own size, so its rows line up with
            // the entity's only if both lists had the same length.
            for (int i = 0; i < 12; i++) {
                ActivityProductAttributeSet.childBean.add(ActivityProductAttributeSet.childBean.size()-1,copy(ActivityProductAttributeSet.childBean.get(ActivityProductAttributeSet.childBean.size()-13)));
            }
            notifyDataSetChanged();
            // Only the entity's list gets this count. With 17 children the size becomes 29, and
            // index 16, the first inserted copy, gets value "29".
            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-13).getValue().set(0, ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()+"");
            Loger.e(new Gson().toJson(ActivityProductAttributeSet.childBean));
        }else{

            // Otherwise copies of the template rows held by child 3 are inserted before the last
            // child.
            for (int i = 0; i < ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(3).getChild().size(); i++) {

                // Each copy goes before the current last child, so the template rows keep their
                // order.
                ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().add(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-1,
                        copy(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(3).getChild().get(i)));
            }
            CommonUntil.Toast(mContext,"1");
            // childBean receives copies of the same template rows at the same positions.
            for (int i = 0; i < ActivityProductAttributeSet.childBean.get(3).getChild().size(); i++) {
                ActivityProductAttributeSet.childBean.add(ActivityProductAttributeSet.childBean.size()-1,copy(ActivityProductAttributeSet.childBean.get(3).getChild().get(i)));
                mChidBean.add(ActivityProductAttributeSet.childBean.get(3).getChild().get(i));
            }
            notifyDataSetChanged();
            // With 7 children and, say, 12 template rows, the size becomes 19, and index 6, the
            // first inserted row, gets value "18". Only the entity's list gets this count.
            ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-13).getValue().set(0, ActivityAddProduct.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size()-1+"");
            Loger.e(new Gson().toJson(ActivityProductAttributeSet.childBean));
        }
    }

    /**
     * A copy of a row, so that an added specification's rows keep values of their own.
     */
    private AddProductEntity.ListBean.SectionBean.ChildBean copy(AddProductEntity.ListBean.SectionBean.ChildBean child){
        // A Gson round trip builds new objects for every serialized field, nested lists included,
        // so edits to the copy do not reach the source row.
        return new Gson().fromJson(new Gson().toJson(child),AddProductEntity.ListBean.SectionBean.ChildBean.class);
    }
}
