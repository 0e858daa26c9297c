package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Stand-in for BackgroundLibrary's BLLinearLayout (not served here): a plain LinearLayout; the library's
 * background attributes are not used by this app's layouts.
 */
public class BLLinearLayout extends LinearLayout {
    /**
     * Unlike the library's, no Context-only constructor here.
     */
    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
