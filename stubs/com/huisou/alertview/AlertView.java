// Stand-in for a chooser-dialog library, which no registry serves here: a small chooser built on
// android.app.AlertDialog.
package com.huisou.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AlertView {
    public enum Style {
        Alert
    }

    private final List<String> entries = new ArrayList<String>();
    private final Context context;
    private final OnItemClickListener listener;

    /**
     * The chooser lists items, then destructive, then others; a tap reports the entry's index in
     * that combined list. Title, message and cancel are not shown.
     */
    public AlertView(String title, String msg, String cancel, String[] items, String[] destructive,
                     String[] others, Context context, Style style, OnItemClickListener listener) {
        if (items != null) {
            entries.addAll(Arrays.asList(items));
        }
        if (destructive != null) {
            entries.addAll(Arrays.asList(destructive));
        }
        if (others != null) {
            entries.addAll(Arrays.asList(others));
        }
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setItems(entries.toArray(new String[entries.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onItemClick(AlertView.this, which);
                }
            }
        });
        builder.create().show();
    }
}
