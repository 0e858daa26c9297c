/*
 * Reuses the library welcome screen with its data-loading hook overridden to do nothing.
 */
package com.velbera.wenzhang.ui;

import android.app.ui.WelcomeActivity;

public class MyWelcomeActivity extends WelcomeActivity {

    @Override
    public void loadData() {
    }

}
