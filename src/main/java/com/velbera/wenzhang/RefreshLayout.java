/*
 * Subclasses SwipeRefreshLayout and changes none of its behaviour; the only constructor takes the
 * context and XML attributes that layout inflation passes in.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** The pull-to-refresh layout around the lists of the refreshable pages. */
public class RefreshLayout extends SwipeRefreshLayout {

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
