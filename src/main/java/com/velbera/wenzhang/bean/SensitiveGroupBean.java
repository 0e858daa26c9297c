/*
 * Serializable, so a group can travel in an Intent or a Bundle; getWords hands out the stored list
 * itself, not a copy.
 */
package com.velbera.wenzhang.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of sensitive words that SensitiveCheckActivity looks for once it is ticked.
 */
public class SensitiveGroupBean implements Serializable {
    private String name;
    private ArrayList<String> words;

    public String getName() {
        return name;
    }

    public ArrayList<String> getWords() {
        return words;
    }
}
