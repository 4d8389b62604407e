/*
 * Logs text at error level under one fixed tag; null prints as "null".
 */
package com.custom;

import android.util.Log;

public class Loger {

    public static void e(String string) {
        Log.e("cymemex", String.valueOf(string));
    }
}
