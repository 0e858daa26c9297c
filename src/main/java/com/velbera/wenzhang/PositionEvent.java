/*
 * Immutable event carrying one int position, fixed at construction.
 */
package com.velbera.wenzhang;

public class PositionEvent {
    private final int position;

    public PositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
