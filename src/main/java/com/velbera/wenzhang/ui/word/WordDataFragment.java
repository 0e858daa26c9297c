/*
 * Shows one list of styled words for one tab position and reloads it whenever the search text or
 * the remote data changes. Position 1 searches the English repository, 2 the decoration
 * repository, and 0 or any other value the Chinese one; each search runs on an IO thread and its
 * result is applied to the TxtDelegate list when it completes. Search input arrives through
 * loadDbData and is kept in fields that the background task reads later. Pull-to-refresh fetches
 * remote data, and the resulting PositionEvent makes every instance with the matching position
 * reload, so refreshed data reaches the list through the event bus.
 */
package com.velbera.wenzhang.ui.word;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidus.wz.R;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valsavia.specialword.databinding.FragmentWordDataBinding;
import com.velbera.wenzhang.ChineseRepository;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.Consumer;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.DecorationRepository;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.EnglishRepository;
import com.velbera.wenzhang.EventBus;
import com.velbera.wenzhang.PositionEvent;
import com.velbera.wenzhang.RefreshLayout;
import com.velbera.wenzhang.RefreshListener;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.base.BaseFragment;
import com.velbera.wenzhang.delegate.TxtDelegate;
import com.velbera.wenzhang.entity.SpecialWordEntity;

import java.util.List;

public class WordDataFragment extends BaseFragment<FragmentWordDataBinding> {

    /**
     * Created in onViewCreated; until then it is null and refreshData does nothing.
     */
    private TxtDelegate mTxtDelegate;
    /**
     * Last search text, delete flag and changed characters, written by loadDbData on the caller's
     * thread and read later inside the background search.
     */
    private String preSearchValue;
    private boolean preSearchIsDelete;
    private String preSearchSearchChar;
    /**
     * Tab index from the "position" argument; it stays 0 when no arguments are set, which selects
     * the Chinese search.
     */
    private int mPosition;

    public WordDataFragment() {
        super(R.layout.bx);
    }

