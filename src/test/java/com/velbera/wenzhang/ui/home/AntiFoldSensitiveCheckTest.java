/*
 * Tests two text tools opened through their static start methods. One inserts zero-width spaces
 * into pasted text and copies the result; the other marks the words of ticked word groups and
 * counts them. Word groups come from a local DataServer and must survive a restart with the server
 * gone. Both screens also show a page-by-page guide over their views. A started server is stopped
 * after each test, and click() idles the main looper so the work it posts and its toasts are done
 * before the assertions.
 */
package com.velbera.wenzhang.ui.home;

import static com.velbera.wenzhang.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.baidus.wz.R;
import com.velbera.wenzhang.ClipboardHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class AntiFoldSensitiveCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only some tests start a server, so it can stay null until stopServer.
     */
    private DataServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private Activity open(boolean unfold) {
        Class<? extends Activity> type = unfold ? PYQUnFoldActivity.class : SensitiveCheckActivity.class;
        Activity host = Robolectric.setupActivity(Activity.class);
        // Each start method is asked to carry Color.RED; building from the intent it fires keeps
        // those extras.
        if (unfold) PYQUnFoldActivity.start(host, Color.RED);
        else SensitiveCheckActivity.start(host, Color.RED);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup groups(Activity activity) throws InterruptedException {
        ViewGroup groups = activity.findViewById(R.id.in);
        // A failed load ends with a toast and no groups, so the wait accepts either outcome.
        await(() -> groups.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        return groups;
    }

    @Test
    public void unfoldCopiesConvertedText() {
        Activity activity = open(true);
        click(activity, R.id.yd);
        assertEquals("请输入要防折叠的文案", ShadowToast.getTextOfLatestToast());

        ClipboardHelper.copyText("好文\n案");
        click(activity, R.id.y9);
        click(activity, R.id.yd);
        // After each character except the newline, a zero-width space U+200B is placed.
        String unfolded = "好\u200B文\u200B\n案\u200B";
        assertEquals(unfolded, ClipboardHelper.getText().toString());
        assertEquals(unfolded, ((TextView) activity.findViewById(R.id.zr)).getText().toString());
        assertEquals("已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.tv_empty);
        assertEquals("", ((TextView) activity.findViewById(R.id.hg)).getText().toString());
    }

    @Test
    public void checkMarksAndCountsWordsOfTickedGroups() throws Exception {
        server = DataServer.start(app.getString(R.string.data_server_url));
        Activity activity = open(false);
        ViewGroup groups = groups(activity);
        click(activity, R.id.yd);
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.hs)).setText("第一的最好产品，不赌博，第一名");
        click(activity, R.id.yd);
        // Text alone isn't enough: a group must be ticked before checking.
        assertEquals("请选择敏感词组", ShadowToast.getTextOfLatestToast());

        groups.getChildAt(0).performClick();
        click(activity, R.id.yd);
        Spanned result = ((EditText) activity.findViewById(R.id.hy)).getText();
        StringBuilder marked = new StringBuilder();
        // getSpans need not follow the text: 第一 comes first in the input, yet the expected string
        // lists 最好 first. 赌博 stays unmarked because only the first group is ticked.
        for (ForegroundColorSpan span : result.getSpans(0, result.length(), ForegroundColorSpan.class)) {
            marked.append(result.subSequence(result.getSpanStart(span), result.getSpanEnd(span)));
        }
        assertEquals("最好第一第一", marked.toString());
        // The counts hold one line per word: 第一 occurs twice, 最好 once.
        assertEquals("最好：1次\n第一：2次", ((TextView) activity.findViewById(R.id.yb)).getText().toString());
    }

    @Test
    public void groupsComeFromTheServerAndStayCachedForTheNextStart() throws Exception {
        // With no server the list stays empty and the failure toast appears.
        assertEquals(0, groups(open(false)).getChildCount());
        assertEquals("请求失败！", ShadowToast.getTextOfLatestToast());

        server = DataServer.start(app.getString(R.string.data_server_url));
        // The earlier failure toast would otherwise end the wait in groups() before the groups
        // arrive.
        ShadowToast.reset();
        assertEquals(3, groups(open(false)).getChildCount());
        server.stop();
        // Clearing the field keeps stopServer from stopping this server a second time.
        server = null;
        ViewGroup cached = groups(open(false));
        // With the server down the same three groups appear, so they were stored on the previous
        // load.
        assertEquals(3, cached.getChildCount());
        assertEquals("广告极限词", ((TextView) cached.getChildAt(0)).getText().toString());
    }

    /** Walks a guide page by page: each page's bubble shows over the screen while its target is shown. */
    private static void walkGuide(Activity activity, int... targets) {
        // The guide is recognised as the one child fc adds to the decor view.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int children = decor.getChildCount();
        click(activity, R.id.fc);
        assertEquals(children + 1, decor.getChildCount());
        ViewGroup guide = (ViewGroup) decor.getChildAt(children);
        for (int target : targets) {
            // One bubble at a time, shown while that page's target view is shown too.
            assertEquals(1, guide.getChildCount());
            assertTrue(guide.getChildAt(0).isShown());
            assertTrue(activity.findViewById(target).isShown());
            guide.performClick();
        }
        // A tap after the last page removes the guide from the window.
        assertFalse(guide.isAttachedToWindow());
    }

    @Test
    public void editGuideOpensOverTheAntiFoldViews() {
        walkGuide(open(true), R.id.hg, R.id.tv_empty, R.id.y9, R.id.yd);
    }

    @Test
    public void sensitiveWordGuideOpensOverTheCheckViews() {
        walkGuide(open(false), R.id.in, R.id.hs, R.id.hy, R.id.fk);
    }
}
