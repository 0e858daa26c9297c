/*
 * An activity base that inflates getLayoutId() without a parent, lets frame wrap that view and
 * sets the result as the content. It then binds VB to the inner content view and calls initView,
 * so binding is ready inside initView.
 */
package com.velbera.wenzhang.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Screen without title or status bar. Its content is the layout getLayoutId() names, bound
 * through VB before initView() runs.
 */
public abstract class BaseFullScreenActivity<VB extends ViewBinding> extends AppCompatActivity {
    public Context context = this;
    public VB binding;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features cannot be requested once
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        View content = getLayoutInflater().inflate(getLayoutId(), null);
        setContentView(frame(content));
        binding = ViewBindings.bind(this, content);
        initView();
    }

    /**
     * Returns the view the window shows around the content.
     */
    View frame(View content) {
        // An override that skips this line, such as the title-bar screen's, leaves the status bar
        // visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return content;
    }
}
