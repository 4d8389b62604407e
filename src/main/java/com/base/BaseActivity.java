/*
 * Base screen that sends shared work to the app-wide OkHttpManage: requests, image loads and
 * screen starts all use that one static client. Toast, startLoad and stopLoad post to the UI
 * thread, so network callbacks may call them from any thread. Requests pass through send. Its
 * failure path hides the loading dialog and shows a connection-failure toast. Replies reach the
 * caller's IHttpRequest on the main thread.
 */
package com.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.common.CommonUntil;
import com.custom.Loger;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;

import java.util.Map;

import org.obvaren.cymemex.R;

/**
 * What every screen shares: toasts and the loading dialog from any thread, HTTP requests, screen starts and images.
 */
public class BaseActivity extends Activity {

    /**
     * Points at the activity itself so inner classes and subclasses have a Context at hand.
     */
    protected Context context = this;
    /**
     * Created on the first startLoad and reused after that.
     */
    private ProgressDialog mLoading;

    public void Toast(final String string) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CommonUntil.Toast(context, string);
            }
        });
    }

    public void Log(String string) {
        Loger.e(string);
    }

    /**
     * Shows the loading dialog; cancelable 1 lets the back key close it.
     */
    public void startLoad(final int cancelable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mLoading == null) {
                    mLoading = new ProgressDialog(context);
                    mLoading.setMessage("加载中…");
                }
                // Set on every call because the one dialog is reused with different settings.
                mLoading.setCancelable(cancelable == 1);
                mLoading.show();
            }
        });
    }

    public void stopLoad() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Does nothing when no dialog exists yet or it is already hidden.
                if (mLoading != null && mLoading.isShowing()) {
                    mLoading.dismiss();
                }
            }
        });
    }

    public Call getHttpCall(String url) {
        // No body and no headers, so this is a plain GET that the caller still has to send.
        return MyApplication.okHttpManage.newCall(url, null, null);
    }

    public void httpGetRequset(IHttpRequest request, String url, Map<String, String> headers, Object o, int type) {
        // A null body makes newCall build a GET.
        send(MyApplication.okHttpManage.newCall(url, null, headers), request, o, type);
    }

    public void httpPostRequset(IHttpRequest request, String url, FormEncodingBuilder builder, Map<String, String> headers, Object o, int type) {
        // The caller passes the builder unbuilt and it is built here. A non-null body makes
        // newCall use POST.
        send(MyApplication.okHttpManage.newCall(url, builder.build(), headers), request, o, type);
    }

    private void send(Call call, IHttpRequest request, Object o, int type) {
        // Only failure is handled here. On success the dialog is left as it is, so hiding it is up
        // to the listener.
        MyApplication.okHttpManage.enqueue(call, request, new Runnable() {
            @Override
            public void run() {
                stopLoad();
                Toast("网络连接失败");
            }
        }, o, type);
    }

    public void StartActivity(Class<?> cls) {
        StartActivity(cls, null);
    }

    public void StartActivity(Class<?> cls, Bundle bundle) {
        MyApplication.okHttpManage.StartActivity(context, cls, bundle);
    }

    /**
     * Titles the layout's toolbar; its back arrow closes the screen.
     */
    protected void initToolbar(String title) {
        // The layout must contain a Toolbar with id toolbar, or findViewById gives null here.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.app_text_bar));
        toolbar.setNavigationIcon(R.mipmap.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void LoadImage(ImageView imageView, String url) {
        MyApplication.okHttpManage.LoadImage(imageView, url);
    }
}
