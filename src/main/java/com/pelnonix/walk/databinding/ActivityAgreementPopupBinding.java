/*
 * Binds the children of the activity_agreement_popup layout to typed final fields, so callers
 * reach each view without looking it up themselves. inflate builds the view tree and passes its
 * root to bind. bind looks up eight children by id in a fixed order and either returns a binding
 * holding all of them or throws an exception naming the first id it could not find. The
 * constructor is private, so instances come only from bind, and every public field is set once and
 * is non-null.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityAgreementPopupBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is what the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnAgreeNot;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final LinearLayout layoutAgree;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private ActivityAgreementPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnAgreeNot, @NonNull Guideline guideline,
      @NonNull Guideline guidelineVertical, @NonNull LinearLayout layoutAgree,
      @NonNull TextView tvDesc, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnAgreeNot = btnAgreeNot;
    this.guideline = guideline;
    this.guidelineVertical = guidelineVertical;
    this.layoutAgree = layoutAgree;
    this.tvDesc = tvDesc;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflater has no parent from which to build
    // LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent is used only to build layout params. Attaching is done by
    // hand below, so bind gets the inflated root rather than the parent that the inflater would
    // otherwise return.
    View root = inflater.inflate(R.layout.activity_agreement_popup, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before its lookup. When a lookup returns null and breaks out of this
    // block, id still names the view that was absent.
    missingId: {
      id = R.id.btn_agree;
      // The result is cast to the declared type, so a view with this id but of another class
      // throws ClassCastException, not the missing-view error.
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_agree_not;
      TextView btnAgreeNot = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeNot == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.layout_agree;
      LinearLayout layoutAgree = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgree == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityAgreementPopupBinding((ConstraintLayout) rootView, btnAgree, btnAgreeNot,
          guideline, guidelineVertical, layoutAgree, tvDesc, tvNote, tvTitle);
    }
    // For example, if btn_agree and btn_agree_not are found but guideline is not, id holds
    // R.id.guideline, and getResourceName turns it into its package:id/guideline form for the
    // message. Only the first absent id is reported, even if later ones are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
