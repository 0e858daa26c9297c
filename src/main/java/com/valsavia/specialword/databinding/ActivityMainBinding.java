/*
 * bind looks up the refresh image and then the BottomNavigation under a LinearLayout root. It
 * returns a holder with both, or throws naming the first missing id.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.velbera.wenzhang.customview.BottomNavigation;

/**
 * Views of R.layout.m that the text app's main screen uses, all non-null once bind returns.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * A custom BottomNavigation view, found by id like any other view.
   */
  @NonNull
  public final BottomNavigation nav;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRefresh,
      @NonNull BottomNavigation nav) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.nav = nav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRefresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.nav;
      BottomNavigation nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, ivRefresh, nav);
    }
    // Resolves the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
