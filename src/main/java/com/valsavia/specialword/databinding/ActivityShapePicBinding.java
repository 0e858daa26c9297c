/*
 * bind looks up a RecyclerView, the custom ShapeImageView, and import and export text views, in
 * that order, under a CoordinatorLayout root. The root also fills the public coordinator field, so
 * coordinator and getRoot return the same object. Any missing view ends bind with a
 * NullPointerException naming its resource.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.velbera.wenzhang.customview.ShapeImageView;

/**
 * Views of R.layout.v, the shape picture screen; the root is the coordinator.
 */
public final class ActivityShapePicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not searched by id; always the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeImageView svgShapeView;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvImport;

  private ActivityShapePicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView recyclerView,
      @NonNull ShapeImageView svgShapeView,
      @NonNull TextView tvExport,
      @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.svgShapeView = svgShapeView;
    this.tvExport = tvExport;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShapePicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the throw below can name the view that was missing.
    missingId: {
      id = R.id.sm;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.svgShapeView;
      ShapeImageView svgShapeView = rootView.findViewById(id);
      if (svgShapeView == null) {
        break missingId;
      }

      id = R.id.tvExport;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tvImport;
      TextView tvImport = rootView.findViewById(id);
      if (tvImport == null) {
        break missingId;
      }

      // The root is cast twice to the same type; a root that is not a CoordinatorLayout throws
      // ClassCastException at the first cast.
      return new ActivityShapePicBinding((CoordinatorLayout) rootView,
          (CoordinatorLayout) rootView, recyclerView, svgShapeView, tvExport, tvImport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking svgShapeView ends here with id equal to R.id.svgShapeView, and
    // tvExport and tvImport are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
