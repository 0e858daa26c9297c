/*
 * Renders a single screen from the command line as one Robolectric test, with system properties in
 * place of arguments. start owns the server's lifetime. show does the optional tap, moves on to
 * the next screen and writes the output. printTexts walks the view tree depth first.
 */
package com.baidus.wz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import dataserver.DataServer;

/**
 * Starts the launcher activity named by -Dlaunch under Robolectric, with the data server stand-in,
 * taps the view whose id -Dtap names (if any), follows to the screen it opens when it closes, prints
 * the texts of the views on screen and writes a PNG screenshot of the window to target/. Run by the
 * README's start commands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        // Class.forName throws if the launch property names no class, and asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(System.getProperty("launch")).asSubclass(Activity.class);
        DataServer server = DataServer.start(RuntimeEnvironment.getApplication().getString(R.string.data_server_url));
        // The finally block stops the server even when building or showing the screen throws.
        try {
            show(Robolectric.buildActivity(launcher).setup().get());
        } finally {
            server.stop();
        }
    }

    private static void show(Activity activity) throws Exception {
        String tap = System.getProperty("tap");
        // The tap value is an id's resource entry name, turned into its numeric id at run time
        // with getIdentifier in the app's package.
        if (tap != null) {
            activity.findViewById(activity.getResources().getIdentifier(tap, "id", activity.getPackageName())).performClick();
        }
        // The next activity is followed only when the current one is finishing. A started activity
        // that leaves the first one open is not shown, and neither is the screenshot of anything
        // further along.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (activity.isFinishing() && next != null) {
            Class<? extends Activity> opened = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(opened, next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getName() + ":");
        printTexts(root);
        // setup has already laid out the decor view, so its measured size sets the bitmap size;
        // native graphics mode lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist. The file is
        // named after the activity's simple class name and is overwritten on each run.
        String file = "target/" + activity.getClass().getSimpleName() + ".png";
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    private static void printTexts(View view) {
        // An invisible or gone view is skipped together with its whole subtree, and text views
        // with empty text print nothing, so the list holds only text that is actually shown.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
