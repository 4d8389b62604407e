/*
 * Paints the status bar in the app_bar colour, but only when given an Activity on Android 5.0 or
 * later; any other context or older device is left unchanged.
 */
package com.common;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import org.obvaren.cymemex.R;

public class StatusBarCompat2 {

    /**
     * Colours the status bar like the app bar.
     */
    public static void setStatusBarColor(Context context) {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((Activity) context).getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.app_bar));
        }
    }
}
