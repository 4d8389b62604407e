/*
 * Sends a collect request through the shared client and reads the JSON reply. Code "40000" calls
 * ICollects.Collect with the type the request was sent with. Any other code shows the reply's
 * "hint". A reply that is not JSON, or a network failure, shows a connection-failure toast.
 */
package com.common;

import android.content.Context;

import com.MyApplication;
import com.base.http.IHttpRequest;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.FormEncodingBuilder;
import com.view.interfaces.ICollects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds or removes a collect on the server; a success comes back through ICollects.Collect(type).
 */
public class Collects {

    private ICollects mICollects;

    public Collects(ICollects iCollects) {
        mICollects = iCollects;
    }

    /**
     * POSTs token, id, category and, when given, title to url (relative to the server).
     */
    public void collect(final Context context, String url, String title, String category, String id, int type) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        builder.add("token", UserUntil.getToken(context));
        builder.add("id", id);
        builder.add("category", category);
        // Title is the only optional field and is left out when null.
        if (title != null) {
            builder.add("title", title);
        }
        Call call = MyApplication.okHttpManage.newCall(url, builder.build(), null);
        MyApplication.okHttpManage.enqueue(call, new IHttpRequest() {
            @Override
            public void responseSucceed(int type, String string, Object o) {
                try {
                    JSONObject object = new JSONObject(string);
                    // optString gives "" for a missing code, which counts as failure.
                    if (object.optString("code").equals("40000")) {
                        // This type is the one enqueue hands back, the same value that was passed
                        // to collect.
                        mICollects.Collect(type);
                    } else {
                        CommonUntil.Toast(context, object.optString("hint"));
                    }
                } catch (JSONException e) {
                    CommonUntil.Toast(context, "网络连接失败");
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                CommonUntil.Toast(context, "网络连接失败");
            }
        }, null, type);
    }
}
