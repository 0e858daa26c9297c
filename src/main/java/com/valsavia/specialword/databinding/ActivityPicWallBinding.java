/*
 * bind finds a GridLayout and an export text view under a CoordinatorLayout root. It returns them
 * in an immutable holder, or throws naming whichever is missing first.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.activity_pic_wall under its CoordinatorLayout root.
 */
public final class ActivityPicWallBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is android.widget.GridLayout, the platform class, not the AndroidX one.
   */
  @NonNull
  public final GridLayout grid;

  @NonNull
  public final TextView tvExport;

  private ActivityPicWallBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GridLayout grid,
      @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.grid = grid;
    this.tvExport = tvExport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicWallBinding bind(@NonNull View rootView) {
    int id;
    // The grid is looked up first, so if both views are missing the message names the grid.
    missingId: {
      id = R.id.grid;
      GridLayout grid = rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.tvExport;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityPicWallBinding((CoordinatorLayout) rootView, grid, tvExport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
