/*
 * Shows the phrase list for one tab and copies a tapped phrase to the clipboard with a toast.
 * newInstance stores the tab name and parent id in the fragment arguments. onViewCreated reads
 * them back, builds the PhraseDelegate with those values, and then loads. loadData queries on an
 * IO thread for the tab row matching both values and hands its data to the delegate, or shows an
 * empty view.
 */
package com.velbera.wenzhang.ui.phrase;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.valsavia.specialword.databinding.FragmentPhraseDataChildBinding;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.DatabaseHelper;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.QueryBuilder;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.base.BaseFragment;
import com.velbera.wenzhang.bean.PhraseTabBean;
import com.velbera.wenzhang.bean.PhraseTabBeanDao;
import com.velbera.wenzhang.delegate.PhraseDelegate;

import java.util.List;

public class PhraseDataChildFragment extends BaseFragment<FragmentPhraseDataChildBinding> {
    private PhraseDelegate mDelegate;
    private String mTabName;
    /**
     * Stays 0 when the arguments carry no "parentId"; mTabName likewise stays null without
     * "tabName".
     */
    private int mParentID;

    public PhraseDataChildFragment() {
        super(R.layout.bq);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null && getArguments().containsKey("tabName")) {
            mTabName = getArguments().getString("tabName");
        }
        if (getArguments() != null && getArguments().containsKey("parentId")) {
            mParentID = getArguments().getInt("parentId", 0);
        }
        // The parent id goes to the delegate as well as into the query below.
        mDelegate = new PhraseDelegate(this, mParentID, new PhraseDelegate.CopyListener() {
            @Override
            public void onCopy(CharSequence text) {
                ClipboardHelper.copy(text);
                ToastUtils2.makeTextWithOptions(mContext, "复制成功 ！", Toast.LENGTH_SHORT, true).show();
            }
        });

        // Loading starts only after mDelegate exists, because onSuccess uses it.
        loadData();
    }

    public static Fragment newInstance(PhraseTabBean tabBean) {
        Bundle args = new Bundle();
        // Keys here must match those read in onViewCreated; arguments are kept across fragment
        // re-creation, unlike constructor fields.
        args.putString("tabName", tabBean.getTabName());
        args.putInt("parentId", tabBean.getParentId());
        Fragment fragment = new PhraseDataChildFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<PhraseTabBean>() {
            @Override
            public PhraseTabBean doInBackground() throws Throwable {
                PhraseTabBean bean = null;
                try {
                    QueryBuilder<PhraseTabBean> query = DatabaseHelper.getInstance().getDaoSession().getPhraseTabBeanDao().queryBuilder();
                    // Both conditions are combined with AND, so a tab is found only when its
                    // parent id and its name both match.
                    query.where(PhraseTabBeanDao.Properties.ParentId.eq(mParentID), PhraseTabBeanDao.Properties.TabName.eq(mTabName));
                    List<PhraseTabBean> list = query.list();
                    if (list.size() > 0) {
                        // If several rows match, only the first is used; an empty result leaves
                        // bean null.
                        bean = list.get(0);
                    }
                } catch (Exception e) {
                    // A query failure is logged and swallowed, so the task still succeeds with
                    // null and the empty view is shown rather than an error.
                    e.printStackTrace();
                }
                return bean;
            }

            @Override
            public void onSuccess(PhraseTabBean result) {
                // A found row with null data is treated the same as no row.
                if (result != null && result.getData() != null) {
                    mDelegate.setData(result.getData());
                } else {
                    mDelegate.setEmptyView(EmptyViewFactory.createEmptyView(mContext));
                }
            }
        });
    }
}
