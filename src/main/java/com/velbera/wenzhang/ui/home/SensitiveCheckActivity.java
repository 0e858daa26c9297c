/*
 * Loads the sensitive word groups and adds a check box for each one; ticking a box adds its group
 * to the selection and unticking removes it. check trims the input and needs both text and at
 * least one selected group. It then searches the input for every word of the selected groups,
 * colours each hit red in a SpannableString and counts it. The marked text goes into the result
 * box, and one line per found word, with its count, goes into the detail view.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.CheckBox;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivitySensitiveCheckBinding;
import com.velbera.wenzhang.BubbleGuideHelper;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;
import com.velbera.wenzhang.bean.SensitiveGroupBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询敏感词: marks in the input every word of the ticked groups and lists each found word with its
 * count.
 */
public class SensitiveCheckActivity extends BaseLightBarTxtActivity<ActivitySensitiveCheckBinding> {
    /**
     * Groups in the order they were ticked; check walks them in this order, so the details list
     * words in the order they were first met.
     */
    private final ArrayList<SensitiveGroupBean> selectedGroups = new ArrayList<>();

    /**
     * Stores the colour under "background_color" for this screen to read.
     */
    public static void start(Context context, int color) {
        Intent intent = new Intent(context, SensitiveCheckActivity.class);
        intent.putExtra("background_color", color);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sensitive_check;
    }

    @Override
    public void initView() {
        binding.clHint.setOnClickListener(v -> BubbleGuideHelper.showSensitiveWordGuide(this));
        binding.tvExecute.setOnClickListener(v -> check());
        DataRepository.loadSensitiveGroups(new ResultObserver<List<SensitiveGroupBean>>() {
            @Override
            public void onNext(List<SensitiveGroupBean> groups) {
                // A null list means the request failed: no check boxes are added, and check can
                // only report that no group is selected.
                if (groups == null) {
                    ToastUtils2.makeToast(context, "请求失败！").show();
                    return;
                }
                for (SensitiveGroupBean group : groups) {
                    CheckBox checkBox = new CheckBox(context);
                    checkBox.setText(group.getName());
                    checkBox.setOnCheckedChangeListener((v, checked) -> {
                        if (checked) {
                            selectedGroups.add(group);
                        } else {
                            // Removes by equals; the same object was added when the box was
                            // ticked.
                            selectedGroups.remove(group);
                        }
                    });
                    binding.flowlayout.addView(checkBox);
                }
            }
        });
    }

    private void check() {
        // The same trimmed text is searched and shown, so the indexOf positions fit the spans.
        String text = binding.etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.makeToast(context, "输入不能为空").show();
            return;
        }
        if (selectedGroups.isEmpty()) {
            ToastUtils2.makeToast(context, "请选择敏感词组").show();
            return;
        }
        SpannableString marked = new SpannableString(text);
        // Keeps words in insertion order and also works as the set of words already searched.
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (SensitiveGroupBean group : selectedGroups) {
            for (String word : group.getWords()) {
                // An empty word is skipped because indexOf("") matches at every position and the
                // loop below would not advance. A word found in two groups is searched once, so
                // its count is not doubled.
                if (word.isEmpty() || counts.containsKey(word)) continue;
                int count = 0;
                // Each search resumes after the end of the previous hit, so hits of one word never
                // overlap: "aaa" holds "aa" once, at 0.
                for (int i = text.indexOf(word); i >= 0; i = text.indexOf(word, i + word.length())) {
                    marked.setSpan(new ForegroundColorSpan(Color.RED), i, i + word.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    count++;
                }
                // Words with no hit stay out of the details.
                if (count > 0) counts.put(word, count);
            }
        }
        StringBuilder details = new StringBuilder();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            // Each line is the word, a full-width colon, the count and 次; a word found twice gives
            // "word：2次".
            details.append(entry.getKey()).append("：").append(entry.getValue()).append("次\n");
        }
        binding.etResult.setText(marked);
        // trim drops the last line break.
        binding.tvDetail.setText(counts.isEmpty() ? "未发现敏感词" : details.toString().trim());
    }
}
