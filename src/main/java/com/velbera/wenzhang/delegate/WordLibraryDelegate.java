/*
 * Lists SynonymsLibraryBean entries and routes taps on each row to OnSynonymActionListener. Each
 * bean's isEditable flag drives the row: editable entries show the remove and edit buttons,
 * non-editable ones show only the get button, and the icon differs between the two. No selection
 * state is kept. Every bind installs fresh click listeners that capture the bean being bound, so a
 * recycled row reports its current bean.
 */
package com.velbera.wenzhang.delegate;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbera.wenzhang.DpUtils;
import com.velbera.wenzhang.base.BaseRecyclerViewManager;
import com.velbera.wenzhang.bean.SynonymsLibraryBean;

import java.util.ArrayList;

public class WordLibraryDelegate extends BaseRecyclerViewManager {
    public interface OnSynonymActionListener {
        void onEdit(SynonymsLibraryBean bean);

        void onRemove(SynonymsLibraryBean bean);

        void onSelect(SynonymsLibraryBean bean);
    }

    /**
     * Final and set once in the constructor; every click handler still checks it for null, so
     * passing null makes all taps no-ops.
     */
    public final OnSynonymActionListener listener;

    public WordLibraryDelegate(Activity activity, OnSynonymActionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Bottom offset only, which adds the same gap under each row, including the last.
                outRect.bottom = DpUtils.dp2px(5.0F);
            }
        };
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // Created with an empty list, so no rows show until data is supplied.
        return new BaseQuickAdapter<SynonymsLibraryBean, BaseViewHolder>(R.layout.co, new ArrayList()) {

            @Override
            public void convert(BaseViewHolder holder, SynonymsLibraryBean synonym) {
                // bind data
                holder.setImageResource(R.id.l4, synonym.isEditable() ? R.drawable.gn : R.drawable.go);
                holder.setText(R.id.xt, synonym.getName());

                // action buttons
                View remove = holder.getView(R.id.lt);
                View edit = holder.getView(R.id.lr);
                View get = holder.getView(R.id.mn);

                // Remove and edit share one visibility and get takes the opposite, so each row
                // shows exactly one action set.
                remove.setVisibility(synonym.isEditable() ? View.VISIBLE : View.GONE);
                edit.setVisibility(synonym.isEditable() ? View.VISIBLE : View.GONE);
                get.setVisibility(synonym.isEditable() ? View.GONE : View.VISIBLE);


                // Remove, edit and get each hand the bound bean to their own callback; this
                // adapter changes no data itself.
                remove.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onRemove(synonym);
                        }
                    }
                });
                edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEdit(synonym);
                        }
                    }
                });
                get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSelect(synonym);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // A tap on the row body of an editable entry calls onEdit, the same
                            // as its edit button. A non-editable entry calls onSelect, the same
                            // as get.
                            if (synonym.isEditable())
                                listener.onEdit(synonym);
                            else listener.onSelect(synonym);
                        }
                    }
                });
            }
        };
    }
}
