/*
 * Shows product comments one per row: the commenter's name, time, text, avatar and a star rating
 * read from praise. Tapping a row opens the comment detail screen with the comment's id, but only
 * when the user is logged in.
 */
package com.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.MyApplication;
import com.activity.ActivityProductManageCommentDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.UserUntil;
import com.entity.ProductComment;

import java.util.List;

import org.obvaren.cymemex.R;

public class ProductCommentAdapter extends BaseQuickAdapter<ProductComment.ListBean.CommentListBean> {

    private Context mContext;

    public ProductCommentAdapter(Context context, List<ProductComment.ListBean.CommentListBean> data) {
        super(R.layout.recyclerview_comment_item,data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ProductComment.ListBean.CommentListBean commentListBean) {

        baseViewHolder.setText(R.id.name, commentListBean.getName()); //用户名称
        // The time and icon views use ids from com.cjj.R, not the app's own R.
        baseViewHolder.setText(com.cjj.R.id.time,commentListBean.getTime_spec_info());
        baseViewHolder.setText(R.id.comment, commentListBean.getContent());

        MyApplication.okHttpManage.LoadImage(baseViewHolder.getView(com.cjj.R.id.icon),commentListBean.getHead_pic());
        String praise = commentListBean.getPraise();

        RatingBar ratingBar = baseViewHolder.getView(R.id.ratingbar);
        // praise is a numeric string such as "4.5". A missing, empty or other praise shows no stars.
        try {
            ratingBar.setRating(Float.valueOf(praise));
        } catch (NumberFormatException | NullPointerException e) {
            ratingBar.setRating(0);
        }

        baseViewHolder.getConvertView().setOnClickListener(v->{
            // When not logged in, the tap does nothing.
            if(UserUntil.isLogin(mContext)){
                Bundle bundle = new Bundle();
                // The detail screen gets the comment id under the key "id".
                bundle.putString("id",commentListBean.getComment_id());
                MyApplication.okHttpManage.StartActivity(mContext,ActivityProductManageCommentDetail.class,bundle);
            }
        });
    }
}
