/*
 * Binds the leaf grid of the category picker. Each ChildBeans cell shows its name, colored
 * app_home_color when its cid is among AddProduCtselectCategorymip.mListName and app_text
 * otherwise, and any tap on the cell passes the item and its label to
 * AddProduCtselectCategorymip.initDataThree.
 */
package com.cymemex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.custom.AddProduCtselectCategorymip;
import com.entity.AddProductEntity;

import java.util.List;

import org.obvaren.cymemex.R;

public class AddProduCtselectCategoryItemItemAdapter  extends BaseQuickAdapter<AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans> {
    private Context mContext;
    private boolean flag = false;
    public AddProduCtselectCategoryItemItemAdapter(Context context, List<AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans> list_table) {
        super(R.layout.rv_add_product_select_category_item_item, list_table);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans item) {
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // The default color is set first because a recycled view may still carry another item's
        // highlight; the loop then overrides it on a match.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text));
        for (int i = 0; i < AddProduCtselectCategorymip.mListName.size(); i++) {
            if (item.getCid().equals(AddProduCtselectCategorymip.mListName.get(i))) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
            }
        }
        // The listener sits on the whole cell view, so a tap anywhere in the cell selects it.
        helper.convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddProduCtselectCategorymip.initDataThree(mContext, item, textView);
            }
        });
    }
}
