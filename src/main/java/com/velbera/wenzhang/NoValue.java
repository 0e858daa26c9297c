/*
 * The constructor is private and nothing here makes an instance, so such callbacks can only return
 * null.
 */
package com.velbera.wenzhang;

/** The result type of callbacks that return nothing. */
public final class NoValue {
    private NoValue() {
    }
}
