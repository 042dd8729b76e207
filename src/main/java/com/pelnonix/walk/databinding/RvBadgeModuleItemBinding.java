/*
 * Wraps an inflated badge-module row whose root is a ConstraintLayout and holds direct references
 * to its list and two text views. Callers either call inflate, which builds the layout and hands
 * the new root to bind, or pass an existing root straight to bind. bind resolves each child once,
 * so later code reads fields instead of searching the tree again.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class RvBadgeModuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  private RvBadgeModuleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBadge, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvBadge = rvBadge;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBadgeModuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBadgeModuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the flag below, and attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.rv_badge_module_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBadgeModuleItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first absent id leaves the block, so if both tvNote and
    // tvTitle are missing, the message names only tvNote.
    missingId: {
      id = R.id.rvBadge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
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

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, and this
      // happens only after all three children were found.
      return new RvBadgeModuleItemBinding((ConstraintLayout) rootView, rvBadge, tvNote, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
