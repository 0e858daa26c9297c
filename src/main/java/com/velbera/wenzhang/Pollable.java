/*
 * Since null means empty, a null item cannot be told apart from the end.
 */
package com.velbera.wenzhang;

/**
 * Something items can be taken from in turn; poll gives the next one, or null when there is none.
 */
public interface Pollable<T> {
    T poll();
}
