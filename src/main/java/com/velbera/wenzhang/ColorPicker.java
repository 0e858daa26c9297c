/*
 * Builds an AlertDialog whose view is a four-column grid of sixteen swatches. setup stores the
 * current colour and the callback. create then marks the swatch that matches that colour, and
 * wires each swatch to report its colour and dismiss the dialog. setup must run before any swatch
 * is tapped, because the click handler calls the stored callback directly.
 */
package com.velbera.wenzhang;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * A dialog of colour swatches; tapping one hands its colour to the callback and closes the dialog.
 */
public class ColorPicker {
    /**
     * Receives the ARGB colour of the tapped swatch.
     */
    public interface ColorCallback {
        void onColorChanged(int color);
    }

    public static class ColorPickerDialog {
        private static final int[] COLORS = {Color.BLACK, Color.DKGRAY, Color.GRAY, Color.WHITE,
                0xFFF44336, 0xFFFF9800, 0xFFFFEB3B, 0xFF4CAF50, 0xFF2196F3, 0xFF3F51B5, 0xFF9C27B0,
                0xFFE91E63, 0xFFFFF8E1, 0xFFE8F5E9, 0xFFE3F2FD, 0xFFFCE4EC};
        private final Activity activity;
        private int color;
        private ColorCallback callback;

        public ColorPickerDialog(Activity activity) {
            this.activity = activity;
        }

        public ColorPickerDialog setup(int color, ColorCallback callback) {
            this.color = color;
            this.callback = callback;
            return this;
        }

        /** The current colour's swatch carries a check mark. */
        public AlertDialog create() {
            GridLayout grid = new GridLayout(activity);
            grid.setColumnCount(4);
            // The dialog is created before the swatches, so each click listener can capture it and
            // dismiss it.
            final AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle("选择颜色")
                    .setView(grid)
                    .setNegativeButton("取消", null)
                    .create();
            // Swatches are 48 dp squares with a 6 dp margin on every side, converted to pixels by
            // DpUtils.
            int size = DpUtils.dp(48);
            int margin = DpUtils.dp(6);
            for (final int swatch : COLORS) {
                TextView view = new TextView(activity);
                view.setBackgroundColor(swatch);
                view.setGravity(Gravity.CENTER);
                // Text on light swatches (luminance above one half) is black, and on dark ones it
                // is white, so the check mark stays visible.
                view.setTextColor(Color.luminance(swatch) > 0.5f ? Color.BLACK : Color.WHITE);
                // Both sides are made opaque before comparing, so a current colour of 0x123456
                // given without alpha still matches a swatch 0xFF123456.
                view.setText((swatch | 0xFF000000) == (color | 0xFF000000) ? "✓" : "");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onColorChanged(swatch);
                        dialog.dismiss();
                    }
                });
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                params.width = size;
                params.height = size;
                params.setMargins(margin, margin, margin, margin);
                grid.addView(view, params);
            }
            return dialog;
        }
    }
}
