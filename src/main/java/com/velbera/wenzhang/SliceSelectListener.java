/*
 * A one-method callback; the shape arrives boxed, so it can be null.
 */
package com.velbera.wenzhang;

/**
 * Told which shape of the strip was tapped, as its drawable resource id.
 */
public interface SliceSelectListener {
    void onSliceSelected(Integer shape);
}
