/*
 * A composite drawable that owns a fixed array of arcs, built once by the subclass during
 * construction. It registers itself as the callback of each arc, so an arc's invalidation and
 * scheduling requests pass up to whatever hosts this drawable. start, stop and isRunning fan out
 * only to the arcs that are AnimatedArcDrawable; other arcs stay static.
 */
package com.velbera.wenzhang;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A drawable made of arcs: subclasses create the arcs, lay them out on bounds change and draw
 * them. Starting it starts each animated arc; an arc's change redraws this drawable.
 */
public abstract class SpinnerDrawableBase extends Drawable implements Animatable, Drawable.Callback {
  private final ArcDrawable[] arcs;

  public SpinnerDrawableBase() {
    // createArcs runs inside the superclass constructor, before the subclass's fields are
    // initialised, so it must not read them.
    arcs = createArcs();
    for (ArcDrawable arc : arcs) {
      arc.setCallback(this);
    }
  }

  public abstract ArcDrawable[] createArcs();

  public abstract void draw2(Canvas canvas);

  /** The area the arcs use: the bounds less the half stroke that would be cut off at the edges. */
  public Rect getInsetBounds(Rect bounds) {
    Rect inset = new Rect(bounds);
    // Each side is inset by half the arc stroke, so a stroke centred on the rect's edge stays
    // inside the bounds.
    int half = (int) Math.ceil(ArcDrawable.STROKE_WIDTH / 2);
    inset.inset(half, half);
    return inset;
  }

  public int getArcCount() {
    return arcs.length;
  }

  public ArcDrawable getArc(int index) {
    return arcs[index];
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // Drawing is routed to draw2, which is what subclasses implement.
    draw2(canvas);
  }

  @Override
  public void start() {
    for (ArcDrawable arc : arcs) {
      if (arc instanceof AnimatedArcDrawable) {
        ((AnimatedArcDrawable) arc).start();
      }
    }
  }

  @Override
  public void stop() {
    for (ArcDrawable arc : arcs) {
      if (arc instanceof AnimatedArcDrawable) {
        ((AnimatedArcDrawable) arc).stop();
      }
    }
  }

  @Override
  public boolean isRunning() {
    for (ArcDrawable arc : arcs) {
      // The drawable counts as running as soon as any animated arc runs.
      if (arc instanceof AnimatedArcDrawable && ((AnimatedArcDrawable) arc).isRunning()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateDrawable(@NonNull Drawable who) {
    // Any change in an arc invalidates the whole drawable, not just that arc's region.
    invalidateSelf();
  }

  @Override
  public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
    // Forwards scheduling, so each arc's animation frames run through this drawable's own
    // callback.
    scheduleSelf(what, when);
  }

  @Override
  public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
    unscheduleSelf(what);
  }

  @Override
  public void setAlpha(int alpha) {
    // Each arc's animator sets its alpha.
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    for (ArcDrawable arc : arcs) {
      // The filter is handed to every arc and is not stored here.
      arc.setColorFilter(colorFilter);
    }
  }

  @Override
  public int getOpacity() {
    // Always reported as translucent, whatever the arcs draw.
    return PixelFormat.TRANSLUCENT;
  }
}
