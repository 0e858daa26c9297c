package com.velbera.wenzhang;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * BaseRecyclerViewAdapterHelper's item click listener under this package's name.
 */
public interface ItemClickListener extends OnItemClickListener {
}
