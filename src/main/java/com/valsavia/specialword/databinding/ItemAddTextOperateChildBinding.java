/*
 * Binds a small ConstraintLayout-rooted layout that holds a TextView and a CircleView. Both
 * inflate overloads end in bind, which finds the two views in order, throws with the name of the
 * first missing ID, and otherwise builds an instance holding the root and both views.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.velbera.wenzhang.customview.CircleView;

public final class ItemAddTextOperateChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  /**
   * Typed as CircleView; findViewById's generic result is cast on assignment, so the view under
   * R.id.a1f must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleView viewColor;

  private ItemAddTextOperateChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull CircleView viewColor) {
    this.rootView = rootView;
    this.textView = textView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTextOperateChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTextOperateChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; whether the root is attached is
    // decided on the next lines.
    View root = inflater.inflate(R.layout.c9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTextOperateChildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.w9;
      TextView textView = rootView.findViewById(R.id.w9);
      if (textView == null) {
        break missingId;
      }

      id = R.id.a1f;
      CircleView viewColor = rootView.findViewById(R.id.a1f);
      if (viewColor == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view exception.
      return new ItemAddTextOperateChildBinding((ConstraintLayout) rootView, textView, viewColor);
    }
    // With textView found and viewColor absent, id is R.id.a1f here, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
