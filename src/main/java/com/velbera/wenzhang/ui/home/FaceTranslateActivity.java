/*
 * Opens a screen that only holds the fragment returned by PhraseFragment.getInstance(), placed in
 * the layout's fw container, and the start helper passes the caller's background colour along in
 * the intent.
 */
package com.velbera.wenzhang.ui.home;

import android.content.Context;
import android.content.Intent;

import com.baidus.wz.R;
import com.valsavia.specialword.databinding.ActivityFaceTranslateBinding;
import com.velbera.wenzhang.base.BaseLightBarTxtActivity;
import com.velbera.wenzhang.ui.phrase.PhraseFragment;

/**
 * 表情翻译: the phrase screen (PhraseFragment) under the title bar.
 */
public class FaceTranslateActivity extends BaseLightBarTxtActivity<ActivityFaceTranslateBinding> {

    public static void start(Context context, int backgroundColor) {
        Intent intent = new Intent(context, FaceTranslateActivity.class);
        // The colour goes under "background_color", the same key the other home launchers in this
        // package use.
        intent.putExtra("background_color", backgroundColor);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_face_translate;
    }

    @Override
    public void initView() {
        // replace, not add, so the container ends with this one fragment even if it already held
        // another.
        getSupportFragmentManager().beginTransaction().replace(R.id.fw, PhraseFragment.getInstance()).commit();
    }
}
