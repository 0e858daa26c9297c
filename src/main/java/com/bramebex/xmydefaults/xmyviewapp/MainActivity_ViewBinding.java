package com.bramebex.xmydefaults.xmyviewapp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  /**
   * View references are kept so unbind can detach their listeners.
   */
  public View defaultPickerView;

  public View divisionPickerView;

  public View datePickerView;

  public View pickerDialogView;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing, so every button in layout m must exist.
    view = Utils.findRequiredView(source, R.id.gp, "method 'defaultPicker'");
    defaultPickerView = view;
    // Debounced listener, so a rapid double tap opens the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.defaultPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.gl, "method 'divisionPicker'");
    divisionPickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.divisionPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.gh, "method 'datePicker'");
    datePickerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.datePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_query, "method 'pickerDialog'");
    pickerDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pickerDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws before touching the views.
    this.target = null;

    // Removing the listeners stops clicks reaching a target that may be destroyed.
    defaultPickerView.setOnClickListener(null);
    defaultPickerView = null;
    divisionPickerView.setOnClickListener(null);
    divisionPickerView = null;
    datePickerView.setOnClickListener(null);
    datePickerView = null;
    pickerDialogView.setOnClickListener(null);
    pickerDialogView = null;
  }
}
