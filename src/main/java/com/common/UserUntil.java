package com.common;

import android.content.Context;

/**
 * The stored login. Signing in is the sign-in service's work: it stores token and rid under these keys.
 */
public class UserUntil {

    private static String get(Context context, String key) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static String getRid(Context context) {
        return get(context, "rid");
    }

    public static boolean isLogin(Context context) {
        return !getToken(context).equals("");
    }
}
