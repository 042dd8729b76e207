/*
 * Binds the activity_function_check_drink_water layout to sixteen typed fields, including a custom
 * WaveView and several Guideline views. inflate creates the tree and passes it to bind, which
 * looks up each child by id in a fixed order. bind stops at the first view that is absent and
 * throws a NullPointerException carrying that id's resource name. When all views are found, they
 * go to the private constructor in the same order. Fields are final and public, so callers read
 * views directly and the set never changes after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;
import com.pelnonix.walk.core.view.water.WaveView;

public final class ActivityFunctionCheckDrinkWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCheck;

  /**
   * Guideline fields are bound like any other view, so a layout without one of these guideline ids
   * fails binding even though a Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guidelineHorizontal2;

  @NonNull
  public final Guideline guidelineHorizontal51;

  @NonNull
  public final Guideline guidelineHorizontal53;

  @NonNull
  public final Guideline guidelineHorizontal64;

  @NonNull
  public final ConstraintLayout layoutDrinkWater;

  @NonNull
  public final RecyclerView rvWater;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final ConstraintLayout viewBottom;

  /**
   * Held as plain View, so the concrete class used in the layout for this id is not constrained
   * here.
   */
  @NonNull
  public final View viewTipItem;

  @NonNull
  public final Guideline waveHorizontal1;

  @NonNull
  public final Guideline waveHorizontal8;

  @NonNull
  public final Guideline waveVertical1;

  @NonNull
  public final Guideline waveVertical8;

  /**
   * WaveView comes from the app's own package; because the lookup assigns to this type, the layout
   * must declare this class for this id.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Parameter order must match the argument order at the return in bind. Several arguments share a
   * type, so a swap would still compile but bind the wrong view.
   */
  private ActivityFunctionCheckDrinkWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCheck, @NonNull Guideline guidelineHorizontal2,
      @NonNull Guideline guidelineHorizontal51, @NonNull Guideline guidelineHorizontal53,
      @NonNull Guideline guidelineHorizontal64, @NonNull ConstraintLayout layoutDrinkWater,
      @NonNull RecyclerView rvWater, @NonNull TextView tvTipDesc, @NonNull TextView tvTipTitle,
      @NonNull ConstraintLayout viewBottom, @NonNull View viewTipItem,
      @NonNull Guideline waveHorizontal1, @NonNull Guideline waveHorizontal8,
      @NonNull Guideline waveVertical1, @NonNull Guideline waveVertical8,
      @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.guidelineHorizontal51 = guidelineHorizontal51;
    this.guidelineHorizontal53 = guidelineHorizontal53;
    this.guidelineHorizontal64 = guidelineHorizontal64;
    this.layoutDrinkWater = layoutDrinkWater;
    this.rvWater = rvWater;
    this.tvTipDesc = tvTipDesc;
    this.tvTipTitle = tvTipTitle;
    this.viewBottom = viewBottom;
    this.viewTipItem = viewTipItem;
    this.waveHorizontal1 = waveHorizontal1;
    this.waveHorizontal8 = waveHorizontal8;
    this.waveVertical1 = waveVertical1;
    this.waveVertical8 = waveVertical8;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionCheckDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCheckDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching happens after inflation so the returned view is the
    // layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_function_check_drink_water, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCheckDrinkWaterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and then searches below rootView; breaking out leaves id on the
    // failing step, so the error names the exact missing view.
    missingId: {
      id = R.id.btnCheck;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_2;
      // The value is assigned as Guideline, so a view with this id but of another class throws
      // ClassCastException before the null check.
      Guideline guidelineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_51;
      Guideline guidelineHorizontal51 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal51 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_53;
      Guideline guidelineHorizontal53 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal53 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_64;
      Guideline guidelineHorizontal64 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal64 == null) {
        break missingId;
      }

      id = R.id.layoutDrinkWater;
      ConstraintLayout layoutDrinkWater = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrinkWater == null) {
        break missingId;
      }

      id = R.id.rvWater;
      RecyclerView rvWater = ViewBindings.findChildViewById(rootView, id);
      if (rvWater == null) {
        break missingId;
      }

      id = R.id.tvTipDesc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      ConstraintLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_tip_item;
      View viewTipItem = ViewBindings.findChildViewById(rootView, id);
      if (viewTipItem == null) {
        break missingId;
      }

      id = R.id.wave_horizontal_1;
      Guideline waveHorizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (waveHorizontal1 == null) {
        break missingId;
      }

      id = R.id.wave_horizontal_8;
      Guideline waveHorizontal8 = ViewBindings.findChildViewById(rootView, id);
      if (waveHorizontal8 == null) {
        break missingId;
      }

      id = R.id.wave_vertical_1;
      Guideline waveVertical1 = ViewBindings.findChildViewById(rootView, id);
      if (waveVertical1 == null) {
        break missingId;
      }

      id = R.id.wave_vertical_8;
      Guideline waveVertical8 = ViewBindings.findChildViewById(rootView, id);
      if (waveVertical8 == null) {
        break missingId;
      }

      id = R.id.waveView;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityFunctionCheckDrinkWaterBinding((ConstraintLayout) rootView, btnCheck,
          guidelineHorizontal2, guidelineHorizontal51, guidelineHorizontal53, guidelineHorizontal64,
          layoutDrinkWater, rvWater, tvTipDesc, tvTipTitle, viewBottom, viewTipItem,
          waveHorizontal1, waveHorizontal8, waveVertical1, waveVertical8, waveView);
    }
    // Example: if waveView alone is absent, fifteen lookups succeed and the last one breaks with
    // id equal to R.id.waveView. The thrown message then ends with its resource name in
    // package:id/waveView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
