/*
 * Hosts four phrase pages in a ViewPager2 under a tab strip with four text titles, and keeps the
 * two in step in both directions. The pager's item count comes from the size of a local list of
 * four PhraseDataFragment instances, while each page shown is a fresh PhraseDataFragment built
 * from its position. Selecting a tab moves the pager to that index, and any page change, by swipe
 * or by tab, sets the matching tab, so titles and pages must stay in the same order.
 */
package com.velbera.wenzhang.ui.phrase;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.FragmentPhraseBinding;
import com.velbera.wenzhang.OnTabSelectListener;
import com.velbera.wenzhang.TabEntity;
import com.velbera.wenzhang.base.BaseFragment;

import java.util.ArrayList;

public class PhraseFragment extends BaseFragment<FragmentPhraseBinding> {
    public PhraseFragment() {
        super(R.layout.bo);
    }

    public static PhraseFragment getInstance() {
        return new PhraseFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(PhraseDataFragment.getInstance(0));
        fragments.add(PhraseDataFragment.getInstance(1));
        fragments.add(PhraseDataFragment.getInstance(2));
        fragments.add(PhraseDataFragment.getInstance(3));
        final ArrayList<String> list = new ArrayList<>();
        list.add("短语");
        list.add("颜字");
        list.add("图案");
        list.add("符号");
        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle; createFragment is asked for positions 0 to 3 and builds a new instance each
        // time instead of handing out the list entries.
        mBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return PhraseDataFragment.getInstance(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        final ArrayList<TabEntity> entities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // The loop counter is copied into a final local so each anonymous TabEntity keeps its
            // own title; for example the third entity always returns list.get(2).
            final int index = i;
            entities.add(new TabEntity() {
                @Override
                public String getTabTitle() {
                    return list.get(index);
                }

                @Override
                public int getTabSelectedIcon() {
                    return 0;
                }

                @Override
                public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        // The tab strip receives a shallow copy of the entity list, so later changes to the
        // entities list would not reach it.
        mBinding.tabLayout.setTabData(new ArrayList<>(entities));
        mBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mBinding.viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mBinding.tabLayout.setCurrentTab(position);
            }
        });
    }
}
