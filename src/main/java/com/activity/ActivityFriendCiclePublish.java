package com.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.GetImageAdapter;
import com.base.BaseActivity;

import java.util.ArrayList;

/**
 * Sharing to the industry circle: shows the shared text and images.
 */
public class ActivityFriendCiclePublish extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(context);
        title.setText("分享到圈子");
        layout.addView(title);

        EditText content = new EditText(context);
        content.setText(getIntent().getStringExtra("content"));
        layout.addView(content);

        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new GetImageAdapter(context, list == null ? new ArrayList<String>() : list));
        layout.addView(recyclerView);

        setContentView(layout);
    }
}
