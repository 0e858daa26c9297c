/*
 * Shared helpers for the Robolectric suites. await polls a condition while moving the main looper
 * forward, the text finders walk a window's view tree, and toastText reads the latest toast
 * whichever way it was built.
 */
package com.velbera.wenzhang;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits, idling the main looper, for background work and the views it fills; reads toasts. */
public class Screens {

    public static void await(BooleanSupplier done) {
        // Polls up to 500 times. Each round moves the main looper's clock 10 ms and sleeps 10 ms
        // of real time so background threads can progress, so it gives up after roughly 5 s plus
        // the time the checks take.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more after the loop, so a condition that turns true during
        // the final round still passes.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The shown view with this text, once it shows. */
    public static View await(Activity activity, String text) {
        View[] found = new View[1];
        // The lambda keeps each search result in the array, so the view found on the passing check
        // is returned without searching again.
        await(() -> (found[0] = find(activity.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    public static View find(View view, String text) {
        // An invisible or gone view hides its whole subtree, and a match needs the whole text to
        // be equal, not just part of it.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = find(((ViewGroup) view).getChildAt(i), text);
            if (child != null) return child;
        }
        return null;
    }

    /** The latest toast's text (utilcodex shows it in its own view). */
    public static String toastText() {
        // A toast with its own view has its text in that view's android.R.id.message child;
        // otherwise the text the shadow recorded is used.
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast() : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
