package com.bramebex.xmydefaults.xmyviewapp;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class PickerDialogActivity_ViewBinding implements Unbinder {
  public PickerDialogActivity target;

  @UiThread
  public PickerDialogActivity_ViewBinding(PickerDialogActivity target, View source) {
    this.target = target;

    // Throws if R.id.gc is missing or is not a RadioGroup.
    target.sampleChooser = Utils.findRequiredViewAsType(source, R.id.gc, "field 'sampleChooser'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickerDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset, so a second unbind throws instead.
    this.target = null;

    target.sampleChooser = null;
  }
}
