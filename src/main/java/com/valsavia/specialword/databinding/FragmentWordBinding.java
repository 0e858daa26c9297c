/*
 * Binds the six views of a fragment layout under a LinearLayout root: a text view, an edit field
 * with clear and copy icons, and a sliding tab strip over a ViewPager. bind looks them up by id in
 * that order. It returns a complete binding, or throws with the resource name of the first one
 * missing.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.baidus.wz.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Views of R.layout.bw, all non-null once bind returns.
 */
public final class FragmentWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addData;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWordBinding(@NonNull LinearLayout rootView, @NonNull TextView addData, @NonNull EditText et, @NonNull ImageView ivClear, @NonNull ImageView ivCopy, @NonNull SlidingTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.addData = addData;
    this.et = et;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The generic findViewById result is assigned to a TextView. The view under this id must
      // therefore be a TextView or a subclass, or the assignment throws ClassCastException.
      id = R.id.ak;
      TextView addData = rootView.findViewById(id);
      if (addData == null) {
        break missingId;
      }

      id = R.id.hg;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.le;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lm;
      ImageView ivCopy = rootView.findViewById(id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.vd;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.a1k;
      // This is androidx.viewpager's ViewPager, not the ViewPager2 of the phrase layouts, although
      // the id is the same; the view found here must be a ViewPager.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All six references are non-null here, so the binding upholds its @NonNull fields.
      return new FragmentWordBinding((LinearLayout) rootView, addData, et, ivClear, ivCopy, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
