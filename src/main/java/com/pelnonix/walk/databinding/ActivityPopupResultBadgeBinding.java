/*
 * Binds the activity_popup_result_badge layout: two guidelines, a logo image, note and title
 * texts, and a nested view_popup layout. bind finds the six ids under the root in field order. It
 * returns a binding only when each one is present, and otherwise names the first absent id.
 * inflate builds the tree unattached and routes it through bind.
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

public final class ActivityPopupResultBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView popupLogo;

  @NonNull
  public final TextView popupNote;

  @NonNull
  public final TextView popupTitle;

  /**
   * viewPopup is a second ConstraintLayout found beneath the root. It is a different object from
   * the rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout viewPopup;

  private ActivityPopupResultBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline5, @NonNull ImageView popupLogo,
      @NonNull TextView popupNote, @NonNull TextView popupTitle,
      @NonNull ConstraintLayout viewPopup) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline5 = guideline5;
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
  public static ActivityPopupResultBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupResultBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the root takes layout params from a non-null parent
    // but is not added to it. The branch below does the adding, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_popup_result_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupResultBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      Guideline guideline5 = ViewBindings.findChildViewById(rootView, R.id.guideline_5);
      if (guideline5 == null) {
        id = R.id.guideline_5;
        break missingId;
      }

      // popupLogo is typed ImageView, so an ImageButton or any other ImageView subclass under
      // popup_logo also passes. A non-ImageView there throws ClassCastException.
      ImageView popupLogo = ViewBindings.findChildViewById(rootView, R.id.popup_logo);
      if (popupLogo == null) {
        id = R.id.popup_logo;
        break missingId;
      }

      TextView popupNote = ViewBindings.findChildViewById(rootView, R.id.popup_note);
      if (popupNote == null) {
        id = R.id.popup_note;
        break missingId;
      }

      TextView popupTitle = ViewBindings.findChildViewById(rootView, R.id.popup_title);
      if (popupTitle == null) {
        id = R.id.popup_title;
        break missingId;
      }

      // The lookup only searches the children of rootView, so view_popup must be a descendant. If
      // the layout put view_popup on the root itself, this returns null and bind throws.
      ConstraintLayout viewPopup = ViewBindings.findChildViewById(rootView, R.id.view_popup);
      if (viewPopup == null) {
        id = R.id.view_popup;
        break missingId;
      }

      return new ActivityPopupResultBadgeBinding((ConstraintLayout) rootView, guideline, guideline5,
          popupLogo, popupNote, popupTitle, viewPopup);
    }
    // If guideline_5 is absent but guideline is present, the second check leaves the block. The
    // message then ends in ":id/guideline_5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
