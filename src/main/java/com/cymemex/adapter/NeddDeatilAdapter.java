/*
 * Binds each recommended need to a w_item_need row: the img URL and image view go to the app's
 * shared okHttpManage, and title and price fill the two text views. Row taps go to the listener
 * set with setOnItemClickLitener.
 */
package com.cymemex.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.MyApplication;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;
import com.cymemex.entity.NeddDeatilEntity;

import java.util.List;

import org.obvaren.cymemex.R;

/**
 * The recommended needs under a need's detail: image, title and price; a tap goes to the listener.
 */
public class NeddDeatilAdapter extends BaseQuickAdapter<NeddDeatilEntity.ListBean.RecommendBean> {

    private OnItemClickLitener mOnItemClickLitener;

    public NeddDeatilAdapter(Context context, List<NeddDeatilEntity.ListBean.RecommendBean> list) {
        super(context, R.layout.w_item_need, list);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NeddDeatilEntity.ListBean.RecommendBean item, final int position) {
        MyApplication.okHttpManage.LoadImage(helper.getView(R.id.img), item.getImg());
        ((TextView) helper.getView(R.id.title)).setText(item.getTitle());
        ((TextView) helper.getView(R.id.price)).setText(item.getPrice());
        // A recycled row gets a new click listener on each rebind, so a tap reports the position
        // it was last bound to.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before any listener is set do nothing.
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position);
                }
            }
        });
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }
}
