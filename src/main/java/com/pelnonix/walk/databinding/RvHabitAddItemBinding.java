/*
 * Holds the five views of a habit-add row: the ConstraintLayout root, two image views and two text
 * views. inflate builds the layout and passes the root to bind. bind resolves the four children by
 * id in the order actionBtn, addNote, ivHabit, tvTitle, and stops at the first miss with a
 * NullPointerException naming that id.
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

public final class RvHabitAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView under the actionBtn id; a different view type there fails with ClassCastException
   * during bind.
   */
  @NonNull
  public final ImageView actionBtn;

  @NonNull
  public final TextView addNote;

  @NonNull
  public final ImageView ivHabit;

  @NonNull
  public final TextView tvTitle;

  private RvHabitAddItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView actionBtn,
      @NonNull TextView addNote, @NonNull ImageView ivHabit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.addNote = addNote;
    this.ivHabit = ivHabit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHabitAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHabitAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_habit_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHabitAddItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBtn;
      ImageView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.addNote;
      TextView addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.ivHabit;
      ImageView ivHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivHabit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field of the new binding is
      // set.
      return new RvHabitAddItemBinding((ConstraintLayout) rootView, actionBtn, addNote, ivHabit,
          tvTitle);
    }
    // Only the first failed lookup is reported, because later ids are never tried; a layout
    // missing both addNote and tvTitle reports addNote.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
