/*
 * Start screen built in code: one button that opens the need form.
 */
package com.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.base.BaseActivity;
import com.cymemex.activity.NeedAddActivity;

/**
 * Home: opens the need form.
 */
public class ActivityMainHome extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(context);
        button.setText("发布需求");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form receives the path "apps/index/needAdd" as "url" and an empty "id". If
                // the form sends that path through OkHttpManage.newCall, it is joined to the
                // server base URL.
                Bundle bundle = new Bundle();
                bundle.putString("url", "apps/index/needAdd");
                bundle.putString("id", "");
                StartActivity(NeedAddActivity.class, bundle);
            }
        });
        setContentView(button);
    }
}
