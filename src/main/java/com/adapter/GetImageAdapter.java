/*
 * Binds a strip of images: each row inflates w_item_image and hands its URL to the shared client,
 * which loads the picture into the row's thumbnail later.
 */
package com.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.MyApplication;
import com.custom.baserecycleviewadapter.BaseQuickAdapter;
import com.custom.baserecycleviewadapter.BaseViewHolder;

import java.util.List;

import org.obvaren.cymemex.R;

/**
 * A row of image thumbnails, one per URL.
 */
public class GetImageAdapter extends BaseQuickAdapter<String> {

    public GetImageAdapter(Context context, List<String> urls) {
        super(context, R.layout.w_item_image, urls);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        ImageView imageView = helper.getView(R.id.iv_thumb);
        // A null or empty URL leaves the thumbnail unchanged.
        MyApplication.okHttpManage.LoadImage(imageView, item);
    }
}
