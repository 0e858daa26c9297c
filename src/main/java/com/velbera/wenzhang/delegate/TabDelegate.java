/*
 * Renders PhraseTabBean entries as tabs and styles the one at selectedPosition as active, with the
 * selected state, bold text, a different text color and a rounded background. A tap moves
 * selectedPosition and redraws all rows so the old tab loses its style. It then passes the tapped
 * index, not the bean, to OnTabClickListener.
 */
package com.velbera.wenzhang.delegate;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbera.wenzhang.DpUtils;
import com.velbera.wenzhang.base.BaseRecyclerViewManager;
import com.velbera.wenzhang.bean.PhraseTabBean;

import java.util.ArrayList;

public class TabDelegate extends BaseRecyclerViewManager<PhraseTabBean> {
    /**
     * Starts at 0, so the first tab shows as active before any tap.
     */
    public int selectedPosition = 0;
    public OnTabClickListener listener;

    public TabDelegate(Fragment fragment, OnTabClickListener listener) {
        super(fragment);
        this.listener = listener;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<PhraseTabBean, BaseViewHolder>(R.layout.cm, new ArrayList()) {
            @Override
            public void convert(BaseViewHolder holder, PhraseTabBean item) {
                // The index from indexOf depends on PhraseTabBean equality; two equal beans would
                // both resolve to the first one's position and share the active style.
                int position = getData().indexOf(item);
                TextView textView = holder.getView(R.id.a0d);
                textView.setText(item.getTabName());
                textView.setSelected(selectedPosition == position);
                textView.setTypeface(selectedPosition == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                textView.setTextColor(ContextCompat.getColor(mContext, selectedPosition == position ? R.color.ip : R.color.bl));

                // 设置背景
                holder.getView(R.id.cj).setBackground(selectedPosition == position ? createSelectedBackground() : null);

                // Selection is updated and a redraw requested before the listener runs, so the
                // listener already sees the new selectedPosition.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        notifyDataSetChanged();

                        if (listener != null) {
                            listener.onItemClick(position);
                        }
                    }
                });
            }
        };
    }

    /**
     * Builds a new rounded rectangle on every call, so each active row gets its own drawable
     * instead of sharing one; inactive rows get a null background instead.
     */
    public final Drawable createSelectedBackground() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(DpUtils.dp2px(5.0F));
        gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.bo));
        return gradientDrawable;
    }

    public interface OnTabClickListener {
        void onItemClick(int position);
    }
}
