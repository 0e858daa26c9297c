/*
 * A fragment-only list manager that also finds the RefreshLayout so and forwards refresh control
 * to it: enabling, the pull listener and stopping the spinner. It also toggles the adapter's empty
 * view and reads the search field's text by walking up from the refresh layout.
 */
package com.velbera.wenzhang.base;

import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.velbera.wenzhang.RefreshLayout;
import com.velbera.wenzhang.RefreshListener;

/**
 * A list manager whose list sits in a RefreshLayout (R.id.so) of the fragment's view, below a search
 * field (R.id.hg) somewhere around it.
 */
public abstract class BaseRefreshRecyclerViewManager<T> extends BaseRecyclerViewManager<T> {

    private final RefreshLayout mRefreshLayout;

    public BaseRefreshRecyclerViewManager(Fragment fragment) {
        super(fragment);
        // Looked up after super, because the base constructor needs the fragment's view too; both
        // lookups throw if the view does not exist.
        mRefreshLayout = fragment.requireView().findViewById(R.id.so);
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnabled(enabled);
    }

    public void setOnRefreshListener(RefreshListener listener) {
        // Wraps the listener so it receives this RefreshLayout; a second call replaces the first
        // listener.
        mRefreshLayout.setOnRefreshListener(() -> listener.onRefresh(mRefreshLayout));
    }

    public void finishRefresh() {
        // Every refresh must end with this call, or the spinner keeps turning.
        mRefreshLayout.setRefreshing(false);
    }

    public void setEmptyVisible(boolean visible) {
        getAdapter().setUseEmpty(visible);
    }

    /** Redraws the list; may be called off the main thread. */
    public void notifyDataChanged() {
        ThreadUtils.runOnUiThread(() -> getAdapter().notifyDataSetChanged());
    }

    /** The current text of the nearest search field around the list, or null without one. */
    public String getSearchValue() {
        // Searches each ancestor's subtree, moving outward, so the first hg found is the one
        // nearest the list; an hg that is not a TextView is passed over.
        for (ViewParent parent = mRefreshLayout.getParent(); parent instanceof View; parent = parent.getParent()) {
            View field = ((View) parent).findViewById(R.id.hg);
            if (field instanceof TextView) {
                return ((TextView) field).getText().toString();
            }
        }
        return null;
    }
}
