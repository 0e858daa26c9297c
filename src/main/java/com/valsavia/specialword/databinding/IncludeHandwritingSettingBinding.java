/*
 * Holds typed references to the views of one inflated settings layout, so callers can reach them
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated tree to bind directly. bind looks
 * up each child by resource ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores each reference in a final field. Once built, a binding stays tied to
 * the one view tree it was made from, since no field is ever reassigned.
 */
package com.valsavia.specialword.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.baidus.wz.R;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

/**
 * Every field is final and set once by the private constructor, so bind, called directly or
 * through inflate, is the only way to get an instance; the view fields are public so callers read
 * them directly instead of through getters.
 */
public final class IncludeHandwritingSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout; bind casts the given root to this type, so the layout's top view must be a
   * ConstraintLayout or a subclass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field except layoutHandwritingSetting, this is found with findViewById
   * starting at the root, so the view may sit at any depth under it; the generic result is cast to
   * BLRelativeLayout on assignment, so a view of another class under that ID throws
   * ClassCastException in bind.
   */
  @NonNull
  public final BLRelativeLayout btnFontColor;

  /**
   * Typed as ImageFilterView, the same class as btnPaperColorShow, so each of the two colour
   * controls has an image view of matching type next to it.
   */
  @NonNull
  public final ImageFilterView btnFontColorShow;

  /**
   * The font-size and padding controls come in Plus/Reduce pairs, each matched by a Show text view
   * further down; nothing in this class attaches listeners or sets text, so any stepping of values
   * and refreshing of the Show views happens in code that reads these fields.
   */
  @NonNull
  public final BLTextView btnFontSizePlus;

  @NonNull
  public final BLTextView btnFontSizeReduce;

  @NonNull
  public final BLTextView btnPaddingBottomPlus;

  @NonNull
  public final BLTextView btnPaddingBottomReduce;

  @NonNull
  public final BLTextView btnPaddingLeftPlus;

  @NonNull
  public final BLTextView btnPaddingLeftReduce;

  @NonNull
  public final BLTextView btnPaddingLinePlus;

  @NonNull
  public final BLTextView btnPaddingLineReduce;

  @NonNull
  public final BLTextView btnPaddingRightPlus;

  @NonNull
  public final BLTextView btnPaddingRightReduce;

  @NonNull
  public final BLTextView btnPaddingTextPlus;

  @NonNull
  public final BLTextView btnPaddingTextReduce;

  @NonNull
  public final BLTextView btnPaddingTopPlus;

  @NonNull
  public final BLTextView btnPaddingTopReduce;

  /**
   * Same type as btnFontColor and found the same way, so code that handles one colour control can
   * treat the other alike.
   */
  @NonNull
  public final BLRelativeLayout btnPaperColor;

  @NonNull
  public final ImageFilterView btnPaperColorShow;

  /**
   * Typed as HorizontalScrollView, so the view under its ID must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException before the missing-view check
   * runs.
   */
  @NonNull
  public final HorizontalScrollView layoutFontCheck;

  @NonNull
  public final ConstraintLayout layoutFontSize;

  /**
   * Not looked up by any ID: bind assigns it the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutHandwritingSetting;

  @NonNull
  public final ConstraintLayout layoutHandwritingSettingTitle;

  @NonNull
  public final ConstraintLayout layoutPaddingBottom;

  @NonNull
  public final ConstraintLayout layoutPaddingLeft;

  @NonNull
  public final ConstraintLayout layoutPaddingLine;

  @NonNull
  public final ConstraintLayout layoutPaddingRight;

  @NonNull
  public final ConstraintLayout layoutPaddingText;

  @NonNull
  public final ConstraintLayout layoutPaddingTop;

  @NonNull
  public final BLRadioGroup rgFontChoice;

  /**
   * The Show views are typed BLTextView, while the Tag views starting at tvTagFont are typed as
   * plain TextView, so those accept any TextView subclass found under their IDs.
   */
  @NonNull
  public final BLTextView tvFontSizeShow;

  @NonNull
  public final BLTextView tvPaddingBottomShow;

  @NonNull
  public final BLTextView tvPaddingLeftShow;

  @NonNull
  public final BLTextView tvPaddingLineShow;

  @NonNull
  public final BLTextView tvPaddingRightShow;

  @NonNull
  public final BLTextView tvPaddingTextShow;

  @NonNull
  public final BLTextView tvPaddingTopShow;

  @NonNull
  public final TextView tvTagFont;

  @NonNull
  public final TextView tvTagFontColor;

  @NonNull
  public final TextView tvTagFontSize;

  @NonNull
  public final TextView tvTagPaddingBottom;

  @NonNull
  public final TextView tvTagPaddingLeft;

  @NonNull
  public final TextView tvTagPaddingLine;

  @NonNull
  public final TextView tvTagPaddingRight;

  @NonNull
  public final TextView tvTagPaddingText;

  @NonNull
  public final TextView tvTagPaddingTop;

  @NonNull
  public final TextView tvTagPaperColor;

  private IncludeHandwritingSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLRelativeLayout btnFontColor, @NonNull ImageFilterView btnFontColorShow,
      @NonNull BLTextView btnFontSizePlus, @NonNull BLTextView btnFontSizeReduce,
      @NonNull BLTextView btnPaddingBottomPlus, @NonNull BLTextView btnPaddingBottomReduce,
      @NonNull BLTextView btnPaddingLeftPlus, @NonNull BLTextView btnPaddingLeftReduce,
      @NonNull BLTextView btnPaddingLinePlus, @NonNull BLTextView btnPaddingLineReduce,
      @NonNull BLTextView btnPaddingRightPlus, @NonNull BLTextView btnPaddingRightReduce,
      @NonNull BLTextView btnPaddingTextPlus, @NonNull BLTextView btnPaddingTextReduce,
      @NonNull BLTextView btnPaddingTopPlus, @NonNull BLTextView btnPaddingTopReduce,
      @NonNull BLRelativeLayout btnPaperColor, @NonNull ImageFilterView btnPaperColorShow,
      @NonNull HorizontalScrollView layoutFontCheck, @NonNull ConstraintLayout layoutFontSize,
      @NonNull ConstraintLayout layoutHandwritingSetting,
      @NonNull ConstraintLayout layoutHandwritingSettingTitle,
      @NonNull ConstraintLayout layoutPaddingBottom, @NonNull ConstraintLayout layoutPaddingLeft,
      @NonNull ConstraintLayout layoutPaddingLine, @NonNull ConstraintLayout layoutPaddingRight,
      @NonNull ConstraintLayout layoutPaddingText, @NonNull ConstraintLayout layoutPaddingTop,
      @NonNull BLRadioGroup rgFontChoice, @NonNull BLTextView tvFontSizeShow,
      @NonNull BLTextView tvPaddingBottomShow, @NonNull BLTextView tvPaddingLeftShow,
      @NonNull BLTextView tvPaddingLineShow, @NonNull BLTextView tvPaddingRightShow,
      @NonNull BLTextView tvPaddingTextShow, @NonNull BLTextView tvPaddingTopShow,
      @NonNull TextView tvTagFont, @NonNull TextView tvTagFontColor, @NonNull TextView tvTagFontSize,
      @NonNull TextView tvTagPaddingBottom, @NonNull TextView tvTagPaddingLeft,
      @NonNull TextView tvTagPaddingLine, @NonNull TextView tvTagPaddingRight,
      @NonNull TextView tvTagPaddingText, @NonNull TextView tvTagPaddingTop,
      @NonNull TextView tvTagPaperColor) {
    this.rootView = rootView;
    this.btnFontColor = btnFontColor;
    this.btnFontColorShow = btnFontColorShow;
    this.btnFontSizePlus = btnFontSizePlus;
    this.btnFontSizeReduce = btnFontSizeReduce;
    this.btnPaddingBottomPlus = btnPaddingBottomPlus;
    this.btnPaddingBottomReduce = btnPaddingBottomReduce;
    this.btnPaddingLeftPlus = btnPaddingLeftPlus;
    this.btnPaddingLeftReduce = btnPaddingLeftReduce;
    this.btnPaddingLinePlus = btnPaddingLinePlus;
    this.btnPaddingLineReduce = btnPaddingLineReduce;
    this.btnPaddingRightPlus = btnPaddingRightPlus;
    this.btnPaddingRightReduce = btnPaddingRightReduce;
    this.btnPaddingTextPlus = btnPaddingTextPlus;
    this.btnPaddingTextReduce = btnPaddingTextReduce;
    this.btnPaddingTopPlus = btnPaddingTopPlus;
    this.btnPaddingTopReduce = btnPaddingTopReduce;
    this.btnPaperColor = btnPaperColor;
    this.btnPaperColorShow = btnPaperColorShow;
    this.layoutFontCheck = layoutFontCheck;
    this.layoutFontSize = layoutFontSize;
    this.layoutHandwritingSetting = layoutHandwritingSetting;
    this.layoutHandwritingSettingTitle = layoutHandwritingSettingTitle;
    this.layoutPaddingBottom = layoutPaddingBottom;
    this.layoutPaddingLeft = layoutPaddingLeft;
    this.layoutPaddingLine = layoutPaddingLine;
    this.layoutPaddingRight = layoutPaddingRight;
    this.layoutPaddingText = layoutPaddingText;
    this.layoutPaddingTop = layoutPaddingTop;
    this.rgFontChoice = rgFontChoice;
    this.tvFontSizeShow = tvFontSizeShow;
    this.tvPaddingBottomShow = tvPaddingBottomShow;
    this.tvPaddingLeftShow = tvPaddingLeftShow;
    this.tvPaddingLineShow = tvPaddingLineShow;
    this.tvPaddingRightShow = tvPaddingRightShow;
    this.tvPaddingTextShow = tvPaddingTextShow;
    this.tvPaddingTopShow = tvPaddingTopShow;
    this.tvTagFont = tvTagFont;
    this.tvTagFontColor = tvTagFontColor;
    this.tvTagFontSize = tvTagFontSize;
    this.tvTagPaddingBottom = tvTagPaddingBottom;
    this.tvTagPaddingLeft = tvTagPaddingLeft;
    this.tvTagPaddingLine = tvTagPaddingLine;
    this.tvTagPaddingRight = tvTagPaddingRight;
    this.tvTagPaddingText = tvTagPaddingText;
    this.tvTagPaddingTop = tvTagPaddingTop;
    this.tvTagPaperColor = tvTagPaperColor;
  }

  /**
   * Returns the view that was passed to bind, the same object held in layoutHandwritingSetting,
   * typed as ConstraintLayout instead of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; without a parent, the layout parameters declared on
   * the root in the layout file are not applied, so the caller must supply them when it adds the
   * view somewhere.
   */
  @NonNull
  public static IncludeHandwritingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false, because a true flag calls addView on it.
   */
  @NonNull
  public static IncludeHandwritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here, so inflate returns the new root rather than
    // parent; a non-null parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.c7, parent, false);
    // Attaching is done by hand after inflation, so the binding's root is the child just added.
    // For example, with attachToParent true, parent gains exactly one child and getRoot returns
    // that child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the tree has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated tree that holds all the required IDs, not only one produced by the
   * inflate methods above; the search for each ID starts at rootView.
   */
  @NonNull
  public static IncludeHandwritingSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out to the code after the block, which reports the
    // failing ID; the return at the end of the block is reached only when no break has happened.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if R.id.du and R.id.dv
      // are found but R.id.dw is not, id still holds R.id.dw when the block is left, and the later
      // IDs are never searched.
      id = R.id.du;
      BLRelativeLayout btnFontColor = rootView.findViewById(R.id.du);
      if (btnFontColor == null) {
        break missingId;
      }

      id = R.id.dv;
      ImageFilterView btnFontColorShow = rootView.findViewById(R.id.dv);
      if (btnFontColorShow == null) {
        break missingId;
      }

      id = R.id.dw;
      BLTextView btnFontSizePlus = rootView.findViewById(R.id.dw);
      if (btnFontSizePlus == null) {
        break missingId;
      }

      id = R.id.dx;
      BLTextView btnFontSizeReduce = rootView.findViewById(R.id.dx);
      if (btnFontSizeReduce == null) {
        break missingId;
      }

      id = R.id.e1;
      BLTextView btnPaddingBottomPlus = rootView.findViewById(R.id.e1);
      if (btnPaddingBottomPlus == null) {
        break missingId;
      }

      id = R.id.e2;
      BLTextView btnPaddingBottomReduce = rootView.findViewById(R.id.e2);
      if (btnPaddingBottomReduce == null) {
        break missingId;
      }

      id = R.id.e3;
      BLTextView btnPaddingLeftPlus = rootView.findViewById(R.id.e3);
      if (btnPaddingLeftPlus == null) {
        break missingId;
      }

      id = R.id.e4;
      BLTextView btnPaddingLeftReduce = rootView.findViewById(R.id.e4);
      if (btnPaddingLeftReduce == null) {
        break missingId;
      }

      id = R.id.e5;
      BLTextView btnPaddingLinePlus = rootView.findViewById(R.id.e5);
      if (btnPaddingLinePlus == null) {
        break missingId;
      }

      id = R.id.e6;
      BLTextView btnPaddingLineReduce = rootView.findViewById(R.id.e6);
      if (btnPaddingLineReduce == null) {
        break missingId;
      }

      id = R.id.e7;
      BLTextView btnPaddingRightPlus = rootView.findViewById(R.id.e7);
      if (btnPaddingRightPlus == null) {
        break missingId;
      }

      id = R.id.e8;
      BLTextView btnPaddingRightReduce = rootView.findViewById(R.id.e8);
      if (btnPaddingRightReduce == null) {
        break missingId;
      }

      id = R.id.e9;
      BLTextView btnPaddingTextPlus = rootView.findViewById(R.id.e9);
      if (btnPaddingTextPlus == null) {
        break missingId;
      }

      id = R.id.e_;
      BLTextView btnPaddingTextReduce = rootView.findViewById(R.id.e_);
      if (btnPaddingTextReduce == null) {
        break missingId;
      }

      id = R.id.ea;
      BLTextView btnPaddingTopPlus = rootView.findViewById(R.id.ea);
      if (btnPaddingTopPlus == null) {
        break missingId;
      }

      id = R.id.eb;
      BLTextView btnPaddingTopReduce = rootView.findViewById(R.id.eb);
      if (btnPaddingTopReduce == null) {
        break missingId;
      }

      id = R.id.ec;
      BLRelativeLayout btnPaperColor = rootView.findViewById(R.id.ec);
      if (btnPaperColor == null) {
        break missingId;
      }

      id = R.id.ed;
      ImageFilterView btnPaperColorShow = rootView.findViewById(R.id.ed);
      if (btnPaperColorShow == null) {
        break missingId;
      }

      id = R.id.nb;
      HorizontalScrollView layoutFontCheck = rootView.findViewById(R.id.nb);
      if (layoutFontCheck == null) {
        break missingId;
      }

      id = R.id.nc;
      ConstraintLayout layoutFontSize = rootView.findViewById(R.id.nc);
      if (layoutFontSize == null) {
        break missingId;
      }

      // No lookup and no update of id here: the root is cast to ConstraintLayout, so a root of
      // another type throws ClassCastException at this step, after the lookups above have passed
      // and before any below run.
      ConstraintLayout layoutHandwritingSetting = (ConstraintLayout) rootView;

      // id is updated again only from this lookup on, so a failure from here is reported under
      // R.id.ne or a later ID, never under one already found.
      id = R.id.ne;
      ConstraintLayout layoutHandwritingSettingTitle = rootView.findViewById(R.id.ne);
      if (layoutHandwritingSettingTitle == null) {
        break missingId;
      }

      id = R.id.nh;
      ConstraintLayout layoutPaddingBottom = rootView.findViewById(R.id.nh);
      if (layoutPaddingBottom == null) {
        break missingId;
      }

      id = R.id.ni;
      ConstraintLayout layoutPaddingLeft = rootView.findViewById(R.id.ni);
      if (layoutPaddingLeft == null) {
        break missingId;
      }

      id = R.id.nj;
      ConstraintLayout layoutPaddingLine = rootView.findViewById(R.id.nj);
      if (layoutPaddingLine == null) {
        break missingId;
      }

      id = R.id.nk;
      ConstraintLayout layoutPaddingRight = rootView.findViewById(R.id.nk);
      if (layoutPaddingRight == null) {
        break missingId;
      }

      id = R.id.nl;
      ConstraintLayout layoutPaddingText = rootView.findViewById(R.id.nl);
      if (layoutPaddingText == null) {
        break missingId;
      }

      id = R.id.nm;
      ConstraintLayout layoutPaddingTop = rootView.findViewById(R.id.nm);
      if (layoutPaddingTop == null) {
        break missingId;
      }

      id = R.id.ss;
      BLRadioGroup rgFontChoice = rootView.findViewById(R.id.ss);
      if (rgFontChoice == null) {
        break missingId;
      }

      id = R.id.yj;
      BLTextView tvFontSizeShow = rootView.findViewById(R.id.yj);
      if (tvFontSizeShow == null) {
        break missingId;
      }

      id = R.id.zc;
      BLTextView tvPaddingBottomShow = rootView.findViewById(R.id.zc);
      if (tvPaddingBottomShow == null) {
        break missingId;
      }

      id = R.id.zd;
      BLTextView tvPaddingLeftShow = rootView.findViewById(R.id.zd);
      if (tvPaddingLeftShow == null) {
        break missingId;
      }

      id = R.id.ze;
      BLTextView tvPaddingLineShow = rootView.findViewById(R.id.ze);
      if (tvPaddingLineShow == null) {
        break missingId;
      }

      id = R.id.zf;
      BLTextView tvPaddingRightShow = rootView.findViewById(R.id.zf);
      if (tvPaddingRightShow == null) {
        break missingId;
      }

      id = R.id.zg;
      BLTextView tvPaddingTextShow = rootView.findViewById(R.id.zg);
      if (tvPaddingTextShow == null) {
        break missingId;
      }

      id = R.id.zh;
      BLTextView tvPaddingTopShow = rootView.findViewById(R.id.zh);
      if (tvPaddingTopShow == null) {
        break missingId;
      }

      // The remaining ten lookups assign to plain TextView, so these succeed for any TextView
      // subclass and fail only when the ID is absent or names a non-text view.
      id = R.id.zz;
      TextView tvTagFont = rootView.findViewById(R.id.zz);
      if (tvTagFont == null) {
        break missingId;
      }

      id = R.id.a00;
      TextView tvTagFontColor = rootView.findViewById(R.id.a00);
      if (tvTagFontColor == null) {
        break missingId;
      }

      id = R.id.a01;
      TextView tvTagFontSize = rootView.findViewById(R.id.a01);
      if (tvTagFontSize == null) {
        break missingId;
      }

      id = R.id.a02;
      TextView tvTagPaddingBottom = rootView.findViewById(R.id.a02);
      if (tvTagPaddingBottom == null) {
        break missingId;
      }

      id = R.id.a03;
      TextView tvTagPaddingLeft = rootView.findViewById(R.id.a03);
      if (tvTagPaddingLeft == null) {
        break missingId;
      }

      id = R.id.a04;
      TextView tvTagPaddingLine = rootView.findViewById(R.id.a04);
      if (tvTagPaddingLine == null) {
        break missingId;
      }

      id = R.id.a05;
      TextView tvTagPaddingRight = rootView.findViewById(R.id.a05);
      if (tvTagPaddingRight == null) {
        break missingId;
      }

      id = R.id.a06;
      TextView tvTagPaddingText = rootView.findViewById(R.id.a06);
      if (tvTagPaddingText == null) {
        break missingId;
      }

      id = R.id.a07;
      TextView tvTagPaddingTop = rootView.findViewById(R.id.a07);
      if (tvTagPaddingTop == null) {
        break missingId;
      }

      id = R.id.a08;
      TextView tvTagPaperColor = rootView.findViewById(R.id.a08);
      if (tvTagPaperColor == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The arguments must follow the
      // constructor's parameter order exactly, because many of them share a type, so swapping two
      // would still compile but store the wrong view in a field.
      return new IncludeHandwritingSettingBinding((ConstraintLayout) rootView, btnFontColor,
          btnFontColorShow, btnFontSizePlus, btnFontSizeReduce, btnPaddingBottomPlus,
          btnPaddingBottomReduce, btnPaddingLeftPlus, btnPaddingLeftReduce, btnPaddingLinePlus,
          btnPaddingLineReduce, btnPaddingRightPlus, btnPaddingRightReduce, btnPaddingTextPlus,
          btnPaddingTextReduce, btnPaddingTopPlus, btnPaddingTopReduce, btnPaperColor,
          btnPaperColorShow, layoutFontCheck, layoutFontSize, layoutHandwritingSetting,
          layoutHandwritingSettingTitle, layoutPaddingBottom, layoutPaddingLeft, layoutPaddingLine,
          layoutPaddingRight, layoutPaddingText, layoutPaddingTop, rgFontChoice, tvFontSizeShow,
          tvPaddingBottomShow, tvPaddingLeftShow, tvPaddingLineShow, tvPaddingRightShow,
          tvPaddingTextShow, tvPaddingTopShow, tvTagFont, tvTagFontColor, tvTagFontSize,
          tvTagPaddingBottom, tvTagPaddingLeft, tvTagPaddingLine, tvTagPaddingRight,
          tvTagPaddingText, tvTagPaddingTop, tvTagPaperColor);
    }
    // Reached only through a break; getResourceName turns the stored integer into the resource's
    // full name, in package:type/entry form, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind either returns a binding with every field
    // filled or no binding at all; the message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
