/*
 * Exposes the thirteen named children of R.layout.c as final fields alongside the root. inflate
 * builds the view tree and passes the root to bind, which checks each id in turn and builds the
 * instance only once all are found. Any absent child makes bind throw before an object exists, so
 * holders never see a partly filled binding.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

public final class ActivityArticleGenerateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final EditText et;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  private ActivityArticleGenerateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull ConstraintLayout clHint,
      @NonNull ConstraintLayout clResult, @NonNull ConstraintLayout clSearch, @NonNull EditText et,
      @NonNull EditText etResult, @NonNull ImageView ivClear, @NonNull TextView tv1,
      @NonNull TextView tvCopy, @NonNull TextView tvEdit, @NonNull TextView tvGenerate,
      @NonNull TextView tvShare, @NonNull TextView tvTitle) {
    // Stores references only; nothing is checked here, since bind has already verified that each
    // view is non-null.
    this.rootView = rootView;
    this.clBack = clBack;
    this.clHint = clHint;
    this.clResult = clResult;
    this.clSearch = clSearch;
    this.et = et;
    this.etResult = etResult;
    this.ivClear = ivClear;
    this.tv1 = tv1;
    this.tvCopy = tvCopy;
    this.tvEdit = tvEdit;
    this.tvGenerate = tvGenerate;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleGenerateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleGenerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the root of R.layout.c rather
    // than parent, and bind needs that root as its argument.
    View root = inflater.inflate(R.layout.c, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleGenerateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Thirteen lookups run in this order; if, say, le is the only absent id, the six views found
      // before it are dropped and the message names R.id.le.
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

      id = R.id.fi;
      ConstraintLayout clResult = rootView.findViewById(id);
      if (clResult == null) {
        break missingId;
      }

      id = R.id.fj;
      ConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.hg;
      // Typed lookup: a view under hg that is not an EditText throws ClassCastException on this
      // assignment.
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.hy;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.le;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.xu;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.y9;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.yc;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.yl;
      TextView tvGenerate = rootView.findViewById(id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.zw;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.a0d;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityArticleGenerateBinding((ConstraintLayout) rootView, clBack, clHint,
          clResult, clSearch, et, etResult, ivClear, tv1, tvCopy, tvEdit, tvGenerate, tvShare,
          tvTitle);
    }
    // Only reached by a break, with id still holding the absent view's id, which getResourceName
    // converts for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
