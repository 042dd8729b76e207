/*
 * Gives typed access to the views of the activity_sign_popup layout so callers need no id lookups
 * of their own. Either inflate overload builds the layout and passes its root to bind, or a caller
 * passes an already inflated root to bind directly. bind looks up every required child by id and
 * calls the private constructor only after all lookups succeed, so a returned binding has every
 * field filled. The first id that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException. All fields are final and assigned once.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * The numbered fields come in groups of seven (iv, select, title and weekday, suffixes 1 to 7).
 * Each one is looked up from its own id, such as R.id.iv_1 or R.id.weekday_7, within the same root
 * view.
 */
public final class ActivitySignPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final ImageView select3;

  @NonNull
  public final ImageView select4;

  @NonNull
  public final ImageView select5;

  @NonNull
  public final ImageView select6;

  @NonNull
  public final ImageView select7;

  @NonNull
  public final TextView signDayContinue;

  @NonNull
  public final TextView signDayCount;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  @NonNull
  public final TextView title7;

  @NonNull
  public final ConstraintLayout viewPopup;

  @NonNull
  public final ConstraintLayout weekday1;

  @NonNull
  public final ConstraintLayout weekday2;

  @NonNull
  public final ConstraintLayout weekday3;

  @NonNull
  public final ConstraintLayout weekday4;

  @NonNull
  public final ConstraintLayout weekday5;

  @NonNull
  public final ConstraintLayout weekday6;

  @NonNull
  public final ConstraintLayout weekday7;

  /**
   * weekday7Label and weekday8Label are typed as plain View, so bind accepts any view class found
   * under their ids.
   */
  @NonNull
  public final View weekday7Label;

  @NonNull
  public final View weekday8Label;

  private ActivitySignPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnSign, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull TextView popupCloseText,
      @NonNull ImageView select1, @NonNull ImageView select2, @NonNull ImageView select3,
      @NonNull ImageView select4, @NonNull ImageView select5, @NonNull ImageView select6,
      @NonNull ImageView select7, @NonNull TextView signDayContinue, @NonNull TextView signDayCount,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull TextView title5, @NonNull TextView title6,
      @NonNull TextView title7, @NonNull ConstraintLayout viewPopup,
      @NonNull ConstraintLayout weekday1, @NonNull ConstraintLayout weekday2,
      @NonNull ConstraintLayout weekday3, @NonNull ConstraintLayout weekday4,
      @NonNull ConstraintLayout weekday5, @NonNull ConstraintLayout weekday6,
      @NonNull ConstraintLayout weekday7, @NonNull View weekday7Label,
      @NonNull View weekday8Label) {
    // Assignments follow parameter order across 39 positional parameters. Two arguments of the
    // same type swapped in bind, such as two ImageViews, would still compile and would wire the
    // wrong view.
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnSign = btnSign;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.popupCloseText = popupCloseText;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
    this.select6 = select6;
    this.select7 = select7;
    this.signDayContinue = signDayContinue;
    this.signDayCount = signDayCount;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
    this.title7 = title7;
    this.viewPopup = viewPopup;
    this.weekday1 = weekday1;
    this.weekday2 = weekday2;
    this.weekday3 = weekday3;
    this.weekday4 = weekday4;
    this.weekday5 = weekday5;
    this.weekday6 = weekday6;
    this.weekday7 = weekday7;
    this.weekday7Label = weekday7Label;
    this.weekday8Label = weekday8Label;
  }

  /**
   * Returns the view bind was given. Adding it to a window or parent is up to the caller, unless
   * inflate already attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is inflated without a parent, so it gets no
   * layout params from one and is not attached anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivitySignPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies the root's layout params, and inflate returns the layout's own root rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_sign_popup, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required ids. The root itself must be a
   * ConstraintLayout, or the cast at construction throws a ClassCastException after all lookups
   * have already succeeded.
   */
  @NonNull
  public static ActivitySignPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break. The
    // return at its end is the only other way out, so leaving the block always means a view was
    // missing.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, ads_container is reported before btn_sign.
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv_6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv_7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.select_1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select_2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select_3;
      ImageView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select_4;
      ImageView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select_5;
      ImageView select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      id = R.id.select_6;
      ImageView select6 = ViewBindings.findChildViewById(rootView, id);
      if (select6 == null) {
        break missingId;
      }

      id = R.id.select_7;
      ImageView select7 = ViewBindings.findChildViewById(rootView, id);
      if (select7 == null) {
        break missingId;
      }

      id = R.id.sign_day_continue;
      TextView signDayContinue = ViewBindings.findChildViewById(rootView, id);
      if (signDayContinue == null) {
        break missingId;
      }

      id = R.id.sign_day_count;
      TextView signDayCount = ViewBindings.findChildViewById(rootView, id);
      if (signDayCount == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title_5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title_6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      id = R.id.title_7;
      TextView title7 = ViewBindings.findChildViewById(rootView, id);
      if (title7 == null) {
        break missingId;
      }

      id = R.id.view_popup;
      ConstraintLayout viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      id = R.id.weekday_1;
      ConstraintLayout weekday1 = ViewBindings.findChildViewById(rootView, id);
      if (weekday1 == null) {
        break missingId;
      }

      id = R.id.weekday_2;
      ConstraintLayout weekday2 = ViewBindings.findChildViewById(rootView, id);
      if (weekday2 == null) {
        break missingId;
      }

      id = R.id.weekday_3;
      ConstraintLayout weekday3 = ViewBindings.findChildViewById(rootView, id);
      if (weekday3 == null) {
        break missingId;
      }

      id = R.id.weekday_4;
      ConstraintLayout weekday4 = ViewBindings.findChildViewById(rootView, id);
      if (weekday4 == null) {
        break missingId;
      }

      id = R.id.weekday_5;
      ConstraintLayout weekday5 = ViewBindings.findChildViewById(rootView, id);
      if (weekday5 == null) {
        break missingId;
      }

      id = R.id.weekday_6;
      ConstraintLayout weekday6 = ViewBindings.findChildViewById(rootView, id);
      if (weekday6 == null) {
        break missingId;
      }

      id = R.id.weekday_7;
      ConstraintLayout weekday7 = ViewBindings.findChildViewById(rootView, id);
      if (weekday7 == null) {
        break missingId;
      }

      // The lookup is generic, so a view of the wrong class under an id typed more narrowly, such
      // as a TextView under R.id.iv_1, surfaces as a ClassCastException at the assignment rather
      // than as a missing-view error. This label is a plain View, so any class passes.
      id = R.id.weekday_7_label;
      View weekday7Label = ViewBindings.findChildViewById(rootView, id);
      if (weekday7Label == null) {
        break missingId;
      }

      id = R.id.weekday_8_label;
      View weekday8Label = ViewBindings.findChildViewById(rootView, id);
      if (weekday8Label == null) {
        break missingId;
      }

      // Reached only when all 38 lookups returned non-null. The cast of rootView to
      // ConstraintLayout is the last step that can fail.
      return new ActivitySignPopupBinding((ConstraintLayout) rootView, adsContainer, btnSign,
          guideline, guidelineCenter, iv1, iv2, iv3, iv4, iv5, iv6, iv7, popupCloseText, select1,
          select2, select3, select4, select5, select6, select7, signDayContinue, signDayCount,
          title1, title2, title3, title4, title5, title6, title7, viewPopup, weekday1, weekday2,
          weekday3, weekday4, weekday5, weekday6, weekday7, weekday7Label, weekday8Label);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into the package:type/entry form, ending for example in ":id/btn_sign" when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, and the message carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
