/*
 * Gives a screen typed access to the views of one inflated layout. inflate builds the view tree
 * and hands its root to bind. bind looks up the three required views by id in a fixed order. It
 * either returns a binding holding all of them or throws for the first one that is absent, so
 * callers never get a partly filled binding.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.a1, all non-null once bind returns.
 */
public final class ActivityWordsReplaceLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvExecute;

  private ActivityWordsReplaceLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAdd, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvExecute) {
    this.rootView = rootView;
    this.clAdd = clAdd;
    this.recyclerView = recyclerView;
    this.tvExecute = tvExecute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordsReplaceLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, yet the parent's layout params still apply. The root is
    // added afterwards only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.a1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordsReplaceLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.f9;
      ConstraintLayout clAdd = rootView.findViewById(id);
      if (clAdd == null) {
        break missingId;
      }

      id = R.id.sm;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.yd;
      TextView tvExecute = rootView.findViewById(id);
      if (tvExecute == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; another root type ends in
      // ClassCastException.
      return new ActivityWordsReplaceLibraryBinding((LinearLayout) rootView, clAdd, recyclerView,
          tvExecute);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
