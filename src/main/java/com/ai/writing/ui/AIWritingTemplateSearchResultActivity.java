/*
 * Filters the cached template list by a keyword passed in the launch intent and shows the matches,
 * or a random selection when nothing matches. loadData reads the same cache key as
 * AIWritingTemplateListFragment. When that entry is empty, loadData fetches through DataRepository
 * and runs itself again. showResults pushes the chosen list into the shared TemplateAdapter and
 * writes a header line above it. Taps open the writing screen directly.
 */
package com.ai.writing.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.writing.bean.AIWritingTemplateListBean;
import com.baidus.wz.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.normedex.crash.utils.CrashApp;
import com.normedex.sdk.ui.BaseAppCompatActivity;
import com.velbera.wenzhang.CacheManager;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.EmptyViewFactory;
import com.velbera.wenzhang.ItemClickListener;
import com.velbera.wenzhang.Logger;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.RetryCallback;
import com.velbera.wenzhang.ToastUtils2;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Collections;

public class AIWritingTemplateSearchResultActivity extends BaseAppCompatActivity implements ItemClickListener {
    /**
     * Callers pass the search text here; loadData reads it back from the "keyword" extra.
     */
    public static void start(Context context, String keyword) {
        Intent intent = new Intent(context, AIWritingTemplateSearchResultActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    public RecyclerView recyclerView;
    public ArrayList<AIWritingTemplateListBean> list;
    public ViewGroup errorLayout;
    public AIWritingTemplateListFragment.TemplateAdapter adapter;
    public TextView resultText;
    /**
     * Caps how many random templates are recommended when the search finds nothing.
     */
    public int pageSize = 10;
    public String keyword;
    /**
     * Tells showResults which header to write: the match count or the no-result recommendation.
     */
    public boolean hasResults;
    public ArrayList<AIWritingTemplateListBean> searchResults;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.b);
        // Colours only the status bar, with light mode enabled.
        UltimateBarX.statusBarOnly(this).color(0xEEF9F9F9).light(true).apply();

        initView();
        loadData();
    }

    public void initView() {
        resultText = findViewById(R.id.zs);
        recyclerView = findViewById(R.id.sm);

        // searchResults is still null here; rows appear once loadData hands a list to showResults.
        adapter = new AIWritingTemplateListFragment.TemplateAdapter(R.layout.c_, searchResults);
        adapter.setOnItemClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        errorLayout = findViewById(R.id.na);
        // A retry from the empty view repeats the whole load, including the cache read and the
        // filtering.
        errorLayout.addView(EmptyViewFactory.create(this, new RetryCallback() {
            @Override
            public void onRetry() {
                AIWritingTemplateSearchResultActivity.this.loadData();
            }
        }));
        loadData();
    }

    public final void loadData() {
        // The keyword is trimmed, so leading or trailing spaces from the input do not block a
        // match.
        keyword = getIntent().getStringExtra("keyword").trim();
        list = (ArrayList<AIWritingTemplateListBean>) CacheManager.getInstance(CrashApp.appContext).get("KEY_AI_WRITING_TEMPLATE_LIST");
        if (list == null) {
            errorLayout.setVisibility(View.VISIBLE);
            // As in the fragment, a non-null fetch result only triggers another loadData on the UI
            // thread, where the data is read from the cache; null shows an error toast.
            DataRepository.fetchTemplates(new ResultObserver<Integer>() {
                @Override
                public void onNext(Integer result) {
                    if (result != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AIWritingTemplateSearchResultActivity.this.loadData();
                            }
                        });
                    } else {
                        ToastUtils2.makeErrorText(AIWritingTemplateSearchResultActivity.this, "加载失败，请检查网络后重试~").show();
                    }
                }
            });
        } else {
            errorLayout.setVisibility(View.GONE);
            // A new list is built on every load, so repeated loads do not stack duplicate entries.
            searchResults = new ArrayList<>();
            for (AIWritingTemplateListBean item : list) {
                // Matching is a case-sensitive substring test: "port" matches a template named
                // "Weekly report", but "Port" does not.
                if (item.getTemplateName().contains(keyword)) {
                    searchResults.add(item);
                    hasResults = true;
                }
            }
            if (searchResults.size() == 0) {
                // No match: recommend random templates instead
                Collections.shuffle(list);
                // Both bounds cap the count: with 25 templates, 10 are taken; with 4 templates,
                // all 4 are.
                for (int i = 0; i < pageSize && i < list.size(); i++) {
                    searchResults.add(list.get(i));
                }
            }
            showResults();
        }
    }

    public void onClickExit(View view) {
        finish();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AIWritingTemplateListBean item = (AIWritingTemplateListBean) adapter.getData().get(position);
        // Unlike the fragment's item click, this handler has no VIP gate.
        AiWritingActivity.start(getActivity(), item);
    }

    public final void showResults() {
        Logger.d("showView > list.size():" + searchResults.size());
        adapter.setList(searchResults);
        adapter.notifyDataSetChanged();
        // For example, the keyword "report" with 3 matches gives a header reporting 3 related
        // results for "report"; with no match, the header says nothing was found and introduces
        // the random picks.
        String text = hasResults ? "为您搜索到“" + keyword + "”的" + searchResults.size() + "个相关结果：" : "没有找到“" + keyword + "”的相关结果，为您推荐以下模板：";
        resultText.setText(text);
    }
}
