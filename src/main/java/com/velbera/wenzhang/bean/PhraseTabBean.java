/*
 * Read-only holder for one phrase tab; getData returns the stored list itself, so changes made to
 * that list show through the bean.
 */
package com.velbera.wenzhang.bean;

import java.util.List;

/**
 * One tab of phrases: its name, the class type it belongs to (parentId, 0-3) and its phrases.
 */
public class PhraseTabBean {
    private String tabName;
    private int parentId;
    private List<String> data;

    public String getTabName() {
        return tabName;
    }

    public int getParentId() {
        return parentId;
    }

    public List<String> getData() {
        return data;
    }
}
