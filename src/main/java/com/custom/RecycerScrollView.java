/*
 * A ScrollView with the code and XML constructors and no behaviour of its own.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RecycerScrollView extends ScrollView {

    public RecycerScrollView(Context context) {
        super(context);
    }

    public RecycerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
