/*
 * Creates both DAOs once over the same DatabaseHelper and always hands out those same instances.
 * DatabaseHelper builds the session in its constructor and uses the DAOs to create the tables.
 */
package com.velbera.wenzhang;

import com.velbera.wenzhang.bean.PhraseTabBeanDao;
import com.velbera.wenzhang.bean.SentenceTabJsonBeanDao;

/**
 * The DAOs of the app's database.
 */
public class DaoSession {
    private final PhraseTabBeanDao mPhraseTabBeanDao;
    private final SentenceTabJsonBeanDao mSentenceTabJsonBeanDao;

    /**
     * Package-private, so only classes in this package, such as DatabaseHelper, can make sessions.
     */
    DaoSession(DatabaseHelper helper) {
        mPhraseTabBeanDao = new PhraseTabBeanDao(helper);
        mSentenceTabJsonBeanDao = new SentenceTabJsonBeanDao(helper);
    }

    public PhraseTabBeanDao getPhraseTabBeanDao() {
        return mPhraseTabBeanDao;
    }

    public SentenceTabJsonBeanDao getSentenceTabJsonBeanDao() {
        return mSentenceTabJsonBeanDao;
    }
}
