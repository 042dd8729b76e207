/*
 * Binds one tree of the dialog_bottom_height layout, whose root must be a CoordinatorLayout, to
 * final references for a close image, a label, an inner ConstraintLayout and a RecyclerView.
 * inflate produces the tree and hands it to bind, and bind looks up the four children in order.
 * Either every reference is filled or a NullPointerException names the first absent id. Only the
 * RecyclerView reference is stored here; its adapter and layout manager are not touched.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class DialogBottomHeightBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView closeHeight;

  @NonNull
  public final TextView editHeightLabel;

  @NonNull
  public final ConstraintLayout layoutEditHeight;

  /**
   * Stored as found. Setting an adapter and a layout manager is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvHeight;

  private DialogBottomHeightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView closeHeight, @NonNull TextView editHeightLabel,
      @NonNull ConstraintLayout layoutEditHeight, @NonNull RecyclerView rvHeight) {
    this.rootView = rootView;
    this.closeHeight = closeHeight;
    this.editHeightLabel = editHeightLabel;
    this.layoutEditHeight = layoutEditHeight;
    this.rvHeight = rvHeight;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned root equal to the layout root; addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.dialog_bottom_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomHeightBinding bind(@NonNull View rootView) {
    int id;
    // The order is close_height, edit_height_label, layout_edit_height, rv_height. With rv_height
    // alone missing, the first three lookups succeed and id ends as rv_height when the break
    // happens.
    missingId: {
      id = R.id.close_height;
      ImageView closeHeight = ViewBindings.findChildViewById(rootView, id);
      if (closeHeight == null) {
        break missingId;
      }

      id = R.id.edit_height_label;
      TextView editHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (editHeightLabel == null) {
        break missingId;
      }

      id = R.id.layout_edit_height;
      ConstraintLayout layoutEditHeight = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditHeight == null) {
        break missingId;
      }

      id = R.id.rv_height;
      RecyclerView rvHeight = ViewBindings.findChildViewById(rootView, id);
      if (rvHeight == null) {
        break missingId;
      }

      return new DialogBottomHeightBinding((CoordinatorLayout) rootView, closeHeight,
          editHeightLabel, layoutEditHeight, rvHeight);
    }
    // getResourceName throws Resources.NotFoundException if the id is not in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
