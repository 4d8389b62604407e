/*
 * Wraps one OkHttp client for the whole app. newCall turns a path or a full URL into a GET or POST
 * call. enqueue sends it and moves the result to the main thread through a Handler on the main
 * looper. LoadImage fetches bytes and shows the decoded bitmap, and StartActivity opens a screen
 * with optional extras. Network work runs on OkHttp's threads; views and listeners are only
 * touched on the main thread.
 */
package com.base.http;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.Map;

public class OkHttpManage {

    /**
     * The server that relative URLs go to: by default the server stand-in on this machine; the system property
     * cymemex.baseUrl points it elsewhere.
     */
    public static String baseUrl = System.getProperty("cymemex.baseUrl", "http://127.0.0.1:8765/");

    /**
     * One client per instance; the app shares it through MyApplication's static field.
     */
    private final OkHttpClient client = new OkHttpClient();

    public Call newCall(String url, RequestBody body, Map<String, String> headers) {
        // Anything not starting with "http" is appended to baseUrl, so "apps/x" becomes baseUrl
        // followed by "apps/x". A https URL passes through as it is, since it also starts with
        // "http".
        Request.Builder builder = new Request.Builder().url(url.startsWith("http") ? url : baseUrl + url);
        if (body != null) {
            // Without a body the builder keeps its default GET.
            builder.post(body);
        }
        return client.newCall(builder.build());
    }

    /**
     * Sends the call; the reply's body goes to listener, or failure runs, on the main thread.
     */
    public void enqueue(Call call, final IHttpRequest listener, final Runnable failure, final Object o, final int type) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                runOnMain(failure);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read here, on OkHttp's thread, because reading it does network I/O.
                // The listener gets the whole string whatever the HTTP status was.
                final String body = response.body().string();
                runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        listener.responseSucceed(type, body, o);
                    }
                });
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // A new Handler on the main looper for each post lets any thread post without holding a
        // Handler.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void LoadImage(final ImageView imageView, String url) {
        // A null or empty URL is ignored, leaving whatever the view already shows.
        if (url == null || url.equals("")) {
            return;
        }
        newCall(url, null, null).enqueue(new Callback() {
            // Failures are silent; the view keeps its current image.
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) throws IOException {
                byte[] bytes = response.body().bytes();
                final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                // Bytes that do not decode as an image give null and are dropped.
                if (bitmap != null) {
                    runOnMain(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        });
    }

    public void StartActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // Extras are copied only when a bundle is given.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
