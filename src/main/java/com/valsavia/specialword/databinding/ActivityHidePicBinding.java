/*
 * bind finds ten child views in a fixed order and packs them with the root into an immutable
 * holder, throwing with the resource name of the first id it cannot find. The root is passed
 * twice, once as rootView behind getRoot and once as the public coordinator field, so both name
 * the same object. The front and behind sets each have a container, an image and an add image.
 * gpProduce is a ConstraintLayout Group, which sets the visibility of the views it references as
 * one.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.j, the QQ hidden picture screen; the root is the coordinator.
 */
public final class ActivityHidePicBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout clBehind;

  @NonNull
  public final ConstraintLayout clFront;

  /**
   * Not looked up by id; bind fills it with the root view itself.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Group gpProduce;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBehind;

  @NonNull
  public final ImageView ivBehindAdd;

  @NonNull
  public final ImageView ivFront;

  @NonNull
  public final ImageView ivFrontAdd;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final TextView tvImport;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityHidePicBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout clBehind,
      @NonNull ConstraintLayout clFront,
      @NonNull CoordinatorLayout coordinator,
      @NonNull Group gpProduce,
      @NonNull ImageView imageView,
      @NonNull ImageView ivBehind,
      @NonNull ImageView ivBehindAdd,
      @NonNull ImageView ivFront,
      @NonNull ImageView ivFrontAdd,
      @NonNull TextView tvExport,
      @NonNull TextView tvImport) {
    this.rootView = rootView;
    this.clBehind = clBehind;
    this.clFront = clFront;
    this.coordinator = coordinator;
    this.gpProduce = gpProduce;
    this.imageView = imageView;
    this.ivBehind = ivBehind;
    this.ivBehindAdd = ivBehindAdd;
    this.ivFront = ivFront;
    this.ivFrontAdd = ivFrontAdd;
    this.tvExport = tvExport;
    this.tvImport = tvImport;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHidePicBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the message names the failing view.
    int id;
    missingId: {
      // Lookups follow the constructor's order; the first null breaks out and skips the rest.
      id = R.id.clBehind;
      ConstraintLayout clBehind = rootView.findViewById(id);
      if (clBehind == null) {
        break missingId;
      }

      id = R.id.clFront;
      ConstraintLayout clFront = rootView.findViewById(id);
      if (clFront == null) {
        break missingId;
      }

      // A Group draws nothing itself, but findViewById still returns it like any other view.
      id = R.id.gpProduce;
      Group gpProduce = rootView.findViewById(id);
      if (gpProduce == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivBehind;
      ImageView ivBehind = rootView.findViewById(id);
      if (ivBehind == null) {
        break missingId;
      }

      id = R.id.ivBehindAdd;
      ImageView ivBehindAdd = rootView.findViewById(id);
      if (ivBehindAdd == null) {
        break missingId;
      }

      id = R.id.ivFront;
      ImageView ivFront = rootView.findViewById(id);
      if (ivFront == null) {
        break missingId;
      }

      id = R.id.ivFrontAdd;
      ImageView ivFrontAdd = rootView.findViewById(id);
      if (ivFrontAdd == null) {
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

      // The same cast root fills both rootView and coordinator; a root of another type throws
      // ClassCastException here.
      return new ActivityHidePicBinding((CoordinatorLayout) rootView,
          clBehind, clFront, (CoordinatorLayout) rootView, gpProduce, imageView, ivBehind,
          ivBehindAdd, ivFront, ivFrontAdd, tvExport, tvImport);
    }
    // Only reached through a break, so id is the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
