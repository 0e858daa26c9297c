/*
 * Looks up fifteen views under a ScrollView root and keeps them in public final fields, so callers
 * skip repeated findViewById calls. bind is the only way to build an instance. It checks each id
 * in a fixed order and either returns the full binding or throws, never returning a partial one.
 * getRoot returns the same view that was passed to bind, cast to ScrollView.
 */
package com.valsavia.specialword.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;

/**
 * Views of R.layout.e, all non-null once bind returns.
 */
public final class ActivityDataAddedBinding implements ViewBinding {
  /**
   * Exposed through getRoot, the single method that ViewBinding declares.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final EditText etFontId;

  @NonNull
  public final EditText etFontName;

  @NonNull
  public final ImageView iv2Refresh;

  @NonNull
  public final ImageView iv3Refresh;

  @NonNull
  public final ImageView iv4Refresh;

  @NonNull
  public final RadioButton rbDouble;

  @NonNull
  public final RadioButton rbLetter;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final TextView tv2Length;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityDataAddedBinding(@NonNull ScrollView rootView, @NonNull EditText et1, @NonNull EditText et2, @NonNull EditText et3, @NonNull EditText etFontId, @NonNull EditText etFontName, @NonNull ImageView iv2Refresh, @NonNull ImageView iv3Refresh, @NonNull ImageView iv4Refresh, @NonNull RadioButton rbDouble, @NonNull RadioButton rbLetter, @NonNull RadioButton rbSingle, @NonNull TextView tv2Length, @NonNull TextView tvCopy, @NonNull TextView tvRefresh, @NonNull TextView tvVerify) {
    // The fields are final and assigned once here, so a binding never changes which views it
    // points to.
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.etFontId = etFontId;
    this.etFontName = etFontName;
    this.iv2Refresh = iv2Refresh;
    this.iv3Refresh = iv3Refresh;
    this.iv4Refresh = iv4Refresh;
    this.rbDouble = rbDouble;
    this.rbLetter = rbLetter;
    this.rbSingle = rbSingle;
    this.tv2Length = tv2Length;
    this.tvCopy = tvCopy;
    this.tvRefresh = tvRefresh;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * rootView must be the inflated layout's own root, a ScrollView; otherwise the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityDataAddedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each findViewById searches the whole subtree under rootView, including rootView itself.
      id = R.id.hh;
      EditText et1 = rootView.findViewById(id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.hi;
      EditText et2 = rootView.findViewById(id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.hj;
      EditText et3 = rootView.findViewById(id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.hl;
      EditText etFontId = rootView.findViewById(id);
      if (etFontId == null) {
        break missingId;
      }

      id = R.id.hm;
      EditText etFontName = rootView.findViewById(id);
      if (etFontName == null) {
        break missingId;
      }

      id = R.id.kt;
      ImageView iv2Refresh = rootView.findViewById(id);
      if (iv2Refresh == null) {
        break missingId;
      }

      id = R.id.ku;
      ImageView iv3Refresh = rootView.findViewById(id);
      if (iv3Refresh == null) {
        break missingId;
      }

      id = R.id.kv;
      ImageView iv4Refresh = rootView.findViewById(id);
      if (iv4Refresh == null) {
        break missingId;
      }

      id = R.id.sh;
      // The three radio buttons are bound separately; nothing here groups them or ties their
      // checked states together.
      RadioButton rbDouble = rootView.findViewById(id);
      if (rbDouble == null) {
        break missingId;
      }

      id = R.id.si;
      RadioButton rbLetter = rootView.findViewById(id);
      if (rbLetter == null) {
        break missingId;
      }

      id = R.id.sj;
      RadioButton rbSingle = rootView.findViewById(id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.xw;
      TextView tv2Length = rootView.findViewById(id);
      if (tv2Length == null) {
        break missingId;
      }

      id = R.id.y9;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.zm;
      TextView tvRefresh = rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.a0m;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The argument order must match the
      // constructor's parameters, because several share a type and a swap would still compile.
      return new ActivityDataAddedBinding((ScrollView) rootView, et1, et2, et3, etFontId, etFontName, iv2Refresh, iv3Refresh, iv4Refresh, rbDouble, rbLetter, rbSingle, tv2Length, tvCopy, tvRefresh, tvVerify);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers never receive a binding with missing
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