    /**
     * The position travels in the arguments Bundle, so it is still there when the system recreates
     * the fragment from saved state.
     */
    public static WordDataFragment getInstance(int position) {
        final WordDataFragment wordDataFragment = new WordDataFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        wordDataFragment.setArguments(bundle);
        return wordDataFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTxtDelegate = new TxtDelegate(this, new TxtDelegate.OnTextSelectListener() {
            @Override
            public void onTextSelected(CharSequence charSequence) {
                // A selected text is copied to the clipboard and a confirmation toast is shown.
                ClipboardHelper.copy(charSequence);
                ToastUtils2.make(mContext, "复制成功 ！", Toast.LENGTH_SHORT, true).show();
            }
        });
        mTxtDelegate.setRefreshEnabled(true);
        mTxtDelegate.setOnRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadJsonData();
            }
        });
        if (getArguments() != null) {
            mPosition = getArguments().getInt("position", 0);
        }
        // Every WordDataFragment receives every PositionEvent; only the one whose mPosition
        // matches reloads, e.g. an event for 2 reloads just the decoration page.
        addDisposable(EventBus.getDefault().toObservable(PositionEvent.class)
                .subscribe(new Consumer<PositionEvent>() {
                    @Override
                    public void accept(PositionEvent positionEvent) throws Exception {
                        if (mPosition == positionEvent.getPosition()) {
                            refreshData();
                        }
                    }
                }));
        // First load with an empty search, which makes each loader fall back to getDefaultValue;
        // it also resets any search stored by an earlier loadDbData call.
        loadDbData(null, false, null);
    }

    /**
     * Stores the search and reloads; before the view exists the values are still stored but
     * nothing is loaded.
     */
    public void loadDbData(String text, boolean isDelete, String searchChar) {
        preSearchValue = text;
        preSearchIsDelete = isDelete;
        preSearchSearchChar = searchChar;
        refreshData();
    }

    private void refreshData() {
        if (mTxtDelegate == null) {
            return;
        }
        switch (mPosition) {
            case 1:
                loadEnglishData();
                break;
            case 2:
                loadDecorationData();
                break;
            default:
                loadChineseData();
                break;
        }
    }


    private void loadEnglishData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SpecialWordEntity>>() {

            @Override
            public List<SpecialWordEntity> doInBackground() throws Throwable {
                // True when the whole text is as long as the characters just inserted, e.g. typing
                // "a" into an empty field gives value "a" and char "a"; in that case the delegate
                // is notified before the search runs.
                if (!TextUtils.isEmpty(preSearchValue) && !TextUtils.isEmpty(preSearchSearchChar) && preSearchValue.length() == preSearchSearchChar.length() && !preSearchIsDelete) {
                    mTxtDelegate.notifyDataChanged();
                }
                // An empty search text sends (null, false, default phrase); otherwise the query
                // text comes from mTxtDelegate.getSearchValue() rather than preSearchValue,
                // together with the stored delete flag and changed characters.
                return EnglishRepository.getInstance().search(TextUtils.isEmpty(preSearchValue) ? null : mTxtDelegate.getSearchValue(), TextUtils.isEmpty(preSearchValue) ? false : preSearchIsDelete, TextUtils.isEmpty(preSearchValue) ? getDefaultValue() : preSearchSearchChar);
            }

            @Override
            public void onSuccess(List<SpecialWordEntity> result) {
                if (mTxtDelegate == null) {
                    return;
                }
                // The refresh indicator is stopped for every result, empty or not, which is where
                // a refresh started on this page ends.
                mTxtDelegate.finishRefresh();
                // A null or empty result shows the empty view and returns before the header or the
                // data are touched.
                if (result == null || result.size() == 0) {
                    mTxtDelegate.setEmptyVisible(true);
                    mTxtDelegate.notifyDataChanged();
                    mTxtDelegate.setEmptyView(EmptyViewFactory.create(mContext));
                    return;
                }
                // The header is added only while the adapter has none, so repeated loads do not
                // stack tips.
                if (mTxtDelegate.getAdapter().getHeaderLayoutCount() == 0) {
                    mTxtDelegate.getAdapter().addHeaderView(getHeaderView());
                }
                mTxtDelegate.setEmptyVisible(false);
                mTxtDelegate.notifyDataChanged();
                // The previous selection is cleared before the new rows are set.
                mTxtDelegate.clearSelection();
                mTxtDelegate.setData(result);
            }
        });
    }

    private void loadChineseData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SpecialWordEntity>>() {
            @Override
            public List<SpecialWordEntity> doInBackground() throws Throwable {
                // Chinese and decoration searches take a single string: the typed text, or the
                // default phrase when it is empty.
                return ChineseRepository.getInstance().search(TextUtils.isEmpty(preSearchValue) ? getDefaultValue() : preSearchValue);
            }

            @Override
            public void onSuccess(List<SpecialWordEntity> result) {
                if (mTxtDelegate == null) {
                    return;
                }
                mTxtDelegate.finishRefresh();
                if (result == null || result.size() == 0) {
                    mTxtDelegate.setEmptyVisible(true);
                    mTxtDelegate.notifyDataChanged();
                    mTxtDelegate.setEmptyView(EmptyViewFactory.create(mContext));
                    return;
                }
                if (mTxtDelegate.getAdapter().getHeaderLayoutCount() == 0) {
                    mTxtDelegate.getAdapter().addHeaderView(getHeaderView());
                }
                mTxtDelegate.setEmptyVisible(false);
                mTxtDelegate.notifyDataChanged();
                mTxtDelegate.clearSelection();
                mTxtDelegate.setData(result);
            }
        });
    }

    private String getDefaultValue() {
        // Position 0 gets a Chinese phrase and 1 an English one; 2 and any higher position get the
        // last English phrase.
        return mPosition == 0 ? "很高兴认识你" : mPosition == 1 ? "i miss you" : "summer love";
    }

    private void loadDecorationData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SpecialWordEntity>>() {
            @Override
            public List<SpecialWordEntity> doInBackground() throws Throwable {
                return DecorationRepository.getInstance().search(TextUtils.isEmpty(preSearchValue) ? getDefaultValue() : preSearchValue);
            }

            @Override
            public void onSuccess(List<SpecialWordEntity> result) {
                if (mTxtDelegate == null) {
                    return;
                }
                mTxtDelegate.finishRefresh();
                if (result == null || result.size() == 0) {
                    mTxtDelegate.setEmptyVisible(true);
                    mTxtDelegate.notifyDataChanged();
                    mTxtDelegate.setEmptyView(EmptyViewFactory.create(mContext));
                    return;
                }
                if (mTxtDelegate.getAdapter().getHeaderLayoutCount() == 0) {
                    mTxtDelegate.getAdapter().addHeaderView(getHeaderView());
                }
                mTxtDelegate.setEmptyVisible(false);
                mTxtDelegate.notifyDataChanged();
                mTxtDelegate.clearSelection();
                mTxtDelegate.setData(result);
            }
        });
    }

    private View getHeaderView() {
        // Inflated without a parent, so the layout params of the XML root are not applied; the
        // adapter attaches the view when it is added as a header.
        final View header = LayoutInflater.from(mContext).inflate(R.layout.cr, null, false);
        final TextView textView = header.findViewById(R.id.yn);
        // The tip text depends on the position; the lookup is null-checked so a layout without
        // that id still yields a header.
        if (textView != null) {
            textView.setText(mPosition == 0 ? "♡ ღ 在聊天中分享给朋友吧 ღ ♡ ~(￣▽￣)~" : mPosition == 1 ? "✿.｡. 纯英文或数字效果更佳哦 .｡.✿  <(￣3￣)>" : "☞ 装饰你的个性签名吧 ☜ ((≧︶≦*)");
        }
        return header;
    }

    private void loadJsonData() {
        // Without a connection the refresh is stopped at once and no request is made.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("暂无网络!");
            if (mTxtDelegate != null) {
                mTxtDelegate.finishRefresh();
            }
            return;
        }
        DataRepository.load(new ResultObserver<Integer>() {
            @Override
            public void onNext(Integer position) {
                // A non-null value is the position whose data was loaded, and posting it lets that
                // page reload; null means the request failed, so this page stops its own
                // indicator.
                if (position != null) {
                    EventBus.getDefault().post(new PositionEvent(position));
                } else {
                    mTxtDelegate.finishRefresh();
                    ToastUtils.showShort("请求失败！");
                }
            }

        });
    }
}
