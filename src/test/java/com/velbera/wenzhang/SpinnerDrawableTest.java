/*
 * Checks how RotatingSpinnerDrawable lays out its four arcs for given bounds and what it paints,
 * using a Canvas subclass that logs rotations and arcs as text. Animation is checked by driving
 * one arc's animator to fixed play times and logging the arc's alpha next to what it draws.
 */
package com.velbera.wenzhang;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpinnerDrawableTest {

    /** Records rotations and arcs as "degrees" and "start/sweep". */
    static class Recorder extends Canvas {
        /**
         * Entries keep call order, so one list shows which rotation each arc was drawn under.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void rotate(float degrees) {
            // The cast truncates toward zero, so the expected strings hold whole degrees only.
            calls.add(String.valueOf((int) degrees));
        }

        @Override
        public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
            calls.add((int) start + "/" + (int) sweep);
        }
    }

    @Test
    public void boundsGiveEachArcItsBoxAndSquareBoundsShrinkIt() {
        RotatingSpinnerDrawable spinner = new RotatingSpinnerDrawable();
        spinner.setBounds(0, 0, 100, 100);
        // Inset by half the stroke: 96 wide, each arc box ends one past the center.
        assertEquals(new Rect(2, 2, 51, 51), spinner.getArc(3).getArcBounds());
        // The full bounds start at the drawable's own corner, 0, while the arc box above starts
        // inside it at 2.
        assertEquals(new Rect(0, 0, 51, 51), spinner.getArc(3).getBounds());

        RotatingSpinnerDrawable square = new RotatingSpinnerDrawable();
        // With squareBounds set the arc box shrinks to 16..50 inside the same 100 x 100 bounds.
        square.squareBounds = true;
        square.setBounds(0, 0, 100, 100);
        assertEquals(new Rect(16, 16, 50, 50), square.getArc(0).getArcBounds());
    }

    @Test
    public void drawingDrawsFourRotatedArcsThatTheAnimatorMoves() {
        RotatingSpinnerDrawable spinner = new RotatingSpinnerDrawable();
        spinner.setBounds(0, 0, 100, 100);
        Recorder canvas = new Recorder();
        spinner.draw(canvas);
        // Each arc follows its own rotation, 45 + 90 per arc; before any animation each draws from
        // -180 sweeping 180.
        assertEquals("[45, -180/180, 135, -180/180, 225, -180/180, 315, -180/180]", canvas.calls.toString());

        ArcDrawable arc = spinner.getArc(0);
        ValueAnimator animator = ((AnimatedArcDrawable) arc).createAnimator();
        // The play times below are 10%, 25% and 90% of these 2400 ms.
        assertEquals(2400, animator.getDuration());
        canvas.calls.clear();
        for (long ms : new long[]{240, 600, 2160}) {
            // Setting the play time moves the arc at once, without running the main looper.
            animator.setCurrentPlayTime(ms);
            // Alpha is logged before each draw, so the list alternates alpha and arc.
            canvas.calls.add(String.valueOf(arc.getAlpha()));
            arc.draw(canvas);
        }
        // Hidden at -180..0, shown once the start swept to 0, hidden again once the end swept to 180.
        assertEquals("[0, -180/180, 255, 0/0, 0, 0/180]", canvas.calls.toString());
    }
}
