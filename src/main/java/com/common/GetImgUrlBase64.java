package com.common;

import android.content.Intent;
import android.util.Base64;

import com.custom.Loger;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Keeps the first picked image as Base64 text and its file suffix, for the upload that follows.
 * getImageWay reads the file, so it runs on a worker thread.
 */
public class GetImgUrlBase64 {

    private static volatile String base64 = "";
    private static volatile String suffix = "";

    /**
     * Reads the picker's result: the paths under "select_result", of which the first is kept.
     */
    public static void getImageWay(Intent data) {
        base64 = "";
        suffix = "";
        ArrayList<String> paths = data == null ? null : data.getStringArrayListExtra("select_result");
        if (paths == null || paths.isEmpty()) {
            return;
        }
        String path = paths.get(0);
        try {
            base64 = Base64.encodeToString(CommonUntil.readAll(new FileInputStream(path)), Base64.NO_WRAP);
            int dot = path.lastIndexOf('.');
            suffix = dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot + 1).toLowerCase();
        } catch (IOException e) {
            Loger.e("cannot read " + path + ": " + e);
        }
    }

    public static String getBase64() {
        return base64;
    }

    public static String getSuffix() {
        return suffix;
    }
}
