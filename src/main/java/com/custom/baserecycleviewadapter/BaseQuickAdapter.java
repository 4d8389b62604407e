/*
 * Adapts a list to one item layout: each new holder inflates that layout, and binding hands each
 * row's holder, item and index to the subclass's convert. The list passed in is kept, not copied,
 * so outside changes show after a notify.
 */
package com.custom.baserecycleviewadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.common.CommonUntil;
import com.custom.Loger;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over one item layout; subclasses fill each row in convert.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context mContext;
    protected List<T> mData;
    private final int mLayoutResId;

    public BaseQuickAdapter(Context context, int layoutResId, List<T> data) {
        mContext = context;
        mLayoutResId = layoutResId;
        // A null list becomes an empty one, so getItemCount and addData need no null checks.
        mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(BaseViewHolder helper, T item, int position);

    public List<T> getData() {
        return mData;
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        // Refreshes every row, not just the appended range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false leaves the attaching to RecyclerView while still applying the
        // parent's layout params.
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    protected void Toast(String string) {
        CommonUntil.Toast(mContext, string);
    }

    protected void Log(String string) {
        Loger.e(string);
    }
}
