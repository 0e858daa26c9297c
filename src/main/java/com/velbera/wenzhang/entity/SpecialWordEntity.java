/*
 * Immutable holder of one styled text string, read back through getTxt.
 */
package com.velbera.wenzhang.entity;

/** One styled variant of the typed text, a row of a word page. */
public class SpecialWordEntity {

    private final String txt;

    public SpecialWordEntity(String txt) {
        this.txt = txt;
    }

    public String getTxt() {
        return txt;
    }
}
