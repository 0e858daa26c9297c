/*
 * Collects three keyframe sets and a timing. build turns them into one ValueAnimator whose updates
 * copy the animated alpha and angles onto the arc and ask it to redraw. All three keyframe setters
 * must have been called before build, because the listener reads every named value.
 */
package com.velbera.wenzhang;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Builds the animator of an arc from keyframes (fractions of the duration) of its alpha and of its
 * start and end angles.
 */
public class ArcAnimator {
  private final ArcDrawable arc;
  private PropertyValuesHolder alpha;
  private PropertyValuesHolder start;
  private PropertyValuesHolder end;
  private long duration;
  private TimeInterpolator interpolator;

  public ArcAnimator(ArcDrawable arc) {
    this.arc = arc;
  }

  private static PropertyValuesHolder keyframes(String name, float[] fractions, Integer[] values) {
    Keyframe[] frames = new Keyframe[fractions.length];
    // fractions and values are paired by index, so values needs at least as many entries as
    // fractions. For fractions {0, 0.5, 1} and values {0, 180, 360}, the value passes 90 a quarter
    // of the way through under a linear interpolator.
    for (int i = 0; i < fractions.length; i++) {
      frames[i] = Keyframe.ofInt(fractions[i], values[i]);
    }
    return PropertyValuesHolder.ofKeyframe(name, frames);
  }

  public void setAlphaKeyframes(float[] fractions, Integer[] values) {
    alpha = keyframes("alpha", fractions, values);
  }

  public void setStartKeyframes(float[] fractions, Integer[] values) {
    start = keyframes("start", fractions, values);
  }

  public void setEndKeyframes(float[] fractions, Integer[] values) {
    end = keyframes("end", fractions, values);
  }

  public void setDuration(long duration) {
    this.duration = duration;
  }

  public void setInterpolator(TimeInterpolator interpolator) {
    this.interpolator = interpolator;
  }

  public ValueAnimator build() {
    ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(alpha, start, end);
    animator.setDuration(duration);
    animator.setInterpolator(interpolator);
    animator.addUpdateListener(animation -> {
      arc.setAlpha((Integer) animation.getAnimatedValue("alpha"));
      arc.setStartAngle((Integer) animation.getAnimatedValue("start"));
      arc.setEndAngle((Integer) animation.getAnimatedValue("end"));
      arc.invalidateSelf();
    });
    return animator;
  }
}
