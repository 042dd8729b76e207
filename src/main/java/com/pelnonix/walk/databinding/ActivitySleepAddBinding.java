/*
 * Gives typed access to the views of the activity_sleep_add layout, including a CircleTimerView
 * from the app's core.view package. inflate builds the layout and passes its root to bind. bind
 * looks up each of the thirteen required children by id in field order and only then constructs
 * the binding, so every public field is non-null. A missing id stops the lookups and becomes a
 * NullPointerException naming that resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;
import com.pelnonix.walk.core.view.CircleTimerView;

/**
 * The start and end sides mirror each other: each has a time, date and label TextView and an
 * ImageView logo. Their ids are camelCase (R.id.sleepStart, R.id.sleepEndDate), unlike the
 * snake_case guideline ids.
 */
public final class ActivitySleepAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView sleepEnd;

  @NonNull
  public final TextView sleepEndDate;

  @NonNull
  public final TextView sleepEndLabel;

  @NonNull
  public final ImageView sleepEndLogo;

  @NonNull
  public final TextView sleepStart;

  @NonNull
  public final TextView sleepStartDate;

  @NonNull
  public final TextView sleepStartLabel;

  @NonNull
  public final ImageView sleepStartLogo;

  @NonNull
  public final TextView sleepTime;

  /**
   * Declared as CircleTimerView, so the view under R.id.viewCircleTimer must be that class or a
   * subclass. Any other class fails with a ClassCastException in bind.
   */
  @NonNull
  public final CircleTimerView viewCircleTimer;

  /**
   * Private, and called only from bind once all thirteen lookups have succeeded.
   */
  private ActivitySleepAddBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull TextView sleepEnd, @NonNull TextView sleepEndDate, @NonNull TextView sleepEndLabel,
      @NonNull ImageView sleepEndLogo, @NonNull TextView sleepStart,
      @NonNull TextView sleepStartDate, @NonNull TextView sleepStartLabel,
      @NonNull ImageView sleepStartLogo, @NonNull TextView sleepTime,
      @NonNull CircleTimerView viewCircleTimer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.sleepEnd = sleepEnd;
    this.sleepEndDate = sleepEndDate;
    this.sleepEndLabel = sleepEndLabel;
    this.sleepEndLogo = sleepEndLogo;
    this.sleepStart = sleepStart;
    this.sleepStartDate = sleepStartDate;
    this.sleepStartLabel = sleepStartLabel;
    this.sleepStartLogo = sleepStartLogo;
    this.sleepTime = sleepTime;
    this.viewCircleTimer = viewCircleTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached, so the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent. A given
    // parent only supplies layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_sleep_add, parent, false);
    // A true attachToParent with a null parent throws at addView. The root is attached before bind
    // runs, so a missing view still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The return is the block's only normal exit. Each failed lookup breaks out with id still set
    // to the missing view's id.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.sleepEnd;
      TextView sleepEnd = ViewBindings.findChildViewById(rootView, id);
      if (sleepEnd == null) {
        break missingId;
      }

      id = R.id.sleepEndDate;
      TextView sleepEndDate = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndDate == null) {
        break missingId;
      }

      id = R.id.sleepEndLabel;
      TextView sleepEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndLabel == null) {
        break missingId;
      }

      id = R.id.sleepEndLogo;
      ImageView sleepEndLogo = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndLogo == null) {
        break missingId;
      }

      id = R.id.sleepStart;
      TextView sleepStart = ViewBindings.findChildViewById(rootView, id);
      if (sleepStart == null) {
        break missingId;
      }

      id = R.id.sleepStartDate;
      TextView sleepStartDate = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartDate == null) {
        break missingId;
      }

      id = R.id.sleepStartLabel;
      TextView sleepStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartLabel == null) {
        break missingId;
      }

      id = R.id.sleepStartLogo;
      ImageView sleepStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartLogo == null) {
        break missingId;
      }

      id = R.id.sleepTime;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.viewCircleTimer;
      CircleTimerView viewCircleTimer = ViewBindings.findChildViewById(rootView, id);
      if (viewCircleTimer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups pass, so a root of another
      // class fails here with a ClassCastException rather than a missing-view error.
      return new ActivitySleepAddBinding((ConstraintLayout) rootView, btnAdd, guidelineLeft,
          guidelineRight, sleepEnd, sleepEndDate, sleepEndLabel, sleepEndLogo, sleepStart,
          sleepStartDate, sleepStartLabel, sleepStartLogo, sleepTime, viewCircleTimer);
    }
    // Turns the recorded id into its resource name, ending for example in ":id/sleepTime" when
    // that view is missing, so the message names the layout id rather than a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
