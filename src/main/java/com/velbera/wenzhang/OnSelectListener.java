/*
 * A single abstract method, so a lambda can implement it.
 */
package com.velbera.wenzhang;

/**
 * Hears the adapter position of the item a list snapped to.
 */
public interface OnSelectListener {
    void onSelect(int position);
}
