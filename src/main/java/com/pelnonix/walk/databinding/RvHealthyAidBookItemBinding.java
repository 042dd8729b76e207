/*
 * Binds the rv_healthy_aid_book_item row, rooted in a ConstraintLayout, to its book image and two
 * text views. inflate produces the row and forwards it to bind. bind checks each child by id in
 * field order and builds the binding only when all three exist.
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

public final class RvHealthyAidBookItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private RvHealthyAidBookItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBook, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHealthyAidBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no parent until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHealthyAidBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_healthy_aid_book_item, parent, false);
    // Throws NullPointerException here when attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHealthyAidBookItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivBook;
      ImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type fails with ClassCastException after the
      // children were found.
      return new RvHealthyAidBookItemBinding((ConstraintLayout) rootView, ivBook, tvNote, tvTitle);
    }
    // For a layout lacking ivBook, this gives a name ending in id/ivBook, and no other lookups are
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
