/*
 * Exercises synonym replacement end to end under Robolectric: library download, the main replace
 * screen, the library list and detail screens, and the paid gate on adding. Each test runs against
 * a fresh local data server, and teardown resets the static paid flag. Most tests first call
 * download so the server libraries are stored before a screen opens. When two screens are open,
 * each edit is checked on both at once, because they share the repository and the selection cache.
 * Rows are located by their text, since list order is not asserted.
 */
package com.velbera.wenzhang.ui.home;

import static com.velbera.wenzhang.Screens.await;
import static com.velbera.wenzhang.Screens.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.RecordCache;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.WordLibraryRepository;
import com.velbera.wenzhang.bean.SynonymsLibraryBean;
import com.xujiaji.happybubble.BubbleLayout;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class WordsReplaceTest {
    private DataServer server;

    @Before
    public void setUp() throws Exception {
        server = DataServer.start(RuntimeEnvironment.getApplication().getString(R.string.data_server_url));
    }

    @After
    public void tearDown() {
        server.stop();
        // The paid flag is static, so a test that sets it would otherwise leak a paid state into
        // the next one.
        OrderBeanV2.setPaid(false);
    }

    /**
     * Waits for one DataRepository.loadData result and fails unless it is true. The one-slot array
     * lets the anonymous observer write a value the method can read. null means no answer has come
     * yet.
     */
    private static void download() throws InterruptedException {
        Boolean[] result = new Boolean[1];
        DataRepository.loadData(new ResultObserver<Boolean>() {
            @Override
            public void onNext(Boolean ok) {
                result[0] = ok;
            }
        });
        await(() -> result[0] != null);
        assertTrue(result[0]);
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The view among the children of group (or their descendants) whose text view id shows text. */
    private static View row(ViewGroup group, int id, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also matches the child itself, so the id may sit on the row or on any
            // descendant of it.
            TextView view = group.getChildAt(i).findViewById(id);
            if (view != null && view.getText().toString().equals(text)) return group.getChildAt(i);
        }
        return null;
    }

    private static View item(WordsReplaceActivity words, String name) {
        // The chips of the replace screen live in binding.flowlayout, and w9 holds each chip's
        // name.
        return row(words.binding.flowlayout, R.id.w9, name);
    }

    @Test
    public void executeReplacesWithTheTickedLibraryAndCopies() throws Exception {
        download();
        WordsReplaceActivity words = open(WordsReplaceActivity.class);
        // Chips appear only after the screen has read the stored libraries, so the test polls
        // before clicking.
        await(() -> item(words, "常用同义词") != null);
        // Clicking the chip ticks that library for the next run.
        item(words, "常用同义词").performClick();
        words.binding.etInput.setText("今天很高兴，风景美丽，方法重要");
        words.binding.tvExecute.performClick();
        await(() -> words.binding.etResult.length() > 0);
        // Only words found in the ticked library change: 高兴 and 美丽 are replaced, while 重要 has no
        // entry and stays.
        assertEquals("今天很开心，风景漂亮，方法重要", words.binding.etResult.getText().toString());
        words.binding.ivCopyResult.performClick();
        assertEquals("今天很开心，风景漂亮，方法重要", ClipboardHelper.getText().toString());
        // Copying also records the used library in RecordCache; id 1 is that library's id in the
        // server data.
        assertEquals(Long.valueOf(1), RecordCache.getRecords().get(0).getId());
    }

    @Test
    public void replaceTakesOnlyTickedLibrariesLongestWordsAndWrapsAround() {
        WordLibraryRepository repository = WordLibraryRepository.getInstance();
        // A line is one synonym group, with words split by a space or a full-width comma, so this
        // library holds the groups 好/棒 and 好看/美丽.
        SynonymsLibraryBean ticked = new SynonymsLibraryBean(1L, 0, "a", true, Arrays.asList("好 棒", "好看，美丽"));
        repository.save(ticked);
        repository.save(new SynonymsLibraryBean(2L, 0, "b", true, Collections.singletonList("天空 苍穹")));
        // Trace of 好好看棒天空: 好 becomes 棒, then 好看 is matched in full before 好 and becomes 美丽, then 棒
        // is the last word of its group and wraps to 好. 天空 stays, because library b is saved and
        // ticked but not passed in.
        assertEquals("棒美丽好天空", repository.replaceWords(Collections.singletonList(ticked), "好好看棒天空"));
    }

    @Test
    public void emptyInputAndNoTickedLibraryReportByToast() throws Exception {
        download();
        WordsReplaceActivity words = open(WordsReplaceActivity.class);
        // The empty input is checked before the selection: the first click reports empty input,
        // and only once text exists does the missing library get reported.
        words.binding.tvExecute.performClick();
        await(() -> "输入不能为空".equals(toastText()));
        words.binding.etInput.setText("美丽");
        words.binding.tvExecute.performClick();
        await(() -> "请选择词库".equals(toastText()));
        // Neither failed attempt writes anything to the result field.
        assertEquals(0, words.binding.etResult.length());
    }

    @Test
    public void retryViewDownloadsTheLibraries() throws Exception {
        // No download here, so the screen opens with nothing stored and shows the retry state
        // inside fl.
        WordsReplaceActivity words = open(WordsReplaceActivity.class);
        assertEquals(View.GONE, words.binding.groupData.getVisibility());
        // The retry view fetches the libraries itself; afterwards the data group shows and fl
        // hides.
        words.binding.fl.findViewById(R.id.retry).performClick();
        await(() -> item(words, "文案同义词") != null);
        assertEquals(View.VISIBLE, words.binding.groupData.getVisibility());
        assertEquals(View.GONE, words.binding.fl.getVisibility());
    }

    @Test
    public void hintGuidesOverItsFourViewsAndClosesAfterTheLast() throws Exception {
        download();
        WordsReplaceActivity words = open(WordsReplaceActivity.class);
        ViewGroup decor = (ViewGroup) words.getWindow().getDecorView();
        // Each hint step adds one overlay as a new decor child, so its index is this starting
        // count.
        int children = decor.getChildCount();
        words.binding.clHint.performClick();
        for (int id : new int[]{R.id.in, R.id.hs, R.id.hy, R.id.yd}) {
            // Lets the delayed display of each bubble run before it is inspected.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ViewGroup overlay = (ViewGroup) decor.getChildAt(children);
            BubbleLayout bubble = (BubbleLayout) overlay.getChildAt(0);
            View target = words.findViewById(id);
            int[] at = new int[2];
            target.getLocationInWindow(at);
            // The bubble must not cover its target: a TOP-looking bubble must begin below the
            // target's bottom, and any other look must end above its top.
            assertTrue(bubble.getLook() == BubbleLayout.Look.TOP ? bubble.getTop() >= at[1] + target.getHeight()
                    : bubble.getBottom() <= at[1]);
            // Clicking the overlay moves on to the next target; after the fourth one the overlay
            // is removed, which the child count checks.
            overlay.performClick();
        }
        assertEquals(children, decor.getChildCount());
    }

    @Test
    public void tappingARowOpensItAndDeletingAfterConfirmationLeavesBothScreensAndTheSelection() throws Exception {
        download();
        SynonymsLibraryBean mine = new SynonymsLibraryBean(7L, 0, "我的词库", true, Collections.singletonList("好 棒"));
        WordLibraryRepository.getInstance().save(mine);
        // Also marks the library as selected, so deletion is seen to clear the selection cache as
        // well.
        RecordCache.saveRecords(Collections.singletonList(mine));
        WordsReplaceActivity words = open(WordsReplaceActivity.class);
        WordsReplaceLibraryActivity libraries = open(WordsReplaceLibraryActivity.class);
        RecyclerView list = libraries.findViewById(R.id.sm);
        await(() -> item(words, "我的词库") != null && row(list, R.id.xt, "我的词库") != null);
        row(list, R.id.xt, "我的词库").performClick();
        // A row tap opens the detail with the library as the Serializable extra library; equality
        // is checked with equals, not identity.
        assertEquals(mine, shadowOf(libraries).getNextStartedActivity().getSerializableExtra("library"));
        // The lt view in the row asks for confirmation, and nothing is deleted until the dialog's
        // positive button is pressed.
        row(list, R.id.xt, "我的词库").findViewById(R.id.lt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> item(words, "我的词库") == null && row(list, R.id.xt, "我的词库") == null);
        // Only the chosen row goes; server libraries stay listed.
        assertTrue(row(list, R.id.xt, "常用同义词") != null);
        assertTrue(RecordCache.getRecords().isEmpty());
        assertFalse(WordLibraryRepository.getInstance().getAll().contains(mine));
    }

    @Test
    public void addingGoesToTheBuyScreenUntilPaid() throws Exception {
        download();
        WordsReplaceActivity words = open(WordsReplaceActivity.class);
        await(() -> item(words, "添加词库") != null);
        item(words, "添加词库").performClick();
        // While unpaid, the add chip shows the PayUtils.NOT_AVAILABLE toast and starts no
        // activity.
        assertEquals(PayUtils.NOT_AVAILABLE, toastText());
        assertNull(shadowOf(words).getNextStartedActivity());
        OrderBeanV2.setPaid(true);
        item(words, "添加词库").performClick();
        // Once paid, the same chip opens the detail screen with no library passed in.
        assertEquals(WordsReplaceLibraryDetailActivity.class.getName(),
                shadowOf(words).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void savedLibraryAppearsInBothListsAndServerOnesAreReadOnly() throws Exception {
        download();
        WordsReplaceActivity words = open(WordsReplaceActivity.class);
        WordsReplaceLibraryActivity libraries = open(WordsReplaceLibraryActivity.class);
        RecyclerView list = libraries.findViewById(R.id.sm);
        // Paid only for this one click; it is reset right after, and the save that follows does
        // not depend on it.
        OrderBeanV2.setPaid(true);
        libraries.binding.clAdd.performClick();
        OrderBeanV2.setPaid(false);
        Intent next = shadowOf(libraries).getNextStartedActivity();
        assertEquals(WordsReplaceLibraryDetailActivity.class.getName(), next.getComponent().getClassName());
        WordsReplaceLibraryDetailActivity detail = Robolectric.buildActivity(WordsReplaceLibraryDetailActivity.class, next).setup().get();
        detail.binding.etName.setText("我的词库");
        // Each line is one group of space-separated synonyms, as in the replace test.
        detail.binding.etWords.setText("好 棒\n快 迅速");
        detail.binding.tvSave.performClick();
        // The save must reach both open screens without reopening either of them.
        await(() -> item(words, "我的词库") != null && row(list, R.id.xt, "我的词库") != null);

        // The mn view on a server library opens it in the detail screen for viewing.
        row(list, R.id.xt, "常用同义词").findViewById(R.id.mn).performClick();
        next = shadowOf(libraries).getNextStartedActivity();
        detail = Robolectric.buildActivity(WordsReplaceLibraryDetailActivity.class, next).setup().get();
        // Groups are shown one per line with spaces between words; this text is the server's data
        // for that library.
        assertEquals("美丽 漂亮 好看\n高兴 开心 快乐\n马上 立刻\n喜欢 喜爱", detail.binding.etWords.getText().toString());
        assertFalse(detail.binding.etWords.isEnabled());
        // Server libraries are read-only: the field is disabled and the save button is GONE.
        assertEquals(View.GONE, detail.binding.tvSave.getVisibility());
    }
}
