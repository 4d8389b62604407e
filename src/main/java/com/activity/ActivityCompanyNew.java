package com.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.base.BaseActivity;

/**
 * The company page: shows the company id it is opened with.
 */
public class ActivityCompanyNew extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(context);
        textView.setText("公司编号：" + getIntent().getStringExtra("id"));
        setContentView(textView);
    }
}
