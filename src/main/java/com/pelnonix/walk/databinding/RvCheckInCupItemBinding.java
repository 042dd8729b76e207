/*
 * Holds references to the four child views of a check-in cup row rooted in a ConstraintLayout.
 * inflate creates the layout, optionally adds it to the parent itself, then hands the root to
 * bind. bind finds each child by id once and throws naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class RvCheckInCupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDrink;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any view type under the viewItem id is accepted.
   */
  @NonNull
  public final View viewItem;

  private RvCheckInCupItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDrink,
      @NonNull ImageView ivChecked, @NonNull TextView tvTime, @NonNull View viewItem) {
    this.rootView = rootView;
    this.btnDrink = btnDrink;
    this.ivChecked = ivChecked;
    this.tvTime = tvTime;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCheckInCupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCheckInCupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it; the flag below decides whether it is added.
    View root = inflater.inflate(R.layout.rv_check_in_cup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCheckInCupItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnDrink;
      // findChildViewById returns a generic type, so a view under btnDrink that is not a TextView
      // gives ClassCastException here instead of the missing-view message.
      TextView btnDrink = ViewBindings.findChildViewById(rootView, id);
      if (btnDrink == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewItem;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      return new RvCheckInCupItemBinding((ConstraintLayout) rootView, btnDrink, ivChecked, tvTime,
          viewItem);
    }
    // The message carries the full resource name, of the form package:id/tvTime when tvTime was
    // the first lookup to come back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
