/*
 * Holds typed references to the views of one item_address layout: a guideline, an image and three
 * text views under a ConstraintLayout root. inflate creates the tree and passes it to bind, and
 * bind may also be called on a view inflated elsewhere. bind checks the ids in order and throws on
 * the first absent one, naming it, so any returned instance has every field set.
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

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  /**
   * The field and its id keep the spelling ivEidt and iv_eidt; renaming the id in the layout
   * changes the R constant that bind refers to.
   */
  @NonNull
  public final ImageView ivEidt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDefault;

  @NonNull
  public final TextView tvAddressName;

  private ItemAddressBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline5,
      @NonNull ImageView ivEidt, @NonNull TextView tvAddress, @NonNull TextView tvAddressDefault,
      @NonNull TextView tvAddressName) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.ivEidt = ivEidt;
    this.tvAddress = tvAddress;
    this.tvAddressDefault = tvAddressDefault;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false the returned view is the
    // item's root, which bind needs, and attaching is left to the optional addView.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id guideline_5 maps to the field guideline5; whichever of these lookups first returns
      // null decides the id named in the exception.
      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.iv_eidt;
      ImageView ivEidt = ViewBindings.findChildViewById(rootView, id);
      if (ivEidt == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_default;
      TextView tvAddressDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefault == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      return new ItemAddressBinding((ConstraintLayout) rootView, guideline5, ivEidt, tvAddress,
          tvAddressDefault, tvAddressName);
    }
    // id still holds the failing lookup's id, since each break happens right after its assignment
    // and null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
