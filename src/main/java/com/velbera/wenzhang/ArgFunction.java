/*
 * Maps one argument of type A to a result of type R through invoke.
 */
package com.velbera.wenzhang;

/** A function of one argument. */
public interface ArgFunction<A, R> {
    R invoke(A arg);
}
