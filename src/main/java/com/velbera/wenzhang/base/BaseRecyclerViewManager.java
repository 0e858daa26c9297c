/*
 * Base for objects that drive a RecyclerView with the id sm, found in an activity or in a
 * fragment's view. The constructor sets the adapter, layout manager and optional decoration once.
 * Data then goes in and out through the adapter, and setList, clear and clearList are only
 * aliases.
 */
package com.velbera.wenzhang.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Runs the list (R.id.sm) of its host's view: attaches the adapter, layout manager and decoration
 * the subclass creates. They are created in this constructor, before the subclass's own fields
 * are set, so they may read those fields only later (when binding or clicked).
 */
public abstract class BaseRecyclerViewManager<T> {
    public final Context mContext;
    public final RecyclerView mRecyclerView;
    private final BaseQuickAdapter mAdapter;

    public BaseRecyclerViewManager(Activity activity) {
        this(activity, activity.findViewById(R.id.sm));
    }

    public BaseRecyclerViewManager(Fragment fragment) {
        // requireView throws unless the fragment's view exists, so a manager must be built from
        // onViewCreated or later.
        this(fragment.requireContext(), fragment.requireView().findViewById(R.id.sm));
    }

    private BaseRecyclerViewManager(Context context, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
        mAdapter = createAdapter();
        recyclerView.setLayoutManager(createLayoutManager());
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(mAdapter);
    }

    public abstract BaseQuickAdapter createAdapter();

    /**
     * The default is a vertical list; override this for a grid or another layout.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        // Null means no decoration is added.
        return null;
    }

    public BaseQuickAdapter getAdapter() {
        return mAdapter;
    }

    @SuppressWarnings("unchecked")
    public List<T> getData() {
        // An unchecked cast: the raw adapter's list is returned as List<T> without any check.
        return mAdapter.getData();
    }

    @SuppressWarnings("unchecked")
    public void setData(List<T> list) {
        // setList replaces all the rows at once.
        mAdapter.setList(list);
    }

    public void setList(List<T> list) {
        setData(list);
    }

    public void clear() {
        // Passing null relies on the adapter's setList turning it into an empty list.
        setData(null);
    }

    public void clearList() {
        clear();
    }

    /**
     * Shown in place of the rows while the list is empty.
     */
    public void setEmptyView(View view) {
        // The adapter shows this view only while its empty view is enabled; see setEmptyVisible in
        // the refresh subclass.
        mAdapter.setEmptyView(view);
    }
}
