/*
 * Walks the app's startup and main screen: the agreement prompt on the welcome screen, the bottom
 * tabs, back handling, the rate-limited refresh button, the home menu grid, the font-scaling mode
 * and the boot ad switch. Agreement is kept in preferences through Spu, and several tests store it
 * first because the welcome screen reads it. Static flags and the ad request list outlive a test,
 * so each test starts by resetting them.
 */
package com.velbera.wenzhang.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.normedex.sdk.utils.Spu;
import com.normedex.vvv.utils.AdSwitchUtils;
import com.normedex.vvv.utils.Mtas;
import com.normedex.vvv.utils.ZzAdUtils;
import com.umeng.commonsdk.UMConfigure;
import com.velbera.wenzhang.AdManager;
import com.velbera.wenzhang.AppContextProvider;
import com.velbera.wenzhang.AppModeSettings;
import com.velbera.wenzhang.Constants;
import com.velbera.wenzhang.EventBus;
import com.velbera.wenzhang.RefreshEvent;
import com.velbera.wenzhang.WebViewActivity;
import com.velbera.wenzhang.customview.BottomNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The tall 2000dp screen lets the home menu lay out every row, since the menu test only visits
 * children that have been laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class TextAppTest {

    /**
     * These flags and the request list are static, so without this step one test's agreement or ad
     * switch would carry into the next.
     */
    @Before
    public void reset() {
        Mtas.IIB.Um.flag = false;
        UMConfigure.initialized = false;
        AdSwitchUtils.Sws.Boot.flag = false;
        AdManager.getInstance().requests.clear();
    }

    /**
     * Storing the flag under the enum's name lets a later welcome screen skip the prompt, as the
     * second launch below shows.
     */
    private static void agree() {
        Spu.putBoolean(AppContextProvider.getContext(), Spu.VSpu.agreement.name(), true);
    }

    private MainActivity startMain() {
        agree();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstStartAsksOnceThenOpensTheFourTabsWithAnalytics() {
        MyWelcomeActivity welcome = Robolectric.buildActivity(MyWelcomeActivity.class).setup().get();
        // Preferences start empty in each test, so the prompt stays open.
        assertFalse(welcome.isFinishing());
        welcome.findViewById(R.id.welcome_agree).performClick();
        // Analytics starts only after agreement, not on launch.
        assertTrue(UMConfigure.initialized);
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the welcome screen's own intent checks the hand-over path rather than a
        // fresh start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigation nav = main.findViewById(R.id.nav);
        String[] tabs = {"首页", "写作机器人", "个性", "关于"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], ((TextView) nav.getChildAt(i)).getText().toString());
        }

        // With agreement now stored, the welcome screen finishes at once and forwards to the main
        // screen.
        MyWelcomeActivity again = Robolectric.buildActivity(MyWelcomeActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningLeavesWithoutAgreementAndThePolicyLinkOpensThePage() {
        MyWelcomeActivity welcome = Robolectric.buildActivity(MyWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.welcome_leave).performClick();
        assertTrue(welcome.isFinishing());
        // Declining starts nothing and stores no agreement.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(Spu.getBoolean(welcome, Spu.VSpu.agreement.name()));
        assertFalse(UMConfigure.initialized);

        WebViewActivity policy = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        ViewGroup flwv = policy.findViewById(R.id.flwv);
        // Started without extras, the page loads Constants.DEFAULT_URL in the WebView held as the
        // first child of flwv.
        assertEquals(Constants.DEFAULT_URL, shadowOf((WebView) flwv.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void backReturnsToTheFirstTabAndRefreshPostsOnceEvery2Seconds() {
        MainActivity main = startMain();
        BottomNavigation nav = main.findViewById(R.id.nav);
        nav.getChildAt(3).performClick();
        assertEquals(3, nav.getCurPosition());
        // Back on any tab but the first returns to tab 0 instead of finishing.
        main.onBackPressed();
        assertEquals(0, nav.getCurPosition());
        assertFalse(main.isFinishing());

        List<RefreshEvent> heard = new ArrayList<>();
        // Subscribing before the click makes sure the single event is caught.
        EventBus.getDefault().ofType(RefreshEvent.class).subscribe(heard::add);
        View refresh = main.findViewById(R.id.ivRefresh);
        refresh.performClick();
        assertEquals(1, heard.size());
        assertFalse(refresh.isEnabled());
        // 1900 ms later the button is still disabled; the next 100 ms, 2000 ms in total,
        // re-enables it.
        ShadowLooper.idleMainLooper(1900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertFalse(refresh.isEnabled());
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void everyDiscoverItemOpensItsScreenInItsColour() {
        MainActivity main = startMain();
        BottomNavigation nav = main.findViewById(R.id.nav);
        RecyclerView menu = main.findViewById(R.id.sm);
        int opened = 0;
        // Rows without a home_menu_grid yield null, which the inner loop condition skips.
        for (int row = 0; row < menu.getChildCount(); row++) {
            RecyclerView grid = menu.getChildAt(row).findViewById(R.id.home_menu_grid);
            for (int i = 0; grid != null && i < grid.getChildCount(); i++) {
                View item = grid.getChildAt(i);
                item.performClick();
                // Idling runs any work the click posted before the started intent is read.
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(main).getNextStartedActivity();
                if (started == null) {
                    // 写作机器人 and 个性字样 switch tabs instead.
                    assertTrue(nav.getCurPosition() == 1 || nav.getCurPosition() == 2);
                    // Returning to the first tab before the next item keeps the menu in front.
                    nav.setCurTab(0);
                } else {
                    // The item's background must be a ColorDrawable; its colour is expected as the
                    // background_color extra, which reads 0 when missing.
                    int colour = ((android.graphics.drawable.ColorDrawable) item.getBackground()).getColor();
                    assertEquals(colour, started.getIntExtra("background_color", 0));
                    opened++;
                }
            }
        }
        // Every item but the two tab switches opens a screen: 12 in all.
        assertEquals(12, opened);
    }

    @Test
    public void elderModeTogglesAndScalesMainFonts() {
        agree();
        OldManModeActivity mode = Robolectric.buildActivity(OldManModeActivity.class).setup().get();
        // One tap sets mode 1, and a main screen built afterwards has fontScale 1.5.
        mode.modeButton.performClick();
        assertEquals(1, AppModeSettings.getMode());
        MainActivity main = startMain();
        assertEquals(1.5f, main.getResources().getConfiguration().fontScale, 0f);
        // A second tap on a new mode screen switches back to mode 0.
        Robolectric.buildActivity(OldManModeActivity.class).setup().get().modeButton.performClick();
        assertEquals(0, AppModeSettings.getMode());
    }

    @Test
    public void bootAdReachesTheStandInOnlyWithItsSwitchOn() {
        agree();
        // The activity is built without setup, so only showAd itself runs.
        MyWelcomeActivity welcome = Robolectric.buildActivity(MyWelcomeActivity.class).get();
        ZzAdUtils.showAd(welcome, ZzAdUtils.VType.boot);
        // With AdSwitchUtils.Sws.Boot.flag off, showAd makes no request.
        assertTrue(AdManager.getInstance().requests.isEmpty());
        AdSwitchUtils.Sws.Boot.flag = true;
        ZzAdUtils.showAd(welcome, ZzAdUtils.VType.boot);
        assertEquals(1, AdManager.getInstance().requests.size());
    }
}
