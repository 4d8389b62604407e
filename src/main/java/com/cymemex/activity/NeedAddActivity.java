/*
 * Loads a form description from the URL passed in the intent extras, shows its sections in a
 * RecyclerView, lets the user attach images to fields, and posts the edited sections back to the
 * same URL. Responses come through responseSucceed, tagged 0 for the form load, 1 for the submit
 * and 3 for an image upload. A MsgsEvent of type 1 records which field wants an image and opens
 * the picker. The picked image is encoded on a worker thread, then mHandler starts the upload on
 * the main thread, and the returned URL is written into that field's value.
 */
package com.cymemex.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.activity.MultiImageSelectorActivity;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.common.GetImgUrlBase64;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.custom.AddProduCtselectCategorymip;
import com.custom.Loger;
import com.entity.AddProductEntity;
import com.entity.GetImageEntity;
import com.google.gson.Gson;
import com.cymemex.adapter.AddProductAdapter;
import com.cymemex.view.MsgsEvent;
import com.squareup.okhttp.FormEncodingBuilder;

import io.rong.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.cymemex.R;
import org.obvaren.cymemex.databinding.ActivityNeedAddBinding;

public class NeedAddActivity extends BaseActivity implements IHttpRequest {

    /**
     * Request code for the picker, checked in onActivityResult so other results are ignored.
     */
    private static final int REQUEST_IMAGE = 2;

    private List<Bitmap> list;

    private ActivityNeedAddBinding mBinding = null;

    /**
     * Static, so it can be reached without a reference to the activity; initView replaces it with
     * an empty entity and the type 0 response replaces that again.
     */
    public static AddProductEntity mEntity = null;

