/*
 * Binds one tree of the dialog_bottom_gender layout, whose root must be a CoordinatorLayout, to
 * final references for a close image, a label, two option text views and an inner
 * ConstraintLayout. inflate builds the tree without attaching it, optionally adds it to a parent,
 * and then calls bind. bind resolves all five children in order before constructing anything, so a
 * half-filled instance cannot exist. A missing child surfaces at bind time as a
 * NullPointerException naming its resource.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class DialogBottomGenderBinding implements ViewBinding {
  /**
   * The outer CoordinatorLayout, while layoutEditGender below is a separate ConstraintLayout found
   * inside it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeGender;

  @NonNull
  public final TextView editGenderLabel;

  @NonNull
  public final TextView genderFemale;

  @NonNull
  public final TextView genderMale;

  @NonNull
  public final ConstraintLayout layoutEditGender;

  private DialogBottomGenderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeGender, @NonNull TextView editGenderLabel,
      @NonNull TextView genderFemale, @NonNull TextView genderMale,
      @NonNull ConstraintLayout layoutEditGender) {
    this.rootView = rootView;
    this.closeGender = closeGender;
    this.editGenderLabel = editGenderLabel;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.layoutEditGender = layoutEditGender;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomGenderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single failure exit. Each null check breaks out with id still
    // set to the view just looked up, so only one exception path is needed for all five views.
    missingId: {
      id = R.id.close_gender;
      ImageView closeGender = ViewBindings.findChildViewById(rootView, id);
      if (closeGender == null) {
        break missingId;
      }

      id = R.id.edit_gender_label;
      TextView editGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (editGenderLabel == null) {
        break missingId;
      }

      id = R.id.gender_female;
      TextView genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      TextView genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.layout_edit_gender;
      // Typed as ConstraintLayout, so a view with this id of another class fails with
      // ClassCastException.
      ConstraintLayout layoutEditGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditGender == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout.
      return new DialogBottomGenderBinding((CoordinatorLayout) rootView, closeGender,
          editGenderLabel, genderFemale, genderMale, layoutEditGender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
