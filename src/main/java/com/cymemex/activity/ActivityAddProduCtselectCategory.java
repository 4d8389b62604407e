/*
 * Lets the user pick categories for one field of the need form. The tree arrives as JSON in the
 * "select_category" extra. On confirm, the picks held in AddProduCtselectCategorymip are copied
 * into the field of NeedAddActivity.mEntity addressed by product_position0 (section) and
 * product_position (field), and the screen closes.
 */
package com.cymemex.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.custom.AddProduCtselectCategorymip;
import com.cymemex.adapter.AddProduCtselectCategoryAdapter;
import com.entity.AddProductEntity;

import java.util.List;

import org.obvaren.cymemex.R;

/**
 * Shows the category tree; confirming writes the picked cids and names into the select_category field.
 */
public class ActivityAddProduCtselectCategory extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_toolbar_list);
        // Both indices default to 0 when the extra is missing, which then addresses the first
        // field of the first section.
        final int position = getIntent().getIntExtra("product_position", 0);
        final int position0 = getIntent().getIntExtra("product_position0", 0);
        List<AddProductEntity.ListBean.CategoryBean> list = JSON.parseArray(
                getIntent().getStringExtra("select_category"), AddProductEntity.ListBean.CategoryBean.class);

        initToolbar("选择分类");

        RecyclerView recyclerView = findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new AddProduCtselectCategoryAdapter(context, list));

        Button button = findViewById(R.id.btn_ok);
        button.setText(getString(R.string.confirm));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> value = NeedAddActivity.mEntity.getList().getSection().get(position0).get(position).getValue();
                // The field's value must already hold at least two entries, since set does not
                // grow the list. Index 0 gets the cids, so [12, 30] becomes "12,30", and index 1
                // gets the joined names.
                value.set(0, TextUtils.join(",", AddProduCtselectCategorymip.mListId));
                value.set(1, AddProduCtselectCategorymip.mNames);
                finish();
            }
        });
    }
}
