/*
 * bind passes the view straight to the constructor, which casts the root to LinearLayout and fills
 * each field with one findViewById call. No lookup result is checked, so a field is null when its
 * id is absent from the layout.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.activity_pyq_unfold.
 */
public final class ActivityPyqUnfoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvExecute;

  @NonNull
  public final TextView tvResult;

  private ActivityPyqUnfoldBinding(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a LinearLayout.
    this.rootView = (LinearLayout) rootView;
    this.clHint = rootView.findViewById(R.id.fc);
    this.et = rootView.findViewById(R.id.hg);
    // The hint, copy and execute views use the same ids as in other bindings here.
    this.tvCopy = rootView.findViewById(R.id.y9);
    this.tvEmpty = rootView.findViewById(R.id.tv_empty);
    this.tvExecute = rootView.findViewById(R.id.yd);
    this.tvResult = rootView.findViewById(R.id.zr);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPyqUnfoldBinding bind(@NonNull View rootView) {
    return new ActivityPyqUnfoldBinding(rootView);
  }
}
