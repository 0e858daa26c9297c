/*
 * Tests the word-style fragment: a ViewPager of pages that restyle the text typed into a shared
 * field, plus a direct search on the English repository. Setup hosts the fragment in a plain
 * FragmentActivity and idles the main looper so the pager's first pages exist. The helpers reach a
 * page's list through the tag FragmentPagerAdapter gives its child fragments and read the
 * adapter's data as plain strings. Only the refresh test starts a data server, partway through, so
 * its first pull fails.
 */
package com.velbera.wenzhang.ui.word;

import static com.velbera.wenzhang.Screens.await;
import static com.velbera.wenzhang.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.EnglishRepository;
import com.velbera.wenzhang.entity.SpecialWordEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class WordFragmentTest {

    /**
     * Kept so a test can recreate the activity and then fetch the restored fragment.
     */
    private ActivityController<FragmentActivity> controller;
    private WordFragment fragment;
    private DataServer server;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        fragment = WordFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs the posted work of the commit, after which pages 0 and 1 exist.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // The server is null unless the refresh test started it.
        if (server != null) server.stop();
    }

    @Test
    public void typingShowsEnglishVariantsAndTapCopies() throws Exception {
        typeAbAndSeeEnglish();
        RecyclerView list = page(1).findViewById(R.id.sm);
        // Position 1 holds 𝐚𝐛, the first variant of the typed text ab.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("𝐚𝐛", ClipboardHelper.getText().toString());
    }

    @Test
    public void restoredPagesFollowTheFieldAfterRecreation() throws Exception {
        controller.recreate();
        // Recreation replaces the fragment instance, so the field is read again from the restored
        // one; the old reference would point at a destroyed fragment.
        fragment = (WordFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        // Restored pages have to attach before typing, so that typing checks they still follow the
        // field.
        shadowOf(Looper.getMainLooper()).idle();
        typeAbAndSeeEnglish();
    }

    @Test
    public void emptyFieldShowsDefaultsPasteAndNoClear() throws Exception {
        EditText et = fragment.requireView().findViewById(R.id.hg);
        View clear = fragment.requireView().findViewById(R.id.le);
        View paste = fragment.requireView().findViewById(R.id.lm);
        et.append("x");
        assertEquals(View.VISIBLE, clear.getVisibility());
        assertEquals(View.GONE, paste.getVisibility());
        clear.performClick();
        // Clearing hides the clear view as INVISIBLE, not GONE, and brings back paste.
        assertEquals(View.INVISIBLE, clear.getVisibility());
        assertEquals(View.VISIBLE, paste.getVisibility());
        // With an empty field each page shows its preset sample texts, not a conversion of empty
        // text.
        await(() -> rows(0).equals(Arrays.asList("很̶高̶兴̶认̶识̶你̶", "很̲高̲兴̲认̲识̲你̲", "「很」「高」「兴」「认」「识」「你」")));
        await(() -> rows(1).equals(Arrays.asList("𝐢 𝐦𝐢𝐬𝐬 𝐲𝐨𝐮", "ⓘ ⓜⓘⓢⓢ ⓨⓞⓤ")));
        // Page 2 lies outside the pager's default offscreen limit of one, so it is created only
        // after it is shown.
        showPage(2);
        await(() -> rows(2).size() == 4 && rows(2).get(0).equals("★彡summer love彡★"));
    }

    @Test
    public void refreshDownloadsTablesAndPagesReloadOrReportsFailure() throws Exception {
        showPage(1);
        // Without a server, page 1 starts from the two stored rows.
        await(() -> rows(1).size() == 2);
        SwipeRefreshLayout layout = page(1).findViewById(R.id.so);
        pull(layout);
        await(() -> "请求失败！".equals(toastText()));
        // The failure toast ends the refresh; otherwise the spinner would stay on.
        assertFalse(layout.isRefreshing());

        server = DataServer.start(fragment.getString(R.string.data_server_url));
        pull(layout);
        await(() -> rows(1).equals(Arrays.asList("ｉ ｍｉｓｓ ｙｏｕ")));
        // One successful pull reloads every page, not only the one that was pulled.
        await(() -> rows(0).size() == 4 && rows(2).size() == 5 && !layout.isRefreshing());
    }

    @Test
    public void englishSearchFollowsEditsLikeAFullSearch() {
        EnglishRepository english = EnglishRepository.getInstance();
        // A full search of ab1 with no previous text is the reference result.
        List<String> full = texts(english.search(null, false, "ab1"));
        english.search("a", false, "a");
        // Searching from a previous ab1 with the input b1 must give the same list as the full
        // search.
        assertEquals(full, texts(english.search("ab1", false, "b1")));
        // The flag true with a previous a and input b is expected to return the variants of a
        // alone.
        assertEquals(Arrays.asList("𝐚", "ⓐ"), texts(english.search("a", true, "b")));
        // ! is kept as it is in both variant lists, and the 1 is styled only in the first.
        assertEquals(Arrays.asList("𝐜𝐚𝟏!", "ⓒⓐ1!"), texts(english.search("ca1!", false, "c")));
    }

    /**
     * Appends one character at a time, so the page follows each edit rather than one setText.
     */
    private void typeAbAndSeeEnglish() {
        EditText et = fragment.requireView().findViewById(R.id.hg);
        et.append("a");
        et.append("b");
        showPage(1);
        await(() -> rows(1).equals(Arrays.asList("𝐚𝐛", "ⓐⓑ")));
    }

    private void showPage(int position) {
        ViewPager pager = fragment.requireView().findViewById(R.id.a1k);
        // false skips the scroll animation, and the idle lets the new page attach.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View page(int position) {
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>; the page
        // fragment or its view is null until created.
        Fragment page = fragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.a1k + ":" + position);
        return page == null ? null : page.getView();
    }

    @SuppressWarnings("unchecked")
    private List<String> rows(int position) {
        View page = page(position);
        RecyclerView list = page == null ? null : page.findViewById(R.id.sm);
        // A missing page or list gives an empty list, so await keeps polling instead of throwing.
        return list == null ? new ArrayList<>() : texts(((BaseQuickAdapter<SpecialWordEntity, ?>) list.getAdapter()).getData());
    }

    private static List<String> texts(List<SpecialWordEntity> entities) {
        List<String> texts = new ArrayList<>();
        for (SpecialWordEntity entity : entities) texts.add(entity.getTxt());
        return texts;
    }

    /** Drags the list down as a user pulls it; the spinner's animation, whose end tells the listener, does not run here. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 5, 0));
        // Thirty moves of 20 px carry the touch from y 5 down to y 605, a drag far beyond the
        // refresh trigger.
        for (int y = 25; y <= 605; y += 20) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 605, 0));
        // The gesture alone sets the refreshing state; the listener has not yet been called.
        assertTrue(layout.isRefreshing());
        // The listener is read from its private field by reflection and called by hand, in place
        // of the animation end that would normally call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }
}
