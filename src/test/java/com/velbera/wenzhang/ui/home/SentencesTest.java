/*
 * Drives the sentence screens against a local data server under Robolectric and checks what they
 * show, copy and share. Each test starts a server at the app's configured data URL and a plain
 * host activity. It launches a screen through its static start method and rebuilds the activity
 * from the intent the host recorded. It then waits on text before clicking anything. The last test
 * mounts the fragment alone to reach its empty state.
 */
package com.velbera.wenzhang.ui.home;

import static com.velbera.wenzhang.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.velbera.wenzhang.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class SentencesTest {
    /**
     * Expected texts of the first two cards on the first tab; the share assertion depends on their
     * order.
     */
    private static final String FIRST = "每一个不曾起舞的日子，都是对生命的辜负。";
    private static final String SECOND = "心若向阳，无畏悲伤。";
    /**
     * Started fresh before every test and stopped after it, so no test reuses another's server.
     */
    private DataServer server;
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server = DataServer.start(RuntimeEnvironment.getApplication().getString(R.string.data_server_url));
        // Only a launcher: the static start methods need an Activity to call startActivity on, and
        // its shadow records the intent.
        host = Robolectric.setupActivity(Activity.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Robolectric does not start activities itself, so the intent the host recorded is replayed
     * through buildActivity and taken through setup to a resumed screen.
     */
    private Activity started() {
        return Robolectric.buildActivity(CreativeSentencesActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void creativeSentencesShowTabsAndCopyAndShareTheCurrentCard() {
        // The colour is only passed through; the 0 selects which entry the screen opens with.
        CreativeSentencesActivity.start(host, 0, Color.parseColor("#f89494"));
        Activity activity = started();
        await(activity, "个性语句");
        // The tab label and card text come from the data server, so they are waited for rather
        // than read at once.
        await(activity, "温柔");
        await(activity, FIRST);

        // Clicking the lm view is expected to put the visible card's text on the clipboard.
        activity.findViewById(R.id.lm).performClick();
        assertEquals(FIRST, ClipboardUtils.getText().toString());

        RecyclerView cards = activity.findViewById(R.id.sm);
        View first = cards.getChildAt(0);
        // Scrolls by exactly one card step, taken as the card width plus twice its right margin
        // (for example width 300 and margin 12 gives 324 px), so the second card becomes the
        // current one.
        cards.scrollBy(first.getWidth() + ((RecyclerView.LayoutParams) first.getLayoutParams()).rightMargin * 2, 0);
        activity.findViewById(R.id.zw).performClick();
        // The share action starts a chooser; the real share intent is wrapped in its EXTRA_INTENT
        // extra, and its EXTRA_TEXT carries the card text.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(SECOND, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void movieLinesShowType1() {
        MovieLinesActivity.start(host, Color.parseColor("#f89494"));
        Activity activity = started();
        await(activity, "电影经典语录");
        await(activity, "经典台词");
        await(activity, "生活就像一盒巧克力，你永远不知道下一块是什么味道。");
        // Proves that the movie screen loads only its own type of lines and not the tabs the
        // creative screen shows.
        assertNull(Screens.find(activity.getWindow().getDecorView(), "温柔"));
    }

    @Test
    public void anEmptyTabShowsTheEmptyView() {
        // Hosts the fragment directly, so no activity start method is involved.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, CreativeSentencesFragment.getInstance("无此标签")).commitNow();
        await(activity, "暂无数据");
        // With the empty view shown, the sm list is expected to be GONE and not only left empty.
        assertEquals(View.GONE, activity.findViewById(R.id.sm).getVisibility());
    }
}
