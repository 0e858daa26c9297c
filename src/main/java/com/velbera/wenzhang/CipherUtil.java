/*
 * Escapes text into the tables' JSON form, and cuts a sample string into fixed-size entries
 * counted in code points. The three generate methods differ only in the entry size they pass to
 * split.
 */
package com.velbera.wenzhang;

/**
 * Text of the char tables: the escaped form their JSON carries, and the split of a sample of styled
 * characters into the entries of a table.
 */
public class CipherUtil {

    /** The whole text in the tables' escaped form. */
    public static String encodeText(String text) {
        return encodeValue(text);
    }

    /**
     * Printable ASCII stays as it is; every other char (quote and backslash too) becomes a JSON
     * escape, so "ａ" gives "\uff41".
     */
    public static String encodeValue(String value) {
        StringBuilder builder = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c >= 0x20 && c < 0x7f && c != '"' && c != '\\') {
                builder.append(c);
            } else {
                // Works on UTF-16 chars, so a character outside the BMP becomes two escapes, one
                // per surrogate. Control chars and DEL are escaped as well.
                builder.append(String.format("\\u%04x", (int) c));
            }
        }
        return builder.toString();
    }

    /** n entries of one code point each. */
    public static String[] generateSingleTable(int n, String text) {
        return split(n, 1, text);
    }

    /** n entries of two code points each, for a character followed by its mark. */
    public static String[] generateDoubleTable(int n, String text) {
        return split(n, 2, text);
    }

    /** The sample cut into n parts of the same number of code points; a remainder is left out. */
    public static String[] generateTable(int n, String text) {
        // Example: a sample of 10 code points with n = 3 gives size 3 and three entries, and the
        // tenth code point is dropped. An n of 0 throws ArithmeticException from this division.
        return split(n, text.codePointCount(0, text.length()) / n, text);
    }

    private static String[] split(int n, int size, String text) {
        // Checks before any slicing: a size below 1 (a sample shorter than n in generateTable) is
        // rejected, and so is a sample with fewer than n * size code points. Because of this
        // check, offsetByCodePoints never runs past the end.
        if (size < 1 || text.codePointCount(0, text.length()) < n * size) {
            throw new IllegalArgumentException("sample too short for " + n + " entries");
        }
        String[] table = new String[n];
        int start = 0;
        for (int i = 0; i < n; i++) {
            // offsetByCodePoints turns the code-point count into a char index, so surrogate pairs
            // are never split between entries.
            int end = text.offsetByCodePoints(start, size);
            table[i] = text.substring(start, end);
            start = end;
        }
        return table;
    }
}
