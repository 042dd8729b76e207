/*
 * Binds one tree of the dialog_bottom_badge layout, whose root must be a CoordinatorLayout, to
 * final references for a close text view, a badge image and two text views. inflate builds the
 * tree and passes it to bind. bind checks each id in turn and throws on the first one that is
 * absent.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class DialogBottomBadgeBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and never replaced.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvType;

  private DialogBottomBadgeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btnClose,
      @NonNull ImageView ivBadge, @NonNull TextView tvNote, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBadge = ivBadge;
    this.tvNote = tvNote;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added to the parent only on request, so the returned
    // root is always the dialog layout itself.
    View root = inflater.inflate(R.layout.dialog_bottom_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBadgeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnClose, ivBadge, tvNote, tvType, and id always holds the one being tried, so
    // the exception names the first absent view.
    missingId: {
      id = R.id.btnClose;
      // The assignment casts the lookup result, so a view under this id that is not a TextView
      // throws ClassCastException instead of breaking out.
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new DialogBottomBadgeBinding((CoordinatorLayout) rootView, btnClose, ivBadge, tvNote,
          tvType);
    }
    // Reached only through a break, so id here is always a real layout id that had no matching
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
