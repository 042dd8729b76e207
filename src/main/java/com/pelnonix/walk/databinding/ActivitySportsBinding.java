/*
 * Holds typed references to the views of the activity_sports layout. inflate creates the view tree
 * and passes it to bind. bind checks ten required children in a fixed order and builds the
 * immutable binding only when all of them exist. Otherwise it throws, naming the first missing id.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnonix.walk.R;

/**
 * The private constructor leaves bind as the only way to create an instance, so every field is a
 * view that was found.
 */
public final class ActivitySportsBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrowed ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only view here whose type comes from the Material library rather than the platform or
   * ConstraintLayout.
   */
  @NonNull
  public final FloatingActionButton closeSports;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView sportsCycling;

  @NonNull
  public final TextView sportsDate;

  @NonNull
  public final TextView sportsLogs;

  @NonNull
  public final TextView sportsRunning;

  @NonNull
  public final TextView sportsWalking;

  @NonNull
  public final View viewStatusBar;

  private ActivitySportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton closeSports, @NonNull Guideline guideline5,
      @NonNull Guideline guideline8, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView sportsCycling, @NonNull TextView sportsDate, @NonNull TextView sportsLogs,
      @NonNull TextView sportsRunning, @NonNull TextView sportsWalking,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.closeSports = closeSports;
    this.guideline5 = guideline5;
    this.guideline8 = guideline8;
    this.layoutBottom = layoutBottom;
    this.sportsCycling = sportsCycling;
    this.sportsDate = sportsDate;
    this.sportsLogs = sportsLogs;
    this.sportsRunning = sportsRunning;
    this.sportsWalking = sportsWalking;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached and has no parent layout params, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, and the manual addView below does the
    // attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.closeSports;
      FloatingActionButton closeSports = ViewBindings.findChildViewById(rootView, id);
      if (closeSports == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline_8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.sportsCycling;
      TextView sportsCycling = ViewBindings.findChildViewById(rootView, id);
      if (sportsCycling == null) {
        break missingId;
      }

      id = R.id.sportsDate;
      TextView sportsDate = ViewBindings.findChildViewById(rootView, id);
      if (sportsDate == null) {
        break missingId;
      }

      id = R.id.sportsLogs;
      TextView sportsLogs = ViewBindings.findChildViewById(rootView, id);
      if (sportsLogs == null) {
        break missingId;
      }

      id = R.id.sportsRunning;
      TextView sportsRunning = ViewBindings.findChildViewById(rootView, id);
      if (sportsRunning == null) {
        break missingId;
      }

      id = R.id.sportsWalking;
      TextView sportsWalking = ViewBindings.findChildViewById(rootView, id);
      if (sportsWalking == null) {
        break missingId;
      }

      // This layout uses the snake_case id view_status_bar, while the sport-start layout uses
      // viewStatusBar. The field name matches in both classes, but the id constant does not.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivitySportsBinding((ConstraintLayout) rootView, closeSports, guideline5,
          guideline8, layoutBottom, sportsCycling, sportsDate, sportsLogs, sportsRunning,
          sportsWalking, viewStatusBar);
    }
    // id still holds the constant that failed, which becomes its full package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
