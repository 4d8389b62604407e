/*
 * An EditText that adds no behaviour, with the code and XML-inflation constructors so layouts can
 * use it by name.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class DrawableCenterEditText extends EditText {

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
