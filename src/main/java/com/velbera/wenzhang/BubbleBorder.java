/*
 * Holds three fixed dp spacings of a guide page. They are set once in the constructor and read
 * directly by classes of the same package.
 */
package com.velbera.wenzhang;

/**
 * Space of a guide page, in dp: the clear area reaches paddingX and paddingY beyond its target view,
 * and the bubble keeps gap away from that area.
 */
public class BubbleBorder {
    final int paddingX;
    final int paddingY;
    final int gap;

    public BubbleBorder(int paddingX, int paddingY, int gap) {
        this.paddingX = paddingX;
        this.paddingY = paddingY;
        this.gap = gap;
    }
}
