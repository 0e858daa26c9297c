package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RadioGroup;

/**
 * Stand-in for BackgroundLibrary's BLRadioGroup (not served here): a plain RadioGroup; the library's
 * background attributes are not used by this app's layouts.
 */
public class BLRadioGroup extends RadioGroup {
    /**
     * Unlike the library's, no Context-only constructor here.
     */
    public BLRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
