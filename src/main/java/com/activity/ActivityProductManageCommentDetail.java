package com.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.base.BaseActivity;

/**
 * A comment's detail: shows the comment id it is opened with.
 */
public class ActivityProductManageCommentDetail extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(context);
        textView.setText("评价编号：" + getIntent().getStringExtra("id"));
        setContentView(textView);
    }
}
