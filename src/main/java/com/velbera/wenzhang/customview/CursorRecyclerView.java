/*
 * A horizontal strip that inflates a layout holding a RecyclerView and an indicator image, sizes
 * both from the screen width, and reports which item the list snaps to. Every constructor ends in
 * initView, which attaches a LinearSnapHelper before registering the scroll listener that asks
 * that helper for the snapped view, then resizes the views and adds the inflated tree as this
 * layout's child. Callers learn the selection only through the listener given to
 * setOnSelectListener.
 */
package com.velbera.wenzhang.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.velbera.wenzhang.OnSelectListener;
import com.velbera.wenzhang.ScreenUtil;

public class CursorRecyclerView extends RelativeLayout {
    public RecyclerView recyclerView;
    public ImageView indicatorView;
    /**
     * Stays null until setOnSelectListener is called; the scroll callback checks for null, so
     * without a listener nothing is reported.
     */
    public OnSelectListener onSelectListener;
    public LinearSnapHelper snapHelper;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public CursorRecyclerView(Context context) {
        this(context, null);
    }

    public CursorRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CursorRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * On a 1080 px wide screen the indicator becomes a 37 px square (1080 × 0.035 = 37.8, cut by
     * the int cast) and the list spans 1080 px.
     */
    public final void resizeViews() {
        ViewGroup.LayoutParams ivParams = indicatorView.getLayoutParams();
        ivParams.width = ivParams.height = (int) (ScreenUtil.getScreenWidth() * .035f);
        indicatorView.setLayoutParams(ivParams);

        // The cast holds only if the RecyclerView's parent in the inflated layout is a
        // RelativeLayout; otherwise this throws ClassCastException.
        RelativeLayout.LayoutParams rvParams = (LayoutParams) recyclerView.getLayoutParams();
        rvParams.width = ScreenUtil.getScreenWidth();
        // getScreenWidth() is integral here, so the division truncates: 1080 gives 120 px.
        rvParams.height = ScreenUtil.getScreenWidth() / 9;
        recyclerView.setLayoutParams(rvParams);
    }

    public final void initView(Context context) {
        // Inflated without a parent, so the root view gets its layout params only from the addView
        // call at the end.
        View view = LayoutInflater.from(context).inflate(R.layout.cq, null, false);
        indicatorView = view.findViewById(R.id.lp);
        recyclerView = view.findViewById(R.id.sn);
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // When scrolling settles, report the adapter position of the snapped item
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The listener hears only once scrolling, including the snap settle, has stopped.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }

                // With no children there is nothing to snap to.
                if (recyclerView.getChildCount() <= 0) {
                    return;
                }

                try {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();

                    if (manager == null) {
                        return;
                    }

                    View snapView = snapHelper.findSnapView(manager);

                    if (snapView == null) {
                        return;
                    }

                    // This can be RecyclerView.NO_POSITION (-1) while the item awaits a layout
                    // pass; it is passed on unchanged.
                    int snapPosition = ((RecyclerView.LayoutParams) snapView.getLayoutParams()).getViewAdapterPosition();

                    if (onSelectListener != null) {
                        onSelectListener.onSelect(snapPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        resizeViews();

        // The width is fixed to the screen width and the height wraps, so the strip's height
        // follows the list height set in resizeViews.
        addView(view, new LayoutParams(ScreenUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
