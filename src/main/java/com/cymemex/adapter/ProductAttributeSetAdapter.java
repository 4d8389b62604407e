/*
 * Binds each attribute row of a product form into a list item, choosing from the row's type string
 * which widget group to show, and writes user edits back into two shared static lists. Those lists
 * are the children of the section entry
 * NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos) and
 * ActivityProductAttributeSet.childBean, both addressed by the bound row's position. convert sets
 * up visibility, starting values and listeners on every bind, and the spec-add row's click runs
 * addSpecifications, which inserts copied rows into both lists and refreshes the adapter. Because
 * listeners capture the position, both lists must stay aligned index for index with mData.
 */
package com.cymemex.adapter;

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

import com.adapter.GetImageAdapter;
import com.common.CommonUntil;
import com.custom.Loger;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AddProductEntity;
import com.google.gson.Gson;
import com.cymemex.activity.ActivityProductAttributeSet;
import com.cymemex.activity.NeedAddActivity;
import com.cymemex.view.MsgAddProductEvent;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.obvaren.cymemex.R;

/***
 * 属性填写适配器
 */
public class ProductAttributeSetAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.SectionBean.ChildBean> {
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 数据源
     */
    private List<AddProductEntity.ListBean.SectionBean.ChildBean> mData;
    /**
     * 属性管理数据源
     */
    private List<AddProductEntity.ListBean.SectionBean.ChildBean> mChidBean = new ArrayList<>();
    /**
     * 位置2
     */
    private int mPos;
    /**
     * 位置1
     */
    private int mPos0;

    /**
     * @param context 上下文
     * @param data    数据源
     * @param pos0    位置1
     * @param pos     位置2
     */
    public ProductAttributeSetAdapter(Context context, List<AddProductEntity.ListBean.SectionBean.ChildBean> data, int pos, int pos0) {
        // The caller's list goes to the base adapter for display and is kept in mData as well,
        // which the radio click handler walks by index.
        super(context, R.layout.rv_product_attribute_set_item, data);
        mContext = context;
        this.mData = data;
        // mPos0 selects the section and mPos the entry within it; together they locate the child
        // list that every listener below writes into.
        mPos0 = pos0;
        mPos = pos;
    }

