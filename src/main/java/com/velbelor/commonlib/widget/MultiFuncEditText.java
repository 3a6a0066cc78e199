package com.velbelor.commonlib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's input field (used from XML layouts). */
public class MultiFuncEditText extends AppCompatEditText {

    public MultiFuncEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
