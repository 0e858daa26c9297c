/*
 * Has no screen of its own: start forwards to the sentence screen with type 1 and the given
 * colour.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;

/**
 * 电影经典语录: the sentence screen of type 1.
 */
public final class MovieLinesActivity {

    public static void start(Context context, int backgroundColor) {
        CreativeSentencesActivity.start(context, 1, backgroundColor);
    }
}
