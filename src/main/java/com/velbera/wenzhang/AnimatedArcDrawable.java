/*
 * Subclasses supply createAnimator, and this class owns the animator it returns. start replaces it
 * with a fresh repeating one, stop cancels it, and isRunning reports on it.
 */
package com.velbera.wenzhang;

import android.animation.ValueAnimator;

/**
 * An arc that its own animator drives; start() runs it after the start delay and repeats it.
 */
public abstract class AnimatedArcDrawable extends ArcDrawable {
  private long startDelay;
  private ValueAnimator animator;

  public abstract ValueAnimator createAnimator();

  public void setStartDelay(long startDelay) {
    this.startDelay = startDelay;
  }

  public void start() {
    // Cancelling first keeps at most one animator running.
    stop();
    animator = createAnimator();
    animator.setStartDelay(startDelay);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.start();
  }

  public void stop() {
    if (animator != null) {
      animator.cancel();
    }
  }

  public boolean isRunning() {
    return animator != null && animator.isRunning();
  }
}
