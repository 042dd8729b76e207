/*
 * Holds references to the four child views of a habit list row rooted in a ConstraintLayout: two
 * images and two texts. A row comes either from inflate, which passes the new root to bind, or
 * from calling bind directly on an existing root. bind fills every field or throws.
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

public final class RvHabitItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHabit;

  @NonNull
  public final ImageView selectItem;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * found.
   */
  private RvHabitItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHabit,
      @NonNull ImageView selectItem, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHabit = ivHabit;
    this.selectItem = selectItem;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHabitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHabitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_habit_item, parent, false);
    // addView runs before bind, so if bind then throws, the unbound row stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHabitItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // The four lookups run in the order ivHabit, selectItem, tvNote, tvTitle, and each stores its
    // id first so the message after the block names the one that failed.
    missingId: {
      id = R.id.ivHabit;
      ImageView ivHabit = ViewBindings.findChildViewById(rootView, id);
      if (ivHabit == null) {
        break missingId;
      }

      id = R.id.selectItem;
      ImageView selectItem = ViewBindings.findChildViewById(rootView, id);
      if (selectItem == null) {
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

      return new RvHabitItemBinding((ConstraintLayout) rootView, ivHabit, selectItem, tvNote,
          tvTitle);
    }
    // With selectItem missing, for example, the message is the fixed prefix followed by a name
    // ending in id/selectItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
