/*
 * Binds the two views of the habit-adding layout, a RecyclerView and a TextView, to final fields.
 * The inflate methods create the tree and pass its root to bind, which constructs the instance
 * only if both ids are found.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityHabitAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHabit;

  @NonNull
  public final TextView viewNoHabits;

  /**
   * The constructor is private, so instances come only from bind, with both views present.
   */
  private ActivityHabitAddBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHabit,
      @NonNull TextView viewNoHabits) {
    this.rootView = rootView;
    this.rvHabit = rvHabit;
    this.viewNoHabits = viewNoHabits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHabitAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHabitAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the returned view as the layout's
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_habit_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHabitAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // rvHabit is looked up first, so if both views are missing, the error names rvHabit.
    missingId: {
      id = R.id.rvHabit;
      RecyclerView rvHabit = ViewBindings.findChildViewById(rootView, id);
      if (rvHabit == null) {
        break missingId;
      }

      id = R.id.viewNoHabits;
      TextView viewNoHabits = ViewBindings.findChildViewById(rootView, id);
      if (viewNoHabits == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new ActivityHabitAddBinding((ConstraintLayout) rootView, rvHabit, viewNoHabits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
