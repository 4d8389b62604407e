/*
 * Binds the top level of a three-level category picker. Each CategoryBean row holds a hidden
 * vertical list of its ChildBean entries, shown by AddProduCtselectCategoryItemAdapter, and each
 * of those rows holds a three-column grid of ChildBeans from
 * AddProduCtselectCategoryItemItemAdapter. All three levels color a row from the shared static
 * AddProduCtselectCategorymip.mListName. A tap on a row with children only expands or collapses
 * it; a tap on a row with no children hands the item and its TextView to
 * AddProduCtselectCategorymip (initData here, initDataTwo and initDataThree in the lower levels).
 */
package com.cymemex.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.custom.AddProduCtselectCategorymip;
import com.entity.AddProductEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.obvaren.cymemex.R;

public class AddProduCtselectCategoryAdapter extends BaseQuickAdapter<AddProductEntity.ListBean.CategoryBean> {
    private Context mContext;
    /**
     * Reassigned on every bind, so it holds only the adapter of the row bound last.
     */
    private AddProduCtselectCategoryItemAdapter addProduCtselectCategoryItemAdapter;
    private HashMap<String, String> list = new HashMap<String, String>();
    private List<String> mListId = new ArrayList<String>();

    public AddProduCtselectCategoryAdapter(Context context, List<AddProductEntity.ListBean.CategoryBean> list_table) {
        // This adapter and the ChildBean adapter inflate the same row layout, which carries the
        // name, the arrow image and the nested list.
        super(R.layout.rv_add_product_select_category_item, list_table);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AddProductEntity.ListBean.CategoryBean item) {
        final TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());
        // A row whose cid matches any entry in AddProduCtselectCategorymip.mListName gets the
        // app_home_color text, any other row the plain app_text.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_text));
        for (int i = 0; i < AddProduCtselectCategorymip.mListName.size(); i++) {
            if (item.getCid().equals(AddProduCtselectCategorymip.mListName.get(i))) {
                textView.setTextColor(ContextCompat.getColor(mContext, R.color.app_home_color));
            }
        }
        final ImageView imageView = helper.getView(R.id.iv_image);
        final LinearLayout linearLayout = helper.getView(R.id.ll_layout);
        // The down arrow marks a row that can expand, and a leaf row's image has no background. A
        // row is bound collapsed.
        imageView.setBackgroundResource(item.getChild().size() > 0 ? R.mipmap.down : 0);
        final RecyclerView recyclerView = helper.getView(R.id.rv_view);
        recyclerView.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The nested list gets a new adapter on each bind, so a recycled row never keeps the
        // previous item's children.
        addProduCtselectCategoryItemAdapter = new AddProduCtselectCategoryItemAdapter(mContext, item.getChild());
        recyclerView.setAdapter(addProduCtselectCategoryItemAdapter);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row opens or closes by its own list's visibility.
                if (item.getChild().size() > 0) {
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        imageView.setBackgroundResource(R.mipmap.top);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        imageView.setBackgroundResource(R.mipmap.down);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    // Leaf rows hand the CategoryBean and its label to initData, with no position
                    // or adapter passed along.
                    AddProduCtselectCategorymip.initData(mContext, item, textView);
                }
            }
        });

    }
}
