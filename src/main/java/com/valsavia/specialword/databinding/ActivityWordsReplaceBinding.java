/*
 * Holds twelve views of a LinearLayout-rooted layout in public final fields. inflate creates the
 * layout and hands its root to bind, which checks the ids in a fixed order. bind returns a
 * complete binding or throws naming the first missing view. Callers can therefore use every field
 * without null checks; each field comes from a single lookup.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.velbera.wenzhang.customview.FlowLayout;

/**
 * Views of R.layout.a0, all non-null once bind returns.
 */
public final class ActivityWordsReplaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clHint;

  @NonNull
  public final ConstraintLayout clLibrary;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final LinearLayout groupData;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivClearResult;

  @NonNull
  public final ImageView ivCopyResult;

  @NonNull
  public final ImageView ivPasteInput;

  @NonNull
  public final TextView tvExecute;

  /**
   * Private; reached only from bind, after each view has been confirmed non-null.
   */
  private ActivityWordsReplaceBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout
      clHint, @NonNull ConstraintLayout clLibrary, @NonNull EditText etInput, @NonNull EditText
      etResult, @NonNull FrameLayout fl, @NonNull FlowLayout flowlayout, @NonNull LinearLayout
      groupData, @NonNull ImageView ivClearInput, @NonNull ImageView ivClearResult, @NonNull
      ImageView ivCopyResult, @NonNull ImageView ivPasteInput, @NonNull TextView tvExecute) {
    this.rootView = rootView;
    this.clHint = clHint;
    this.clLibrary = clLibrary;
    this.etInput = etInput;
    this.etResult = etResult;
    this.fl = fl;
    this.flowlayout = flowlayout;
    this.groupData = groupData;
    this.ivClearInput = ivClearInput;
    this.ivClearResult = ivClearResult;
    this.ivCopyResult = ivCopyResult;
    this.ivPasteInput = ivPasteInput;
    this.tvExecute = tvExecute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates R.layout.a0 and binds it in one step; parent supplies layout parameters even when the
   * view is not attached.
   */
  @NonNull
  public static ActivityWordsReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root rather than
    // parent. Attaching is done by hand below, and bind still receives the layout root.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    // bind runs after attaching, but its lookups search only the inflated subtree, not the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWordsReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The hint, input, result, flow layout and execute ids are the same ones that
      // ActivitySensitiveCheckBinding uses.
      id = R.id.fc;
      ConstraintLayout clHint = rootView.findViewById(id);
      if (clHint == null) {
        break missingId;
      }

      id = R.id.fd;
      ConstraintLayout clLibrary = rootView.findViewById(id);
      if (clLibrary == null) {
        break missingId;
      }

      id = R.id.hs;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.hy;
      EditText etResult = rootView.findViewById(id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.ij;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.in;
      FlowLayout flowlayout = rootView.findViewById(id);
      if (flowlayout == null) {
        break missingId;
      }

      id = R.id.j1;
      LinearLayout groupData = rootView.findViewById(id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.lf;
      ImageView ivClearInput = rootView.findViewById(id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.lg;
      ImageView ivClearResult = rootView.findViewById(id);
      if (ivClearResult == null) {
        break missingId;
      }

      id = R.id.ln;
      ImageView ivCopyResult = rootView.findViewById(id);
      if (ivCopyResult == null) {
        break missingId;
      }

      id = R.id.mc;
      ImageView ivPasteInput = rootView.findViewById(id);
      if (ivPasteInput == null) {
        break missingId;
      }

      id = R.id.yd;
      TextView tvExecute = rootView.findViewById(id);
      if (tvExecute == null) {
        break missingId;
      }

      // Twelve views plus the cast root. Several arguments share a type, so their order must match
      // the constructor exactly, or views would be swapped without any error.
      return new ActivityWordsReplaceBinding((LinearLayout) rootView, clHint, clLibrary,
          etInput, etResult, fl, flowlayout, groupData, ivClearInput, ivClearResult, ivCopyResult,
          ivPasteInput, tvExecute);
    }
    // Only reached by a break, so id names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without the paste image fails at R.id.mc after ten successful lookups, and
    // the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
