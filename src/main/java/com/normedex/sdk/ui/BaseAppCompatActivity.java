/*
 * Base screen that gives subclasses a context field, a getActivity accessor and up-arrow handling:
 * setDisplayHomeAsUpEnabled turns the arrow on, and onOptionsItemSelected finishes the screen when
 * the arrow is tapped.
 */
package com.normedex.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen with the action bar; its up arrow, once enabled, finishes the screen.
 */
public class BaseAppCompatActivity extends AppCompatActivity {
    public Context context = this;

    public Activity getActivity() {
        return this;
    }

    public void setDisplayHomeAsUpEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar is null under a theme without an action bar, and then the call does
        // nothing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
