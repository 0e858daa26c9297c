/*
 * Wires a BaseRecyclerViewManager list of strings to the item_phrase layout; each bound row gets a
 * click listener that passes its phrase to the CopyListener given at construction.
 */
package com.velbera.wenzhang.delegate;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbera.wenzhang.base.BaseRecyclerViewManager;

import java.util.ArrayList;

/**
 * The phrases of one tab; tapping one hands it to the CopyListener. Short ones (颜字, class type 1,
 * and 符号, class type 3) stand in a grid, the others one a row.
 */
public class PhraseDelegate extends BaseRecyclerViewManager<String> {
    private final CopyListener mListener;

    public PhraseDelegate(Fragment fragment, int parentId, CopyListener listener) {
        super(fragment);
        mListener = listener;
        // Class type 3 gives four columns, 1 gives two, and any other value gives one. The layout
        // manager is set only here, so the column count is fixed for the life of the delegate.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, parentId == 3 ? 4 : parentId == 1 ? 2 : 1));
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_phrase, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                holder.setText(R.id.w9, item);
                // The listener is replaced on every bind, so a recycled row reports the phrase it
                // now shows, not an earlier one.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mListener.onCopy(item);
                    }
                });
            }
        };
    }

    public interface CopyListener {
        void onCopy(CharSequence text);
    }
}