    /**
     * Runs for each bound row. Each type block either shows its widget group or hides it, so a row
     * only shows the widgets of its own type.
     */
    @Override
    protected void convert(BaseViewHolder helper, AddProductEntity.ListBean.SectionBean.ChildBean item, int position) {
        // Keeping this holder out of recycling ties the listeners added below to the one row whose
        // position they captured.
        helper.setIsRecyclable(false);
        EditText edittext = helper.getView(R.id.edit_feedback);
        TextView tv_xing = helper.getView(R.id.tv_xing);
        TextView tv_title = helper.getView(R.id.tv_title);
        EditText et_name = helper.getView(R.id.et_name);
        LinearLayout ll_items = helper.getView(R.id.ll_items);
        LinearLayout llGronpAdd = helper.getView(R.id.llGronpAdd);
        LinearLayout llAddProdut = helper.getView(R.id.llAddProdut);
        LinearLayout specifications = helper.getView(R.id.specifications);
        EditText ed_1 = helper.getView(R.id.ed_1);
        EditText ed_2 = helper.getView(R.id.ed_2);
        TextView tv_title1 = helper.getView(R.id.tv_title1);
        TextView tv_title2 = helper.getView(R.id.tv_title2);
        CheckBox cbx_item = helper.getView(R.id.cbx_item);
        SwitchCompat switchc = helper.getView(R.id.switchc);
        ImageView iv_del = helper.getView(R.id.iv_del);
        LinearLayout llimage = helper.getView(R.id.llimage);
        TextView tv_xings = helper.getView(R.id.tv_xings);
        TextView tv_placeholder = helper.getView(R.id.tv_placeholder);
        TextView tv_title_img = helper.getView(R.id.tv_title_img);
        ImageView img_add_detail = helper.getView(R.id.img_add_detail);
        RecyclerView rv_image = helper.getView(R.id.rv_image);
        // These types draw their own layout, so the shared title row is hidden for them and shown
        // for every other type.
        if (item.getType().equals("hidden") || item.getType().equals("img_view") || item.getType().equals("group_add") ||
                item.getType().equals("spec_add") || item.getType().equals("parent_two") || item.getType().equals("child_two")
                ) {
            ll_items.setVisibility(View.GONE);
        } else {
            ll_items.setVisibility(View.VISIBLE);
        }
        if (item.getType().equals("textarea")) {
            edittext.setVisibility(View.VISIBLE);
            // A textarea row needs at least one value; get(0) on an empty list throws.
            edittext.setText(item.getValue().get(0));
        } else {
            edittext.setVisibility(View.GONE);
        }
        if (item.getType().equals("img_view")) {
            llimage.setVisibility(View.VISIBLE);
            // A required value of "0" hides the star, but INVISIBLE keeps its space so the title
            // stays aligned.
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
            final GetImageAdapter adapter = new GetImageAdapter(mContext, item.getValue());
            rv_image.setAdapter(adapter);
            //添加图片
            img_add_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // num is the number of image slots left: the row's num as a limit minus the
                    // images already shown, so "9" with 3 images posts "6". The event also carries
                    // mPos0, mPos and position so the receiver can locate this row.
                    int num = Integer.parseInt(item.getNum()) - adapter.getData().size();
                    EventBus.getDefault().post(new MsgAddProductEvent(1, "" + num, mPos0, mPos, position));
                }
            });
        } else {
            llimage.setVisibility(View.GONE);
        }
        if (item.getType().equals("parent_two") || item.getType().equals("child_two")) {
            specifications.setVisibility(View.VISIBLE);
            // Title and placeholder each hold two comma-separated parts, such as "A,B". Without a
            // comma, index 1 throws.
            String[] split_tv = item.getTitle().split(",");
            String[] split_ed = item.getPlaceholder().split(",");
            tv_title1.setText(split_tv[0]);
            tv_title2.setText(split_tv[1]);
            ed_1.setHint(split_ed[0]);
            ed_2.setHint(split_ed[1]);
            // The fields are filled only when two values exist. The watchers below write indexes 0
            // and 1, padding a shorter value list first.
            if (item.getValue().size() >= 2) {
                ed_1.setText(item.getValue().get(0));
                ed_2.setText(item.getValue().get(1));
            }
        } else {
            specifications.setVisibility(View.GONE);
        }
        if (item.getType().equals("spec_add")) {
            llAddProdut.setVisibility(View.VISIBLE);
        } else {
            llAddProdut.setVisibility(View.GONE);
        }
        if (item.getType().equals("group_add")) {
            llGronpAdd.setVisibility(View.VISIBLE);
        } else {
            llGronpAdd.setVisibility(View.GONE);
        }
        // Checking writes "1" and unchecking writes "0" into the first value at this position in
        // both shared lists.
        if (item.getType().equals("switch")) {
            switchc.setVisibility(View.VISIBLE);
            switchc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // List.set only replaces, so the value list must already have an element
                        // at index 0.
                        NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, "1");
                        ActivityProductAttributeSet.childBean.get(position).getValue().set(0, "1");
                    } else {
                        NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, "0");
                        ActivityProductAttributeSet.childBean.get(position).getValue().set(0, "0");
                    }
                }
            });
        } else {
            switchc.setVisibility(View.GONE);
        }
        if (item.getType().equals("radio")) {
            cbx_item.setVisibility(View.VISIBLE);
            // split is captured for the click handler, which keeps split[0], the text part of this
            // row's value.
            String s = item.getValue().get(0);
            String[] split = s.split(",");
            cbx_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Radio values have the form "text,flag". Every radio row is first reset to
                    // flag 0, keeping the text before the comma, and then this row is set to 1, so
                    // "A,0" becomes "A,1". Both childBean and the section child list must be at
                    // least as long as mData.
                    for (int i = 0; i < mData.size(); i++) {
                        if (!mData.get(i).getType().equals("radio")) {
                            continue;
                        }
                        String[] s = ActivityProductAttributeSet.childBean.get(i).getValue().get(0).split(",");
                        ActivityProductAttributeSet.childBean.get(i).getValue().set(0, s[0] + "," + 0);
                        NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(i).getValue().set(0, s[0] + "," + 0);
                    }
                    NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, split[0] + "," + 1);
                    ActivityProductAttributeSet.childBean.get(position).getValue().set(0, split[0] + "," + 1);
                    // Rebinds every row so each checkbox redraws from its stored flag in the block
                    // below.
                    notifyDataSetChanged();
                }
            });
        } else {
            cbx_item.setVisibility(View.GONE);
        }
        // Restores the checked state from stored values. A radio value must contain a comma, or
        // split[1] throws.
        if (item.getValue() != null && item.getValue().size() > 0) {
            if (item.getType().equals("radio")) {
                String s = item.getValue().get(0);
                String[] split = s.split(",");
                // "A,1" shows checked and "A,0" shows unchecked; any flag other than "1" counts as
                // unchecked.
                if (split[1].equals("1")) {
                    cbx_item.setChecked(true);
                } else {
                    cbx_item.setChecked(false);
                }
            }
            if (item.getType().equals("switch")) {
                if (item.getValue().get(0).equals("1")) {
                    switchc.setChecked(true);
                } else {
                    switchc.setChecked(false);
                }
            }
        }
        // getRequired must not be null; only "0" hides the star.
        if (item.getRequired().equals("0")) {
            tv_xing.setVisibility(View.INVISIBLE);
        } else {
            tv_xing.setVisibility(View.VISIBLE);
        }
        // The title is set as text first and is replaced by the first value when one exists, so an
        // edit row with no values starts out showing its title.
        if (item.getType().equals("edit_text")) {
            et_name.setText(item.getTitle());
            et_name.setVisibility(View.VISIBLE);
            et_name.setHint(item.getPlaceholder());
            if (item.getValue() != null && item.getValue().size() > 0) {
                et_name.setText(item.getValue().get(0));
            }
        } else {
            et_name.setVisibility(View.INVISIBLE);
        }
        // When num is empty, the delete icon keeps the visibility it had before. Because the type
        // is tested first, parseInt only runs on title rows, so a non-numeric num on other rows
        // does no harm.
        if (!item.getNum().equals("")) {
            if (item.getType().equals("title") && Integer.parseInt(item.getNum()) > 0) {
                iv_del.setVisibility(View.VISIBLE);
            } else {
                iv_del.setVisibility(View.GONE);
            }
        }
        tv_title.setText(item.getTitle());
        //输入框
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // This watcher is attached to every row but only acts on edit_text rows. It is added
            // after the text is set above, so the bind itself does not write anything back.
            @Override
            public void afterTextChanged(Editable s) {
                if (item.getType().equals("edit_text")) {
                    CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue(), 0, s.toString());
                    CommonUntil.setValue(ActivityProductAttributeSet.childBean.get(position).getValue(), 0, s.toString());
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
                // Unlike the edit and spec fields, this uses List.set, so index 0 must already
                // exist.
                if (item.getType().equals("textarea")) {
                    NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue().set(0, s.toString());
                    ActivityProductAttributeSet.childBean.get(position).getValue().set(0, s.toString());
                }
            }
        });
        // The first spec field writes index 0 of the row's values and the second field writes
        // index 1.
        ed_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (item.getType().equals("parent_two") || item.getType().equals("child_two")) {
                    CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue(), 0, s.toString());
                    CommonUntil.setValue(ActivityProductAttributeSet.childBean.get(position).getValue(), 0, s.toString());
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
                if (item.getType().equals("parent_two") || item.getType().equals("child_two")) {
                    // The same index 1 is written in both lists so they keep matching values.
                    CommonUntil.setValue(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(position).getValue(), 1, s.toString());
                    CommonUntil.setValue(ActivityProductAttributeSet.childBean.get(position).getValue(), 1, s.toString());
                }
            }
        });
        //添加点击
        llAddProdut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding is allowed only when the first child's first value is "1", the value a
                // switch row stores when checked; otherwise a tip string is shown and nothing
                // changes.
                if (!NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(0).getValue().get(0).equals("1")) {
                    Toast(mContext.getString(R.string.tips_open_subid));
                    return;
                }
                addSpecifications();
            }
        });
    }

    /**
     * 添加规格
     */
    private void addSpecifications() {
        // With more than 7 children, the last twelve rows before the final row are copied. With 7
        // or fewer, the templates held by the child at index 3 are inserted instead.
        if (NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size() > 7) {
            CommonUntil.Toast(mContext, "2");
            for (int i = 0; i < 12; i++) {
                // Each pass inserts, just before the last child, the entry 13 from the end.
                // Because the list grows by one each time, the twelve passes copy the twelve
                // children just before the last one. With 14 children (0..13), indices 1..12 are
                // inserted before index 13, giving 26. Each is inserted as a copy of its own, and
                // at least 13 children must exist.
                NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().add(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size() - 1, copy(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size() - 13)));
            }
            // childBean gets the same twelve copies from its own rows, so its length stays equal
            // to the section list; it also needs at least 13 entries.
            for (int i = 0; i < 12; i++) {
                ActivityProductAttributeSet.childBean.add(ActivityProductAttributeSet.childBean.size() - 1, copy(ActivityProductAttributeSet.childBean.get(ActivityProductAttributeSet.childBean.size() - 13)));
            }
            notifyDataSetChanged();
            // After the inserts, the row 13 from the end gets the new total as its first value. In
            // the 14-to-26 example that is index 13, the copy of original index 1, which gets
            // "26".
            NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size() - 13).getValue().set(0, "" + NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size());
            // The resulting childBean is logged as JSON through Loger.e.
            Loger.e(new Gson().toJson(ActivityProductAttributeSet.childBean));
        } else {
            // This path grows the list by inserting a copy of each template child of the entry at
            // index 3, before the trailing last row. Only the adapter's copy of these template children is
            // kept in mChidBean.
            for (int i = 0; i < NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(3).getChild().size(); i++) {
                // Inserting at size minus one keeps the final row last and adds the templates in
                // their own order.
                NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().add(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size() - 1, copy(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(3).getChild().get(i)));
            }
            CommonUntil.Toast(mContext, "1");
            // childBean is given copies of its own index-3 templates, while mChidBean receives the
            // template objects themselves rather than copies.
            for (int i = 0; i < ActivityProductAttributeSet.childBean.get(3).getChild().size(); i++) {
                ActivityProductAttributeSet.childBean.add(ActivityProductAttributeSet.childBean.size() - 1, copy(ActivityProductAttributeSet.childBean.get(3).getChild().get(i)));
                mChidBean.add(ActivityProductAttributeSet.childBean.get(3).getChild().get(i));
            }
            notifyDataSetChanged();
            // The count written here leaves out the final row. With 8 children and 12 templates
            // the list grows to 20, and index 7, the first inserted copy, gets "19". Index size
            // minus 13 lands on the first copy only when there are 12 templates.
            NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size() - 13).getValue().set(0, "" + (NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().size() - 1));
            Loger.e(new Gson().toJson(ActivityProductAttributeSet.childBean));
        }
    }

    /**
     * A copy of a row, so that an added specification's rows keep values of their own.
     */
    private AddProductEntity.ListBean.SectionBean.ChildBean copy(AddProductEntity.ListBean.SectionBean.ChildBean child) {
        // Serializing to JSON and parsing back builds a new object whose nested value and child
        // lists are new too. Fields that Gson skips, such as transient ones, do not carry over.
        return new Gson().fromJson(new Gson().toJson(child), AddProductEntity.ListBean.SectionBean.ChildBean.class);
    }
}
