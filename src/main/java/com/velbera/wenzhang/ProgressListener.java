/*
 * Turns a seek-bar listener into a single abstract method, so a lambda can serve as one.
 */
package com.velbera.wenzhang;

import android.widget.SeekBar;

/**
 * A seek-bar listener that hears only the new progress.
 */
public interface ProgressListener extends SeekBar.OnSeekBarChangeListener {
    void onProgressChanged(int progress);

    /**
     * fromUser is dropped, so progress set by code is reported too; the touch-tracking methods
     * below do nothing.
     */
    @Override
    default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onProgressChanged(progress);
    }

    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    default void onStopTrackingTouch(SeekBar seekBar) {
    }
}
