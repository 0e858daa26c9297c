/*
 * bind finds an image view and import and export text views under a CoordinatorLayout root and
 * returns them as final fields, or throws naming the first one it cannot find.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.activity_nine_pic under its CoordinatorLayout root.
 */
public final class ActivityNinePicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvImport;

  /**
   * Called only from bind, once all three views have been found.
   */
  private ActivityNinePicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView,
      @NonNull TextView tvExport,
      @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvExport = tvExport;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNinePicBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageView, tvExport, tvImport; if imageView is absent, the other two are never
    // searched.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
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

      // The root is cast to CoordinatorLayout, so a layout with another root type throws
      // ClassCastException.
      return new ActivityNinePicBinding((CoordinatorLayout) rootView, imageView, tvExport, tvImport);
    }
    // id still holds the value that was set just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
