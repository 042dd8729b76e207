/*
 * Binds the views of the check-in screen's layout to final fields, so callers read each view from
 * a field instead of looking it up by id. Control enters through one of the two inflate methods,
 * which build the view tree and hand its root to bind, or directly through bind when the tree
 * already exists. bind finds all 33 required child views in a fixed order and only then calls the
 * private constructor. If any view is absent, bind throws before anything is built, so every field
 * of a returned instance refers to a live view.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnonix.walk.R;

/**
 * Each instance holds the views of one inflated tree, and its fields are final. To bind a new
 * tree, create a new instance rather than reusing this one.
 */
public final class ActivityFunctionCheckMorningNightBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and getRoot returns it. It is the
   * outer root, not the CoordinatorLayout held in viewRoot, which bind finds by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView checkInBtnBg;

  @NonNull
  public final ImageView checkInBtnLogo;

  @NonNull
  public final TextView checkInBtnNote;

  @NonNull
  public final TextView checkInBtnText;

  @NonNull
  public final TextView checkInBtnTime;

  @NonNull
  public final View checkInCover;

  @NonNull
  public final TextView checkInDayConsecutive;

  @NonNull
  public final TextView checkInDayTotal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutRankingHeader;

  @NonNull
  public final View layoutStatusBar;

  @NonNull
  public final RecyclerView rvCheckInWeeks;

  @NonNull
  public final RecyclerView rvRanking;

  @NonNull
  public final View topHeader;

  @NonNull
  public final TextView topHeaderSwitch;

  @NonNull
  public final TextView topHeaderTitle;

  /**
   * The Guideline fields are looked up and required like the visible views, so a layout that drops
   * any one of them makes bind throw.
   */
  @NonNull
  public final Guideline topHorizontal18;

  @NonNull
  public final Guideline topHorizontal30;

  @NonNull
  public final Guideline topHorizontal43;

  @NonNull
  public final Guideline topHorizontal46;

  @NonNull
  public final Guideline topVertical5;

  @NonNull
  public final TextView tvRankingTitle;

  @NonNull
  public final TextView viewNoRanks;

  /**
   * This field is found by id as a child of the root. It is a different view from the
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  @NonNull
  public final Toolbar viewToolbar;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ConstraintLayout viewWeekCard;

  @NonNull
  public final Guideline weekHorizontal56;

  @NonNull
  public final Guideline weekHorizontal79;

  @NonNull
  public final Guideline weekVertical5;

  @NonNull
  public final Guideline weekVerticalEnd;

  @NonNull
  public final Guideline weekVerticalStart;

  private ActivityFunctionCheckMorningNightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView checkInBtnBg,
      @NonNull ImageView checkInBtnLogo, @NonNull TextView checkInBtnNote,
      @NonNull TextView checkInBtnText, @NonNull TextView checkInBtnTime,
      @NonNull View checkInCover, @NonNull TextView checkInDayConsecutive,
      @NonNull TextView checkInDayTotal, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout layoutRankingHeader, @NonNull View layoutStatusBar,
      @NonNull RecyclerView rvCheckInWeeks, @NonNull RecyclerView rvRanking, @NonNull View topHeader,
      @NonNull TextView topHeaderSwitch, @NonNull TextView topHeaderTitle,
      @NonNull Guideline topHorizontal18, @NonNull Guideline topHorizontal30,
      @NonNull Guideline topHorizontal43, @NonNull Guideline topHorizontal46,
      @NonNull Guideline topVertical5, @NonNull TextView tvRankingTitle,
      @NonNull TextView viewNoRanks, @NonNull CoordinatorLayout viewRoot,
      @NonNull Toolbar viewToolbar, @NonNull View viewTop, @NonNull ConstraintLayout viewWeekCard,
      @NonNull Guideline weekHorizontal56, @NonNull Guideline weekHorizontal79,
      @NonNull Guideline weekVertical5, @NonNull Guideline weekVerticalEnd,
      @NonNull Guideline weekVerticalStart) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkInBtnBg = checkInBtnBg;
    this.checkInBtnLogo = checkInBtnLogo;
    this.checkInBtnNote = checkInBtnNote;
    this.checkInBtnText = checkInBtnText;
    this.checkInBtnTime = checkInBtnTime;
    this.checkInCover = checkInCover;
    this.checkInDayConsecutive = checkInDayConsecutive;
    this.checkInDayTotal = checkInDayTotal;
    this.ivBack = ivBack;
    this.layoutRankingHeader = layoutRankingHeader;
    this.layoutStatusBar = layoutStatusBar;
    this.rvCheckInWeeks = rvCheckInWeeks;
    this.rvRanking = rvRanking;
    this.topHeader = topHeader;
    this.topHeaderSwitch = topHeaderSwitch;
    this.topHeaderTitle = topHeaderTitle;
    this.topHorizontal18 = topHorizontal18;
    this.topHorizontal30 = topHorizontal30;
    this.topHorizontal43 = topHorizontal43;
    this.topHorizontal46 = topHorizontal46;
    this.topVertical5 = topVertical5;
    this.tvRankingTitle = tvRankingTitle;
    this.viewNoRanks = viewNoRanks;
    this.viewRoot = viewRoot;
    this.viewToolbar = viewToolbar;
    this.viewTop = viewTop;
    this.viewWeekCard = viewWeekCard;
    this.weekHorizontal56 = weekHorizontal56;
    this.weekHorizontal79 = weekHorizontal79;
    this.weekVertical5 = weekVertical5;
    this.weekVerticalEnd = weekVerticalEnd;
    this.weekVerticalStart = weekVerticalStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionCheckMorningNightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionCheckMorningNightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from it, but attachToRoot is
    // false. With true, LayoutInflater would return the parent rather than the layout's own root,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_function_check_morning_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionCheckMorningNightBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block always ends either in the return or in a break, so the statements after it run
    // only when a view is missing.
    missingId: {
      // id is set before each lookup, so after a break it names the failing view. For example, if
      // appBarLayout, checkInBtnBg and checkInBtnLogo are found but checkInBtnNote is not, id is
      // R.id.checkInBtnNote and the message names that view.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkInBtnBg;
      ImageView checkInBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtnBg == null) {
        break missingId;
      }

      id = R.id.checkInBtnLogo;
      ImageView checkInBtnLogo = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtnLogo == null) {
        break missingId;
      }

      id = R.id.checkInBtnNote;
      TextView checkInBtnNote = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtnNote == null) {
        break missingId;
      }

      id = R.id.checkInBtnText;
      TextView checkInBtnText = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtnText == null) {
        break missingId;
      }

      id = R.id.checkInBtnTime;
      TextView checkInBtnTime = ViewBindings.findChildViewById(rootView, id);
      if (checkInBtnTime == null) {
        break missingId;
      }

      id = R.id.checkInCover;
      View checkInCover = ViewBindings.findChildViewById(rootView, id);
      if (checkInCover == null) {
        break missingId;
      }

      id = R.id.checkInDayConsecutive;
      TextView checkInDayConsecutive = ViewBindings.findChildViewById(rootView, id);
      if (checkInDayConsecutive == null) {
        break missingId;
      }

      id = R.id.checkInDayTotal;
      TextView checkInDayTotal = ViewBindings.findChildViewById(rootView, id);
      if (checkInDayTotal == null) {
        break missingId;
      }

      // Lookups use the R.id constant, not the field name. The resource id iv_back binds to
      // ivBack, and renaming the field does not change which view is found.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_ranking_header;
      ConstraintLayout layoutRankingHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutRankingHeader == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rvCheckInWeeks;
      RecyclerView rvCheckInWeeks = ViewBindings.findChildViewById(rootView, id);
      if (rvCheckInWeeks == null) {
        break missingId;
      }

      id = R.id.rv_ranking;
      RecyclerView rvRanking = ViewBindings.findChildViewById(rootView, id);
      if (rvRanking == null) {
        break missingId;
      }

      id = R.id.top_header;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.topHeaderSwitch;
      TextView topHeaderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderSwitch == null) {
        break missingId;
      }

      id = R.id.top_header_title;
      TextView topHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderTitle == null) {
        break missingId;
      }

      id = R.id.top_horizontal_18;
      Guideline topHorizontal18 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontal18 == null) {
        break missingId;
      }

      id = R.id.top_horizontal_30;
      Guideline topHorizontal30 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontal30 == null) {
        break missingId;
      }

      id = R.id.top_horizontal_43;
      Guideline topHorizontal43 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontal43 == null) {
        break missingId;
      }

      id = R.id.top_horizontal_46;
      Guideline topHorizontal46 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontal46 == null) {
        break missingId;
      }

      id = R.id.top_vertical_5;
      Guideline topVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (topVertical5 == null) {
        break missingId;
      }

      id = R.id.tvRankingTitle;
      TextView tvRankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingTitle == null) {
        break missingId;
      }

      id = R.id.viewNoRanks;
      TextView viewNoRanks = ViewBindings.findChildViewById(rootView, id);
      if (viewNoRanks == null) {
        break missingId;
      }

      // viewRoot is located under rootView like any other child. Whether the two are the same view
      // depends only on the layout's ids.
      id = R.id.viewRoot;
      CoordinatorLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.viewToolbar;
      Toolbar viewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (viewToolbar == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewWeekCard;
      ConstraintLayout viewWeekCard = ViewBindings.findChildViewById(rootView, id);
      if (viewWeekCard == null) {
        break missingId;
      }

      id = R.id.week_horizontal_56;
      Guideline weekHorizontal56 = ViewBindings.findChildViewById(rootView, id);
      if (weekHorizontal56 == null) {
        break missingId;
      }

      id = R.id.week_horizontal_79;
      Guideline weekHorizontal79 = ViewBindings.findChildViewById(rootView, id);
      if (weekHorizontal79 == null) {
        break missingId;
      }

      id = R.id.week_vertical_5;
      Guideline weekVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (weekVertical5 == null) {
        break missingId;
      }

      id = R.id.week_vertical_end;
      Guideline weekVerticalEnd = ViewBindings.findChildViewById(rootView, id);
      if (weekVerticalEnd == null) {
        break missingId;
      }

      id = R.id.week_vertical_start;
      Guideline weekVerticalStart = ViewBindings.findChildViewById(rootView, id);
      if (weekVerticalStart == null) {
        break missingId;
      }

      // At this point every local is non-null. Only the root cast can still fail here.
      return new ActivityFunctionCheckMorningNightBinding((ConstraintLayout) rootView, appBarLayout,
          checkInBtnBg, checkInBtnLogo, checkInBtnNote, checkInBtnText, checkInBtnTime,
          checkInCover, checkInDayConsecutive, checkInDayTotal, ivBack, layoutRankingHeader,
          layoutStatusBar, rvCheckInWeeks, rvRanking, topHeader, topHeaderSwitch, topHeaderTitle,
          topHorizontal18, topHorizontal30, topHorizontal43, topHorizontal46, topVertical5,
          tvRankingTitle, viewNoRanks, viewRoot, viewToolbar, viewTop, viewWeekCard, weekHorizontal56,
          weekHorizontal79, weekVertical5, weekVerticalEnd, weekVerticalStart);
    }
    // getResourceName turns the numeric id into the readable package:type/entry form, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
