/*
 * Maps the layout R.layout.b onto seven typed child views plus its root: inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind looks up each child in a fixed order.
 * It either returns a binding holding all of them or throws naming the first missing id, so no
 * field of a returned instance is null.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.noober.background.view.BLConstraintLayout;

public final class ActivityAiWritingTemplateSearchResultBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final BLConstraintLayout clSearch;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvTitle;

  private ActivityAiWritingTemplateSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBack, @NonNull BLConstraintLayout clSearch,
      @NonNull RelativeLayout layoutError, @NonNull ConstraintLayout layoutTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvResultTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clSearch = clSearch;
    this.layoutError = layoutError;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvResultTips = tvResultTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiWritingTemplateSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiWritingTemplateSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but never attached by the inflater; attaching is done
    // below, so the returned root is the layout's own view.
    View root = inflater.inflate(R.layout.b, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiWritingTemplateSearchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // First lookup: a missing clBack leaves the block at once, and none of the later ids are
      // searched.
      id = R.id.f8;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.fj;
      // findViewById is generic, so the view found under fj must be a BLConstraintLayout; a
      // different class throws ClassCastException on this assignment.
      BLConstraintLayout clSearch = rootView.findViewById(id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.na;
      RelativeLayout layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.nq;
      ConstraintLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.sm;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.zs;
      TextView tvResultTips = rootView.findViewById(id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.a0d;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root, so bind only works on a view whose root is a ConstraintLayout.
      return new ActivityAiWritingTemplateSearchResultBinding((ConstraintLayout) rootView, clBack,
          clSearch, layoutError, layoutTitle, recyclerView, tvResultTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
