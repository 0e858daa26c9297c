/*
 * Reads the tabs of one sentence type on an IO thread, then on the main thread either hands them
 * to the pager or fetches them from the network once. loadTabs(true) queries the database. If that
 * finds nothing, it asks DataRepository to fetch the type and then queries again with fetching
 * turned off. A failed or empty download therefore ends at the empty view instead of looping.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.valsavia.specialword.databinding.ActivityCreativeSentenceBinding;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.DatabaseHelper;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.QueryBuilder;
import com.velbera.wenzhang.base.BaseFullScreenActivity;
import com.velbera.wenzhang.bean.SentenceTabJsonBean;
import com.velbera.wenzhang.bean.SentenceTabJsonBeanDao;

import java.util.List;

/**
 * The sentence tabs of one type (0 个性语句, 1 电影经典语录), each a CreativeSentencesFragment of
 * cards. With no tab stored, the tabs are downloaded first; with none after that, the empty view
 * shows.
 */
public class CreativeSentencesActivity extends BaseFullScreenActivity<ActivityCreativeSentenceBinding> {
    private int mType;

    public static void start(Context context, int type, int backgroundColor) {
        Intent intent = new Intent(context, CreativeSentencesActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.d;
    }

    @Override
    public void initView() {
        // Defaults to type 0 when no type extra is given; any type other than 1 gets the 个性语句
        // title.
        mType = getIntent().getIntExtra("type", 0);
        // The background falls back to white when the background_color extra is absent.
        binding.getRoot().setBackgroundColor(getIntent().getIntExtra("background_color", Color.WHITE));
        binding.tvTitle.setText(mType == 1 ? "电影经典语录" : "个性语句");
        binding.clBack.setOnClickListener(v -> finish());
        loadTabs(true);
    }

    private void loadTabs(boolean fetchIfNone) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SentenceTabJsonBean>>() {
            @Override
            public List<SentenceTabJsonBean> doInBackground() {
                // The database helper is a singleton; the query runs inside doInBackground, off
                // the main thread.
                QueryBuilder<SentenceTabJsonBean> query = DatabaseHelper.getInstance().getDaoSession().getSentenceTabJsonBeanDao().queryBuilder();
                query.where(SentenceTabJsonBeanDao.Properties.Type.eq(mType));
                return query.list();
            }

            @Override
            public void onSuccess(List<SentenceTabJsonBean> tabs) {
                if (!tabs.isEmpty()) {
                    showTabs(tabs);
                } else if (fetchIfNone) {
                    // The callback's argument is not used. The retry passes false, so each
                    // loadTabs(true) call leads to at most one fetch.
                    DataRepository.fetchSentences(mType, type -> loadTabs(false));
                } else {
                    // The empty view goes into the fl container, which this branch alone makes
                    // visible.
                    binding.fl.addView(EmptyViewFactory.create(context));
                    binding.fl.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void showTabs(List<SentenceTabJsonBean> tabs) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed; the other
        // pages are held at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page is created from its tab's name alone.
                return CreativeSentencesFragment.getInstance(tabs.get(position).getTabName());
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTabName();
            }
        });
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
