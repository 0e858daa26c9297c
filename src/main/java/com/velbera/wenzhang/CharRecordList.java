/*
 * An ArrayList of CharRecord whose toString writes each record's JSON on its own line inside
 * square brackets.
 */
package com.velbera.wenzhang;

import java.util.ArrayList;

/** A char table: its records in order, written as a JSON array with one record a line. */
public class CharRecordList extends ArrayList<CharRecord> {

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        for (int i = 0; i < size(); i++) {
            builder.append(i == 0 ? "\n" : ",\n").append(get(i));
        }
        // An empty list gives "[]", and two records give "[\n{…},\n{…}\n]".
        return builder.append(isEmpty() ? "]" : "\n]").toString();
    }
}
