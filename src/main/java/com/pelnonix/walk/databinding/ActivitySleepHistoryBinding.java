/*
 * Binds the sleep-history screen's layout to typed fields so callers reach its views without
 * repeated id lookups. inflate builds the view tree from the layout resource and passes the root
 * to bind. bind looks up each of the fourteen required children in a fixed order and hands them to
 * the private constructor. If any child is absent, bind throws a NullPointerException naming that
 * id, so an instance exists only with every view found.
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
import com.pelnonix.walk.core.view.CustomLineChart;
import com.pelnonix.walk.core.view.ProgressBarView;

public final class ActivitySleepHistoryBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final CustomLineChart chartView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView noSleepTime;

  @NonNull
  public final Guideline sleepHorizontal2;

  @NonNull
  public final Guideline sleepHorizontal5;

  @NonNull
  public final Guideline sleepHorizontal8;

  @NonNull
  public final TextView sleepLogTitle;

  @NonNull
  public final TextView sleepStatus;

  @NonNull
  public final TextView sleepStatusNote;

  @NonNull
  public final TextView sleepTime;

  @NonNull
  public final TextView sleepTimeYesterday;

  @NonNull
  public final ProgressBarView viewProgress;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected null
   * for every argument.
   */
  private ActivitySleepHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull CustomLineChart chartView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView noSleepTime,
      @NonNull Guideline sleepHorizontal2, @NonNull Guideline sleepHorizontal5,
      @NonNull Guideline sleepHorizontal8, @NonNull TextView sleepLogTitle,
      @NonNull TextView sleepStatus, @NonNull TextView sleepStatusNote, @NonNull TextView sleepTime,
      @NonNull TextView sleepTimeYesterday, @NonNull ProgressBarView viewProgress) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.chartView = chartView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.noSleepTime = noSleepTime;
    this.sleepHorizontal2 = sleepHorizontal2;
    this.sleepHorizontal5 = sleepHorizontal5;
    this.sleepHorizontal8 = sleepHorizontal8;
    this.sleepLogTitle = sleepLogTitle;
    this.sleepStatus = sleepStatus;
    this.sleepStatusNote = sleepStatusNote;
    this.sleepTime = sleepTime;
    this.sleepTimeYesterday = sleepTimeYesterday;
    this.viewProgress = viewProgress;
  }

  /**
   * Satisfies ViewBinding by returning the layout root, the one view a caller needs in order to
   * show or attach the whole screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater cannot build layout parameters for the root from
   * its XML attributes.
   */
  @NonNull
  public static ActivitySleepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here. Attachment stays false and is
    // done below, so the returned View is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_sleep_history, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the id that failed.
    // For example, if btnAdd and chart_view are found but guideline_left is not, the message names
    // guideline_left even if later views are missing too.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // findChildViewById is generic, so the declared type sets the cast. A view with this id but
      // of another class throws ClassCastException here, not the NullPointerException below.
      CustomLineChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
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

      id = R.id.noSleepTime;
      TextView noSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (noSleepTime == null) {
        break missingId;
      }

      id = R.id.sleep_horizontal_2;
      Guideline sleepHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepHorizontal2 == null) {
        break missingId;
      }

      id = R.id.sleep_horizontal_5;
      Guideline sleepHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (sleepHorizontal5 == null) {
        break missingId;
      }

      id = R.id.sleep_horizontal_8;
      Guideline sleepHorizontal8 = ViewBindings.findChildViewById(rootView, id);
      if (sleepHorizontal8 == null) {
        break missingId;
      }

      id = R.id.sleepLogTitle;
      TextView sleepLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepLogTitle == null) {
        break missingId;
      }

      id = R.id.sleepStatus;
      TextView sleepStatus = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatus == null) {
        break missingId;
      }

      id = R.id.sleepStatusNote;
      TextView sleepStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (sleepStatusNote == null) {
        break missingId;
      }

      id = R.id.sleepTime;
      TextView sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      id = R.id.sleepTimeYesterday;
      TextView sleepTimeYesterday = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeYesterday == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBarView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // This line runs only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivitySleepHistoryBinding((ConstraintLayout) rootView, btnAdd, chartView,
          guidelineLeft, guidelineRight, noSleepTime, sleepHorizontal2, sleepHorizontal5,
          sleepHorizontal8, sleepLogTitle, sleepStatus, sleepStatusNote, sleepTime,
          sleepTimeYesterday, viewProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
