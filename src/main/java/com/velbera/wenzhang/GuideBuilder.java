/*
 * Builds a guide from page suppliers and shows it as one full-window view added to the activity's
 * decor view. show starts at page 0, and each page's supplier runs only when that page is reached.
 * Layout then computes the clear hole around the target and places the bubble, which is the view's
 * only child. A tap, or back on a page with a dismiss behaviour, advances or closes; closing
 * removes the view and calls onDismiss. The mask colour must be set before show, because it is
 * read only when the view is created.
 */
package com.velbera.wenzhang;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xujiaji.happybubble.BubbleLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows guide pages one after another over an activity: the window is masked with a colour except
 * around the page's target view, and the page's bubble sits beside that view on the side its arrow
 * points from. A tap moves to the next page; after the last one the guide closes.
 */
public class GuideBuilder {
    /**
     * The constructor is private, so GuideBuilder.Companion.from(activity) is how callers get a
     * builder.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public GuideBuilder from(Activity activity) {
            return new GuideBuilder(activity);
        }
    }

    private final Activity activity;
    private final List<PageSupplier<GuidePage>> pages = new ArrayList<>();
    /**
     * An ARGB value, giving black at about half opacity.
     */
    private int maskColor = 0x80000000;
    private ArgFunction<Integer, NoValue> onShow;
    private PageSupplier<NoValue> onDismiss;

    private GuideBuilder(Activity activity) {
        this.activity = activity;
    }

    public void addPage(PageSupplier<GuidePage> page) {
        pages.add(page);
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    /** Called with the index of each page as it is shown. */
    public void setOnShow(ArgFunction<Integer, NoValue> onShow) {
        this.onShow = onShow;
    }

    public void setOnDismiss(PageSupplier<NoValue> onDismiss) {
        this.onDismiss = onDismiss;
    }

    public void show() {
        // With no pages nothing is added, and neither onShow nor onDismiss fires.
        if (pages.isEmpty()) return;
        GuideView view = new GuideView();
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.showPage(0);
    }

    private final class GuideView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole = new RectF();
        /**
         * Read once per guide view. Paddings, gap and corner radius are all in dp and get
         * multiplied by this.
         */
        private final float density = activity.getResources().getDisplayMetrics().density;
        private GuidePage page;
        private int index;

        GuideView() {
            super(activity);
            // FrameLayout skips onDraw by default, and the mask is drawn there.
            setWillNotDraw(false);
            // Lets requestFocus succeed in touch mode, so the back key reaches dispatchKeyEvent.
            setFocusableInTouchMode(true);
            paint.setColor(maskColor);
            // Under even-odd fill the inner round rect is left unpainted, which is what makes the
            // hole.
            path.setFillType(Path.FillType.EVEN_ODD);
            // A tap anywhere on the guide moves one page on; past the last page, showPage closes.
            setOnClickListener(v -> showPage(index + 1));
        }

        void showPage(int i) {
            // Drops the previous page's bubble, on close as well.
            removeAllViews();
            // Reaching pages.size() closes the guide, and the back key jumps straight here.
            if (i >= pages.size()) {
                ((ViewGroup) getParent()).removeView(this);
                if (onDismiss != null) onDismiss.invoke();
                return;
            }
            index = i;
            // The supplier runs at this moment, so a page can reflect the screen's current state;
            // it must return a non-null page.
            page = pages.get(i).invoke();
            if (page.bubble != null) {
                addView(page.bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // Focus is needed for the back key. The new layout recomputes the hole and the bubble,
            // and the redraw repaints the mask.
            requestFocus();
            requestLayout();
            invalidate();
            if (onShow != null) onShow.invoke(i);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            // Both DOWN and UP are consumed, so the activity never sees this back press. Closing
            // on UP alone keeps the pair of events from closing twice.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && page.dismissBehavior != null) {
                if (event.getAction() == KeyEvent.ACTION_UP) showPage(pages.size());
                return true;
            }
            // Without a dismiss behaviour this view does not consume back, and the guide stays up.
            return super.dispatchKeyEvent(event);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            View target = activity.findViewById(page.targetId);
            if (target != null && target.isShown()) {
                int[] at = new int[2];
                int[] self = new int[2];
                target.getLocationInWindow(at);
                getLocationInWindow(self);
                // Target position relative to this view, since the guide may not start at the
                // window origin.
                float x = at[0] - self[0], y = at[1] - self[1];
                float px = page.border.paddingX * density, py = page.border.paddingY * density;
                // Example: a target at (100,200) in the window, with the guide at (0,0), size
                // 50×40 and padding 8 dp at density 2 (16 px), gives a hole of (84,184)–(166,256).
                hole.set(x - px, y - py, x + target.getWidth() + px, y + target.getHeight() + py);
            } else {
                // A missing or hidden target gives an empty hole at the centre. The mask then
                // covers everything, and the bubble is placed around the centre point.
                hole.set(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, getHeight() / 2f);
            }
            View bubble = page.bubble;
            if (bubble == null) return;
            // FrameLayout measured the bubble already, since it is a wrap-content child.
            int w = bubble.getMeasuredWidth(), h = bubble.getMeasuredHeight();
            float gap = page.border.gap * density;
            // The arrow's side decides where the bubble goes. A bubble that is not a BubbleLayout
            // counts as arrow-on-top and goes below the hole.
            BubbleLayout.Look look = bubble instanceof BubbleLayout ? ((BubbleLayout) bubble).getLook() : BubbleLayout.Look.TOP;
            float x, y;
            switch (look) {
                // With the arrow on the left, the bubble sits right of the hole, vertically
                // centred; the other cases mirror this.
                case LEFT:
                    x = hole.right + gap;
                    y = hole.centerY() - h / 2f;
                    break;
                case RIGHT:
                    x = hole.left - gap - w;
                    y = hole.centerY() - h / 2f;
                    break;
                case BOTTOM:
                    x = hole.centerX() - w / 2f;
                    y = hole.top - gap - h;
                    break;
                default:
                    x = hole.centerX() - w / 2f;
                    y = hole.bottom + gap;
            }
            // Keeps the bubble inside the view. With width 1080, w 400 and x 900, x becomes 680; a
            // bubble wider than the view starts at 0.
            int bx = (int) Math.max(0, Math.min(x, getWidth() - w));
            int by = (int) Math.max(0, Math.min(y, getHeight() - h));
            // Overrides the position super.onLayout gave the bubble.
            bubble.layout(bx, by, bx + w, by + h);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A radius of 0 gives square corners.
            float radius = page.cornerRadius * density;
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            // An empty hole is left out, so the whole window is masked.
            if (!hole.isEmpty()) path.addRoundRect(hole, radius, radius, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
