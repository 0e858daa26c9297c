/*
 * Checks the phrase download and the face-translate screen against a local data server under
 * Robolectric. One test fetches the tabs, then opens the screen and copies a phrase. The other
 * empties the stored type-0 tabs so the screen must fall back to its retry path. Each test starts
 * its own server.
 */
package com.velbera.wenzhang.ui.phrase;

import static com.velbera.wenzhang.Screens.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ClipboardUtils;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.DatabaseHelper;
import com.velbera.wenzhang.Screens;
import com.velbera.wenzhang.bean.PhraseTabBeanDao;
import com.velbera.wenzhang.ui.home.FaceTranslateActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class PhraseTest {
    /**
     * The application context of the Robolectric run, used to read the configured server URL.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    private DataServer server;

    @Before
    public void startServer() throws Exception {
        server = DataServer.start(context.getString(R.string.data_server_url));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Launches FaceTranslateActivity through its start method from a throwaway host, then builds
     * the activity from the recorded intent and takes it through setup.
     */
    private Activity faceTranslate() {
        Activity host = Robolectric.setupActivity(Activity.class);
        FaceTranslateActivity.start(host, Color.parseColor("#ed8864"));
        return Robolectric.buildActivity(FaceTranslateActivity.class,
                Shadows.shadowOf(host).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsDownloadedTabsAndCopiesAPhrase() {
        List<Integer> done = new ArrayList<>();
        // fetch reports each finished step by its index and null on failure; the list collects
        // these in the order they arrive.
        DataRepository.fetch(done::add);
        // Stops waiting on four results or on the first failure, so a failure gives a failed
        // assertion and not a hang.
        await(() -> done.size() == 4 || done.contains(null));
        // The four steps must report in order, each once.
        assertEquals(Arrays.asList(0, 1, 2, 3), done);

        Activity activity = faceTranslate();
        await(activity, "表情翻译");
        await(activity, "心情");
        // await returns the view that shows the text, so it can be clicked at once.
        await(activity, "早上好呀").performClick();
        assertEquals("早上好呀", ClipboardUtils.getText().toString());
    }

    @Test
    public void retryFetchesAndTheShownTypeReloads() {
        // The database outlives a test: start with no tabs of class type 0.
        DatabaseHelper.getInstance().getDaoSession().getPhraseTabBeanDao()
                .replace(PhraseTabBeanDao.Properties.ParentId.eq(0), new ArrayList<>());
        Activity activity = faceTranslate();
        // With no tabs stored the screen shows the retry text, and clicking it fetches from the
        // server.
        await(activity, "重试").performClick();
        await(activity, "问候");
        // After a successful reload the retry text leaves the view tree entirely.
        assertNull(Screens.find(activity.getWindow().getDecorView(), "重试"));
    }
}
