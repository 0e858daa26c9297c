/*
 * Maps SentenceTabJsonBean to the sentence_tab table through AbstractDao, with Type and TabName as
 * the query properties. CreativeSentencesActivity reads the tabs of one screen with
 * Properties.Type.eq(type) on its query builder.
 */
package com.velbera.wenzhang.bean;

import android.database.sqlite.SQLiteOpenHelper;

import com.velbera.wenzhang.AbstractDao;
import com.velbera.wenzhang.Property;

/**
 * The sentence tabs table, queried by screen type and tab name.
 */
public class SentenceTabJsonBeanDao extends AbstractDao<SentenceTabJsonBean> {

    public static class Properties {
        public static final Property Type = new Property("type");
        public static final Property TabName = new Property("tabName");
    }

    public SentenceTabJsonBeanDao(SQLiteOpenHelper helper) {
        super(helper, "sentence_tab", SentenceTabJsonBean.class, Properties.Type, Properties.TabName);
    }
}
