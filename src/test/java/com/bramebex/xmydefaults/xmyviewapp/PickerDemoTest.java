/*
 * Robolectric tests for the picker demo screens. The first checks that each of the main screen's
 * four buttons carries its label and starts its own screen only once for a double tap. The second
 * checks that ButterKnife fills the screens' view fields and that an unbinder clears them exactly
 * once.
 */
package com.bramebex.xmydefaults.xmyviewapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.baidus.wz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class PickerDemoTest {

    @Test
    public void eachButtonOpensItsScreenOnceForADoubleTap() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(main);
        // The three arrays run in parallel: index i pairs a button id with its expected label and
        // the screen it must start.
        int[] buttons = {R.id.gp, R.id.gl, R.id.gh, R.id.edit_query};
        String[] labels = {"Default picker", "Division picker", "Date picker", "Picker dialog"};
        Class<?>[] screens = {DefaultPickerActivity.class, DivisionPickerActivity.class,
                DatePickerActivity.class, PickerDialogActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Button button = main.findViewById(buttons[i]);
            assertEquals(labels[i], button.getText().toString());
            // Two clicks in a row must record exactly one started intent, which the null from the
            // second getNextStartedActivity confirms.
            button.performClick();
            button.performClick();
            Intent started = shadow.getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertNull(shadow.getNextStartedActivity());
            // Idling the main looper between buttons lets any work a click posted run before the
            // next button is tried.
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void pickerScreensBindTheirViewsAndUnbindOnce() {
        DefaultPickerActivity picker = Robolectric.setupActivity(DefaultPickerActivity.class);
        assertEquals(picker.findViewById(R.id.g_), picker.textView);
        PickerDialogActivity dialog = Robolectric.setupActivity(PickerDialogActivity.class);
        assertEquals(dialog.findViewById(R.id.gc), dialog.sampleChooser);
        DivisionPickerActivity division = Robolectric.setupActivity(DivisionPickerActivity.class);
        assertEquals("Picker", ((TextView) division.findViewById(R.id.g_)).getText().toString());

        // Binding the already set-up activity again returns a new Unbinder. Unbinding it sets the
        // field to null, and ButterKnife throws IllegalStateException if the same unbinder is used
        // a second time.
        Unbinder unbinder = ButterKnife.bind(picker);
        unbinder.unbind();
        assertNull(picker.textView);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }
}
