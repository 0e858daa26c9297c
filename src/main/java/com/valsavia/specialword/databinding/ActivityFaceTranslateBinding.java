/*
 * Wraps the layout's FrameLayout root. bind only casts the given view and looks nothing up, so it
 * never throws for a missing child.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View of R.layout.activity_face_translate: the container (R.id.fw) the phrase screen goes in.
 */
public final class ActivityFaceTranslateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityFaceTranslateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceTranslateBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if rootView is not a FrameLayout.
    return new ActivityFaceTranslateBinding((FrameLayout) rootView);
  }
}
