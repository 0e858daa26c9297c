/*
 * Sizes horizontal cards in two steps. attach runs at view creation, fixes the card width and
 * stores the margins; apply runs at each bind and sets the margins for the item's position. apply
 * reads the fields attach sets, so attach must run first.
 */
package com.velbera.wenzhang;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the cards of a horizontal list that spans the screen: each card takes 80 % of the width,
 * cards stand 16 dp apart, and the first and last cards get the side margin that lets them sit in
 * the middle.
 */
public class ItemStyleHelper {
    private int mSideMargin;
    private int mSpacing;

    public void attach(ViewGroup parent, View itemView) {
        int width = parent.getResources().getDisplayMetrics().widthPixels;
        // On a 1080 px screen, a card is 864 px and the side margin 108 px. At density 3 the
        // spacing is 48 px, half of it on each side of a gap.
        int cardWidth = (int) (width * 0.8F);
        mSideMargin = (width - cardWidth) / 2;
        mSpacing = DpUtils.dp(16);
        itemView.getLayoutParams().width = cardWidth;
    }

    public void apply(View itemView, int position, int count) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // A single item (count 1) gets the side margin on both sides.
        lp.leftMargin = position == 0 ? mSideMargin : mSpacing / 2;
        lp.rightMargin = position == count - 1 ? mSideMargin : mSpacing / 2;
        itemView.setLayoutParams(lp);
    }
}
