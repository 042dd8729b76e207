/*
 * Wraps the views of the activity_function_badge_list layout as typed final fields. inflate builds
 * the tree and delegates to bind, which resolves seven child views by id in order and throws a
 * NullPointerException naming the first id not found. Only a complete set of views reaches the
 * private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityFunctionBadgeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardedBadgeNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTitle;

  /**
   * layoutStatusBar and topHeader are held as plain View, so any layout-specific methods need a
   * cast by the caller.
   */
  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final View topHeader;

  @NonNull
  public final TextView viewNoBadges;

  private ActivityFunctionBadgeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardedBadgeNum, @NonNull ImageView ivBack, @NonNull ImageView ivTitle,
      @NonNull View layoutStatusBar, @NonNull RecyclerView rvBadge, @NonNull View topHeader,
      @NonNull TextView viewNoBadges) {
    this.rootView = rootView;
    this.awardedBadgeNum = awardedBadgeNum;
    this.ivBack = ivBack;
    this.ivTitle = ivTitle;
    this.layoutStatusBar = layoutStatusBar;
    this.rvBadge = rvBadge;
    this.topHeader = topHeader;
    this.viewNoBadges = viewNoBadges;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionBadgeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionBadgeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching is requested, so the returned value is
    // the layout root, not the parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_function_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionBadgeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup returns null and the block is left,
    // id holds the missing view's id for the message below.
    missingId: {
      id = R.id.awardedBadgeNum;
      TextView awardedBadgeNum = ViewBindings.findChildViewById(rootView, id);
      if (awardedBadgeNum == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rvBadge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.top_header;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.viewNoBadges;
      TextView viewNoBadges = ViewBindings.findChildViewById(rootView, id);
      if (viewNoBadges == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFunctionBadgeListBinding((ConstraintLayout) rootView, awardedBadgeNum,
          ivBack, ivTitle, layoutStatusBar, rvBadge, topHeader, viewNoBadges);
    }
    // Example: with rvBadge absent, the first four lookups succeed and the fifth breaks with id
    // equal to R.id.rvBadge, so the message names that resource; the two views after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
