/*
 * Binds a layout holding one text view under a LinearLayout root. bind looks the text view up by
 * id and returns the binding, or throws with the resource name of that id when the view is not in
 * the tree.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.bm, all non-null once bind returns.
 */
public final class FragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWelcome;

  private FragmentDiscoverBinding(@NonNull LinearLayout rootView, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvWelcome;
      TextView tvWelcome = rootView.findViewById(id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The view passed in must itself be the LinearLayout, since it is cast rather than searched
      // for.
      return new FragmentDiscoverBinding((LinearLayout) rootView, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
