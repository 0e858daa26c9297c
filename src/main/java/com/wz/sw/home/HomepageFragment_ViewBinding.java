/*
 * Binds a HomepageFragment to its inflated layout. It finds one required view, gives it a
 * debounced click listener that calls the fragment's onDestroyView, and loads a drawable into the
 * fragment's lineDivider. unbind must follow the constructor exactly once.
 */
package com.wz.sw.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidus.wz.R;

public class HomepageFragment_ViewBinding implements Unbinder {
  public HomepageFragment target;

  public View destroyButton;

  @UiThread
  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    // If no view with this id exists, the lookup fails, and the quoted description names the
    // binding in the error.
    View view = Utils.findRequiredView(source, R.id.g_, "method 'onDestroyView'");
    destroyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDestroyView();
      }
    });
    target.lineDivider = ContextCompat.getDrawable(source.getContext(), R.drawable.a_);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any second unbind call hit the check above and throw.
    target = null;

    destroyButton.setOnClickListener(null);
    destroyButton = null;
  }
}
