package com.bramebex.xmydefaults.xmyviewapp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class DefaultPickerActivity_ViewBinding implements Unbinder {
  public DefaultPickerActivity target;

  @UiThread
  public DefaultPickerActivity_ViewBinding(DefaultPickerActivity target, View source) {
    this.target = target;

    // Throws if R.id.g_ is missing or is not a TextView, so the activity fails at bind time.
    target.textView = Utils.findRequiredViewAsType(source, R.id.g_, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultPickerActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
