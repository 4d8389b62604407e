/*
 * Shows one need record fetched from the server: its title, company, specs, price, image carousel
 * and recommended needs, with actions to call, chat, collect and share. onCreate runs initBundle
 * to read the record id, then initview to build the collect and share helpers and the WebView
 * clients, then initData to send the request, then initClick to attach the listeners. A success
 * response is parsed into mEntity and handed to mHandler, which fills the views on the main thread
 * through getInitialize. Click handlers, the share callback and the collect callback all read or
 * update that same mEntity, so they act on the last loaded response.
 */
package com.cymemex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.activity.ActivityCompanyNew;
import com.activity.ActivityFriendCiclePublish;
import com.activity.ActivityImageWebPerview;
import com.activity.ActivityMainHome;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.common.Collects;
import com.common.UserUntil;
import com.custom.CustomDialog;
import com.custom.FullyGridLayoutManager;
import com.custom.ImageCycleViewHome1;
import com.huisou.alertview.AlertView;
import com.huisou.alertview.OnItemClickListener;
import com.membermvp.presenter.SharePresenter;
import com.membermvp.view.IShare;
import com.cymemex.adapter.NeddDeatilAdapter;
import com.cymemex.entity.NeddDeatilEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMShareAPI;
import com.view.interfaces.ICollects;

import io.rong.imkit.RongIM;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.cymemex.R;
import org.obvaren.cymemex.databinding.ActivityNeedDetailBinding;

/**
 * Serves as the AlertView item listener for the two-number call chooser, the IShare target for
 * circle sharing and the ICollects target that reports collect results.
 */
public class NeedDetailActivity extends BaseActivity implements OnItemClickListener, IShare, ICollects {

