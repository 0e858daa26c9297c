/*
 * Robolectric tests for base pieces of the app: a dev VIP flag and a time-limited cache, a
 * fragment base class built on ViewBinding with event-bus subscriptions tied to its view, and a
 * recycler view manager with an empty view. TextBinding and EventFragment are small test types
 * that let the fragment base be checked without a real screen.
 */
package com.velbera.wenzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velbera.wenzhang.base.BaseFragment;
import com.velbera.wenzhang.base.BaseRecyclerViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FoundationTest {

    @Test
    public void cacheMissesUnknownAndExpiredKeys() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The flag reads false on a fresh application and true once it has been set for the same
        // context.
        assertFalse(DevVipHelper.isDevVip(context));
        DevVipHelper.setDevVip(context, true);
        assertTrue(DevVipHelper.isDevVip(context));

        CacheManager cache = CacheManager.getInstance(context);
        // The last argument is a lifetime that the test expects to have run out after sleeping
        // 1100 ms, so the later get misses.
        cache.put("list/a.json", new ArrayList<>(Arrays.asList("x", "y")), 1);
        // Reading through a second getInstance call and readTemplate returns what put stored under
        // the same key, while a key that was never stored gives null.
        assertEquals(Arrays.asList("x", "y"), CacheManager.getInstance(context).readTemplate("list/a.json"));
        assertNull(cache.get("other"));
        Thread.sleep(1100);
        assertNull(cache.get("list/a.json"));
    }

    /**
     * A hand-written ViewBinding: bind looks up the g_ text view once, so text is null if the
     * inflated layout has no view with that id.
     */
    public static final class TextBinding implements ViewBinding {
        private final View root;
        public final TextView text;

        private TextBinding(View root) {
            this.root = root;
            this.text = root.findViewById(R.id.g_);
        }

        public static TextBinding bind(View root) {
            return new TextBinding(root);
        }

        @NonNull
        @Override
        public View getRoot() {
            return root;
        }
    }

    /**
     * The constructor passes layout f to the base class, which is expected to have set mBinding by
     * the time onViewCreated runs.
     */
    public static class EventFragment extends BaseFragment<TextBinding> {
        TextBinding boundInOnViewCreated;
        final List<Object> heard = new ArrayList<>();

        public EventFragment() {
            super(R.layout.f);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            // no super call, as several screens do
            boundInOnViewCreated = mBinding;
            // Subscriptions handed to addDisposable are expected to end when the fragment's view
            // goes; the removal step of the test checks this.
            addDisposable(EventBus.getDefault().ofType(ClassTypeEvent.class).subscribe(new Consumer<ClassTypeEvent>() {
                @Override
                public void accept(ClassTypeEvent event) {
                    heard.add(event.getType());
                }
            }));
        }
    }

    @Test
    public void fragmentIsBoundAndHearsOnlyItsEventsUntilItsViewGoes() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        EventFragment fragment = new EventFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(fragment.boundInOnViewCreated);
        // mBinding.text is the very object found in the fragment's view, so the binding was made
        // from the inflated view and not from a second inflation.
        assertSame(fragment.getView().findViewById(R.id.g_), fragment.mBinding.text);

        // The RefreshEvent must not reach the subscriber, which filters by ClassTypeEvent, so only
        // type 2 is recorded.
        EventBus.getInstance().post(new RefreshEvent());
        EventBus.getDefault().post(new ClassTypeEvent(2));
        assertEquals(Arrays.asList(2), fragment.heard);

        // After the fragment is removed, type 3 is not recorded, which shows the subscription was
        // disposed along with the view.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        EventBus.getDefault().post(new ClassTypeEvent(3));
        assertEquals(Arrays.asList(2), fragment.heard);
    }

    @Test
    public void managerShowsItsEmptyViewForAnEmptyList() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // The manager looks the list up by id sm in the activity, so the recycler view gets that
        // id and is set as content before the manager is built.
        RecyclerView list = new RecyclerView(activity);
        list.setId(R.id.sm);
        activity.setContentView(list);
        BaseRecyclerViewManager<String> manager = new BaseRecyclerViewManager<String>(activity) {
            @Override
            public BaseQuickAdapter createAdapter() {
                return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, String item) {
                        holder.setText(android.R.id.text1, item);
                    }
                };
            }
        };
        // Building the manager creates the adapter and attaches it to the list found by id.
        assertSame(manager.getAdapter(), list.getAdapter());
        int[] retries = {0};
        // The list is emptied before the empty view is set. Idling then lets the adapter show that
        // view, so its retry button can be found, and one click calls the callback once.
        manager.setData(new ArrayList<>());
        manager.setEmptyView(EmptyViewFactory.create(activity, () -> retries[0]++));
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewById(R.id.retry).performClick();
        assertEquals(1, retries[0]);

        // A non-empty list replaces the empty view, so the retry button is gone; clearList brings
        // it back.
        manager.setList(Arrays.asList("a", "b"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("a", "b"), manager.getData());
        assertNull(list.findViewById(R.id.retry));
        manager.clearList();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(list.findViewById(R.id.retry));
    }
}
