/*
 * Binds the product form's outer list. Each item is one group of SectionBean fields, shown in its
 * own vertical RecyclerView by an AddProductItemAdapter. The group's index is passed down as that
 * adapter's section position, and the shared category list goes along for select_category fields.
 */
package com.cymemex.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.entity.AddProductEntity;

import java.util.List;

import org.obvaren.cymemex.R;

public class AddProductAdapter extends BaseQuickAdapter<List<AddProductEntity.ListBean.SectionBean>> {
    private Context mContext;
    /**
     * Replaced on every bind, so it refers only to the adapter of the last group bound.
     */
    private AddProductItemAdapter adapter = null;
    List<AddProductEntity.ListBean.CategoryBean> catefory;
    public AddProductAdapter(Context context, List<List<AddProductEntity.ListBean.SectionBean>> list, List<AddProductEntity.ListBean.CategoryBean> mCatefory) {
        super(context,R.layout.recycleview_add_product_item,list);
        mContext = context;
        catefory = mCatefory;
    }

    @Override
    protected void convert(BaseViewHolder helper, List<AddProductEntity.ListBean.SectionBean> item, int position) {
        RecyclerView recyclerView = helper.getView(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AddProductItemAdapter(mContext,item,catefory,position);
        recyclerView.setAdapter(adapter);
    }
}
