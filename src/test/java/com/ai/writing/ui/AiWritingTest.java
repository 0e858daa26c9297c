/*
 * Robolectric tests for the AI writing screens: the template list fragment, the search result
 * screen and the writing activity. Each test runs against a local data server started at the app's
 * configured URL, clicks through the screens and checks toasts, visibilities and texts. The
 * helpers build on each other: addList attaches the list, showList also waits for its templates,
 * and open taps one template and builds the activity its intent names. The paid flag is static and
 * shared, so it is reset after every test.
 */
package com.ai.writing.ui;

import static android.os.Looper.getMainLooper;
import static com.velbera.wenzhang.Screens.await;
import static com.velbera.wenzhang.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.baidus.wz.R;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.StorageDirs;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class AiWritingTest {
    private DataServer server;

    /**
     * Runs before every test, so each one starts with the server up; a test that needs a failed
     * download stops it itself.
     */
    @Before
    public void startServer() throws Exception {
        server = DataServer.start(RuntimeEnvironment.getApplication().getString(R.string.data_server_url));
    }

    /**
     * Resets the static paid flag, since one test sets it to true and a leftover true would change
     * the VIP paths of the tests that follow.
     */
    @After
    public void stop() {
        server.stop();
        OrderBeanV2.setPaid(false);
    }

    /**
     * commitNow attaches the fragment at once, so its views exist on return; the helper does not
     * wait for the template download.
     */
    private AIWritingTemplateListFragment addList() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AIWritingTemplateListFragment fragment = AIWritingTemplateListFragment.getInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private AIWritingTemplateListFragment showList() throws Exception {
        AIWritingTemplateListFragment fragment = addList();
        // Four is the number of templates the data server returns; await keeps idling the main
        // looper until the adapter holds all of them.
        await(() -> fragment.adapter.getData().size() == 4);
        return fragment;
    }

    /**
     * Scans the loaded templates for this file name; if none matches, the loop runs past the end
     * and get throws IndexOutOfBoundsException.
     */
    private AiWritingActivity open(String templateFile) throws Exception {
        AIWritingTemplateListFragment fragment = showList();
        int position = 0;
        while (!fragment.adapter.getData().get(position).getTemplateFile().equals(templateFile)) position++;
        fragment.onItemClick(fragment.adapter, fragment.recyclerView, position);
        // Under Robolectric a click only records the intent, so the next activity is built from
        // that recorded intent by hand.
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        AiWritingActivity activity = Robolectric.buildActivity(AiWritingActivity.class, intent).setup().get();
        // Waits until the template form exists and the loading view is gone, so callers can use
        // the fields right away.
        await(() -> activity.replaceContainer != null && activity.loadingView.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void tabListsTemplatesFromServerAndRetriesAfterFailedDownload() throws Exception {
        // The server is stopped before the fragment loads, so the first download fails and the
        // error layout and the failure toast appear.
        server.stop();
        AIWritingTemplateListFragment fragment = addList();
        await(() -> "加载失败，请检查网络后重试~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, fragment.errorLayout.getVisibility());

        // A fresh server on the same URL is what lets the download started by the retry button
        // succeed.
        server = DataServer.start(fragment.getString(R.string.data_server_url));
        fragment.errorLayout.findViewById(R.id.retry).performClick();
        await(() -> fragment.adapter.getData().size() == 4);
        assertEquals(View.GONE, fragment.errorLayout.getVisibility());
        // Idling lays out the recycler view, which findViewByPosition needs before it can return a
        // bound item.
        shadowOf(getMainLooper()).idle();
        View noIcon = fragment.recyclerView.getLayoutManager().findViewByPosition(1);
        // The second item is expected to show its full name 请假条 in one view and only its first
        // character 请 in the other.
        assertEquals("请假条", ((TextView) noIcon.findViewById(R.id.a0a)).getText().toString());
        assertEquals("请", ((TextView) noIcon.findViewById(R.id.yq)).getText().toString());
    }

    @Test
    public void vipTemplateAndSearchGoToBuyScreenUntilPaid() throws Exception {
        AIWritingTemplateListFragment fragment = showList();
        Activity host = fragment.getActivity();
        // Item 2 is a VIP template. While unpaid, both tapping it and searching only show the
        // payment-unavailable toast, and no activity is started.
        assertTrue(fragment.adapter.getData().get(2).isVIP());
        fragment.onItemClick(fragment.adapter, fragment.recyclerView, 2);
        assertEquals(PayUtils.NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
        fragment.et.setText("祝福");
        host.findViewById(R.id.mm).performClick();
        assertEquals(PayUtils.NOT_AVAILABLE, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        // Once paid, the same search starts the result screen, which is built from the recorded
        // intent; the keyword 祝福 matches exactly one template.
        OrderBeanV2.setPaid(true);
        fragment.et.setText("祝福");
        host.findViewById(R.id.mm).performClick();
        Intent search = shadowOf(host).getNextStartedActivity();
        AIWritingTemplateSearchResultActivity result = Robolectric.buildActivity(AIWritingTemplateSearchResultActivity.class, search).setup().get();
        assertEquals(1, result.adapter.getData().size());
        assertEquals("为您搜索到“祝福”的1个相关结果：", result.resultText.getText().toString());

        // Reusing the intent with a keyword that matches nothing gives a list of all four
        // templates under a message starting 没有找到.
        search.putExtra("keyword", "没有这个");
        result = Robolectric.buildActivity(AIWritingTemplateSearchResultActivity.class, search).setup().get();
        assertEquals(4, result.adapter.getData().size());
        assertTrue(result.resultText.getText().toString().startsWith("没有找到"));
    }

    @Test
    public void freeTemplateGeneratesFromFilledKeysAndRejectsEmptyKey() throws Exception {
        AiWritingActivity activity = open("birthday.json");
        // The birthday template builds two input fields, found below by their tags name and from.
        assertEquals(2, activity.replaceContainer.getChildCount());
        activity.findViewById(R.id.dy).performClick();
        // Generating with the fields still empty only shows the reminder toast and leaves the
        // result panel hidden.
        assertEquals("请先输入必要的内容哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.resultPanel.getVisibility());

        ((EditText) activity.replaceContainer.findViewWithTag("name")).setText("小明");
        ((EditText) activity.replaceContainer.findViewWithTag("from")).setText("小红");
        activity.findViewById(R.id.dy).performClick();
        String text = activity.editText.getText().toString();
        // Filled in with 小明 and 小红, the generated text starts with 亲爱的小明： and ends with ——小红; the
        // text is passed as the assert message so a failure shows it.
        assertTrue(text, text.startsWith("亲爱的小明：") && text.endsWith("——小红"));
        assertEquals(View.VISIBLE, activity.resultPanel.getVisibility());
    }

    @Test
    public void styleButtonsStayWithinTheirBounds() throws Exception {
        AiWritingActivity activity = open("birthday.json");
        // Each of the three controls is pressed forty times, well past the point where the asserts
        // expect the values to stop: 1, 0 and a letter spacing of -0.4.
        for (int i = 0; i < 40; i++) {
            activity.findViewById(R.id.dx).performClick();
            activity.findViewById(R.id.e6).performClick();
            activity.findViewById(R.id.e_).performClick();
        }
        assertEquals("1", activity.fontSizeText.getText().toString());
        assertEquals("0", activity.lineHeightText.getText().toString());
        assertEquals(-0.4f, activity.editText.getLetterSpacing(), 0.001f);
        // Twenty more presses on the same letter-spacing control leave its label at -50.
        for (int i = 0; i < 20; i++) activity.findViewById(R.id.e_).performClick();
        assertEquals("-50", activity.letterSpacingText.getText().toString());

        // One press on each opposite control moves every value one step back up from where it
        // stopped: 1 to 2, 0 to 1 and -50 to -49.
        activity.findViewById(R.id.dw).performClick();
        activity.findViewById(R.id.e5).performClick();
        activity.findViewById(R.id.e9).performClick();
        assertEquals("2", activity.fontSizeText.getText().toString());
        assertEquals("1", activity.lineHeightText.getText().toString());
        assertEquals("-49", activity.letterSpacingText.getText().toString());
        // Padding has no fixed starting value in this test, so it is read first. After the two
        // presses it is expected to be one higher, with the left padding label matching the top
        // one.
        int top = Integer.parseInt(activity.paddingTopText.getText().toString());
        activity.findViewById(R.id.ea).performClick();
        activity.findViewById(R.id.e3).performClick();
        assertEquals(String.valueOf(top + 1), activity.paddingTopText.getText().toString());
        assertEquals(activity.paddingTopText.getText(), activity.paddingLeftText.getText());
    }

    @Test
    public void exportCopiesTextOrSavesImageWhenGranted() throws Exception {
        // The article template needs only a topic; after generating, idling lets the result panel
        // show its export button.
        AiWritingActivity activity = open("article.json");
        ((EditText) activity.replaceContainer.findViewWithTag("topic")).setText("读书");
        activity.findViewById(R.id.dy).performClick();
        shadowOf(getMainLooper()).idle();
        View export = find(activity.resultPanel, "导出");

        export.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // Item 0 of the export dialog copies the generated text, so the clipboard must hold
        // exactly the editor's text.
        assertEquals(activity.editText.getText().toString(), ClipboardHelper.getText().toString());

        // Saving the image needs the storage permissions. Once they are granted, item 1 writes the
        // image and shows a dialog with the success text.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        export.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Dialog saved = ShadowDialog.getLatestDialog();
        assertTrue(find(saved.getWindow().getDecorView(), "图片已经成功导出到相册~") != null);
        // Only files starting with ai_ are counted, so unrelated files in the image directory do
        // not change the result; exactly one non-empty image is expected.
        File[] images = new File(StorageDirs.getImageDir()).listFiles((dir, name) -> name.startsWith("ai_"));
        assertEquals(1, images.length);
        assertTrue(images[0].length() > 0);
    }
}
