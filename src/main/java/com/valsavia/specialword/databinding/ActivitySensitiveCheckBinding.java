/*
 * bind hands the view to the constructor, which casts the root to LinearLayout and fills each
 * field with a single findViewById. Results are not checked, so an id missing from the layout
 * leaves its field null.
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
import com.velbera.wenzhang.customview.FlowLayout;

/**
 * Views of R.layout.activity_sensitive_check.
 */
public final class ActivitySensitiveCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExecute;

  private ActivitySensitiveCheckBinding(@NonNull View rootView) {
    this.rootView = (LinearLayout) rootView;
    // The hint, input, result, flow layout and execute ids match the ones
    // ActivityWordsReplaceBinding binds, so both layouts name those views alike.
    this.clHint = rootView.findViewById(R.id.fc);
    this.etInput = rootView.findViewById(R.id.hs);
    this.etResult = rootView.findViewById(R.id.hy);
    // FlowLayout is a custom view; no cast is needed because findViewById is generic.
    this.flowlayout = rootView.findViewById(R.id.in);
    this.tvDetail = rootView.findViewById(R.id.yb);
    this.tvExecute = rootView.findViewById(R.id.yd);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySensitiveCheckBinding bind(@NonNull View rootView) {
    return new ActivitySensitiveCheckBinding(rootView);
  }
}
