/*
 * Sets the main layout and, only on a fresh start, tells the bottom navigation to select the home
 * page.
 */
package com.wz.sw;

import android.os.Bundle;

import com.baidus.wz.R;
import com.wz.sw.common.StandardActivity;
import com.wz.sw.views.BottomNavigationView;

/**
 * Launcher of the name-list app: the home page above the bottom navigation.
 */
public class MainActivity extends StandardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigation view must be in this layout before it is looked up below.
        setContentView(R.layout.sw_main);
        // A restored activity gets its page back from the fragment manager.
        if (savedInstanceState == null) {
            ((BottomNavigationView) findViewById(R.id.sw_nav)).onHomeClicked();
        }
    }
}
