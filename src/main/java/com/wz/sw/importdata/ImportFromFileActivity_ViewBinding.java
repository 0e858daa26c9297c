/*
 * Binds ImportFromFileActivity to its layout. Two required EditText views go into listName and
 * namesInput, and a third view's debounced click calls importNameList. unbind clears those fields
 * and detaches the listener, and it throws if called again.
 */
package com.wz.sw.importdata;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class ImportFromFileActivity_ViewBinding implements Unbinder {
  public ImportFromFileActivity target;

  public View importButton;

  @UiThread
  public ImportFromFileActivity_ViewBinding(final ImportFromFileActivity target, View source) {
    this.target = target;

    // This lookup also casts the found view to EditText. A missing id or a wrong view type fails
    // with the quoted field name.
    target.listName = Utils.findRequiredViewAsType(source, R.id.gd, "field 'listName'", EditText.class);
    target.namesInput = Utils.findRequiredViewAsType(source, R.id.gf, "field 'namesInput'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.gc, "method 'importNameList'");
    importButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.importNameList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the activity reachable so its fields can still be cleared after
    // this.target is nulled.
    ImportFromFileActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.listName = null;
    target.namesInput = null;

    // Detaching the listener stops a late click from calling importNameList on an unbound
    // activity.
    importButton.setOnClickListener(null);
    importButton = null;
  }
}
