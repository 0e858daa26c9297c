package com.xujiaji.happybubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * Stand-in for the HappyBubble library's BubbleLayout, which is not served: a layout drawn as a
 * white rounded bubble whose arrow sticks out of the side its Look names.
 */
public class BubbleLayout extends FrameLayout {

    public enum Look {
        LEFT, TOP, RIGHT, BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF body = new RectF();
    private final float arrow;
    private final float radius;
    private Look look = Look.BOTTOM;

    public BubbleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
        paint.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        // Arrow length and corner radius are fixed at 10dp and 8dp here; the library makes both
        // settable.
        arrow = 10 * density;
        radius = 8 * density;
        initPadding();
    }

    public void setLook(Look look) {
        this.look = look;
    }

    public Look getLook() {
        return look;
    }

    /** Applies the look: room for the arrow on its side, then a redraw. */
    public void initPadding() {
        int a = (int) arrow;
        setPadding(look == Look.LEFT ? a : 0, look == Look.TOP ? a : 0,
                look == Look.RIGHT ? a : 0, look == Look.BOTTOM ? a : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        body.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        float cx = body.centerX(), cy = body.centerY();
        path.reset();
        path.addRoundRect(body, radius, radius, Path.Direction.CW);
        // The arrow is always centred on its side here; the library can also place it elsewhere
        // along that side.
        switch (look) {
            case LEFT:
                path.moveTo(body.left, cy - arrow);
                path.lineTo(0, cy);
                path.lineTo(body.left, cy + arrow);
                break;
            case TOP:
                path.moveTo(cx - arrow, body.top);
                path.lineTo(cx, 0);
                path.lineTo(cx + arrow, body.top);
                break;
            case RIGHT:
                path.moveTo(body.right, cy - arrow);
                path.lineTo(w, cy);
                path.lineTo(body.right, cy + arrow);
                break;
            default:
                path.moveTo(cx - arrow, body.bottom);
                path.lineTo(cx, h);
                path.lineTo(cx + arrow, body.bottom);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
