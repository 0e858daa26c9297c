/*
 * Lets the user type a topic, fills the cached article template with it, and shows the result in a
 * field that can be copied, edited or shared. generate reads the template from CacheManager. When
 * the template is absent, generate downloads it and then calls itself again, so rendering runs
 * against the stored copy. The result field's enabled state serves as the edit mode that the edit
 * button toggles.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ai.writing.bean.AIWritingTemplateBean;
import com.baidus.wz.R;
import com.blankj.utilcode.util.KeyboardUtils;
import com.valsavia.specialword.databinding.ActivityArticleGenerateBinding;
import com.velbera.wenzhang.BubbleGuideHelper;
import com.velbera.wenzhang.CacheManager;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.DataRepository;
import com.velbera.wenzhang.ResultObserver;
import com.velbera.wenzhang.ShareUtils;
import com.velbera.wenzhang.TemplateRenderer;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 文章生成器: renders the writing robot's one-key article template with the typed topic.
 */
public class ArticleGenerateActivity extends BaseLightBarTxtActivity<ActivityArticleGenerateBinding> {
    /** The writing-robot template whose single key takes the topic. */
    public static final String TEMPLATE_FILE = "article.json";

    /**
     * Starting the screen needs only a Context; the colour goes in the background_color extra.
     */
    public static void start(Context context, int color) {
        Intent intent = new Intent(context, ArticleGenerateActivity.class);
        intent.putExtra("background_color", color);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.c;
    }

    @Override
    public void initView() {
        binding.clBack.setOnClickListener(v -> finish());
        binding.clHint.setOnClickListener(v -> BubbleGuideHelper.showGenerateGuide(this, new BubbleGuideHelper.BubbleGuideListener() {
            @Override
            public void onShow() {
                KeyboardUtils.hideSoftInput(ArticleGenerateActivity.this);
            }

            @Override
            public void onDismiss() {
            }
        }));
        binding.ivClear.setOnClickListener(v -> binding.et.setText(""));
        binding.tvGenerate.setOnClickListener(v -> generate());
        binding.tvCopy.setOnClickListener(v -> {
            // Copies the result text as it stands, so manual edits are included, even when the
            // text is empty.
            ClipboardHelper.copyText(binding.etResult.getText().toString());
            ToastUtils2.makeToast(context, "复制成功").show();
        });
        binding.tvEdit.setOnClickListener(this::toggleEdit);
        binding.tvShare.setOnClickListener(v -> new ShareUtils.ShareBuilder(this)
                .setType("text/plain")
                .setText(binding.etResult.getText().toString())
                .setTitle("分享文章")
                .build()
                .share());
    }

    /**
     * Each tap flips the result between read-only and editable; the keyboard is shown only when
     * editing starts and is left as it is when editing ends.
     */
    private void toggleEdit(View view) {
        binding.etResult.setEnabled(!binding.etResult.isEnabled());
        if (binding.etResult.isEnabled()) {
            KeyboardUtils.showSoftInput(binding.etResult);
        }
    }

    /** Downloads the template first when it is not cached yet. */
    public final void generate() {
        // Surrounding spaces are trimmed, so a topic made only of spaces counts as empty.
        String topic = binding.et.getText().toString().trim();
        if (TextUtils.isEmpty(topic)) {
            ToastUtils2.makeToast(context, "请输入文章主题").show();
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        // The cached template is cast to AIWritingTemplateBean; null means the file is not stored
        // yet.
        AIWritingTemplateBean template = (AIWritingTemplateBean) CacheManager.getInstance(context).readTemplate(TEMPLATE_FILE);
        if (template == null) {
            showLoading();
            // The loading indicator is hidden whatever the result. A non-null result counts as
            // success and runs generate again, which now reads the cache; if the cache still lacks
            // the file, another download starts.
            DataRepository.download(TEMPLATE_FILE, new ResultObserver<Integer>() {
                @Override
                public void onNext(Integer result) {
                    hideLoading();
                    if (result != null) {
                        generate();
                    } else {
                        ToastUtils2.makeToast(context, "加载失败，请检查网络后重试~").show();
                    }
                }
            });
            return;
        }
        Map<String, String> values = new HashMap<>();
        // Only the first replace entry is filled: its key maps to the trimmed topic.
        values.put(template.getReplace().get(0).getKey(), topic);
        // Rendering replaces whatever the result field held, including manual edits.
        binding.etResult.setText(TemplateRenderer.render(template, values));
    }
}
