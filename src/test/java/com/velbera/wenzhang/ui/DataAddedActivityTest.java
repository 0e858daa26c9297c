package com.velbera.wenzhang.ui;

import static com.velbera.wenzhang.Screens.await;
import static com.velbera.wenzhang.Screens.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.baidus.wz.R;
import com.velbera.wenzhang.CipherUtil;
import com.velbera.wenzhang.ClipboardHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataAddedActivityTest {

    @Test
    public void buildsLetterTableCopiesAndVerifiesItAndReportsByToast() throws Exception {
        StringBuilder sample = new StringBuilder();
        for (int i = 0; i < 26; i++) sample.append((char) ('ａ' + i));
        for (int i = 0; i < 26; i++) sample.append((char) ('Ａ' + i));
        ClipboardHelper.copyText(sample.toString());
        DataAddedActivity activity = Robolectric.buildActivity(DataAddedActivity.class).setup().get();
        activity.findViewById(R.id.si).performClick();
        activity.findViewById(R.id.sj).performClick();
        activity.findViewById(R.id.zm).performClick();
        assertEquals("52个字符", text(activity, R.id.xw));
        assertTrue(text(activity, R.id.hi).startsWith("\\uff41\\uff42"));
        String json = text(activity, R.id.hj).trim();
        assertTrue(json.startsWith("{\"charName\":\"a\",\"charValue\":\"\\uff41\",\"fontName\":\"\\u5b57\\u4f53\\u4e00\",\"fontNameId\":\"1\"},\n"));
        assertTrue(json.endsWith("{\"charName\":\"Z\",\"charValue\":\"\\uff3a\",\"fontName\":\"\\u5b57\\u4f53\\u4e00\",\"fontNameId\":\"1\"}"));
        activity.findViewById(R.id.a0m).performClick();
        assertTrue(text(activity, R.id.hj).startsWith("\\uff49 \\uff4d\\uff49\\uff53\\uff53 \\uff59\\uff4f\\uff55\n \\uff41 \\uff42"));
        activity.findViewById(R.id.zm).performClick();
        activity.findViewById(R.id.y9).performClick();
        assertEquals(json, ClipboardHelper.getText().toString());

        ClipboardHelper.copyText("ab");
        activity.findViewById(R.id.kv).performClick();
        await(() -> "提取失败!".equals(toastText()));
        assertEquals("", text(activity, R.id.hj));
        activity.findViewById(R.id.a0m).performClick();
        await(() -> "json为空".equals(toastText()));
    }

    @Test
    public void tablesSplitSamplesByCodePointsAndRefuseShortOnes() {
        assertArrayEquals(new String[]{"𝐚", "𝐛"}, CipherUtil.generateSingleTable(2, "𝐚𝐛c"));
        assertArrayEquals(new String[]{"a̶", "b̶"}, CipherUtil.generateDoubleTable(2, "a̶b̶"));
        assertArrayEquals(new String[]{"a𝐚", "b𝐛"}, CipherUtil.generateTable(2, "a𝐚b𝐛c"));
        assertThrows(IllegalArgumentException.class, () -> CipherUtil.generateDoubleTable(2, "a̶b"));
        assertThrows(IllegalArgumentException.class, () -> CipherUtil.generateTable(3, "ab"));
        assertEquals("a\\u0022\\u005c\\ud835\\udc1a", CipherUtil.encodeValue("a\"\\𝐚"));
    }

    private static String text(DataAddedActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
