/*
 * Builds the share screen in code, with no layout file. It is a vertical column holding a fixed
 * title, the text from the "content" extra and a sideways strip of the images in the "list" extra.
 */
package com.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.adapter.GetImageAdapter;
import com.base.BaseActivity;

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

        TextView content = new TextView(context);
        content.setText(getIntent().getStringExtra("content"));
        layout.addView(content);

        RecyclerView recyclerView = new RecyclerView(context);
        // Horizontal, so the images scroll sideways in one row instead of stacking under the text.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // GetImageAdapter loads each URL of the list into its own thumbnail through the shared
        // HTTP client.
        recyclerView.setAdapter(new GetImageAdapter(context, getIntent().getStringArrayListExtra("list")));
        layout.addView(recyclerView);

        setContentView(layout);
    }
}
