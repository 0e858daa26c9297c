/*
 * A one-method callback for a pull-down refresh, handed the layout that fired it.
 */
package com.velbera.wenzhang;

import androidx.annotation.NonNull;

/** Told when the user pulls a RefreshLayout down. */
public interface RefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
