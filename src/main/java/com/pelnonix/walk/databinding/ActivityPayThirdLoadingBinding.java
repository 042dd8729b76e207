/*
 * Wraps the activity_pay_third_loading layout, whose binding exposes only its root because no
 * child view is looked up. Both inflate overloads create the tree and pass it to bind, which only
 * checks for null and casts.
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

import java.util.Objects;

public final class ActivityPayThirdLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPayThirdLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayThirdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayThirdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_third_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayThirdLoadingBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast runs. A root that is not a ConstraintLayout fails at the cast instead, with
    // ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ActivityPayThirdLoadingBinding((ConstraintLayout) rootView);
  }
}
