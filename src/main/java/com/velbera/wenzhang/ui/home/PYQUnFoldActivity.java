/*
 * Takes the text in the edit box, inserts U+200B after every code point except line breaks, shows
 * the result and copies it to the clipboard. The other buttons clear the box, fill it from the
 * clipboard or show an edit guide.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivityPyqUnfoldBinding;
import com.velbera.wenzhang.BubbleGuideHelper;
import com.velbera.wenzhang.ClipboardHelper;
import com.velbera.wenzhang.ToastUtils2;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;

/**
 * 防折叠: puts a zero-width space after every character of the text, line breaks kept, so that a
 * feed does not fold it, and copies the result.
 */
public class PYQUnFoldActivity extends BaseLightBarTxtActivity<ActivityPyqUnfoldBinding> {

    /**
     * Stores the colour under "background_color" for this screen to read.
     */
    public static void start(Context context, int color) {
        Intent intent = new Intent(context, PYQUnFoldActivity.class);
        intent.putExtra("background_color", color);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pyq_unfold;
    }

    @Override
    public void initView() {
        binding.clHint.setOnClickListener(v -> BubbleGuideHelper.showEditGuide(this));
        binding.tvEmpty.setOnClickListener(v -> binding.et.setText(""));
        // Replaces the whole content of the box with the clipboard text rather than inserting it.
        binding.tvCopy.setOnClickListener(v -> binding.et.setText(ClipboardHelper.getText()));
        binding.tvExecute.setOnClickListener(v -> unfold());
    }

    private void unfold() {
        String text = binding.et.getText().toString();
        // Text made only of whitespace counts as empty; otherwise the untrimmed text is used, so
        // its spaces are kept.
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils2.makeToast(context, "请输入要防折叠的文案").show();
            return;
        }
        StringBuilder result = new StringBuilder();
        // Walks code points, not chars, so a surrogate pair such as an emoji stays whole and no
        // marker is put between its halves; for example "ab" becomes a, U+200B, b, U+200B.
        text.codePoints().forEach(c -> {
            result.appendCodePoint(c);
            // Line breaks get no marker, so no line starts with a zero-width space and a CRLF
            // stays together.
            if (c != '\n' && c != '\r') {
                result.append('\u200B');
            }
        });
        binding.tvResult.setText(result);
        ClipboardHelper.copyText(result.toString());
        ToastUtils2.makeToast(context, "已复制到粘贴板").show();
    }
}
