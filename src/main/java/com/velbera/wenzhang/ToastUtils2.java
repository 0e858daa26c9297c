/*
 * Static factories that only build Toast objects and never show them. makeText, makeToast, make
 * and start are all aliases for a short toast, and makeErrorText builds a long one. The
 * four-argument make and its two aliases take any duration and can centre the toast.
 */
package com.velbera.wenzhang;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast factories; the caller shows the toast.
 */
public class ToastUtils2 {
    public static Toast makeText(Context context, CharSequence text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static Toast makeToast(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast make(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast start(Context context, CharSequence text) {
        return makeText(context, text);
    }

    public static Toast makeErrorText(Context context, CharSequence text) {
        // Long duration, so an error message stays on screen longer than the short toasts.
        return Toast.makeText(context, text, Toast.LENGTH_LONG);
    }

    /**
     * centered puts the toast in the middle of the screen.
     */
    public static Toast make(Context context, CharSequence text, int duration, boolean centered) {
        Toast toast = Toast.makeText(context, text, duration);
        if (centered) {
            // Zero offsets put the toast at the exact centre of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        return toast;
    }

    public static Toast makeTextWithOptions(Context context, CharSequence text, int duration, boolean centered) {
        return make(context, text, duration, centered);
    }

    public static Toast makeWithOptions(Context context, CharSequence text, int duration, boolean centered) {
        return make(context, text, duration, centered);
    }
}
