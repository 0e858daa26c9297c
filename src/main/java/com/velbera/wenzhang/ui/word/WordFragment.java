/*
 * Holds a text field above three WordDataFragment pages and turns each edit into a new search on
 * all of them. A TextWatcher records whether the last edit removed or inserted text and which
 * characters, then after every edit passes the full text and both values to every page in
 * mFragmentList. mFragmentList has to hold the fragments the pager really shows, which the
 * adapter's instantiateItem keeps true. Buttons clear the field, paste the clipboard into it, or
 * open the data-adding screen.
 */
package com.velbera.wenzhang.ui.word;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.FragmentWordBinding;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.DpUtils;
import com.velbera.wenzhang.base.BaseFragment;
import com.velbera.wenzhang.ui.DataAddedActivity;

import java.util.ArrayList;

public class WordFragment extends BaseFragment<FragmentWordBinding> {

    /**
     * Filled by initTab and updated by the adapter; afterTextChanged iterates over it, so it has
     * to be set before the first edit.
     */
    private ArrayList<Fragment> mFragmentList;
    private boolean mIsDelete;
    private String mSearchChar;

    public WordFragment() {
        super(R.layout.bw);
    }

    public static WordFragment getInstance() {
        return new WordFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mBinding.et.setHint("请输入自定义文字~");
        // Remembers whether the last edit removed or inserted text, and which characters were involved
        mBinding.et.addTextChangedListener(new TextWatcher() {
            // count > 0 means characters are about to be removed or replaced; only the first of
            // them is kept, e.g. deleting "b" from "ab" gives start 1 and stores "b" with
            // mIsDelete true.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (count > 0) {
                    mIsDelete = true;
                    mSearchChar = String.valueOf(s.charAt(start));
                }
            }

            // count > 0 means characters were inserted; on a replacement this runs after
            // beforeTextChanged and wins, so mIsDelete ends false. Typing "c" after "ab" gives
            // start 2, count 1 and stores "c".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (count > 0) {
                    mIsDelete = false;
                    mSearchChar = String.valueOf(s.subSequence(start, count + start));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE keeps the clear button's space in the layout, while the paste button
                // is shown only for an empty field.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.ivClear.setVisibility(View.INVISIBLE);
                    mBinding.ivCopy.setVisibility(View.VISIBLE);
                    mBinding.et.setHint("请输入自定义文字~");
                } else {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                    mBinding.ivCopy.setVisibility(View.GONE);
                }
                // Every page reloads on each edit, not only the visible one.
                for (Fragment fragment : mFragmentList) {
                    if (fragment instanceof WordDataFragment) {
                        ((WordDataFragment) fragment).loadDbData(s.toString(), mIsDelete, mSearchChar);
                    }
                }
            }
        });
        mBinding.addData.setOnClickListener(this::openDataAdded);
        mBinding.ivClear.setOnClickListener(this::clearInput);
        mBinding.ivCopy.setOnClickListener(this::pasteClipboard);
        initTab();
    }

    private void pasteClipboard(View view) {
        // Setting the text fires the watcher, so the pages search the pasted text; the cursor goes
        // to the trimmed length, e.g. "hi  " puts it at 2.
        mBinding.et.setText(ClipboardHelper.paste());
        mBinding.et.requestFocus();
        mBinding.et.setSelection(mBinding.et.getText().toString().trim().length());
    }

    private void openDataAdded(View view) {
        startActivity(new Intent(mContext, DataAddedActivity.class));
    }

    private void clearInput(View view) {
        mBinding.et.setText("");
    }

    /**
     * Back first empties a filled field; returns whether it did.
     */
    public boolean onBackPressed() {
        // A null binding means the view is gone, so back is not consumed.
        if (mBinding == null || TextUtils.isEmpty(mBinding.et.getText())) {
            return false;
        }
        // Clearing fires the watcher with an empty text, so every page reloads with its default
        // phrase.
        clearInput(mBinding.et);
        return true;
    }

    private void initTab() {
        mFragmentList = new ArrayList<>();
        mFragmentList.add(WordDataFragment.getInstance(0));
        mFragmentList.add(WordDataFragment.getInstance(1));
        mFragmentList.add(WordDataFragment.getInstance(2));
        final ArrayList<String> titles = new ArrayList<>();
        titles.add("中文");
        titles.add("英文");
        titles.add("个性");
        // The adapter runs on the child fragment manager so the pages belong to this fragment; a
        // position beyond the list falls back to a new page 0.
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (mFragmentList.size() <= position) {
                    return WordDataFragment.getInstance(0);
                }
                return mFragmentList.get(position);
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // After a restore the pager shows the restored page, not getItem's; edits go to it.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // getCount is the list size, so the position is always a valid index here.
                mFragmentList.set(position, fragment);
                return fragment;
            }

            @Override
            public int getCount() {
                return mFragmentList.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // A missing title becomes an empty string instead of an exception.
                if (titles.size() <= position) {
                    return "";
                }
                return titles.get(position);
            }
        });
        mBinding.tabLayout.setViewPager(mBinding.viewPager);
        // setViewPager links the tab strip to the pager, which then gets 15dp of horizontal
        // padding on each side.
        mBinding.viewPager.setPadding(DpUtils.dp2px(15.0F), 0, DpUtils.dp2px(15.0F), 0);
    }
}
