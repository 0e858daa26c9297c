package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/**
 * Stand-in for BackgroundLibrary's BLTextView (not served here): a plain TextView; the library's
 * background attributes are not used by this app's layouts.
 */
public class BLTextView extends TextView {
    /**
     * Unlike the library's, no Context-only constructor here.
     */
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
