/*
 * Read-only holder of a sentence tab; type has no getter, and CreativeSentencesActivity filters on
 * it through SentenceTabJsonBeanDao.Properties.Type.
 */
package com.velbera.wenzhang.bean;

import java.util.List;

/**
 * One tab of sentences: its name, the type of sentence screen it belongs to and its sentences.
 */
public class SentenceTabJsonBean {
    private String tabName;
    private int type;
    private List<SentenceJsonBean> data;

    public String getTabName() {
        return tabName;
    }

    public List<SentenceJsonBean> getData() {
        return data;
    }
}
