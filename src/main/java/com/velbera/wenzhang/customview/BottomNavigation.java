/*
 * Builds a horizontal tab bar from a BottomNavigationConfig and switches fragments in a container
 * when a tab is chosen. setConfig creates one TextView per title with its icon above it, then
 * selects tab 0. setCurTab runs one fragment transaction that adds or shows the chosen fragment
 * and hides the rest, and it recolours the text and icon of every tab. The config, including its
 * fragment manager, container id and fragments, must be filled before setConfig is called. Tabs,
 * icons and fragments are matched by index.
 */
package com.velbera.wenzhang.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * A row of tabs, icon over title. The chosen tab takes the selected colour and its fragment is
 * shown in the container; the other tabs' fragments are hidden.
 */
public class BottomNavigation extends LinearLayout {

    public BottomNavigationConfig config;

    /**
     * Stays -1 until the first setCurTab, which setConfig triggers.
     */
    private int curPosition = -1;

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setConfig(BottomNavigationConfig config) {
        this.config = config;
        removeAllViews();
        for (int i = 0; i < config.tabs.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(config.tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, config.textSize);
            // mutate gives each tab its own drawable state, so tinting one tab's icon does not
            // tint other uses of the same resource.
            Drawable icon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), config.icons[i]).mutate());
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
            final int position = i;
            tab.setOnClickListener(v -> setCurTab(position));
            addView(tab, new LayoutParams(config.tabWidth, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Selecting tab 0 here adds the first fragment as soon as the bar is set up.
        setCurTab(0);
    }

    public int getCurPosition() {
        return curPosition;
    }

    /**
     * Calling this for the tab already chosen just shows its fragment again and reapplies the
     * colours. A position outside the fragments leaves every added fragment hidden and every tab
     * unselected, yet it is still stored in curPosition.
     */
    public void setCurTab(int position) {
        FragmentTransaction transaction = config.fragmentManager.beginTransaction();
        for (int i = 0; i < config.fragments.size(); i++) {
            Fragment fragment = config.fragments.get(i);
            // A fragment is added the first time its tab is chosen and is only shown or hidden
            // after that, so fragments keep their views and state across tab switches.
            if (i == position && !fragment.isAdded()) {
                transaction.add(config.containerId, fragment);
            } else if (i == position) {
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            // Tabs are matched to fragments by child index, so there must be at least as many tab
            // views as fragments.
            TextView tab = (TextView) getChildAt(i);
            int color = i == position ? config.selectedColor : config.unselectedColor;
            tab.setTextColor(color);
            // Index 1 of the compound drawables is the top one, which is the icon placed in
            // setConfig.
            DrawableCompat.setTint(tab.getCompoundDrawables()[1], color);
        }
        // commitAllowingStateLoss lets a switch run even after the host has saved its state, at
        // the cost of losing that change if the state is later restored.
        transaction.commitAllowingStateLoss();
        curPosition = position;
    }

    public static class BottomNavigationConfig {
        public String[] tabs;
        public int tabWidth;
        public float textSize;
        public int selectedColor;
        public int unselectedColor;
        public int[] icons;
        public ArrayList<Fragment> fragments;
        public int containerId;
        public FragmentManager fragmentManager;

        /**
         * The context is not kept. build returns this same object rather than a copy, so later
         * changes to the config are seen by a BottomNavigation that already uses it.
         */
        public BottomNavigationConfig(Context context) {
        }

        public void setTabs(String[] tabs) {
            this.tabs = tabs;
        }

        public void setTabWidth(int tabWidth) {
            this.tabWidth = tabWidth;
        }

        public void setTextSize(float textSize) {
            this.textSize = textSize;
        }

        public void setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
        }

        public void setUnselectedColor(int unselectedColor) {
            this.unselectedColor = unselectedColor;
        }

        public void setIcons(int[] icons) {
            this.icons = icons;
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.fragments = fragments;
        }

        public void setContainerId(int containerId) {
            this.containerId = containerId;
        }

        public void setFragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public BottomNavigationConfig build() {
            return this;
        }
    }
}
