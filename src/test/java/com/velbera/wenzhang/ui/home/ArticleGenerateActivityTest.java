/*
 * Tests the article generator screen and TemplateRenderer. The screen refuses an empty topic,
 * fetches an article from a local DataServer, then copies, edits and clears it. The renderer fills
 * each {key} with its value and picks one option from each bracketed choice.
 */
package com.velbera.wenzhang.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ai.writing.bean.AIWritingTemplateBean;
import com.baidus.wz.R;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.Screens;
import com.velbera.wenzhang.TemplateRenderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import dataserver.DataServer;

@RunWith(RobolectricTestRunner.class)
public class ArticleGenerateActivityTest {

    @Test
    public void makesAnArticleFromTheTopicAndReportsAnEmptyTopic() throws Exception {
        // The colour extra matches what the home menu passes when it opens this screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleGenerateActivity.class)
                .putExtra("background_color", 0xFF2196F3);
        ArticleGenerateActivity activity = Robolectric.buildActivity(ArticleGenerateActivity.class, intent).setup().get();
        activity.findViewById(R.id.yl).performClick();
        assertEquals("请输入文章主题", ShadowToast.getTextOfLatestToast());

        // The server runs only around generation; finally stops it even when the wait fails.
        DataServer server = DataServer.start(activity.getString(R.string.data_server_url));
        try {
            activity.binding.et.setText("春天");
            activity.binding.tvGenerate.performClick();
            // Generation is asynchronous, so the wait lasts until the topic shows in the result.
            Screens.await(() -> activity.binding.etResult.getText().toString().contains("春天"));
        } finally {
            server.stop();
        }
        String article = activity.binding.etResult.getText().toString();
        // No braces or brackets remain, so every placeholder and choice was resolved.
        assertTrue(article, !article.contains("{") && !article.contains("["));
        activity.binding.tvCopy.performClick();
        assertEquals(article, ClipboardHelper.getText().toString());
        activity.binding.tvEdit.performClick();
        // Tapping tvEdit makes the result editable.
        assertTrue(activity.binding.etResult.isEnabled());
        activity.binding.ivClear.performClick();
        assertEquals("", activity.binding.et.getText().toString());
    }

    @Test
    public void rendererFillsEveryKeyAndPicksAmongAlternatives() {
        AIWritingTemplateBean template = DataRepository.GSON.fromJson(
                "{\"replace\":[{\"key\":\"a\"}],\"template\":\"[x|y]{a}[|z]{a}\"}", AIWritingTemplateBean.class);
        Set<String> texts = new HashSet<>();
        // Sixty random renders make it very likely that all four combinations of the two choices
        // appear.
        for (int i = 0; i < 60; i++) {
            // A value of $1 shows the text is inserted literally, not read as a regex group
            // reference.
            texts.add(TemplateRenderer.render(template, Map.of("a", "$1")));
        }
        assertEquals(Set.of("x$1$1", "y$1$1", "x$1z$1", "y$1z$1"), texts);
    }
}
