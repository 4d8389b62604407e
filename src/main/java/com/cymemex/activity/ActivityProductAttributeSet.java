/*
 * Edits the attribute rows of one form field and uploads images for them. A MsgAddProductEvent of
 * type 1 opens the image picker for one row. The picked image is read into Base64 on a worker
 * thread and posted to apps/general/uploadImage from the UI thread. On success the returned URLs
 * are written to that row in both childBean and NeedAddActivity.mEntity, with mPosition carrying
 * the row from the event to the reply.
 */
package com.cymemex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.activity.MultiImageSelectorActivity;
import com.adapter.ProductAttributeSetAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.GetImgUrlBase64;
import com.cymemex.view.MsgAddProductEvent;
import com.entity.AddProductEntity;
import com.entity.GetImageEntity;
import com.squareup.okhttp.FormEncodingBuilder;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.cymemex.R;

/**
 * Edits the children of an href field; the adapter writes each edit into childBean and NeedAddActivity.mEntity.
 */
public class ActivityProductAttributeSet extends BaseActivity implements IHttpRequest {

    private static final int REQUEST_IMAGE = 2;

    /**
     * Parsed from the "productlist" extra, so it is a separate copy of the rows in mEntity, and
     * each change has to be written to both.
     */
    public static List<AddProductEntity.ListBean.SectionBean.ChildBean> childBean;

    private ProductAttributeSetAdapter mAdapter;
    private int mPos, mPos0;
    /**
     * The child whose images were asked for last; the upload's URL lands there.
     */
    private int mPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_toolbar_list);
        // Paired with unregister in onDestroy; while registered, the bus delivers events to
        // onEventMainThread on the main thread.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        mPos = intent.getIntExtra("product_position", 0);
        mPos0 = intent.getIntExtra("product_position0", 0);
        childBean = JSON.parseArray(intent.getStringExtra("productlist"), AddProductEntity.ListBean.SectionBean.ChildBean.class);

        initToolbar(intent.getStringExtra("productname"));

        RecyclerView recyclerView = findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ProductAttributeSetAdapter(context, childBean, mPos, mPos0);
        recyclerView.setAdapter(mAdapter);

        Button button = findViewById(R.id.btn_ok);
        button.setText("完成");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void onEventMainThread(MsgAddProductEvent e) {
        if (e.getType() == 1) {
            mPosition = e.getPosition();
            Intent intent = new Intent(context, MultiImageSelectorActivity.class);
            intent.putExtra("show_camera", true);
            // num must be integer text such as "3"; anything else throws NumberFormatException
            // here.
            intent.putExtra("max_select_count", Integer.parseInt(e.getNum()));
            intent.putExtra("select_count_mode", 1);
            startActivityForResult(intent, REQUEST_IMAGE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            // Reading the file can be slow, so it runs off the main thread. upload is posted back
            // only after getImageWay returns, because it reads the Base64 and suffix that call
            // stores.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    GetImgUrlBase64.getImageWay(data);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            upload();
                        }
                    });
                }
            }).start();
        }
    }

    private void upload() {
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("img_stream", GetImgUrlBase64.getBase64());
        builder.add("suffix", GetImgUrlBase64.getSuffix());
        // The trailing 1 comes back as type in responseSucceed, which does not look at it.
        httpPostRequset(this, "apps/general/uploadImage", builder, null, null, 1);
    }

    @Override
    public void responseSucceed(int type, String string, Object o) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(string);
            // "40000" marks success; any other code shows the server's hint text instead.
            if (object.optString("code").equals("40000")) {
                List<String> urls = JSON.parseObject(string, GetImageEntity.class).getList().getImgUrl();
                // The URLs replace the row's whole value list rather than adding to it. mEntity
                // gets its own ArrayList, so later edits to one list do not reach the other.
                childBean.get(mPosition).setValue(urls);
                NeedAddActivity.mEntity.getList().getSection().get(mPos0).get(mPos).getChild().get(mPosition)
                        .setValue(new ArrayList<>(urls));
                mAdapter.notifyDataSetChanged();
            } else {
                Toast(object.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
