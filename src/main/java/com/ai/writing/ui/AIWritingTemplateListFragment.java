/*
 * Shows the cached list of writing templates in a single-column list, lets the user search them by
 * keyword, and routes taps either to the writing screen or to the purchase screen. loadData reads
 * the template list from CacheManager. When the list is missing, loadData shows the error view,
 * asks DataRepository to fetch, and runs again on the UI thread once a non-null result arrives.
 * showView hands the loaded list to TemplateAdapter, which the search result screen also uses. One
 * gate, built from OrderBeanV2.hasPayNoViP and DevVipHelper.isDevVip, decides the footer layout,
 * whether search opens results, and whether a VIP item opens.
 */
package com.ai.writing.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.writing.bean.AIWritingTemplateListBean;
import com.baidus.wz.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseFragmentV4;
import com.xvx.sdk.payment.utils.PayUtils;
import com.xvx.sdk.payment.vo.OrderBeanV2;
import com.velbera.wenzhang.CacheManager;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.DevVipHelper;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.ImageLoader2;
import com.velbera.wenzhang.ItemClickListener;
import com.velbera.wenzhang.Logger;
import com.velbera.wenzhang.RetryCallback;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.StringUtils;
import com.velbera.wenzhang.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

public class AIWritingTemplateListFragment extends BaseFragmentV4 implements ItemClickListener {
    public static AIWritingTemplateListFragment getInstance() {
        return new AIWritingTemplateListFragment();
    }

    public ViewGroup errorLayout;
    public RecyclerView recyclerView;
    public ArrayList<AIWritingTemplateListBean> list;
    public TemplateAdapter adapter;
    public EditText et;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bk, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.sm);
        // list is still null here because loadData has not run yet; the adapter gets real rows
        // only when showView calls setList.
        adapter = new TemplateAdapter(R.layout.c_, list);
        adapter.setOnItemClickListener(this);
        // The footer follows the same gate as search and item taps: the first layout when
        // hasPayNoViP() is false or the dev-VIP check passes, the other layout otherwise.
        if (!OrderBeanV2.hasPayNoViP() || DevVipHelper.isDevVip(CrashApp.appContext)) {
            adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.bh, null));
        } else {
            adapter.addFooterView(LayoutInflater.from(getContext()).inflate(R.layout.bi, null));
        }

        // A grid with a span count of 1 lays items out in one column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setAdapter(adapter);

        errorLayout = view.findViewById(R.id.na);
        // The empty view's retry reruns loadData, which reads the cache again and fetches again if
        // it is still empty.
        errorLayout.addView(EmptyViewFactory.create(getContext(), new RetryCallback() {
            @Override
            public void onRetry() {
                loadData();
            }
        }));
        view.findViewById(R.id.mm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickSearch();
            }
        });

        et = view.findViewById(R.id.hg);
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search key is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClickSearch();
                    return true;
                }
                return false;
            }
        });

        // Called last because loadData uses errorLayout and adapter, which must already exist.
        loadData();
    }

    private void onClickSearch() {
        KeyboardUtils.hideSoftInput(getActivity());

        String keyword = et.getText().toString();
        // Blank input stops here with a toast, and the user stays on this screen with nothing
        // cleared.
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils2.makeText(getActivity(), "请输入搜索关键字").show();
            return;
        }
        // The field is cleared before navigating, so returning to this screen shows an empty box;
        // the keyword travels on in the local variable.
        et.setText("");
        // Users who pass the gate get the search result screen with the keyword; the rest are sent
        // to the purchase UI, and the cleared keyword is not kept.
        if (!OrderBeanV2.hasPayNoViP() || DevVipHelper.isDevVip(CrashApp.appContext)) {
            AIWritingTemplateSearchResultActivity.start(getActivity(), keyword);
        } else {
            PayUtils.gotoBuyViPUI(getActivity());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the adapter that raised the click, so position indexes whatever
        // list that adapter currently holds.
        AIWritingTemplateListBean item = (AIWritingTemplateListBean) adapter.getData().get(position);
        // A tap opens the writing screen when the gate passes or the template is not VIP; only a
        // VIP template for a user who fails the gate leads to the purchase UI.
        if (!OrderBeanV2.hasPayNoViP() || DevVipHelper.isDevVip(CrashApp.appContext) || !item.isVIP()) {
            AiWritingActivity.start(getActivity(), item);
        } else {
            PayUtils.gotoBuyViPUI(getActivity());
        }
    }

    private void loadData() {
        // The cast expects an ArrayList under this key; the search result screen reads the same
        // key.
        list = (ArrayList<AIWritingTemplateListBean>) CacheManager.getInstance(CrashApp.appContext).get("KEY_AI_WRITING_TEMPLATE_LIST");

        if (list == null) {
            errorLayout.setVisibility(View.VISIBLE);
            // The fetch result serves only as a signal: a non-null value triggers loadData again,
            // which shows whatever the cache then holds, and null shows a network-error toast.
            DataRepository.fetchTemplates(new ResultObserver<Integer>() {
                @Override
                public void onNext(Integer result) {
                    if (result != null) {
                        // The callback may arrive off the main thread, so the reload, which
                        // touches views, is posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadData();
                            }
                        });
                    } else {
                        ToastUtils2.makeErrorText(getContext(), "加载失败，请检查网络后重试~").show();
                    }
                }
            });
        } else {
            errorLayout.setVisibility(View.GONE);
            showView();
        }
    }

    private void showView() {
        Logger.d("showView > list.size():" + list.size());
        // setList swaps in the cached list object itself, and notifyDataSetChanged then redraws
        // every row.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds one template row; AIWritingTemplateSearchResultActivity also uses it, so both screens
     * render templates the same way.
     */
    public static class TemplateAdapter extends BaseQuickAdapter<AIWritingTemplateListBean, BaseViewHolder> {

        public TemplateAdapter(int layoutResId, @Nullable List<AIWritingTemplateListBean> data) {
            super(layoutResId, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, AIWritingTemplateListBean item) {
            ImageView iconView = holder.getView(R.id.m0);
            if (StringUtils.isEmpty(item.getIcon())) {
                // No icon: show the first character of the name instead
                holder.setVisible(R.id.yq, true);
                holder.setVisible(R.id.m0, false);
                // For example, a name "Weekly report" shows "W" in place of the icon.
                holder.setText(R.id.yq, item.getTemplateName().substring(0, 1));
            } else {
                holder.setVisible(R.id.yq, false);
                holder.setVisible(R.id.m0, true);
                // The placeholder shows while the icon loads and the launcher icon replaces it on
                // failure; circle() crops the image round.
                ImageLoader2.with(getContext()).load(item.getIcon()).placeholder(R.drawable.z).error(R.drawable.ic_launcher).circle().into(iconView);
            }

            // The VIP badge needs both item.isVIP() and OrderBeanV2.hasPay(); when hasPay() is
            // false, even VIP items show no badge.
            holder.setVisible(R.id.mt, item.isVIP() && OrderBeanV2.hasPay());
            holder.setText(R.id.a0a, item.getTemplateName());
            holder.setText(R.id.a0_, item.getCount());
        }
    }
}
