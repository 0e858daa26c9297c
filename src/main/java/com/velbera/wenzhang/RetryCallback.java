/*
 * A one-method callback interface whose onRetry takes no arguments and returns nothing.
 */
package com.velbera.wenzhang;

public interface RetryCallback {
    void onRetry();
}