    private ActivityNeedDetailBinding binding;
    private NeddDeatilAdapter mNeddDeatilAdapter;
    private SharePresenter mSharePresenter;
    private WebSettings settings;
    /**
     * Sent as the page query parameter; nothing in this class changes it, so every request asks
     * for page 1.
     */
    private int page = 1;
    /**
     * Replaced as a whole on each successful load; until then it is a fresh empty entity.
     */
    private NeddDeatilEntity mEntity = new NeddDeatilEntity();
    /**
     * Starts as the intent's "id" extra and is later overwritten with the need_id from the
     * response, which the collect calls then use.
     */
    private String mNeddId = "";
    /**
     * Filled from the response and prefixed with "c_" to form the company's chat id.
     */
    private String mCompanyId = "";
    private String mShareTitle = "";
    private String mShareConytent = "";                          //详情
    private String mShareUrl = "";                        //url
    /**
     * When the intent's "guideurl" extra equals the literal "guideurl", leaving this screen opens
     * ActivityMainHome before finishing.
     */
    private String guideurl = "";                        //guideurl
    private Collects mCollects = null;
    /**
     * Collect category code sent with collect requests, derived from the record type in
     * getInitialize.
     */
    private String category = "";                         //category

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initview and initClick, which both reach views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_need_detail);
        initBundle();
        initview();
        initData();
        initClick();
    }

    private void initClick() {
        binding.tvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full-screen image viewer only opens when the carousel has at least one
                // image.
                if (mEntity.getList().getCarousel().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getCarousel());
                    bundle.putString("flag", "flagtwo");
                    StartActivity(ActivityImageWebPerview.class, bundle);
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks for null first because getString returns null when the extra is missing.
                if (guideurl != null && guideurl.equals("guideurl")) {
                    Log("guide");
                    StartActivity(ActivityMainHome.class);
                }
                finish();
            }
        });
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSharePresenter.share();
            }
        });
        binding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mEntity.getList().getDetail().getCompany_id());
                StartActivity(ActivityCompanyNew.class, bundle);
            }
        });
        binding.llPhone.setOnClickListener(new View.OnClickListener() {   //更多的电话
            @Override
            public void onClick(View v) {
                // Exactly two numbers opens a chooser. One number, or more than two, only offers
                // to call the first number, and no number offers nothing.
                if (mEntity.getList().getDetail().getMobile().size() == 2) {
                    getPhone2();
                } else if (mEntity.getList().getDetail().getMobile().size() > 0) {
                    getPhone1();
                }
            }
        });
        binding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    // With code "40005" a click sends collectAdd, and with "40006" it sends
                    // collectDel; Collect then flips the code, so clicks alternate between the
                    // two.
                    if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectAdd", mEntity.getList().getDetail().getTitle(), category, mNeddId, 1);
                    } else if (mEntity.getList().getDetail().getCollect_code().equals("40006")) {
                        startLoad(1);
                        mCollects.collect(context, "apps/general/collectDel", null, category, mNeddId, 2);
                    }
                }
            }
        });
        binding.llPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUntil.isLogin(context)) {
                    // If the logged-in user's chat id is this company's own id, the conversation
                    // list opens instead of a chat with itself.
                    if (UserUntil.getRid(context).equals("c_" + mCompanyId)) {
                        RongIM.getInstance().startConversationList(context);
                    } else {
                        RongIM.getInstance().startPrivateChat(context, "c_" + mCompanyId, mEntity.getList().getDetail().getCompany_name());
                    }
                }
            }
        });
    }

    private void getPhone1() {
        // The "negative" slot holds the confirm button that places the call, and the "positive"
        // slot holds cancel.
        CustomDialog customDialog = new CustomDialog.Builder(context).
                setMessage(getString(R.string.tips_callphone)).
                setNegativeButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(Intent.ACTION_CALL,
                                Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
                        dialog.dismiss();
                    }
                }).
                setPositiveButton(getString(R.string.cancle), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                create();
        customDialog.show();
    }

    private void getPhone2() {
        // The two numbers become the items at positions 0 and 1, and this activity receives the
        // choice in onItemClick.
        AlertView alertView = new AlertView(null, null, null, new String[]{mEntity.getList().getDetail().getMobile().get(0),
                mEntity.getList().getDetail().getMobile().get(1)}, null, new String[]{getString(R.string.cancle)}, this, AlertView.Style.Alert, this);
        alertView.show();
    }

    private void initBundle() {
        Intent mIntent = getIntent();
        Bundle bundle = mIntent.getExtras();
        if (bundle != null) {
            // Both values stay null if the extra is absent; only guideurl is null-checked later.
            mNeddId = bundle.getString("id");
            guideurl = bundle.getString("guideurl");
        }
    }

    private void initData() {
        startLoad(1);
        // The user token is appended so the request is made for the logged-in user.
        Call call = getHttpCall("apps/index/needDetail?id=" + mNeddId + "&token=" + UserUntil.getToken(context) + "&page=" + page);
        Log("apps/index/needDetail?id=" + mNeddId + "&page=" + page + "======");
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                stopLoad();
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Stopped first so the loading indicator clears whether the code check passes or
                // not.
                stopLoad();
                String respons = response.body().string();
                Log(respons + "---sss");
                try {
                    JSONObject jsonObject = new JSONObject(respons);
                    // Only code "40000" is parsed; any other code shows the server's "hint" text
                    // as a toast and leaves mEntity unchanged.
                    if (jsonObject.optString("code").equals("40000")) {
                        // The raw JSONObject is used only to read the code; fastjson then maps the
                        // same text into the entity.
                        mEntity = JSON.parseObject(respons, NeddDeatilEntity.class);
                        // OkHttp's enqueue callbacks run off the main thread, so view updates are
                        // posted to mHandler.
                        mHandler.sendEmptyMessage(1);
                    } else {
                        Toast(jsonObject.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Built during field initialisation on the main thread, so handleMessage runs on the UI thread
     * where views may be touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // The hint that the images can be opened is shown only when there is at least one
                // carousel image.
                if (mEntity.getList().getCarousel().size() > 0) {
                    binding.tvImage.setText(getString(R.string.tips_click_show));
                }
                getInitialize();
            }
        }
    };

    private void getInitialize() {
        // Maps the record type to the collect category: type "1" gives "4" and type "2" gives "6".
        // Any other type leaves category at its previous value, which is "" on the first load.
        if (mEntity.getList().getType().equals("1")) {
            category = "4";
        } else if (mEntity.getList().getType().equals("2")) {
            category = "6";
        }
        mCompanyId = mEntity.getList().getDetail().getCompany_id();
        // The carousel is built only when images exist, so an empty list leaves the cycle view
        // untouched.
        if (mEntity.getList().getCarousel().size() != 0) {
            initCycle();
        }
        binding.title.setText(mEntity.getList().getDetail().getTitle());                          //title
        // An empty logo string falls back to the launcher icon as the background.
        if (!mEntity.getList().getDetail().getLogo().equals("")) {
            LoadImage(binding.companyLogo, mEntity.getList().getDetail().getLogo());
        } else {
            binding.companyLogo.setBackgroundResource(R.mipmap.ic_launcher);
        }
        binding.companyName.setText(mEntity.getList().getDetail().getCompany_name());             //name
        binding.address.setText(mEntity.getList().getDetail().getRegions());                     //address
        binding.tvCategory.setText(mEntity.getList().getDetail().getBuy_category_id());              //tvCategory
        binding.tvHeight.setText(mEntity.getList().getDetail().getHeight());                         //hight
        binding.tvWidth.setText(mEntity.getList().getDetail().getWidth());                           //witdh
        binding.tvPrice.setText(mEntity.getList().getDetail().getPrice());                            //price
        binding.tvNumDetail.setText(mEntity.getList().getDetail().getNum());                          //num
        binding.tvRegions.setText(mEntity.getList().getDetail().getRegions());                        //regions
        binding.tvIssue.setText(mEntity.getList().getDetail().getIssue_type());                       //Issue
        binding.tvmPrice.setText(mEntity.getList().getDetail().getPrice());                           //m_price
        binding.tvTime.setText(mEntity.getList().getDetail().getTime());                             //time
        binding.tvNum.setText(mEntity.getList().getDetail().getNum());                               //num
        initProduct();
        mShareTitle = mEntity.getList().getDetail().getTitle();                                    //title
        // From here on, collect calls use the id returned by the server rather than the one passed
        // in the intent.
        mNeddId = mEntity.getList().getDetail().getNeed_id();                                    //id
        // "40005" shows the not-collected icon, and any other code shows the collected icon,
        // matching what Collect sets after a toggle.
        if (mEntity.getList().getDetail().getCollect_code().equals("40005")) {
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);                //collection
        } else {
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
        }
    }

    private void initProduct() {
        mNeddDeatilAdapter = new NeddDeatilAdapter(context, mEntity.getList().getRecommend());
        binding.rvProduct.setAdapter(mNeddDeatilAdapter);
        // Lays the recommended needs out in a two-column grid.
        binding.rvProduct.setLayoutManager(new FullyGridLayoutManager(context, 2));
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
        initClickProduct();
    }

    private void initClickProduct() {
        mNeddDeatilAdapter.setOnItemClickLitener(new NeddDeatilAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", mEntity.getList().getRecommend().get(position).getNeed_id());
                // Opens another instance of this same activity on top of the stack for the tapped
                // recommended need.
                StartActivity(NeedDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Tapping a carousel image opens the viewer at that image, and each slide loads its URL
     * through LoadImage.
     */
    private ImageCycleViewHome1.ImageCycleViewListener mAdCycleViewListener = new ImageCycleViewHome1.ImageCycleViewListener() {
        @Override
        public void onImageClick(Map<String, String> info, int postion, View imageView) {
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getCarousel());
            bundle.putInt("position", postion);
            bundle.putString("flag", "flagtwo");
            // Unlike the tvImage and WebView paths, this path also passes the company id to the
            // viewer.
            bundle.putString("id", mCompanyId);
            StartActivity(ActivityImageWebPerview.class, bundle);
        }

        @Override
        public void displayImage(final String imageURL, ImageView imageView) {
            if (mEntity.getList().getCarousel().size() != 0) {
                LoadImage(imageView, imageURL);
            }
        }
    };

    private void initCycle() {
        // Each image URL is wrapped in a one-entry map under the key "image", the shape
        // setImageResources takes.
        ArrayList<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
            Map<String, String> map = new HashMap<>();
            map.put("image", mEntity.getList().getCarousel().get(i));
            list.add(map);
        }
        binding.imagecycleview.setImageResources(list, mAdCycleViewListener);
    }

    private void initview() {
        // Created before any click can occur, since the collect listener calls it directly.
        mCollects = new Collects(this);
        mSharePresenter = new SharePresenter(context, this);
        // Sets up the web view's navigation and JavaScript dialog handling.
        binding.webView.setWebViewClient(new WebViewClientDemo());
        binding.webView.setWebChromeClient(new WebViewChromeClientDemo());
    }


    @Override
    public void shareIndustryCircle() {                                                      //分享到圈子
        // Does nothing when the user is not logged in. Otherwise it passes the need id, title and
        // a copy of the carousel URLs to the circle publish screen, tagged with the "need_detail"
        // share model.
        if (UserUntil.isLogin(context)) {
            Bundle bundle = new Bundle();
            bundle.putString("share_model", "need_detail");
            bundle.putString("data_id", mEntity.getList().getDetail().getNeed_id());
            bundle.putString("content", mEntity.getList().getDetail().getTitle());
            ArrayList<String> list = new ArrayList<>();
            if (mEntity.getList().getCarousel().size() > 0) {
                for (int i = 0; i < mEntity.getList().getCarousel().size(); i++) {
                    list.add(mEntity.getList().getCarousel().get(i));
                }
            }
            bundle.putStringArrayList("list", list);
            StartActivity(ActivityFriendCiclePublish.class, bundle);
        }
    }

    @Override
    public void Collect(int type) {
        stopLoad();
        if (type == 1) {
            Toast(getString(R.string.tips_collect_confirm));
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collects);
            mEntity.getList().getDetail().setCollect_code("40006");
        } else {
            Toast(getString(R.string.tips_collect_cancle));
            binding.ivCollec.setBackgroundResource(R.mipmap.ic_collectn);            //no select
            mEntity.getList().getDetail().setCollect_code("40005");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMeng so share callbacks started from this screen are delivered.
        UMShareAPI.get(NeedDetailActivity.this).onActivityResult(requestCode, resultCode, data);  //分享回调
    }

    @Override
    public void onItemClick(Object o, int position) {
        // Positions 0 and 1 are the two numbers listed by getPhone2; any other position, such as
        // the cancel button, places no call.
        if (position == 0) {
            startActivity(new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(0))));
        } else if (position == 1) {
            startActivity(new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + mEntity.getList().getDetail().getMobile().get(1))));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Mirrors the back arrow: coming from the guide path, the home screen opens before
            // this one finishes.
            if (guideurl != null && guideurl.equals("guideurl")) {
                StartActivity(ActivityMainHome.class);
            }
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 支持javascript
     */
    private class WebViewChromeClientDemo extends WebChromeClient {
        /**
         * Progress and title changes are ignored, and each JavaScript alert, prompt and confirm
         * falls back to the default WebChromeClient handling.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        /**
         * 处理JavascriptPrompt消息
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * 处理JavascriptConfirm消息
         */
        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                                   JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }
    }

    private class WebViewClientDemo extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A click-image URL opens the native image viewer instead of navigating. For example,
            // a URL ending in "index=3" splits on "index=" into "3", so the viewer opens at
            // position 3.
            if (url.contains("http://shop.m.example/?flag=clickimg&index=")) {
                int position = Integer.parseInt(url.split("index=")[1]);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("list", (ArrayList<String>) mEntity.getList().getCarousel());
                bundle.putInt("position", position);
                bundle.putString("flag", "flagtwo");
                StartActivity(ActivityImageWebPerview.class, bundle);
            } else {
                // Any other URL loads in the same WebView, and returning true tells the WebView
                // the navigation has been handled.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onPageFinished(WebView view, String url) {  //页面加载完成
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {   //页面开始加载
            super.onPageStarted(view, url, favicon);

        }
    }

    @Override
    protected void onDestroy() {
        // Clears the web cache, including disk files, and the back history before the activity is
        // torn down.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        super.onDestroy();
    }
}
