package com.custom.baserecycleviewadapter;

import android.view.View;

/**
 * A row's views, each looked up once by id (the adapter library's holder).
 */
public class BaseViewHolder extends com.chad.library.adapter.base.BaseViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
