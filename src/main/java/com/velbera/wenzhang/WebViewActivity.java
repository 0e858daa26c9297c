/*
 * Hosts WebViewFragment in the activity's content area, with an up arrow.
 */
package com.velbera.wenzhang;

import android.os.Bundle;

import com.normedex.sdk.ui.BaseAppCompatActivity;

/**
 * Shows the privacy policy page (WebViewFragment) as a screen of its own, with the up arrow.
 */
public class WebViewActivity extends BaseAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        // Added only on first creation; after recreation the fragment manager restores the
        // existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WebViewFragment()).commit();
        }
    }
}
