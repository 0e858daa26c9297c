/*
 * Binds three text views under a LinearLayout root. bind fetches tvVersion, tvOldMan and tvPolicy
 * in that order and hands all three to the private constructor. A missing one stops the search and
 * ends in an exception carrying that view's resource name.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.br, all non-null once bind returns.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvOldMan;

  @NonNull
  public final TextView tvPolicy;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvVersion,
      @NonNull TextView tvOldMan, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.tvOldMan = tvOldMan;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets every failed lookup jump to one shared throw below, instead of
    // repeating the message at each check.
    missingId: {
      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvOldMan;
      TextView tvOldMan = rootView.findViewById(id);
      if (tvOldMan == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      // This is reached only when all three lookups returned views, which is what the @NonNull
      // fields promise.
      return new FragmentProfileBinding((LinearLayout) rootView, tvVersion, tvOldMan, tvPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
