package com.velbera.wenzhang;

/**
 * Told when a tab of a flyco tab layout is picked, or picked again.
 */
public interface OnTabSelectListener extends com.flyco.tablayout.listener.OnTabSelectListener {
}
