/*
 * Read-only pair of a key string and its description; getKey gives the name that is matched in the
 * template text.
 */
package com.ai.writing.bean;

import java.io.Serializable;

/**
 * One key of a writing template and the description shown beside its input.
 */
public class AIWritingTemplateReplaceKeyBean implements Serializable {
    private String key;
    private String des;

    public String getKey() {
        return key;
    }

    public String getDes() {
        return des;
    }
}
