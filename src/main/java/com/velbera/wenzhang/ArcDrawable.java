/*
 * Draws an arc of the oval in arcBounds with a round-capped stroke of fixed width and color.
 * ArcAnimator sets the angles and alpha, and draw reads them on every call. The drawable's own
 * bounds, changed by setRight and setBottom, do not move the arc, which follows arcBounds only.
 */
package com.velbera.wenzhang;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A stroked arc of the oval in its arc bounds, from the start angle to the end angle (degrees,
 * clockwise from 3 o'clock).
 */
public class ArcDrawable extends Drawable {
  public static final float STROKE_WIDTH = 4f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Rect arcBounds = new Rect();
  private int startAngle;
  private int endAngle;

  public ArcDrawable() {
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(STROKE_WIDTH);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setColor(0xFF3F51B5);
  }

  public void setArcBounds(int left, int top, int right, int bottom) {
    arcBounds.set(left, top, right, bottom);
  }

  public Rect getArcBounds() {
    return arcBounds;
  }

  public void setRight(int right) {
    Rect bounds = getBounds();
    setBounds(bounds.left, bounds.top, right, bounds.bottom);
  }

  public void setBottom(int bottom) {
    Rect bounds = getBounds();
    setBounds(bounds.left, bounds.top, bounds.right, bottom);
  }

  public void setStartAngle(int startAngle) {
    this.startAngle = startAngle;
  }

  public void setEndAngle(int endAngle) {
    this.endAngle = endAngle;
  }

  @Override
  public void draw(@NonNull Canvas canvas) {
    // The sweep is endAngle minus startAngle. Start 90 and end 270 draw half the oval from 6
    // o'clock through 9 to 12 o'clock. An end below the start gives a negative sweep, drawn
    // counterclockwise.
    canvas.drawArc(new RectF(arcBounds), startAngle, endAngle - startAngle, false, paint);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public int getAlpha() {
    return paint.getAlpha();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // The drawable is translucent because only the stroke is painted and its alpha can vary.
    return PixelFormat.TRANSLUCENT;
  }
}
