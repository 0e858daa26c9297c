/*
 * Immutable page settings, made through Builder and read directly by GuideBuilder's view, hence
 * the package-private fields. Each setter only stores its value. Unset ints stay 0 and unset
 * objects stay null, except the border.
 */
package com.velbera.wenzhang;

import android.view.View;

import java.util.List;

/** One page of a guide: the view left clear (by id), the bubble shown beside it and how it looks. */
public class GuidePage {
    final int targetId;
    final View bubble;
    final BubbleBorder border;
    /**
     * The default of 0 gives square hole corners.
     */
    final int cornerRadius;
    /**
     * Stored as given, not copied.
     */
    final List<GuideIds> targets;
    /**
     * Non-null lets the back key close the whole guide on this page; null leaves back to the
     * activity.
     */
    final DismissBehavior dismissBehavior;

    GuidePage(Builder builder) {
        targetId = builder.targetId;
        bubble = builder.bubble;
        // A missing border becomes one built from zeros, so the guide view can read its fields
        // without a null check.
        border = builder.border == null ? new BubbleBorder(0, 0, 0) : builder.border;
        cornerRadius = builder.cornerRadius;
        targets = builder.targets;
        dismissBehavior = builder.dismissBehavior;
    }

    public static class Builder {
        private int targetId;
        private View bubble;
        private BubbleBorder border;
        private int cornerRadius;
        private List<GuideIds> targets;
        private DismissBehavior dismissBehavior;

        public void setTargetId(int targetId) {
            this.targetId = targetId;
        }

        public void setBubble(View bubble) {
            this.bubble = bubble;
        }

        public void setBorder(BubbleBorder border) {
            this.border = border;
        }

        /** In dp. */
        public void setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
        }

        public void setTargets(List<GuideIds> targets) {
            this.targets = targets;
        }

        public void setDismissBehavior(DismissBehavior dismissBehavior) {
            this.dismissBehavior = dismissBehavior;
        }

        public GuidePage build() {
            return new GuidePage(this);
        }
    }
}
