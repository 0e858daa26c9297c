/*
 * Attaches a PagerSnapHelper to a RecyclerView and, on every scroll callback, rescales the visible
 * children by their distance from the list's horizontal centre. getCurrentItemPos asks the same
 * snap helper for its snap view, so attachToRecyclerView must be called before it.
 */
package com.velbera.wenzhang;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal list snap one card into the middle, shrinking the cards beside it, and tells
 * which card is there.
 */
public class CardScaleHelper {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private RecyclerView mRecyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                scaleCards();
            }
        });
    }

    /** The position of the card snapped in the middle; the first card before any is laid out. */
    public int getCurrentItemPos() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        View view = mSnapHelper.findSnapView(layoutManager);
        // findSnapView gives null when no child is laid out, and position 0 is returned then.
        return view == null ? 0 : layoutManager.getPosition(view);
    }

    // A card shrinks by up to 10 % as its centre moves one card width away from the middle.
    private void scaleCards() {
        float middle = mRecyclerView.getWidth() / 2F;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View card = mRecyclerView.getChildAt(i);
            // Distance is measured in card widths, and max(1, …) keeps a zero-width card from
            // dividing by zero. Example: a 300 px card whose centre is 150 px off the middle has
            // distance 0.5 and scale 1 - 0.1 * 0.5 = 0.95.
            float distance = Math.abs(card.getLeft() + card.getWidth() / 2F - middle) / Math.max(1, card.getWidth());
            // min(1, distance) caps the shrink at 0.9 for any card that is a card width or more
            // away.
            float scale = 1 - 0.1F * Math.min(1, distance);
            card.setScaleX(scale);
            card.setScaleY(scale);
        }
    }
}
