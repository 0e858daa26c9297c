/*
 * Read-only holder of one sentence's text, exposed through getCharValue.
 */
package com.velbera.wenzhang.bean;

/**
 * One sentence of a sentence tab.
 */
public class SentenceJsonBean {
    private String charValue;

    public String getCharValue() {
        return charValue;
    }
}
