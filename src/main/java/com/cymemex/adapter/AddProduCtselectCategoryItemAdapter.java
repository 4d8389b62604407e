/*
 * Binds the second level of the category picker. Each ChildBean row shows its name, highlighted
 * when its cid is in AddProduCtselectCategorymip.mListName, above a hidden grid of its ChildBeans.
 * A tap on a row with children shows or hides that grid, and a tap on a childless row calls
 * AddProduCtselectCategorymip.initDataTwo with the item and its label.
 */
package com.cymemex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.custom.AddProduCtselectCategorymip;
import com.entity.AddProductEntity;

import java.util.List;

import org.obvaren.cymemex.R;

public class AddProduCtselectCategoryItemAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.CategoryBean.ChildBean> {
    private Context mContext;
    /**
     * Overwritten on each bind, so it refers only to the grid adapter of the row bound last.
     */
    private AddProduCtselectCategoryItemItemAdapter mAdapter = null;

    public AddProduCtselectCategoryItemAdapter(Context context, List<AddProductEntity.ListBean.CategoryBean.ChildBean> list_table) {
        super(R.layout.rv_add_product_select_category_item, list_table);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.CategoryBean.ChildBean item) {
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // Highlights the row when its cid is among the entries of
        // AddProduCtselectCategorymip.mListName, and shows any other row in app_text.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text));
        for (int i = 0; i < AddProduCtselectCategorymip.mListName.size(); i++) {
            if (item.getCid().equals(AddProduCtselectCategorymip.mListName.get(i))) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
            }
        }
        final ImageView imageView = helper.getView(R.id.iv_image);
        final LinearLayout linearLayout = helper.getView(R.id.ll_layout);
        // Sets the row background to app_backgroud on every bind, unlike the top level, which
        // leaves the layout's own background.
        linearLayout.setBackgroundResource(R.color.app_backgroud);
        imageView.setBackgroundResource(item.getChild().size() > 0 ? R.mipmap.down : 0);
        final RecyclerView recyclerView = helper.getView(R.id.rv_view);
        recyclerView.setVisibility(View.GONE);
        // Grandchildren are laid out three per grid row, so seven ChildBeans, for example, fill
        // three rows as 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Each bind gives the grid a new adapter over this item's own ChildBeans list.
        mAdapter = new AddProduCtselectCategoryItemItemAdapter(mContext, item.getChild());
        recyclerView.setAdapter(mAdapter);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row keeps its own state in its grid's visibility. Rows with children toggle
                // between the top and down arrows.
                if (item.getChild().size() > 0) {
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        imageView.setBackgroundResource(R.mipmap.top);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setBackgroundResource(R.mipmap.down);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // initDataTwo receives the ChildBean and its TextView; no position or parent
                    // category is passed.
                    AddProduCtselectCategorymip.initDataTwo(mContext, item, textView);
                }
            }
        });
    }
}
