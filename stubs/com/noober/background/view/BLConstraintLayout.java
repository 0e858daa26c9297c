package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for BackgroundLibrary's BLConstraintLayout (not served here): a plain ConstraintLayout; the library's
 * background attributes are not used by this app's layouts.
 */
public class BLConstraintLayout extends ConstraintLayout {
    /**
     * Unlike the library's, no Context-only constructor here.
     */
    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
