/*
 * Turns one layout into typed view references: inflate builds the tree from R.layout.a and passes
 * its root to bind, which finds each required child by id once and stores it in a final field.
 * bind stops at the first child it cannot find and throws, so a returned binding always has all
 * eight views non-null. Callers then reach views through these fields and getRoot rather than
 * through repeated lookups.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

public final class ActivityAiWritingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGenerate;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvLoadingTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiWritingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGenerate,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clHint,
      @NonNull LinearLayout container, @NonNull LinearLayout layoutLoading,
      @NonNull ConstraintLayout layoutTitle, @NonNull TextView tvLoadingTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.clBack = clBack;
    this.clHint = clHint;
    this.container = container;
    this.layoutLoading = layoutLoading;
    this.layoutTitle = layoutTitle;
    this.tvLoadingTips = tvLoadingTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself; a parent, when given,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWritingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order sets which id is reported: if dy is found but f8 is not, the block is left with
      // id equal to R.id.f8.
      id = R.id.dy;
      Button btnGenerate = rootView.findViewById(id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.f8;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.fc;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.fw;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.nf;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.nq;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.z0;
      TextView tvLoadingTips = rootView.findViewById(id);
      if (tvLoadingTips == null) {
        break missingId;
      }

      id = R.id.a0d;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ActivityAiWritingBinding((ConstraintLayout) rootView, btnGenerate, clBack, clHint,
          container, layoutLoading, layoutTitle, tvLoadingTips, tvTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
