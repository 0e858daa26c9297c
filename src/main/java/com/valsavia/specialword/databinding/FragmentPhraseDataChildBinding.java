/*
 * Wraps a layout whose root is a FrameLayout and that exposes no child views, so bind only casts
 * the root and cannot fail on a missing id.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View of R.layout.bq: its list is looked up by the screen's list manager.
 */
public final class FragmentPhraseDataChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPhraseDataChildBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseDataChildBinding bind(@NonNull View rootView) {
    // A root of any other type throws ClassCastException.
    return new FragmentPhraseDataChildBinding((FrameLayout) rootView);
  }
}
