/*
 * Maps PhraseTabBean to the phrase_tab table through AbstractDao, passing the two queryable
 * properties. Callers filter a screen's tabs with Properties.ParentId and Properties.TabName,
 * whose names match the bean's fields.
 */
package com.velbera.wenzhang.bean;

import android.database.sqlite.SQLiteOpenHelper;

import com.velbera.wenzhang.AbstractDao;
import com.velbera.wenzhang.Property;

/**
 * The phrase tabs table, queried by class type (ParentId) and tab name.
 */
public class PhraseTabBeanDao extends AbstractDao<PhraseTabBean> {

    public static class Properties {
        public static final Property ParentId = new Property("parentId");
        public static final Property TabName = new Property("tabName");
    }

    public PhraseTabBeanDao(SQLiteOpenHelper helper) {
        super(helper, "phrase_tab", PhraseTabBean.class, Properties.ParentId, Properties.TabName);
    }
}
