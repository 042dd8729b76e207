/*
 * Holds typed references to the views of the activity_sport_start layout, so callers can use them
 * without doing their own lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. If the layout lacks any of them, bind throws an exception naming the first missing
 * id. Every reference is final and set once, so a built instance never changes which views it
 * points to.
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

import com.pelnonix.walk.R;

/**
 * The constructor is private, so instances come only from bind, and each public field then holds a
 * view that bind actually found.
 */
public final class ActivitySportStartBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineHorizontal5;

  @NonNull
  public final Guideline guidelineHorizontal9;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineVertical25;

  @NonNull
  public final Guideline guidelineVertical57;

  @NonNull
  public final ConstraintLayout layoutStart;

  /**
   * Both action buttons are ConstraintLayout containers rather than Button widgets, so click
   * listeners are set on the container.
   */
  @NonNull
  public final ConstraintLayout sportActionBtn;

  @NonNull
  public final TextView sportCalories;

  @NonNull
  public final TextView sportDistance;

  @NonNull
  public final TextView sportEnd;

  @NonNull
  public final ConstraintLayout sportEndBtn;

  @NonNull
  public final TextView sportPace;

  @NonNull
  public final TextView sportStart;

  @NonNull
  public final TextView sportTime;

  @NonNull
  public final TextView sportTimer;

  @NonNull
  public final TextView sportTitle;

  @NonNull
  public final TextView startDirectly;

  @NonNull
  public final View viewStatusBar;

  /**
   * Only stores its arguments, because bind has already rejected any missing view before calling
   * this.
   */
  private ActivitySportStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineHorizontal5,
      @NonNull Guideline guidelineHorizontal9, @NonNull Guideline guidelineTop,
      @NonNull Guideline guidelineVertical25, @NonNull Guideline guidelineVertical57,
      @NonNull ConstraintLayout layoutStart, @NonNull ConstraintLayout sportActionBtn,
      @NonNull TextView sportCalories, @NonNull TextView sportDistance, @NonNull TextView sportEnd,
      @NonNull ConstraintLayout sportEndBtn, @NonNull TextView sportPace,
      @NonNull TextView sportStart, @NonNull TextView sportTime, @NonNull TextView sportTimer,
      @NonNull TextView sportTitle, @NonNull TextView startDirectly, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.guidelineBottom = guidelineBottom;
    this.guidelineHorizontal5 = guidelineHorizontal5;
    this.guidelineHorizontal9 = guidelineHorizontal9;
    this.guidelineTop = guidelineTop;
    this.guidelineVertical25 = guidelineVertical25;
    this.guidelineVertical57 = guidelineVertical57;
    this.layoutStart = layoutStart;
    this.sportActionBtn = sportActionBtn;
    this.sportCalories = sportCalories;
    this.sportDistance = sportDistance;
    this.sportEnd = sportEnd;
    this.sportEndBtn = sportEndBtn;
    this.sportPace = sportPace;
    this.sportStart = sportStart;
    this.sportTime = sportTime;
    this.sportTimer = sportTimer;
    this.sportTitle = sportTitle;
    this.startDirectly = startDirectly;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must attach getRoot itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout params suited to it. The false
    // argument keeps the inflater from attaching the root, and the attach is done explicitly
    // below. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_sport_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportStartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.guideline_bottom;
      // findChildViewById is generic, so the result is cast to Guideline at this assignment. A
      // view that has this id but a different class throws ClassCastException instead of breaking
      // out.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_5;
      Guideline guidelineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_9;
      Guideline guidelineHorizontal9 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal9 == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_25;
      Guideline guidelineVertical25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical25 == null) {
        break missingId;
      }

      id = R.id.guideline_vertical_57;
      Guideline guidelineVertical57 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical57 == null) {
        break missingId;
      }

      // Layout ids mix snake_case for the guidelines with camelCase here, while every field name
      // is camelCase. Renaming an id in the layout therefore means renaming the constant here too.
      id = R.id.layoutStart;
      ConstraintLayout layoutStart = ViewBindings.findChildViewById(rootView, id);
      if (layoutStart == null) {
        break missingId;
      }

      id = R.id.sportActionBtn;
      ConstraintLayout sportActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (sportActionBtn == null) {
        break missingId;
      }

      id = R.id.sportCalories;
      TextView sportCalories = ViewBindings.findChildViewById(rootView, id);
      if (sportCalories == null) {
        break missingId;
      }

      id = R.id.sportDistance;
      TextView sportDistance = ViewBindings.findChildViewById(rootView, id);
      if (sportDistance == null) {
        break missingId;
      }

      id = R.id.sportEnd;
      TextView sportEnd = ViewBindings.findChildViewById(rootView, id);
      if (sportEnd == null) {
        break missingId;
      }

      id = R.id.sportEndBtn;
      ConstraintLayout sportEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (sportEndBtn == null) {
        break missingId;
      }

      id = R.id.sportPace;
      TextView sportPace = ViewBindings.findChildViewById(rootView, id);
      if (sportPace == null) {
        break missingId;
      }

      id = R.id.sportStart;
      TextView sportStart = ViewBindings.findChildViewById(rootView, id);
      if (sportStart == null) {
        break missingId;
      }

      id = R.id.sportTime;
      TextView sportTime = ViewBindings.findChildViewById(rootView, id);
      if (sportTime == null) {
        break missingId;
      }

      id = R.id.sportTimer;
      TextView sportTimer = ViewBindings.findChildViewById(rootView, id);
      if (sportTimer == null) {
        break missingId;
      }

      id = R.id.sportTitle;
      TextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      id = R.id.startDirectly;
      TextView startDirectly = ViewBindings.findChildViewById(rootView, id);
      if (startDirectly == null) {
        break missingId;
      }

      // This is the last lookup. The block ends in a return, so the code after it runs only
      // through a break.
      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root throws
      // ClassCastException, and it does so only after all the lookups succeed.
      return new ActivitySportStartBinding((ConstraintLayout) rootView, guidelineBottom,
          guidelineHorizontal5, guidelineHorizontal9, guidelineTop, guidelineVertical25,
          guidelineVertical57, layoutStart, sportActionBtn, sportCalories, sportDistance, sportEnd,
          sportEndBtn, sportPace, sportStart, sportTime, sportTimer, sportTitle, startDirectly,
          viewStatusBar);
    }
    // Converts the numeric id left by the last assignment into its package:type/name resource
    // form. A missing sportPace, for example, is reported by its full resource name rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that doesn't match this class fails here, so callers never receive a partially
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
