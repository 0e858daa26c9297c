/*
 * Binds the seven views of a fragment layout whose root is a ConstraintLayout, among them a Group,
 * copy and share controls and a list. Only bind is offered, so the fragment inflates the layout
 * itself and passes the root in. bind fetches each view by id in declaration order. It returns a
 * complete binding, or throws naming the first missing id as soon as a lookup returns null.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.bl, all non-null once bind returns.
 */
public final class FragmentCreativeSentenceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final Group groupData;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  private FragmentCreativeSentenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fl, @NonNull Group groupData, @NonNull ImageView ivCopy,
      @NonNull ImageView ivShare, @NonNull RecyclerView recyclerView, @NonNull TextView tvCopy,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.fl = fl;
    this.groupData = groupData;
    this.ivCopy = ivCopy;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreativeSentenceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so when a break leaves the block, id still holds the one
    // that failed. For example, if ivShare is absent, the search stops before the list and the
    // message names ivShare's id.
    missingId: {
      id = R.id.ij;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.jg;
      // A Group is a ConstraintLayout helper whose visibility applies to the views it references,
      // so groupData shows or hides those views together.
      Group groupData = rootView.findViewById(id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.lm;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.mo;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.sm;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.y9;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.zw;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new FragmentCreativeSentenceBinding((ConstraintLayout) rootView, fl, groupData,
          ivCopy, ivShare, recyclerView, tvCopy, tvShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
