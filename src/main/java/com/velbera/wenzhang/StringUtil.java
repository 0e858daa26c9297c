/*
 * Static string helpers built on Android's TextUtils and Log.
 */
package com.velbera.wenzhang;

import android.text.TextUtils;
import android.util.Log;

public class StringUtil {
    public static boolean isEmpty(CharSequence text) {
        // TextUtils.isEmpty counts null and zero length as empty, but not whitespace.
        return TextUtils.isEmpty(text);
    }

    public static String defaultIfBlank(String text, String defaultText) {
        // Blank means null or only whitespace after trimming; e.g. "  " gives defaultText, while "
        // a " is returned unchanged, untrimmed.
        return text == null || text.trim().isEmpty() ? defaultText : text;
    }

    /**
     * Names the object by class and identity without calling its toString, so a toString may use
     * it on itself.
     */
    public static String safeString(Object object) {
        return object == null ? "null" : object.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }

    public static String stackTraceOf(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
