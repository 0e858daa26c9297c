/*
 * Puts a three-item bar below the page. Its constructor inflates the items into the bar and binds
 * them and their colours with ButterKnife. Clicks then either swap a new fragment into the hosting
 * activity's content container and recolour the items, or start an activity. Nothing responds
 * until the constructor has run, and the view's context must be a FragmentActivity for the
 * fragment swap to work.
 */
package com.wz.sw.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidus.wz.R;
import com.wz.sw.editing.EditNameListActivity;
import com.wz.sw.home.HomepageFragment;
import com.wz.sw.settings.SettingsFragment;

/**
 * The bar below the pages: home and settings replace the page in R.id.sw_content and take the
 * colour, add opens the editor for a new list.
 */
public class BottomNavigationView extends LinearLayout {
    @BindView(R.id.home)
    public TextView homeButton;
    @BindView(R.id.add)
    public TextView addButton;
    @BindView(R.id.g_)
    public TextView settingsButton;
    @BindColor(R.color.dp)
    @ColorInt
    public int itemColor;
    @BindColor(R.color.dp)
    @ColorInt
    public int blue;

    /**
     * Inflation has to come before ButterKnife.bind, because binding looks up the child views by
     * id in this layout and they are only there once the items are inflated.
     */
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.sw_navigation, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.home)
    public void onHomeClicked() {
        // A new fragment instance is made on every click, so returning to a tab always shows a
        // freshly created page rather than the earlier one.
        show(new HomepageFragment(), homeButton);
    }

    @OnClick(R.id.add)
    public void onAddClicked() {
        getContext().startActivity(new Intent(getContext(), EditNameListActivity.class));
    }

    @OnClick(R.id.hg)
    public void onSettingsClicked() {
        show(new SettingsFragment(), settingsButton);
    }

    /**
     * A replace transaction removes whatever page was in the container instead of stacking on it,
     * and commit runs the change later on the main looper. The cast throws ClassCastException if
     * the view sits in a context that is not a FragmentActivity.
     */
    private void show(Fragment page, TextView item) {
        ((FragmentActivity) getContext()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.sw_content, page).commit();
        // Both tab items are reset to gray before the chosen one is coloured, so after any call
        // only one of them stands out.
        homeButton.setTextColor(Color.GRAY);
        settingsButton.setTextColor(Color.GRAY);
        item.setTextColor(blue);
    }
}
