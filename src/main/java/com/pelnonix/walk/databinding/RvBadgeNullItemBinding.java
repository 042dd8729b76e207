/*
 * Wraps a row layout whose only bound view is its ConstraintLayout root, and looks up no child
 * views. inflate builds the layout and hands it to bind, which only checks and casts the root.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.walk.R;

public final class RvBadgeNullItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvBadgeNullItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBadgeNullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBadgeNullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_badge_null_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBadgeNullItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvBadgeNullItemBinding((ConstraintLayout) rootView);
  }
}
