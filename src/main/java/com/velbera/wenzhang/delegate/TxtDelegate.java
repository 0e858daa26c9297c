/*
 * Lists SpecialWordEntity texts with single selection and a gap below each row. A tap marks the
 * row selected, redraws the list, vibrates briefly and hands the row's displayed text to
 * OnTextSelectListener. clearSelection resets the choice to none.
 */
package com.velbera.wenzhang.delegate;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbera.wenzhang.DpUtils;
import com.velbera.wenzhang.base.BaseRefreshRecyclerViewManager;
import com.velbera.wenzhang.entity.SpecialWordEntity;

import java.util.ArrayList;

public class TxtDelegate extends BaseRefreshRecyclerViewManager {
    public OnTextSelectListener listener;
    /**
     * -1 means no row is selected, which is the starting state.
     */
    public int selectedPosition = -1;

    public TxtDelegate(Fragment fragment, OnTextSelectListener listener) {
        super(fragment);
        this.listener = listener;
    }

    /**
     * Only resets the index and does not notify the adapter, so rows already drawn keep their
     * selected look until they are next bound.
     */
    public void clearSelection() {
        selectedPosition = -1;
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new BaseQuickAdapter<SpecialWordEntity, BaseViewHolder>(R.layout.cn, new ArrayList()) {

            @Override
            public void convert(BaseViewHolder holder, SpecialWordEntity entity) {
                int position = getData().indexOf(entity);
                TextView textView = holder.getView(R.id.a0i);
                textView.setText(entity.getTxt());
                textView.setSelected(position == selectedPosition);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void onClick(View v) {
                        selectedPosition = position;
                        notifyDataSetChanged();

                        // VibrateUtils takes milliseconds, so this is a 50 ms buzz, queued after
                        // the redraw request.
                        VibrateUtils.vibrate(50L);
                        if (listener != null) {
                            // Passes the text read back from the view, not the entity, so the
                            // listener gets exactly what the row shows.
                            listener.onTextSelected(textView.getText());
                        }
                    }
                });
            }
        };
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom edge gets space, so the gap sits under every row, including the
                // last.
                outRect.bottom = DpUtils.dp2px(5.0F);
            }
        };
    }

    public interface OnTextSelectListener {
        void onTextSelected(CharSequence charSequence);
    }
}
