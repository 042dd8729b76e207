/*
 * Binds the sport-logs layout's seventeen required child views to final fields. The inflate
 * overloads create the view tree and pass its root to bind. bind searches for each child by id in
 * a fixed order, stopping at the first missing one, and otherwise builds the instance through the
 * private constructor. An instance therefore holds every child view or is never created. If any
 * lookup fails, bind throws a NullPointerException whose message carries that view's resource
 * name.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Callers read views directly from the public final fields. getRoot supplies the root of the
 * layout for display.
 */
public final class ActivitySportLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Some field names are camelCase forms of snake_case layout ids, for example calories_label and
   * time_label. Search the layout for the id form, not the field name.
   */
  @NonNull
  public final TextView caloriesLabel;

  @NonNull
  public final CardView cardCalories;

  @NonNull
  public final CardView cardTime;

  /**
   * Guideline extends View, so it is found and bound like any other child even though it only
   * positions other views.
   */
  @NonNull
  public final Guideline guidelineCaloriesCenter;

  @NonNull
  public final Guideline guidelineCaloriesStart;

  @NonNull
  public final Guideline guidelineTimeCenter;

  @NonNull
  public final Guideline guidelineTimeStart;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvSports;

  @NonNull
  public final TextView sportCalories;

  @NonNull
  public final TextView sportTime;

  @NonNull
  public final TextView sportsDistance;

  @NonNull
  public final TextView sportsDistanceLabel;

  @NonNull
  public final TextView sportsDistanceUnit;

  @NonNull
  public final TextView timeLabel;

  /**
   * Typed as View, so the top_header child may be of any view class.
   */
  @NonNull
  public final View topHeader;

  @NonNull
  public final ConstraintLayout viewNoSports;

  /**
   * Private. bind is the only caller, and every argument has passed a null check before this call.
   */
  private ActivitySportLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caloriesLabel, @NonNull CardView cardCalories, @NonNull CardView cardTime,
      @NonNull Guideline guidelineCaloriesCenter, @NonNull Guideline guidelineCaloriesStart,
      @NonNull Guideline guidelineTimeCenter, @NonNull Guideline guidelineTimeStart,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvSports,
      @NonNull TextView sportCalories, @NonNull TextView sportTime,
      @NonNull TextView sportsDistance, @NonNull TextView sportsDistanceLabel,
      @NonNull TextView sportsDistanceUnit, @NonNull TextView timeLabel, @NonNull View topHeader,
      @NonNull ConstraintLayout viewNoSports) {
    this.rootView = rootView;
    this.caloriesLabel = caloriesLabel;
    this.cardCalories = cardCalories;
    this.cardTime = cardTime;
    this.guidelineCaloriesCenter = guidelineCaloriesCenter;
    this.guidelineCaloriesStart = guidelineCaloriesStart;
    this.guidelineTimeCenter = guidelineTimeCenter;
    this.guidelineTimeStart = guidelineTimeStart;
    this.nestedScrollView = nestedScrollView;
    this.rvSports = rvSports;
    this.sportCalories = sportCalories;
    this.sportTime = sportTime;
    this.sportsDistance = sportsDistance;
    this.sportsDistanceLabel = sportsDistanceLabel;
    this.sportsDistanceUnit = sportsDistanceUnit;
    this.timeLabel = timeLabel;
    this.topHeader = topHeader;
    this.viewNoSports = viewNoSports;
  }

  /**
   * Returns the root that bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's XML layout parameters are not turned into
    // real layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent only supplies layout parameters, and attachment is
    // handled below so the layout root is what reaches bind.
    View root = inflater.inflate(R.layout.activity_sport_logs, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view already inflated from this layout elsewhere. In that case the same
   * fixed-order checks run against that view.
   */
  @NonNull
  public static ActivitySportLogsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one error path. id keeps the last id
    // assigned, so it names the first missing child. For example, if the three ids from
    // calories_label through cardTime are found but guideline_calories_center is not, the
    // exception names guideline_calories_center.
    missingId: {
      id = R.id.calories_label;
      TextView caloriesLabel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesLabel == null) {
        break missingId;
      }

      id = R.id.cardCalories;
      // The generic lookup is cast to the declared type. A view with this id that is not a
      // CardView throws ClassCastException at this assignment.
      CardView cardCalories = ViewBindings.findChildViewById(rootView, id);
      if (cardCalories == null) {
        break missingId;
      }

      id = R.id.cardTime;
      CardView cardTime = ViewBindings.findChildViewById(rootView, id);
      if (cardTime == null) {
        break missingId;
      }

      id = R.id.guideline_calories_center;
      Guideline guidelineCaloriesCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCaloriesCenter == null) {
        break missingId;
      }

      id = R.id.guideline_calories_start;
      Guideline guidelineCaloriesStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCaloriesStart == null) {
        break missingId;
      }

      id = R.id.guideline_time_center;
      Guideline guidelineTimeCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTimeCenter == null) {
        break missingId;
      }

      id = R.id.guideline_time_start;
      Guideline guidelineTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTimeStart == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvSports;
      RecyclerView rvSports = ViewBindings.findChildViewById(rootView, id);
      if (rvSports == null) {
        break missingId;
      }

      id = R.id.sportCalories;
      TextView sportCalories = ViewBindings.findChildViewById(rootView, id);
      if (sportCalories == null) {
        break missingId;
      }

      id = R.id.sportTime;
      TextView sportTime = ViewBindings.findChildViewById(rootView, id);
      if (sportTime == null) {
        break missingId;
      }

      id = R.id.sportsDistance;
      TextView sportsDistance = ViewBindings.findChildViewById(rootView, id);
      if (sportsDistance == null) {
        break missingId;
      }

      id = R.id.sportsDistanceLabel;
      TextView sportsDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportsDistanceLabel == null) {
        break missingId;
      }

      id = R.id.sportsDistanceUnit;
      TextView sportsDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportsDistanceUnit == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.top_header;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.viewNoSports;
      ConstraintLayout viewNoSports = ViewBindings.findChildViewById(rootView, id);
      if (viewNoSports == null) {
        break missingId;
      }

      // Runs only once all seventeen lookups return non-null. The unchecked cast of the root
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySportLogsBinding((ConstraintLayout) rootView, caloriesLabel, cardCalories,
          cardTime, guidelineCaloriesCenter, guidelineCaloriesStart, guidelineTimeCenter,
          guidelineTimeStart, nestedScrollView, rvSports, sportCalories, sportTime, sportsDistance,
          sportsDistanceLabel, sportsDistanceUnit, timeLabel, topHeader, viewNoSports);
    }
    // getResourceName maps the failed numeric id to its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
