/*
 * Binds the activity_main layout, giving typed access to a FrameLayout container and the app's own
 * TabLayout. bind resolves container first and then tab_layout beneath the root, and returns a
 * binding only if both exist. inflate builds the tree and passes it to bind, and getRoot exposes
 * the ConstraintLayout root for use as the content view.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;
import com.pelnonix.walk.core.view.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is typed FrameLayout, so a FrameLayout subclass under that id is accepted. Any other
   * ViewGroup there fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so with a non-null parent the root only borrows its
    // layout params. attachToParent set to true requires that parent be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // The result is cast to com.pelnonix.walk.core.view.TabLayout, so a different tab class
      // under tab_layout throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }

      // Reaching this line means both lookups returned non-null. The root must also be a
      // ConstraintLayout for this cast to pass.
      return new ActivityMainBinding((ConstraintLayout) rootView, container, tabLayout);
    }
    // If container is present but tab_layout is absent, the block is left at the second check. The
    // thrown message then ends in ":id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
