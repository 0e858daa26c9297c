/*
 * An immutable event that carries one int type, set at construction.
 */
package com.velbera.wenzhang;

public class ClassTypeEvent {
    private final int type;

    public ClassTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
