package com.common;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

public class CommonUntil {

    private static long lastClickTime = -1000;

    /**
     * True for a tap that comes within a second of the last one taken.
     */
    public static boolean onClick() {
        long now = SystemClock.uptimeMillis();
        if (now >= lastClickTime && now - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static void Toast(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
