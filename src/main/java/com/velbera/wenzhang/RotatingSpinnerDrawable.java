/*
 * Draws a four-arc loading spinner: createArcs builds four arcs with staggered start delays,
 * onBoundsChange gives every arc the same box running from the inset top-left corner to just past
 * the center, and draw2 rotates the canvas by 45, 135, 225 and 315 degrees around the inset center
 * before drawing each arc.
 */
package com.velbera.wenzhang;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.view.animation.LinearInterpolator;

public class RotatingSpinnerDrawable extends SpinnerDrawableBase {

  /**
   * When true, arcs fit a square inscribed in the circle of the smaller side.
   */
  public boolean squareBounds = false;

  @Override
  public void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    Rect insetBounds = getInsetBounds(bounds);
    int diameter = Math.min(insetBounds.width(), insetBounds.height());
    if (squareBounds) {
      // A diameter of 100 gives sqrt(5000), truncated to 70, then centered.
      diameter = (int) Math.sqrt(diameter * diameter / 2);
      int deltaX = (insetBounds.width() - diameter) / 2;
      int deltaY = (insetBounds.height() - diameter) / 2;
      insetBounds = new Rect(
          insetBounds.left + deltaX,
          insetBounds.top + deltaY,
          insetBounds.right - deltaX,
          insetBounds.bottom - deltaY
      );
    }
    // Each arc gets a quarter-sized box ending just past the center.
    int boundsRight = insetBounds.left + diameter / 2 + 1;
    int boundsBottom = insetBounds.top + diameter / 2 + 1;
    for (int i = 0; i < getArcCount(); i++) {
      ArcDrawable arc = getArc(i);
      arc.setArcBounds(
          insetBounds.left,
          insetBounds.top,
          boundsRight,
          boundsBottom
      );
      arc.setRight(arc.getArcBounds().right);
      arc.setBottom(arc.getArcBounds().bottom);
    }
  }

  @Override
  public ArcDrawable[] createArcs() {
    final SpinnerArc[] arcs = new SpinnerArc[4];
    for (int i = 0; i < arcs.length; i++) {
      arcs[i] = new SpinnerArc();
      // Delays are 0, 300, 600, 900; below Android N each is lowered by 1200.
      arcs[i].setStartDelay(
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
              ? i * 300
              : i * 300 - 1200
      );
    }
    return arcs;
  }

  @Override
  public void draw2(Canvas canvas) {
    Rect insetBounds = getInsetBounds(getBounds());
    for (int i = 0; i < getArcCount(); i++) {
      // Saving and restoring keeps each rotation confined to one arc.
      int state = canvas.save();
      canvas.rotate(i * 90 + 45, insetBounds.centerX(), insetBounds.centerY());
      getArc(i).draw(canvas);
      canvas.restoreToCount(state);
    }
  }

  public class SpinnerArc extends AnimatedArcDrawable {

    public SpinnerArc() {
      setAlpha(0);
      setStartAngle(-180);
    }

    @Override
    public ValueAnimator createAnimator() {
      final ArcAnimator animator = new ArcAnimator(this);
      // Each arc fades in over 10-25% while its start swings -180 to 0, then fades out over 75-90%
      // while its end swings 0 to 180.
      final float[] fractions = new float[]{0, 0.1f, 0.25f, 0.75f, 0.9f, 1.0f};
      animator.setAlphaKeyframes(
          fractions,
          new Integer[]{0, 0, 255, 255, 0, 0}
      );
      animator.setStartKeyframes(
          fractions,
          new Integer[]{-180, -180, 0, 0, 0, 0}
      );
      animator.setEndKeyframes(
          fractions,
          new Integer[]{0, 0, 0, 0, 180, 180}
      );
      animator.setDuration(2400L);
      animator.setInterpolator(new LinearInterpolator());
      return animator.build();
    }
  }
}
