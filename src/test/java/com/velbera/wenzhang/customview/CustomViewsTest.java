/*
 * Checks two custom views inside a plain Robolectric activity. SeekBarWithMark must mirror
 * progress into its right-hand text with a suffix and pass every change to its listener.
 * CursorRecyclerView must report the item its cursor settles on after a horizontal scroll.
 */
package com.velbera.wenzhang.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CustomViewsTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void rightTextFollowsProgressWithSuffixAndListenerHearsIt() {
        SeekBarWithMark bar = new SeekBarWithMark(activity);
        bar.setMax(50);
        List<Integer> heard = new ArrayList<>();
        bar.setListener(heard::add);
        bar.setRightSuffixStr("px");
        // 30 is within the max of 50 set above.
        bar.setProgress(30);
        // Moving the inner SeekBar directly shows the label and listener follow the bar itself,
        // not only the wrapper's setter.
        bar.seekBar.setProgress(45);
        assertEquals("45px", bar.rightText.getText().toString());
        // The suffix set before any progress change is used for the text.
        assertEquals(List.of(30, 45), heard);
    }

    @Test
    public void cursorListReportsTheSnappedPositionWhenScrollingSettles() {
        CursorRecyclerView cursor = new CursorRecyclerView(activity);
        RecyclerView list = cursor.getRecyclerView();
        // Horizontal layout makes each item's 100 px width the scroll step.
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(parent.getContext());
                item.setLayoutParams(new RecyclerView.LayoutParams(100, 30));
                return new RecyclerView.ViewHolder(item) { };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 20;
            }
        });
        List<Integer> snapped = new ArrayList<>();
        cursor.setOnSelectListener(snapped::add);
        activity.setContentView(cursor);
        // Idling runs the first layout, so there are children to scroll.
        shadowOf(Looper.getMainLooper()).idle();

        // 250 px spans two and a half items of 100 px.
        list.smoothScrollBy(250, 0);
        // Five seconds of looper time lets both the scroll and the snap that follows it finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Heard when the scroll stops and again when the snap settles, each time on item 4.
        assertEquals(Set.of(4), new HashSet<>(snapped));
    }
}
