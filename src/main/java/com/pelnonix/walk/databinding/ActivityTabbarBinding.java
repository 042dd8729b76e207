/*
 * Wraps the activity_tabbar layout, whose root is a RelativeLayout, without binding any child
 * view. Both inflate overloads end in bind, which checks only that the root is non-null and then
 * casts it.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelnonix.walk.R;

/**
 * Generated ViewBinding for @layout/activity_tabbar.
 */
public final class ActivityTabbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTabbarBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root itself, because attachToRoot is false. Attaching happens
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tabbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, the explicit null check is the only failure reported by name. A
   * root that is not a RelativeLayout throws ClassCastException at the cast.
   */
  @NonNull
  public static ActivityTabbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTabbarBinding((RelativeLayout) rootView);
  }
}
