/*
 * Binds one tree of the fragment_habit layout, whose root must be a ConstraintLayout, to final
 * references for nine children: a floating action button, two RecyclerViews, three text views, a
 * ConstraintLayout and two plain views. inflate builds the tree unattached, adds it to a parent
 * only on request, and passes it to bind. bind resolves the nine ids in a fixed order and
 * constructs the binding only once all are found. Otherwise it throws with the resource name of
 * the first missing one. The references are final and tied to the tree passed to bind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelnonix.walk.R;

public final class FragmentHabitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnHabitAdd;

  /**
   * A plain View, so any widget class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View habitCLock;

  @NonNull
  public final TextView habitDate;

  @NonNull
  public final TextView habitRemind;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rvDate;

  /**
   * rvDate and rvHabit are separate lists found under different ids. bind stores both without
   * configuring either.
   */
  @NonNull
  public final RecyclerView rvHabit;

  @NonNull
  public final TextView viewNoHabits;

  /**
   * Also typed as View. Its id uses an underscore style unlike the others, and bind looks it up as
   * given.
   */
  @NonNull
  public final View viewStatusBar;

  private FragmentHabitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnHabitAdd, @NonNull View habitCLock,
      @NonNull TextView habitDate, @NonNull TextView habitRemind,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvHabit, @NonNull TextView viewNoHabits, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnHabitAdd = btnHabitAdd;
    this.habitCLock = habitCLock;
    this.habitDate = habitDate;
    this.habitRemind = habitRemind;
    this.layoutTop = layoutTop;
    this.rvDate = rvDate;
    this.rvHabit = rvHabit;
    this.viewNoHabits = viewNoHabits;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot create layout parameters for the root from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHabitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives. A true
    // attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_habit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHabitBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the nine lookups, so a break always leaves it at the first
    // absent view in this order. If viewNoHabits and view_status_bar are both missing,
    // viewNoHabits is reported.
    missingId: {
      id = R.id.btnHabitAdd;
      // The assignment casts to FloatingActionButton, so another view class under this id throws
      // ClassCastException rather than taking the missing-view path.
      FloatingActionButton btnHabitAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnHabitAdd == null) {
        break missingId;
      }

      id = R.id.habitCLock;
      View habitCLock = ViewBindings.findChildViewById(rootView, id);
      if (habitCLock == null) {
        break missingId;
      }

      id = R.id.habitDate;
      TextView habitDate = ViewBindings.findChildViewById(rootView, id);
      if (habitDate == null) {
        break missingId;
      }

      id = R.id.habitRemind;
      TextView habitRemind = ViewBindings.findChildViewById(rootView, id);
      if (habitRemind == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rvDate;
      RecyclerView rvDate = ViewBindings.findChildViewById(rootView, id);
      if (rvDate == null) {
        break missingId;
      }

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

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast requires the fragment's root to be a ConstraintLayout. A different root throws
      // ClassCastException even when all nine children are found.
      return new FragmentHabitBinding((ConstraintLayout) rootView, btnHabitAdd, habitCLock,
          habitDate, habitRemind, layoutTop, rvDate, rvHabit, viewNoHabits, viewStatusBar);
    }
    // getResourceName returns the package:type/entry form, for example
    // com.pelnonix.walk:id/rvDate.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so a layout lacking any of the nine ids fails
    // here rather than at a later first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
