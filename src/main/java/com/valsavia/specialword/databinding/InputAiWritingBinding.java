/*
 * Binds a layout whose root is a BLLinearLayout holding an EditText and a TextView, exposing both
 * as final fields. Both inflate overloads hand the new root to bind, which looks up the two IDs in
 * order and throws with the name of the first one it cannot find.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.noober.background.view.BLLinearLayout;

public final class InputAiWritingBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView tvTip;

  private InputAiWritingBinding(@NonNull BLLinearLayout rootView, @NonNull EditText et,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.et = et;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputAiWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputAiWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; whether the root is attached is
    // decided on the next lines.
    View root = inflater.inflate(R.layout.c8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputAiWritingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.hg;
      EditText et = rootView.findViewById(R.id.hg);
      if (et == null) {
        break missingId;
      }

      id = R.id.a0c;
      TextView tvTip = rootView.findViewById(R.id.a0c);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a BLLinearLayout
      // throws ClassCastException instead of the missing-view exception.
      return new InputAiWritingBinding((BLLinearLayout) rootView, et, tvTip);
    }
    // id holds R.id.hg if the EditText was absent; otherwise it holds R.id.a0c.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
