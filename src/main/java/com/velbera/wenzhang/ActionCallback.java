/*
 * A callback with no arguments and no result, run through onAction.
 */
package com.velbera.wenzhang;

public interface ActionCallback {
    void onAction();
}
