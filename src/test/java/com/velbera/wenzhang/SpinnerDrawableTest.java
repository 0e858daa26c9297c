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

    /** Records rotations and arcs as "degrees" and "start/sweep@box". */
    static class RecordingCanvas extends Canvas {
        final List<String> calls = new ArrayList<>();

        @Override
        public void rotate(float degrees) {
            calls.add(String.valueOf((int) degrees));
        }

        @Override
        public void drawArc(RectF oval, float start, float sweep, boolean useCenter, Paint paint) {
            calls.add((int) start + "/" + (int) sweep + "@" + oval.toShortString());
        }
    }

    @Test
    public void boundsGiveEachArcItsBoxAndSquareBoundsShrinkIt() {
        RotatingSpinnerDrawable spinner = new RotatingSpinnerDrawable();
        spinner.setBounds(0, 0, 100, 100);
        // Inset by half the stroke: 96 wide, each arc box ends one past the center.
        assertEquals(new Rect(2, 2, 51, 51), spinner.getArc(3).getArcBounds());
        assertEquals(new Rect(0, 0, 51, 51), spinner.getArc(3).getBounds());

        RotatingSpinnerDrawable square = new RotatingSpinnerDrawable();
        square.squareBounds = true;
        square.setBounds(0, 0, 100, 100);
        assertEquals(4, square.getArcCount());
        assertEquals(new Rect(16, 16, 50, 50), square.getArc(0).getArcBounds());
    }

    @Test
    public void drawingDrawsFourRotatedArcsThatTheAnimatorMoves() {
        RotatingSpinnerDrawable spinner = new RotatingSpinnerDrawable();
        spinner.setBounds(0, 0, 100, 100);
        ValueAnimator animator = ((AnimatedArcDrawable) spinner.getArc(0)).createAnimator();
        assertEquals(2400, animator.getDuration());
        animator.setCurrentPlayTime(240); // faded out, start at -180
        RecordingCanvas canvas = new RecordingCanvas();
        spinner.draw(canvas);
        assertEquals(0, spinner.getArc(0).getAlpha());
        String box = "@[2.0,2.0][51.0,51.0]";
        assertEquals("[45, -180/180" + box + ", 135, -180/180" + box + ", 225, -180/180" + box
                + ", 315, -180/180" + box + "]", canvas.calls.toString());

        animator.setCurrentPlayTime(600); // faded in, start swept to 0
        assertEquals(255, spinner.getArc(0).getAlpha());
        canvas.calls.clear();
        spinner.getArc(0).draw(canvas);
        assertEquals("[0/0" + box + "]", canvas.calls.toString());

        animator.setCurrentPlayTime(2160); // faded out, end swept to 180
        assertEquals(0, spinner.getArc(0).getAlpha());
        canvas.calls.clear();
        spinner.getArc(0).draw(canvas);
        assertEquals("[0/180" + box + "]", canvas.calls.toString());
    }
}
