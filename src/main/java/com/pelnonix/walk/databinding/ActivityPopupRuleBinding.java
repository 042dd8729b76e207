/*
 * Binds the activity_popup_rule layout: nine child views, among them a FrameLayout, three
 * Guidelines and a nested ConstraintLayout, are resolved once and kept in public final fields.
 * Control runs from either inflate method into bind. bind resolves ids in a fixed order, stops at
 * the first one not found and throws, or else builds the instance through the private constructor.
 * Each instance holds only its own view references, and getRoot hands back the root passed to
 * bind.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityPopupRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineText;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final ConstraintLayout viewPopup;

  /**
   * Reached only from bind, so each field is non-null once an instance exists.
   */
  private ActivityPopupRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnSure, @NonNull Guideline guideline,
      @NonNull Guideline guidelineText, @NonNull Guideline guidelineTitle,
      @NonNull TextView popupCloseText, @NonNull TextView popupTitle, @NonNull TextView ruleText,
      @NonNull ConstraintLayout viewPopup) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnSure = btnSure;
    this.guideline = guideline;
    this.guidelineText = guidelineText;
    this.guidelineTitle = guidelineTitle;
    this.popupCloseText = popupCloseText;
    this.popupTitle = popupTitle;
    this.ruleText = ruleText;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the call returns the inflated root rather
    // than the parent, which is what bind expects; a non-null parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_popup_rule, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupRuleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_text;
      Guideline guidelineText = ViewBindings.findChildViewById(rootView, id);
      if (guidelineText == null) {
        break missingId;
      }

      id = R.id.guideline_title;
      Guideline guidelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTitle == null) {
        break missingId;
      }

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.ruleText;
      TextView ruleText = ViewBindings.findChildViewById(rootView, id);
      if (ruleText == null) {
        break missingId;
      }

      id = R.id.view_popup;
      // The lookup is generic, so assigning it to ConstraintLayout checks the view's class: a view
      // with this id of another type throws ClassCastException instead of taking the missing-view
      // path.
      ConstraintLayout viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ActivityPopupRuleBinding((ConstraintLayout) rootView, adsContainer, btnSure,
          guideline, guidelineText, guidelineTitle, popupCloseText, popupTitle, ruleText,
          viewPopup);
    }
    // The message carries the full resource name, for example "com.pelnonix.walk:id/btn_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
