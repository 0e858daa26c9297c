/*
 * Shows a horizontal strip of square, tappable icons, one per drawable resource id in the adapter
 * data, and tints the icon at selectedPosition differently from the rest. createAdapter binds each
 * id to a square cell sized from the screen width. A tap reports the id to the
 * SliceSelectListener, then moves selectedPosition and redraws every row so the old highlight
 * clears. refreshSelection lets outside code move the highlight without a tap.
 */
package com.velbera.wenzhang.delegate;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbera.wenzhang.DpUtils;
import com.velbera.wenzhang.ScreenUtil;
import com.velbera.wenzhang.SliceSelectListener;
import com.velbera.wenzhang.base.BaseRecyclerViewManager;

import java.util.ArrayList;

public class SliceShapeDelegate extends BaseRecyclerViewManager {
    /**
     * Index of the tinted cell; as an int field it starts at 0, so the first icon is highlighted
     * before any tap.
     */
    public int selectedPosition;
    public SliceSelectListener listener;
    public int padding;

    public SliceShapeDelegate(Activity activity, SliceSelectListener listener) {
        super(activity);
        this.listener = listener;
        this.padding = DpUtils.dp2px(5.0F);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.ca, new ArrayList()) {
            @Override
            public void convert(BaseViewHolder holder, Integer item) {
                // Position comes from indexOf, so if one drawable id appears twice, both cells
                // take the first one's index and are tinted together.
                int position = getData().indexOf(item);
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Square cell a sixth of the screen width; for example, a 1080 px wide screen
                // gives 180 x 180 cells, so six fill the strip.
                layoutParams.height = layoutParams.width = ScreenUtil.getScreenWidth() / 6;
                holder.itemView.setLayoutParams(layoutParams);
                ImageView imageView = holder.getView(R.id.jr);
                imageView.setPadding(padding, padding, padding, padding);
                imageView.setImageResource(item);
                imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(mContext, selectedPosition == position ? R.color.ip : R.color.white)));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onSliceSelected(item);
                        }
                        selectedPosition = position;
                        notifyDataSetChanged();
                    }
                });
            }
        };
    }

    /**
     * There is no bounds check: an index that no cell has, such as -1, leaves every icon untinted.
     */
    public void refreshSelection(int index) {
        this.selectedPosition = index;
        getAdapter().notifyDataSetChanged();
    }
}
