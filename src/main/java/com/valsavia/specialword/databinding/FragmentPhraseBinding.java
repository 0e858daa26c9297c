/*
 * Binds a layout pairing a com.flyco.tablayout tab strip with a ViewPager2 under a LinearLayout
 * root. bind finds the tab strip first and the pager second, so when both are missing the message
 * names the tab strip's id. With both found, it returns a binding over the given root.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.baidus.wz.R;
import com.flyco.tablayout.CommonTabLayout;

/**
 * Views of R.layout.bo, all non-null once bind returns.
 */
public final class FragmentPhraseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentPhraseBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhraseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vd;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // Ids come from the one R class, so this pager shares its id with the pagers of the word and
      // phrase-data layouts; each is found only within its own root.
      id = R.id.a1k;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPhraseBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
