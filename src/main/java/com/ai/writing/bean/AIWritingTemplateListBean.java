/*
 * Read-only holder for one list entry, with getters only. count is kept as a String, so callers
 * must parse it before any arithmetic; isVIP reads the vip field, which is false unless the data
 * sets it.
 */
package com.ai.writing.bean;

import java.io.Serializable;

/**
 * One entry of the writing-robot template list: its name, the file its template is downloaded
 * from, an icon (may be empty), how often it was used, and whether it needs VIP.
 */
public class AIWritingTemplateListBean implements Serializable {
    private String templateName;
    private String templateFile;
    private String icon;
    private String count;
    private boolean vip;

    public String getTemplateName() {
        return templateName;
    }

    public String getTemplateFile() {
        return templateFile;
    }

    public String getIcon() {
        return icon;
    }

    public String getCount() {
        return count;
    }

    public boolean isVIP() {
        return vip;
    }
}
