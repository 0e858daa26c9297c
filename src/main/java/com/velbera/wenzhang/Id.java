package com.velbera.wenzhang;

/**
 * Marks the id field of a bean.
 */
public @interface Id {
}
