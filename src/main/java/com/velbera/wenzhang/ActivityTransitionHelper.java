/*
 * Takes the focused view's window token and asks the input method manager to hide the keyboard for
 * that window.
 */
package com.velbera.wenzhang;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Readies a screen for a transition: the soft keyboard is hidden so it does not stay over the next
 * screen while the animation runs.
 */
public final class ActivityTransitionHelper {

    public static void prepareTransition(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no token to pass, so nothing is hidden.
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
