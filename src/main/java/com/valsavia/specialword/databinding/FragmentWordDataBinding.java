/*
 * Wraps a layout whose root is itself a RefreshLayout and that names no child views, so bind casts
 * the root and never throws for a missing id.
 */
package com.valsavia.specialword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velbera.wenzhang.RefreshLayout;

/**
 * View of R.layout.bx: its list is looked up by the screen's list manager.
 */
public final class FragmentWordDataBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  private FragmentWordDataBinding(@NonNull RefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordDataBinding bind(@NonNull View rootView) {
    // Any root that is not a RefreshLayout fails the cast.
    return new FragmentWordDataBinding((RefreshLayout) rootView);
  }
}
