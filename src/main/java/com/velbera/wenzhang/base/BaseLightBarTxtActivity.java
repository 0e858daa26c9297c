/*
 * Adds a coloured title bar, a loading overlay, dialog and snackbar helpers and Rx subscription
 * tracking on top of the full-screen base. Its frame override wraps the content in base_light_bar
 * instead of setting the fullscreen flag. It colours the bar and status bar from the intent and
 * picks dark or white text by luminance. showLoading and hideLoading need frame to have run, so
 * they work only once onCreate has started the content.
 */
package com.velbera.wenzhang.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.ColorUtils;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.google.android.material.snackbar.Snackbar;
import com.velbera.wenzhang.ActionCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Screen under a title bar (back arrow and the screen's label) whose colour, like the status
 * bar's, is the "background_color" extra of the intent; dark text and icons on a light colour.
 * A layout with its own back (f8) and title (a0d) row shows that row instead, its title in that colour.
 */
public abstract class BaseLightBarTxtActivity<VB extends ViewBinding> extends BaseFullScreenActivity<VB> {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private View loadingView;

    public Activity getActivity() {
        return this;
    }

    @Override
    View frame(View content) {
        // Inflated without a parent; the base onCreate then sets this root as the content view.
        View root = getLayoutInflater().inflate(R.layout.base_light_bar, null);
        ((ViewGroup) root.findViewById(R.id.base_content)).addView(content, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Kept for showLoading and hideLoading; it is null until frame has run.
        loadingView = root.findViewById(R.id.base_loading);
        // Without the extra the bar is white, so the text turns dark.
        int color = getIntent().getIntExtra("background_color", Color.WHITE);
        // Luminance runs from 0 to 1 and anything above 0.5 counts as light; e.g. white gives 1.0
        // and dark grey text, black gives 0 and white text.
        boolean light = ColorUtils.calculateLuminance(color) > 0.5;
        int textColor = light ? Color.DKGRAY : Color.WHITE;
        root.findViewById(R.id.base_title_bar).setBackgroundColor(color);
        // The content's f8 view marks a layout with its own header: the shared bar is hidden, and
        // a0d must then be a TextView or the cast fails.
        if (content.findViewById(R.id.f8) != null) {
            root.findViewById(R.id.base_title_bar).setVisibility(View.GONE);
            ((TextView) content.findViewById(R.id.a0d)).setTextColor(color);
        }
        // The title is read once here, so a later setTitle does not update this bar.
        TextView title = root.findViewById(R.id.base_title);
        title.setText(getTitle());
        title.setTextColor(textColor);
        ImageView back = root.findViewById(R.id.base_back);
        back.setColorFilter(textColor);
        back.setOnClickListener(v -> finish());
        getWindow().setStatusBarColor(color);
        if (light) {
            // Replaces the decor view's other visibility flags with only the light-status-bar
            // flag, which gives dark status icons.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        return root;
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void showSnackbar(View view, String message, boolean longDuration, String action, ActionCallback callback) {
        // The callback runs only when the user taps the action.
        Snackbar.make(view, message, longDuration ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT)
                .setAction(action, v -> callback.onAction())
                .show();
    }

    public void showMessage(String title, SpannableString message) {
        // The OK button has no listener, so it only dismisses the dialog.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }

    public void notifyDenied(String title, SpannableString message) {
        // A denial is shown exactly like any other message.
        showMessage(title, message);
    }

    public void showConfirmDialog(String message, String positive, DialogInterface.OnClickListener onPositive,
                                  String negative, DialogInterface.OnClickListener onNegative) {
        // A null listener on a button means that button just dismisses the dialog.
        new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .show();
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // dispose, not clear, because the activity is going away and the container will not be
        // reused.
        disposables.dispose();
        super.onDestroy();
    }
}
