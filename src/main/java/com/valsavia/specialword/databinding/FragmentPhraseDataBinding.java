/*
 * Binds a layout with a RecyclerView and a ViewPager2 beneath a LinearLayout root. bind searches
 * the given root for the list and then for the pager. It returns the binding when both are present
 * and otherwise throws for whichever was missing first.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidus.wz.R;

/**
 * Views of R.layout.bp, all non-null once bind returns.
 */
public final class FragmentPhraseDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPhraseDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseDataBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants, so the two views may sit at any
    // depth; the root itself is only cast, never looked up.
    missingId: {
      id = R.id.sm;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.a1k;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPhraseDataBinding((LinearLayout) rootView, recyclerView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