    private String mUrl = "";
    private AddProductAdapter mAdapter = null;
    private String mProductId = "";
    /**
     * mPos0 indexes the outer section list and mPos the item inside it; both come from the last
     * MsgsEvent and tell the upload response which field to fill.
     */
    private int mPos, mPos0;
    private int mMaxNum = 1;
    private ArrayList<String> mSelectPath;
    /**
     * Built while the activity is constructed on the main thread, so handleMessage runs there; the
     * worker thread in onActivityResult sends what 1 once encoding is done.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                getImageUrl();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_need_add);
        // Needed for onEventMainThread to receive MsgsEvent; balanced by unregister in onDestroy.
        EventBus.getDefault().register(this);

        initToolBar(mBinding.toolbar, "添加发布");

        // initBundle must run before initData, which builds its request URL from mUrl and
        // mProductId.
        initBundle();
        initView();
        initData();
        initClick();
    }

    /**
     * Without extras, mProductId and mUrl stay "". A missing key makes getString return null.
     */
    private void initBundle() {
        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mProductId = bundle.getString("id");
            mUrl = bundle.getString("url");
        }
    }

    protected void initToolBar(Toolbar toolbar, String name) {
        StatusBarCompat2.setStatusBarColor(context);

        toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setTitle(name);
        toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();// 关闭活动
            }
        });
    }

    private void initView() {
        mEntity = new AddProductEntity();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
    }

    private void initClick() {
        mBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setUrlData only runs when CommonUntil.onClick() returns false.
                if (!CommonUntil.onClick()) {
                    setUrlData();
                }
            }
        });
    }

    private void setUrlData() {
        Loger.e(new Gson().toJson(mEntity.getList().getSection()));
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // The whole section list, including values filled in by uploads, is sent as one Gson JSON
        // string under "datas".
        builder.add("datas", new Gson().toJson(mEntity.getList().getSection()));
        builder.add("token", UserUntil.getToken(context));
        httpPostRequset(this, mUrl, builder, null, null, 1);
    }

    /**
     * The same mUrl serves both the GET that loads the form, with token and id in the query, and
     * the POST in setUrlData.
     */
    private void initData() {
        startLoad(1);
        httpGetRequset(this, mUrl + "?token=" + UserUntil.getToken(context) + "&id=" + mProductId, null, null, 0);
    }

    /**
     * stopLoad runs first for every response type, so the spinner started in initData or
     * getImageUrl is always closed.
     */
    @Override
    public void responseSucceed(int type, String string, Object o) {
        stopLoad();
        if (type == 0) {
            mEntity = JSON.parseObject(string, AddProductEntity.class);
            // The adapter gets the section and category lists of the entity just parsed, replacing
            // any earlier adapter.
            mAdapter = new AddProductAdapter(context, mEntity.getList().getSection(), mEntity.getList().getCategory());
            mBinding.rvView.setAdapter(mAdapter);
        }
        if (type == 1) {
            try {
                JSONObject object = new JSONObject(string);
                // Only code "40000" clears the static selection state in
                // AddProduCtselectCategorymip and closes the screen; any other code shows the hint
                // and keeps the form open, and a body that is not JSON only prints a stack trace.
                if (object.optString("code").equals("40000")) {
                    AddProduCtselectCategorymip.mListId.clear();
                    AddProduCtselectCategorymip.mListName.clear();
                    AddProduCtselectCategorymip.mNames = "";
                    Toast(object.optString("hint"));
                    finish();
                } else {
                    Toast(object.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (type == 3) {
            try {
                JSONObject object = new JSONObject(string);
                if (object.optString("code").equals("40000")) {
                    GetImageEntity entity = JSON.parseObject(string, GetImageEntity.class);
                    // With mPos0 = 2 and mPos = 1 from the event, the uploaded image URL becomes
                    // the value of section.get(2).get(1), and notifyDataSetChanged redraws the
                    // list.
                    mEntity.getList().getSection().get(mPos0).get(mPos).setValue(entity.getList().getImgUrl());
                    mAdapter.notifyDataSetChanged();
                    Log(new Gson().toJson(mEntity.getList().getSection()));
                } else {
                    Toast(object.optString("hint"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {// 获取返回的图片列表
                // Encoding runs off the main thread; GetImgUrlBase64 keeps the result, which
                // getImageUrl reads after the handler message arrives.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        GetImgUrlBase64.getImageWay(data);
                        mHandler.sendEmptyMessage(1);
                    }
                }).start();
            }
        }
    }

    private void getImageUrl() {
        startLoad(1);
        FormEncodingBuilder builder = new FormEncodingBuilder();
        // Reads the Base64 data and suffix stored by getImageWay; these must be set before this
        // runs, which the handler message ensures.
        builder.add("img_stream", GetImgUrlBase64.getBase64());
        builder.add("suffix", GetImgUrlBase64.getSuffix());
        Log(GetImgUrlBase64.getBase64());
        Log(GetImgUrlBase64.getSuffix());
        httpPostRequset(this, "apps/general/uploadImage", builder, null, null, 3);
    }

    /**
     * Only type 1 events are handled; getNum must be a numeric string or Integer.parseInt throws
     * NumberFormatException.
     */
    public void onEventMainThread(MsgsEvent e) {
        if (e.getType() == 1) {
            mPos = e.getPos();
            mPos0 = e.getPos0();
            selectImage(Integer.parseInt(e.getNum()));
        }
    }

    /**
     * maxNum comes from the event and caps how many images the picker allows; mSelectPath is
     * passed as the default selection only when it is non-null and non-empty.
     */
    void selectImage(int maxNum) {
        int selectCountMode = 1;
        // 打开图片选择器
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // 是否显示相机
        intent.putExtra("show_camera", true);
        // 最大可选择数量
        intent.putExtra("max_select_count", maxNum);
        // 选择模式
        intent.putExtra("select_count_mode", selectCountMode);
        // 默认选择
        if (mSelectPath != null && mSelectPath.size() > 0) {
            intent.putExtra("default_list", mSelectPath);
        }
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the bus from delivering events to an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}
