/*
 * Read-only holder that pairs a template's text with the keys it needs; nothing here checks that
 * every key in getReplace appears in the text.
 */
package com.ai.writing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A writing template: the keys the user fills, and the text that TemplateRenderer fills with
 * them ("{key}" for a key, "[a|b]" for alternatives).
 */
public class AIWritingTemplateBean implements Serializable {
    private List<AIWritingTemplateReplaceKeyBean> replace;
    private String template;

    public List<AIWritingTemplateReplaceKeyBean> getReplace() {
        return replace;
    }

    public String getTemplate() {
        return template;
    }
}
