/*
 * Gathers conditions and hands them to the DAO's query as one AND-joined selection with bound
 * arguments.
 */
package com.velbera.wenzhang;

import java.util.ArrayList;
import java.util.List;

/**
 * A query on one DAO's table: the rows meeting all the conditions given to where, in the order
 * they were stored.
 */
public class QueryBuilder<T> {
    private final AbstractDao<T> mDao;
    private final List<Property.Condition> mConditions = new ArrayList<>();

    QueryBuilder(AbstractDao<T> dao) {
        mDao = dao;
    }

    public QueryBuilder<T> where(Property.Condition... conditions) {
        for (Property.Condition condition : conditions) {
            // Appends, so conditions build up over several where calls on the same builder.
            mConditions.add(condition);
        }
        return this;
    }

    public List<T> list() {
        StringBuilder selection = new StringBuilder();
        String[] args = new String[mConditions.size()];
        for (int i = 0; i < args.length; i++) {
            // Two conditions give "a = ? AND b = ?", with the args in the same order.
            selection.append(i == 0 ? "" : " AND ").append(mConditions.get(i).sql);
            args[i] = mConditions.get(i).arg;
        }
        // With no conditions, the selection passed is null and args is empty.
        return mDao.query(args.length == 0 ? null : selection.toString(), args);
    }

    /** The first matching row, or null when none matches. */
    public T unique() {
        // Fetches the whole list and keeps only its first row.
        List<T> list = list();
        return list.isEmpty() ? null : list.get(0);
    }
}
