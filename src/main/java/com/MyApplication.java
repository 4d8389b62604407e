package com;

import android.app.Application;

import com.base.http.OkHttpManage;

public class MyApplication extends Application {

    /**
     * The one HTTP client of the app, also used to load images and start screens from adapters.
     */
    public static OkHttpManage okHttpManage = new OkHttpManage();
}
