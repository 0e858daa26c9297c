/*
 * Keeps text fields in insertion order and writes them as one JSON object, with keys and values
 * passed through CipherUtil.encodeValue. get wraps a field's value in a Field, and the value is
 * null for a key that was never put.
 */
package com.velbera.wenzhang;

import java.util.LinkedHashMap;
import java.util.Map;

/** One entry of a char table: named text fields, written as a JSON object in the tables' escaped form. */
public class CharRecord {

    private final Map<String, String> fields = new LinkedHashMap<>();

    public void put(String key, String value) {
        fields.put(key, value);
    }

    public Field get(String key) {
        return new Field(fields.get(key));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            // The builder holds only "{" before the first entry, so a length above 1 means a field
            // is already written and a comma must come first.
            if (builder.length() > 1) {
                builder.append(',');
            }
            builder.append('"').append(CipherUtil.encodeValue(entry.getKey())).append("\":\"")
                    .append(CipherUtil.encodeValue(entry.getValue())).append('"');
        }
        return builder.append('}').toString();
    }

    /**
     * asString gives the stored value unchanged, or null when the key was never put.
     */
    public static class Field {
        private final String value;

        Field(String value) {
            this.value = value;
        }

        public String asString() {
            return value;
        }
    }
}
