/*
 * Shows the phrase tabs of one class type: a tab list in a RecyclerView beside a ViewPager2 with
 * one PhraseDataChildFragment per tab. onViewCreated reads the type, wires tab clicks to the
 * pager, subscribes to two bus events, and loads tabs from the database. A RefreshEvent fetches
 * from the network. A successful fetch posts a ClassTypeEvent, and every instance whose type
 * matches reloads from the database. initTabAndFragment rebuilds the layout from each loaded list.
 */
package com.velbera.wenzhang.ui.phrase;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.baidus.wz.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.databinding.FragmentPhraseDataBinding;
import com.velbera.wenzhang.ClassTypeEvent;
import com.velbera.wenzhang.Consumer;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.DatabaseHelper;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.QueryBuilder;
import com.velbera.wenzhang.RefreshEvent;
import com.velbera.wenzhang.RetryCallback;
import com.velbera.wenzhang.ScreenUtil;
import com.velbera.wenzhang.EventBus;
import com.velbera.wenzhang.base.BaseFragment;
import com.velbera.wenzhang.bean.PhraseTabBean;
import com.velbera.wenzhang.bean.PhraseTabBeanDao;
import com.velbera.wenzhang.delegate.TabDelegate;

import java.util.List;

public class PhraseDataFragment extends BaseFragment<FragmentPhraseDataBinding> {
    private TabDelegate mDelegate;
    /**
     * Used as the ParentId filter for tabs; stays 0 when no "type" argument is given.
     */
    private int mClassType = 0;

    public PhraseDataFragment() {
        super(R.layout.bp);
    }


    public static PhraseDataFragment getInstance(int type) {
        PhraseDataFragment fragment = new PhraseDataFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            mClassType = getArguments().getInt("type", 0);
        }
        mDelegate = new TabDelegate(this, new TabDelegate.OnTabClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tab positions index the same list the pager adapter reads, so position n shows
                // tab n. Passing false switches pages without a scroll animation.
                mBinding.viewPager.setCurrentItem(position, false);
            }
        });
        addDisposable(EventBus.getDefault().ofType(ClassTypeEvent.class).subscribe(new Consumer<ClassTypeEvent>() {
            @Override
            public void accept(ClassTypeEvent classTypeEvent) throws Exception {
                // The event is broadcast to all instances; only the one showing that type reloads.
                if (mClassType == classTypeEvent.getType()) {
                    loadDbData();
                }
            }
        }));
        // Each RefreshEvent, whatever its source, triggers a network fetch in every live instance.
        addDisposable(EventBus.getDefault().ofType(RefreshEvent.class).subscribe(new Consumer<RefreshEvent>() {
            @Override
            public void accept(RefreshEvent refreshEvent) throws Exception {
                refreshDataFromNet();
            }
        }));
        loadDbData();
    }

    private void initTabAndFragment(List<PhraseTabBean> list) {
        mDelegate.clear();
        // With no tabs the pager width is 0, which resetWidth turns into GONE. The tab list takes
        // the full screen to host a retry view that refetches from the network.
        if (list.size() == 0) {
            resetWidth(mBinding.viewPager, 0);
            resetWidth(mBinding.recyclerView, ScreenUtil.getScreenWidth());
            mDelegate.setEmptyView(EmptyViewFactory.createRetryView(mContext, new RetryCallback() {
                @Override
                public void onRetry() {
                    refreshDataFromNet();
                }
            }));
        } else {
            // The screen splits 80/20: on a 1080-pixel-wide screen the pager gets 864 and the tab
            // list 216.
            resetWidth(mBinding.viewPager, ScreenUtil.getScreenWidth() * 0.8F);
            resetWidth(mBinding.recyclerView, ScreenUtil.getScreenWidth() * 0.2F);
            mDelegate.setData(list);
            // Swiping is disabled, so pages change only through tab clicks.
            mBinding.viewPager.setUserInputEnabled(false);
            // A new adapter is set on every rebuild. Its count and pages are read live from the
            // delegate's data, so they match the tab list set just above.
            mBinding.viewPager.setAdapter(new FragmentStateAdapter(PhraseDataFragment.this) {
                @Override
                public @NonNull
                Fragment createFragment(int position) {
                    return PhraseDataChildFragment.newInstance(mDelegate.getData().get(position));
                }

                @Override
                public int getItemCount() {
                    return mDelegate.getData().size();
                }
            });
        }
    }

    private void loadDbData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<PhraseTabBean>>() {
            @Override
            public List<PhraseTabBean> doInBackground() throws Throwable {
                QueryBuilder<PhraseTabBean> query = DatabaseHelper.getInstance().getDaoSession().getPhraseTabBeanDao().queryBuilder();
                // Tabs belong to a class type through ParentId; each tab's own ParentId is later
                // passed to the child page's query.
                query.where(PhraseTabBeanDao.Properties.ParentId.eq(mClassType));
                return query.list();
            }

            @Override
            public void onSuccess(List<PhraseTabBean> result) {
                initTabAndFragment(result);
            }
        });
    }

    private void refreshDataFromNet() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            return;
        }
        // A null class type from the fetch means failure and shows a toast. A non-null one is
        // broadcast instead of loaded directly, so every fragment showing that type reloads.
        DataRepository.fetch(new Consumer<Integer>() {
            @Override
            public void accept(Integer classType) throws Exception {
                if (classType != null) {
                    EventBus.getDefault().post(new ClassTypeEvent(classType));
                } else {
                    ToastUtils.showShort("请求失败！");
                }
            }
        });
    }

    private void resetWidth(View view, float width) {
        // A zero width hides the view entirely instead of leaving an empty slot.
        view.setVisibility(width == 0 ? View.GONE : View.VISIBLE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The cast truncates, so a 1079-pixel screen at 0.8 gives 863 rather than 863.2.
        lp.width = (int) width;
        view.setLayoutParams(lp);
    }
}
