/*
 * Holds one inflated activity_popup_result view tree and keeps its five child views in final
 * fields, so callers reach them without repeated lookups. Callers start at either inflate method
 * or at bind with a tree that is already inflated. inflate builds the tree and hands its root to
 * bind, which looks up each required id, throws if one is absent, and otherwise calls the private
 * constructor. getRoot returns the same root that bind received.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityPopupResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView popupLogo;

  @NonNull
  public final TextView popupNote;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final View viewPopup;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * present.
   */
  private ActivityPopupResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView popupLogo, @NonNull TextView popupNote,
      @NonNull TextView popupTitle, @NonNull View viewPopup) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.popupLogo = popupLogo;
    this.popupNote = popupNote;
    this.popupTitle = popupTitle;
    this.viewPopup = viewPopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies matching layout parameters; any attachment happens on the next line. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_popup_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.popup_logo;
      ImageView popupLogo = ViewBindings.findChildViewById(rootView, id);
      if (popupLogo == null) {
        break missingId;
      }

      id = R.id.popup_note;
      TextView popupNote = ViewBindings.findChildViewById(rootView, id);
      if (popupNote == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      id = R.id.view_popup;
      View viewPopup = ViewBindings.findChildViewById(rootView, id);
      if (viewPopup == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPopupResultBinding((ConstraintLayout) rootView, guideline, popupLogo,
          popupNote, popupTitle, viewPopup);
    }
    // Names the first missing view in the order checked above, for example
    // "com.pelnonix.walk:id/popup_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
