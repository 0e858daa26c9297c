/*
 * Hosts the main screen: a bottom navigation bar with four tabs, each backed by a fragment from
 * createFragments, plus a refresh button that broadcasts a RefreshEvent. getResources enlarges the
 * font scale whenever AppModeSettings reports mode 1, so that mode affects every resource lookup
 * made through this activity. onBackPressed first lets the word tab consume the back press, then
 * steers the user back to tab 0, and only leaves from tab 0.
 */
package com.velbera.wenzhang.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ai.writing.ui.AIWritingTemplateListFragment;
import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivityMainBinding;
import com.velbera.wenzhang.base.BaseFullScreenActivity;
import com.velbera.wenzhang.customview.BottomNavigation;
import com.velbera.wenzhang.AppModeSettings;
import com.velbera.wenzhang.ScreenUtil;
import com.velbera.wenzhang.RefreshEvent;
import com.velbera.wenzhang.EventBus;
import com.velbera.wenzhang.ui.home.DiscoverFragment;
import com.velbera.wenzhang.ui.word.WordFragment;

import java.util.ArrayList;

public class MainActivity extends BaseFullScreenActivity<ActivityMainBinding> {


    @Override
    public Resources getResources() {
        // In mode 1 the shared configuration is changed in place to a font scale of 1.5 on every
        // call; any other mode returns the resources untouched.
        Resources resources = super.getResources();
        if (AppModeSettings.getMode() == 1) {
            Configuration config = resources.getConfiguration();
            config.fontScale = 1.5f;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public int getLayoutId() {
        return R.layout.m;
    }

    @Override
    public void initView() {
        BottomNavigation nav = binding.nav;
        BottomNavigation.BottomNavigationConfig config = new BottomNavigation.BottomNavigationConfig(this);
        config.setTabs(new String[]{"首页", "写作机器人", "个性", "关于"});
        // Each tab is an eighth of the screen width, e.g. 1080 px wide gives 135 px tabs.
        config.setTabWidth(ScreenUtil.getScreenWidth() / 8);
        // Text size scales with screen width, e.g. 0.065 × 1080 = 70.2.
        config.setTextSize(0.065f * ScreenUtil.getScreenWidth());
        config.setSelectedColor(ContextCompat.getColor(context, R.color.bm));
        config.setUnselectedColor(ContextCompat.getColor(context, R.color.ip));
        config.setIcons(new int[]{R.drawable.g6, R.drawable.h2, R.drawable.g3, R.drawable.h6});
        // The fragment list must stay in the same order as the titles and icons above, since tabs
        // are matched by position.
        config.setFragments(createFragments());
        config.setContainerId(R.id.fw);
        config.setFragmentManager(getSupportFragmentManager());
        nav.setConfig(config.build());

        binding.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The re-enable is queued before the button is disabled, but both run on the main
                // thread, so the 2000 ms delay always follows the disable; taps during that window
                // send no extra events.
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        v.setEnabled(true);
                    }
                }, 2000);
                v.startAnimation(AnimationUtils.loadAnimation(context, R.anim.ac));
                v.setEnabled(false);
                EventBus.getInstance().post(new RefreshEvent());

            }
        });

    }

    @Override
    public void onBackPressed() {
        // The word tab first empties its filled field.
        Fragment fragment = binding.nav.config.fragments.get(binding.nav.getCurPosition());

        if (fragment instanceof WordFragment) {
            boolean handled = ((WordFragment) fragment).onBackPressed();
            if (handled) return;

        }
        // From any other tab, back then returns to tab 0 instead of leaving.
        if (binding.nav.getCurPosition()!=0){
            // Switching tabs here consumes the back press, so the activity is not closed.
            binding.nav.setCurTab(0);
            return;
        }
        super.onBackPressed();
    }

    public void selectTab(int position) {
        binding.nav.setCurTab(position);
    }

    /**
     * Order fixes tab positions: index 0 is the tab back returns to, and index 2 is the
     * WordFragment that onBackPressed checks for.
     */
    public final ArrayList<Fragment> createFragments() {
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(DiscoverFragment.getInstance());
        fragments.add(AIWritingTemplateListFragment.getInstance());
        fragments.add(WordFragment.getInstance());
        fragments.add( new AboutFragment());
        return fragments;
    }
}
