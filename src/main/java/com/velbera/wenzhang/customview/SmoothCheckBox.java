/*
 * Keeps a checked flag and an animation progress from 0 to 1, and onDraw turns both into a ring, a
 * fill and a tick. A click calls setChecked with animation, which starts a 200 ms animator that
 * raises progress and redraws on each frame. Without animation, progress is 1 at once. Colour
 * setters redraw immediately.
 */
package com.velbera.wenzhang.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box: a ring when unchecked, a filled circle with a tick when checked, the fill
 * growing or shrinking when the change is animated. A click toggles it unless that is turned off.
 */
public class SmoothCheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private boolean clickToggle = true;
    private int checkedFillColor = Color.parseColor("#4CAF50");
    private int uncheckedStrokeColor = Color.parseColor("#BDBDBD");
    /**
     * A value of 1 means the current state is fully drawn; only a running animation holds it below
     * 1.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (clickToggle) setChecked(!checked, true);
        });
    }

    /** When off, clicks pass to the parent and only setChecked changes the box. */
    public void setClickToggleEnabled(boolean enabled) {
        clickToggle = enabled;
        setClickable(enabled);
    }

    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    public void setChecked(boolean checked, boolean animate) {
        this.checked = checked;
        // A running animation is cancelled first, so its updates cannot overwrite progress for the
        // new state.
        if (animator != null) animator.cancel();
        progress = 1f;
        if (animate) {
            animator = ValueAnimator.ofFloat(0f, 1f).setDuration(200);
            animator.addUpdateListener(animation -> {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            });
            animator.start();
        }
        invalidate();
    }

    public void setCheckedFillColor(int color) {
        checkedFillColor = color;
        invalidate();
    }

    public void setUncheckedStrokeColor(int color) {
        uncheckedStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        // The ring is a sixth of the radius wide and is drawn at r minus half the stroke, so its
        // outer edge touches the smaller side of the view.
        float stroke = r / 6f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(uncheckedStrokeColor);
        canvas.drawCircle(cx, cy, r - stroke / 2f, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checkedFillColor);
        // Checking grows the fill radius from 0 to r as progress rises, and unchecking shrinks it
        // from r to 0 through 1 minus progress. With r = 30 and progress 0.5, the radius is 15
        // either way; once settled, an unchecked box has no fill.
        canvas.drawCircle(cx, cy, r * (checked ? progress : 1f - progress), paint);
        if (checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            // The tick fades in with the fill and keeps the stroke width set for the ring.
            paint.setAlpha((int) (255 * progress));
            canvas.drawLine(cx - r / 2f, cy, cx - r / 8f, cy + r / 3f, paint);
            canvas.drawLine(cx - r / 8f, cy + r / 3f, cx + r / 2f, cy - r / 3f, paint);
        }
    }
}
