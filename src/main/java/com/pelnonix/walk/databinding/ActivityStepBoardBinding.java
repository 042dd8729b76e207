/*
 * Binds the views of the activity_step_board layout to typed final fields, so callers reach them
 * without their own findViewById calls. A binding comes from one of three entry points: inflate
 * with only an inflater, inflate with an optional parent, or bind on an already inflated root.
 * Both inflate paths end in bind. bind looks up each child view in a fixed order and stops at the
 * first one that is absent, throwing with that view's resource name. Only when every lookup
 * succeeds does it call the private constructor, so a constructed binding never holds a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Generated ViewBinding for @layout/activity_step_board.
 */
public final class ActivityStepBoardBinding implements ViewBinding {
  /**
   * The layout's root, cast from the view passed to bind. It is private, so callers reach the tree
   * only through getRoot or the child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once from a lookup in bind that already
   * rejected null. The constructor is private and bind is its only caller.
   */
  @NonNull
  public final TextView boardToday;

  @NonNull
  public final TextView boardTotal;

  /**
   * Guidelines are bound like any other child. Removing one from the layout makes bind throw, even
   * though no other view here refers to it.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop1;

  @NonNull
  public final Guideline guidelineTop2;

  @NonNull
  public final Guideline guidelineTop3;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivTop1;

  @NonNull
  public final ImageView ivTop2;

  @NonNull
  public final ImageView ivTop3;

  @NonNull
  public final ImageView labelTop1;

  @NonNull
  public final ImageView labelTop2;

  @NonNull
  public final ImageView labelTop3;

  @NonNull
  public final ConstraintLayout layoutBoard;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout mineStep;

  @NonNull
  public final RecyclerView rvBoard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final TextView tvStepsUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewBoard;

  /**
   * Typed as plain View, so the lookup in bind accepts any view class under this id and callers
   * get only View methods.
   */
  @NonNull
  public final View viewItem;

  @NonNull
  public final View viewTop;

  /**
   * Stores references only and performs no checks, which is why it is reached only from bind after
   * all lookups pass. The argument order in bind must match this parameter list exactly: many
   * parameters share a type, so a swapped pair would still compile and bind the wrong view.
   */
  private ActivityStepBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView boardToday, @NonNull TextView boardTotal, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop1,
      @NonNull Guideline guidelineTop2, @NonNull Guideline guidelineTop3, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivGender, @NonNull ImageView ivTop1,
      @NonNull ImageView ivTop2, @NonNull ImageView ivTop3, @NonNull ImageView labelTop1,
      @NonNull ImageView labelTop2, @NonNull ImageView labelTop3,
      @NonNull ConstraintLayout layoutBoard, @NonNull ConstraintLayout layoutHeader,
      @NonNull ConstraintLayout mineStep, @NonNull RecyclerView rvBoard, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvSort, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3, @NonNull TextView tvSteps, @NonNull TextView tvStepsUnit,
      @NonNull TextView tvTitle, @NonNull ImageView viewBoard, @NonNull View viewItem,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.boardToday = boardToday;
    this.boardTotal = boardTotal;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop1 = guidelineTop1;
    this.guidelineTop2 = guidelineTop2;
    this.guidelineTop3 = guidelineTop3;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivGender = ivGender;
    this.ivTop1 = ivTop1;
    this.ivTop2 = ivTop2;
    this.ivTop3 = ivTop3;
    this.labelTop1 = labelTop1;
    this.labelTop2 = labelTop2;
    this.labelTop3 = labelTop3;
    this.layoutBoard = layoutBoard;
    this.layoutHeader = layoutHeader;
    this.mineStep = mineStep;
    this.rvBoard = rvBoard;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvSort = tvSort;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvSteps = tvSteps;
    this.tvStepsUnit = tvStepsUnit;
    this.tvTitle = tvTitle;
    this.viewBoard = viewBoard;
    this.viewItem = viewItem;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root that bind received, narrowed to ConstraintLayout through a covariant override
   * of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityStepBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStepBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot stays
    // false so that inflate returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_step_board, parent, false);
    // Attaching is done here, and only on request. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from the descendants of any root carrying these ids, whether it came from
   * inflate or from an existing tree. Lookups run in the order written, so if board_today and
   * tv_title are both absent, only board_today is reported.
   */
  @NonNull
  public static ActivityStepBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next. Any null uses break to leave the block
    // with id still naming the failed view, which skips the constructor. The String declared after
    // the block shares the label's name, which Java allows because labels live in their own
    // namespace.
    missingId: {
      id = R.id.board_today;
      // findChildViewById is generic, so the declared local type fixes the expected class. If the
      // layout puts a different view class under this id, the assignment throws ClassCastException
      // instead of yielding null.
      TextView boardToday = ViewBindings.findChildViewById(rootView, id);
      if (boardToday == null) {
        break missingId;
      }

      id = R.id.board_total;
      TextView boardTotal = ViewBindings.findChildViewById(rootView, id);
      if (boardTotal == null) {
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

      id = R.id.guideline_top_1;
      Guideline guidelineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop1 == null) {
        break missingId;
      }

      id = R.id.guideline_top_2;
      Guideline guidelineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop2 == null) {
        break missingId;
      }

      id = R.id.guideline_top_3;
      Guideline guidelineTop3 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_top_1;
      ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1 == null) {
        break missingId;
      }

      id = R.id.iv_top_2;
      ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2 == null) {
        break missingId;
      }

      id = R.id.iv_top_3;
      ImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3 == null) {
        break missingId;
      }

      id = R.id.label_top_1;
      ImageView labelTop1 = ViewBindings.findChildViewById(rootView, id);
      if (labelTop1 == null) {
        break missingId;
      }

      id = R.id.label_top_2;
      ImageView labelTop2 = ViewBindings.findChildViewById(rootView, id);
      if (labelTop2 == null) {
        break missingId;
      }

      id = R.id.label_top_3;
      ImageView labelTop3 = ViewBindings.findChildViewById(rootView, id);
      if (labelTop3 == null) {
        break missingId;
      }

      id = R.id.layout_board;
      ConstraintLayout layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.mine_step;
      ConstraintLayout mineStep = ViewBindings.findChildViewById(rootView, id);
      if (mineStep == null) {
        break missingId;
      }

      id = R.id.rv_board;
      RecyclerView rvBoard = ViewBindings.findChildViewById(rootView, id);
      if (rvBoard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name_3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_unit;
      TextView tvStepsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_board;
      ImageView viewBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewBoard == null) {
        break missingId;
      }

      id = R.id.viewItem;
      View viewItem = ViewBindings.findChildViewById(rootView, id);
      if (viewItem == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast without a check. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException, after every child lookup has already passed.
      return new ActivityStepBoardBinding((ConstraintLayout) rootView, boardToday, boardTotal,
          guidelineLeft, guidelineRight, guidelineTop1, guidelineTop2, guidelineTop3, ivAvatar,
          ivBack, ivGender, ivTop1, ivTop2, ivTop3, labelTop1, labelTop2, labelTop3, layoutBoard,
          layoutHeader, mineStep, rvBoard, tvName, tvName1, tvName2, tvName3, tvSort, tvStep1,
          tvStep2, tvStep3, tvSteps, tvStepsUnit, tvTitle, viewBoard, viewItem, viewTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so a missing tv_sort is reported as package:id/tv_sort rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
