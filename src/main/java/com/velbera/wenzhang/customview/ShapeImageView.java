/*
 * Clips the image to a shape using two offscreen layers. The image is drawn into the first layer.
 * The shape is drawn into a second layer whose paint uses DST_IN, so when that layer is merged
 * down, only image pixels under the shape's opaque parts remain. Without a shape, the view draws
 * as a plain image view.
 */
package com.velbera.wenzhang.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

/**
 * An image view that shows its picture only inside a shape: the shape drawable, scaled to fit and
 * centred in the view, masks the picture; outside it the view stays transparent.
 */
public class ShapeImageView extends AppCompatImageView {
    private final Paint maskPaint = new Paint();
    private Drawable shape;

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
    }

    public void setShape(int drawableRes) {
        shape = ContextCompat.getDrawable(getContext(), drawableRes);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (shape == null) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        int count = canvas.saveLayer(0, 0, width, height, null);
        super.onDraw(canvas);
        // When this mask layer is restored, it is composited with DST_IN and keeps the first layer
        // only where the shape has alpha.
        canvas.saveLayer(0, 0, width, height, maskPaint);
        // Uses a fit-inside scale. A 200 by 100 view and a 50 by 50 shape give a scale of 2, so
        // the shape becomes 100 by 100 with its left edge at 50. The shape needs a positive
        // intrinsic size for this to work.
        float scale = Math.min((float) width / shape.getIntrinsicWidth(), (float) height / shape.getIntrinsicHeight());
        int shapeWidth = Math.round(shape.getIntrinsicWidth() * scale);
        int shapeHeight = Math.round(shape.getIntrinsicHeight() * scale);
        shape.setBounds((width - shapeWidth) / 2, (height - shapeHeight) / 2, (width + shapeWidth) / 2, (height + shapeHeight) / 2);
        shape.draw(canvas);
        // Restoring to the first save merges both layers in order: the mask goes into the image
        // layer, then the result goes onto the canvas.
        canvas.restoreToCount(count);
    }
}
