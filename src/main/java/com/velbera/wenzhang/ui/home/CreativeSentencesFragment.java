/*
 * Shows the sentences stored for one named tab as a horizontal, card-scaled list and lets the user
 * copy or share the card in focus. getInstance stores the tab name in the arguments, and
 * onViewCreated reads it back, wires the four click targets and starts loadData. loadData queries
 * the database on an IO thread and then, on the main thread, either shows an empty view or builds
 * the SentenceAdapter and attaches a CardScaleHelper. onClick takes the focused position from that
 * helper and the text from the adapter, so it acts only after a non-empty load.
 */
package com.velbera.wenzhang.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidus.wz.R;
import com.blankj.utilcode.util.ThreadUtils;
import com.valsavia.specialword.databinding.FragmentCreativeSentenceBinding;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.CardScaleHelper;
import com.velbera.wenzhang.DatabaseHelper;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.ItemStyleHelper;
import com.velbera.wenzhang.QueryBuilder;
import com.velbera.wenzhang.ShareUtils;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.base.BaseFragment;
import com.velbera.wenzhang.bean.SentenceJsonBean;
import com.velbera.wenzhang.bean.SentenceTabJsonBean;
import com.velbera.wenzhang.bean.SentenceTabJsonBeanDao;

import java.util.ArrayList;
import java.util.List;

public class CreativeSentencesFragment extends BaseFragment<FragmentCreativeSentenceBinding> implements View.OnClickListener {

    /**
     * Tab name read from the arguments; it stays null if the "tabName" key is absent, and is then
     * passed unchanged to the query.
     */
    private String mTabName;
    /**
     * mCardScaleHelper and mAdapter are assigned together, only in the non-empty branch of
     * onSuccess, so a non-null mAdapter means mCardScaleHelper is set too.
     */
    private CardScaleHelper mCardScaleHelper;
    private SentenceAdapter mAdapter;

    public CreativeSentencesFragment() {
        super(R.layout.bl);
    }

    /**
     * Passes the tab name through the argument Bundle, so it comes back with the fragment's
     * arguments when the fragment is recreated.
     */
    public static CreativeSentencesFragment getInstance(String tabName) {
        CreativeSentencesFragment fragment = new CreativeSentencesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tabName", tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey("tabName")) {
            mTabName = getArguments().getString("tabName");
        }

        mBinding.ivShare.setOnClickListener(this);
        mBinding.tvShare.setOnClickListener(this);
        mBinding.ivCopy.setOnClickListener(this);
        mBinding.tvCopy.setOnClickListener(this);

        // Loading starts after the listeners are set; taps before it finishes do nothing because
        // mAdapter is still null.
        loadData();
    }

    // Loads the sentences of this tab from the database off the main thread
    private void loadData() {
        // doInBackground runs on an IO worker thread, and onSuccess runs back on the main thread,
        // where the views are changed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<SentenceJsonBean>>() {
            @Override
            public List<SentenceJsonBean> doInBackground() throws Throwable {
                SentenceTabJsonBean bean = null;
                // Any exception from the lookup is printed and swallowed, leaving bean null, so a
                // failed query shows the same empty view as a tab with no matching row.
                try {
                    QueryBuilder<SentenceTabJsonBean> queryBuilder = DatabaseHelper.getInstance().getDaoSession().getSentenceTabJsonBeanDao().queryBuilder();
                    queryBuilder.where(SentenceTabJsonBeanDao.Properties.TabName.eq(mTabName));
                    bean = queryBuilder.unique();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A null result (no row) and an empty list both lead to the empty-view branch of
                // onSuccess.
                return bean != null ? bean.getData() : null;
            }

            @Override
            public void onSuccess(List<SentenceJsonBean> result) {
                // The empty branch adds an empty view into fl and hides the data group; the else
                // branch does the reverse and builds the list.
                if (result == null || result.size() == 0) {
                    mBinding.fl.addView(EmptyViewFactory.create(mContext));
                    mBinding.fl.setVisibility(View.VISIBLE);
                    mBinding.groupData.setVisibility(View.GONE);
                } else {
                    mBinding.fl.setVisibility(View.GONE);
                    mBinding.groupData.setVisibility(View.VISIBLE);
                    mAdapter = new SentenceAdapter(result);
                    // A horizontal, non-reversed layout makes the cards scroll sideways; the
                    // helper is attached after the layout manager and adapter are set and later
                    // supplies the focused position.
                    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
                    mBinding.recyclerView.setAdapter(mAdapter);
                    mCardScaleHelper =new CardScaleHelper();
                    mCardScaleHelper.attachToRecyclerView(mBinding.recyclerView);
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The first pair of ids copies the focused sentence to the clipboard and shows a
            // confirmation toast; the second pair shares it.
            case R.id.y9:
            case R.id.lm: {
                // getSentence returns "" for a position at or past the end, and the isEmpty check
                // turns that into a silent no-op; with 3 sentences, position 3 copies nothing.
                if (mAdapter != null && !TextUtils.isEmpty(mAdapter.getSentence(mCardScaleHelper.getCurrentItemPos()))) {
                    ClipboardHelper.copy(mAdapter.getSentence(mCardScaleHelper.getCurrentItemPos()));
                    ToastUtils2.makeText(mContext, "复制成功!").show();
                }
                break;
            }
            case R.id.mo:
            case R.id.zw: {
                if (mAdapter != null && !TextUtils.isEmpty(mAdapter.getSentence(mCardScaleHelper.getCurrentItemPos()))) {
                    // Shares the sentence as plain text through the ShareUtils builder, using the
                    // host activity.
                    ShareUtils.ShareBuilder builder = new ShareUtils.ShareBuilder(getActivity());
                    builder.setType("text/plain");
                    builder.setText(mAdapter.getSentence(mCardScaleHelper.getCurrentItemPos()));
                    builder.build().share();
                }
                break;
            }
        }
    }

    /**
     * Adapter over its own list: the constructor copies the loaded entries into a new ArrayList,
     * so later adds or removals on the source list do not reach it.
     */
    public static class SentenceAdapter extends RecyclerView.Adapter<SentenceAdapter.SentenceViewHolder> {

        public List<SentenceJsonBean> sentences = new ArrayList<>();
        /**
         * A single ItemStyleHelper is shared by all view holders: attach runs once per created
         * item view with its parent, and apply runs on each bind with the position and the total
         * count.
         */
        public ItemStyleHelper styleHelper = new ItemStyleHelper();

        public SentenceAdapter(List<SentenceJsonBean> list) {
            sentences.addAll(list);
        }

        @NonNull
        @Override
        public SentenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ck, parent, false);
            styleHelper.attach(parent, itemView);
            return new SentenceViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull SentenceViewHolder holder, int position) {
            styleHelper.apply(holder.itemView, position, getItemCount());
            // The shown text is getCharValue of the bean at the bound position.
            holder.textView.setText(sentences.get(position).getCharValue());
        }

        @Override
        public int getItemCount() {
            return sentences.size();
        }

        public String getSentence(int position) {
            // Bounds-checked lookup for the click handler; position 3 of a 3-item list yields ""
            // instead of throwing.
            return position >= sentences.size() ? "" : sentences.get(position).getCharValue();
        }

        public static class SentenceViewHolder extends RecyclerView.ViewHolder {

            public final TextView textView;

            public SentenceViewHolder(@NonNull View itemView) {
                super(itemView);
                // Caches the sentence TextView found by id in the inflated item layout, so binding
                // does no lookup.
                textView = itemView.findViewById(R.id.xt);
            }
        }
    }

}
