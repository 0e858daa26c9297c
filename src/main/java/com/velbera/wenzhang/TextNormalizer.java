/*
 * One static method; the text must not be null, because trim is called on it directly.
 */
package com.velbera.wenzhang;

/**
 * Tidies recognised or typed text: outer spaces are dropped and inner runs of white space become
 * one space, e.g. "  Ann   Lee " gives "Ann Lee".
 */
public final class TextNormalizer {

    public static String normalize(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }
}
