/*
 * Static clipboard access through ClipboardUtils. copy and getText do the work, and the other
 * three methods forward to them.
 */
package com.velbera.wenzhang;

import com.blankj.utilcode.util.ClipboardUtils;

public class ClipboardHelper {
    public static void copy(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    public static void copyText(CharSequence text) {
        copy(text);
    }

    public static void copyToClipboard(CharSequence text) {
        copy(text);
    }

    /**
     * The clipboard's text, "" when it holds none.
     */
    public static CharSequence getText() {
        return ClipboardUtils.getText();
    }

    public static CharSequence paste() {
        return getText();
    }
}
