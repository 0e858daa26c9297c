/*
 * Extends RxJava's Consumer under this package's name without adding anything; accept may throw
 * Exception.
 */
package com.velbera.wenzhang;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
