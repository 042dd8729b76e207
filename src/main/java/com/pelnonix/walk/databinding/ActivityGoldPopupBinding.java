/*
 * Binds the views of the gold popup layout to final fields. The inflate methods build the tree and
 * pass its root to bind. bind requires all eight child ids to be present before it constructs an
 * instance, and throws naming the first absent one otherwise.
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

public final class ActivityGoldPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView popupGetGold;

  @NonNull
  public final TextView popupGoldNote;

  @NonNull
  public final ConstraintLayout viewPopup;

  /**
   * The constructor is only reached from bind, after all eight lookups have succeeded, so no field
   * is null.
   */
  private ActivityGoldPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull TextView btnGet, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull TextView popupCloseText,
      @NonNull TextView popupGetGold, @NonNull TextView popupGoldNote,
      @NonNull ConstraintLayout viewPopup) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.btnGet = btnGet;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.popupCloseText = popupCloseText;
    this.popupGetGold = popupGetGold;
    this.popupGoldNote = popupGoldNote;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoldPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout_ attributes have no container to take
    // effect in yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoldPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root. When attachToParent
    // is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_gold_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoldPopupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      // The two Guideline lookups are mandatory like the rest, so removing either from the layout
      // makes bind throw.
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

      id = R.id.popup_close_text;
      TextView popupCloseText = ViewBindings.findChildViewById(rootView, id);
      if (popupCloseText == null) {
        break missingId;
      }

      id = R.id.popup_get_gold;
      TextView popupGetGold = ViewBindings.findChildViewById(rootView, id);
      if (popupGetGold == null) {
        break missingId;
      }

      id = R.id.popup_gold_note;
      TextView popupGoldNote = ViewBindings.findChildViewById(rootView, id);
      if (popupGoldNote == null) {
        break missingId;
      }

      id = R.id.view_popup;
      ConstraintLayout viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // rootView is cast only here, once no lookup has broken out. A root of the wrong type throws
      // ClassCastException at this point.
      return new ActivityGoldPopupBinding((ConstraintLayout) rootView, adsContainer, btnGet,
          guideline, guidelineCenter, popupCloseText, popupGetGold, popupGoldNote, viewPopup);
    }
    // The id still holds the constant of the first failed lookup. getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
