/*
 * Binds the views of the activity_step_history layout to typed final fields, including the app's
 * own CustomLineChart and ProgressBarView. Both inflate overloads funnel into bind. bind checks
 * each child in declaration order, stops at the first absent one and throws with its resource
 * name. The private constructor runs only after all lookups succeed, so no field of a built
 * binding is null.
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
import com.pelnonix.walk.core.view.CustomLineChart;
import com.pelnonix.walk.core.view.ProgressBarView;

/**
 * Generated ViewBinding for @layout/activity_step_history.
 */
public final class ActivityStepHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view classes are looked up like framework ones. Because bind stores the result in a
   * typed local, a view of another class under chart_view fails with ClassCastException.
   */
  @NonNull
  public final CustomLineChart chartView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final TextView labelCalories;

  @NonNull
  public final TextView labelMileage;

  @NonNull
  public final TextView labelStep;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView tvCalories;

  @NonNull
  public final TextView tvCompletedStep;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView tvTargetStep;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ProgressBarView viewProgress;

  /**
   * Only bind calls this, once every lookup has succeeded. Argument order must follow this list
   * exactly: nine parameters are TextViews, and a swap among them would still compile.
   */
  private ActivityStepHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomLineChart chartView, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView ivStep,
      @NonNull TextView labelCalories, @NonNull TextView labelMileage, @NonNull TextView labelStep,
      @NonNull TextView labelTime, @NonNull TextView tvCalories, @NonNull TextView tvCompletedStep,
      @NonNull TextView tvMileage, @NonNull TextView tvTargetStep, @NonNull TextView tvTime,
      @NonNull ProgressBarView viewProgress) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivStep = ivStep;
    this.labelCalories = labelCalories;
    this.labelMileage = labelMileage;
    this.labelStep = labelStep;
    this.labelTime = labelTime;
    this.tvCalories = tvCalories;
    this.tvCompletedStep = tvCompletedStep;
    this.tvMileage = tvMileage;
    this.tvTargetStep = tvTargetStep;
    this.tvTime = tvTime;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityStepHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params, while attachToRoot stays false so inflate returns the
    // layout root itself. The addView below attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_step_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root holding these ids. When several are absent, the first in order is the one
   * reported; for example, with tv_calories and view_progress both missing, the error names
   * tv_calories.
   */
  @NonNull
  public static ActivityStepHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks out with id naming the failed view, so the constructor is skipped and
    // the code after the block runs.
    missingId: {
      id = R.id.chart_view;
      // The typed local makes a wrong view class under this id throw ClassCastException rather
      // than return null.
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

      id = R.id.iv_step;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.label_calories;
      TextView labelCalories = ViewBindings.findChildViewById(rootView, id);
      if (labelCalories == null) {
        break missingId;
      }

      id = R.id.label_mileage;
      TextView labelMileage = ViewBindings.findChildViewById(rootView, id);
      if (labelMileage == null) {
        break missingId;
      }

      id = R.id.label_step;
      TextView labelStep = ViewBindings.findChildViewById(rootView, id);
      if (labelStep == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.tv_calories;
      TextView tvCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvCalories == null) {
        break missingId;
      }

      id = R.id.tv_completed_step;
      TextView tvCompletedStep = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedStep == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.tv_target_step;
      TextView tvTargetStep = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStep == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBarView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityStepHistoryBinding((ConstraintLayout) rootView, chartView, guidelineLeft,
          guidelineRight, ivStep, labelCalories, labelMileage, labelStep, labelTime, tvCalories,
          tvCompletedStep, tvMileage, tvTargetStep, tvTime, viewProgress);
    }
    // Converts the numeric id into its full resource name so the NullPointerException message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
