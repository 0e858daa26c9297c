package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Stand-in for BackgroundLibrary's BLRelativeLayout (not served here): a plain RelativeLayout; the library's
 * background attributes are not used by this app's layouts.
 */
public class BLRelativeLayout extends RelativeLayout {
    /**
     * Unlike the library's, no Context-only constructor here.
     */
    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
