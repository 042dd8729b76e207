/*
 * Wraps one inflated tree of the activity_welcome layout and holds typed, final references to its
 * root and six child views, so callers never look them up by id again. Callers either use inflate,
 * which builds the tree and hands it to bind, or call bind on a tree they already have. bind
 * resolves every child in a fixed order and then either builds the object or throws, so a returned
 * instance never holds a null view. Because the references are final, one instance stays tied to
 * one tree.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView launcherWelcomeLogo;

  @NonNull
  public final FrameLayout splashContainer;

  /**
   * Typed as plain View, so bind accepts any widget class that carries this id.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final TextView welcomeDesc;

  @NonNull
  public final ImageView welcomeLogo;

  @NonNull
  public final TextView welcomeTitle;

  private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView launcherWelcomeLogo, @NonNull FrameLayout splashContainer,
      @NonNull View viewBottom, @NonNull TextView welcomeDesc, @NonNull ImageView welcomeLogo,
      @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.launcherWelcomeLogo = launcherWelcomeLogo;
    this.splashContainer = splashContainer;
    this.viewBottom = viewBottom;
    this.welcomeDesc = welcomeDesc;
    this.welcomeLogo = welcomeLogo;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout parameters for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters. Attaching happens separately
    // below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was missing.
    // The checks run in field order, so if both splash_container and welcome_title are absent,
    // splash_container is the one reported.
    missingId: {
      id = R.id.launcher_welcome_logo;
      ImageView launcherWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (launcherWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.welcome_desc;
      TextView welcomeDesc = ViewBindings.findChildViewById(rootView, id);
      if (welcomeDesc == null) {
        break missingId;
      }

      id = R.id.welcome_logo;
      ImageView welcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogo == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root of the tree is not a ConstraintLayout.
      return new ActivityWelcomeBinding((ConstraintLayout) rootView, launcherWelcomeLogo,
          splashContainer, viewBottom, welcomeDesc, welcomeLogo, welcomeTitle);
    }
    // getResourceName throws Resources.NotFoundException if this id is unknown to the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
