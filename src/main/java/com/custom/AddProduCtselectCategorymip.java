/*
 * Tracks the categories picked on the category screen in static lists that the whole process
 * shares. Each tap toggles a cid in or out and colours its label to match. The three initData
 * methods differ only in which tree level's bean they unpack.
 */
package com.custom;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.entity.AddProductEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.obvaren.cymemex.R;

/**
 * The categories picked so far: their cids (in both lists) and their names joined with ",".
 * A tap on a category picks it, a second tap drops it again.
 */
public class AddProduCtselectCategorymip {

    /**
     * Picked cids in tap order; ActivityAddProduCtselectCategory joins them with "," on confirm.
     */
    public static List<String> mListId = new ArrayList<String>();
    /**
     * Holds the same cids as mListId, and is the list toggle checks to decide between picking and
     * dropping.
     */
    public static List<String> mListName = new ArrayList<String>();
    public static String mNames = "";

    public static void initData(Context context, AddProductEntity.ListBean.CategoryBean item, TextView textView) {
        toggle(context, item.getCid(), item.getName(), textView);
    }

    public static void initDataTwo(Context context, AddProductEntity.ListBean.CategoryBean.ChildBean item, TextView textView) {
        toggle(context, item.getCid(), item.getName(), textView);
    }

    public static void initDataThree(Context context, AddProductEntity.ListBean.CategoryBean.ChildBean.ChildBeans item, TextView textView) {
        toggle(context, item.getCid(), item.getName(), textView);
    }

    /**
     * Example: picking cid 7 "Steel" and then cid 9 "Wood" gives mNames "Steel,Wood". Tapping 7
     * again splits that into [Steel, Wood], removes the first "Steel" and rejoins the rest to
     * "Wood"; list removal drops only the first equal entry.
     */
    private static void toggle(Context context, String cid, String name, TextView textView) {
        if (mListName.contains(cid)) {
            mListId.remove(cid);
            mListName.remove(cid);
            List<String> names = new ArrayList<String>(Arrays.asList(mNames.split(",")));
            names.remove(name);
            mNames = TextUtils.join(",", names);
            textView.setTextColor(ContextCompat.getColor(context, R.color.app_text));
        } else {
            mListId.add(cid);
            mListName.add(cid);
            mNames = mNames.equals("") ? name : mNames + "," + name;
            textView.setTextColor(ContextCompat.getColor(context, R.color.app_home_color));
        }
    }
}
