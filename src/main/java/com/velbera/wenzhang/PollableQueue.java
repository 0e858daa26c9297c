/*
 * Extends Pollable and redeclares its poll method, returning one T.
 */
package com.velbera.wenzhang;

public interface PollableQueue<T> extends Pollable<T> {
    @Override
    T poll();
}
