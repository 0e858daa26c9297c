/*
 * Fills EditNameListActivity's view fields from a layout, routes clicks on one view to
 * addNameWithVoice, and loads a divider drawable. unbind undoes the view fields and the listener,
 * so the constructor must run first and unbind only once.
 */
package com.wz.sw.editing;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class EditNameListActivity_ViewBinding implements Unbinder {
  public EditNameListActivity activity;
  public View addNameWithVoiceView;

  @UiThread
  public EditNameListActivity_ViewBinding(final EditNameListActivity target, View source) {
    this.activity = target;

    // Each lookup fails with an exception when the id is absent from source or the view has a
    // different type.
    target.newNameInput = Utils.findRequiredViewAsType(source, R.id.ge, "field 'newNameInput'", AutoCompleteTextView.class);
    target.noContent = Utils.findRequiredViewAsType(source, R.id.il, "field 'noContent'", TextView.class);
    target.numNames = Utils.findRequiredViewAsType(source, R.id.h8, "field 'numNames'", TextView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.gy, "field 'plus'", ImageView.class);
    // Kept in a field so unbind can later detach the listener from this view.
    addNameWithVoiceView = Utils.findRequiredView(source, R.id.h2, "method 'addNameWithVoice'");
    // The debouncing listener ignores a second click arriving before the main thread re-enables
    // it, so a quick double tap calls addNameWithVoice once.
    addNameWithVoiceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addNameWithVoice();
      }
    });
    // Uses the source view's context. This field is not reset in unbind.
    target.lineDivider = ContextCompat.getDrawable(source.getContext(), R.drawable.d1);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditNameListActivity target = this.activity;
    // A null activity marks bindings as cleared, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.newNameInput = null;
    target.noContent = null;
    target.numNames = null;
    target.plus = null;

    // The listener captures target, so it is removed before the view reference is dropped.
    addNameWithVoiceView.setOnClickListener(null);
    addNameWithVoiceView = null;
  }
}
