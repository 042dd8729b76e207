/*
 * Holds typed references to the views of the fragment_healthy layout so that callers can reach
 * them without looking them up by id. The two inflate methods inflate that layout, attach it to a
 * parent only if asked, and then pass the root to bind. bind looks up each child by id in a fixed
 * order, stops at the first one it cannot find, and throws with that id's resource name. A
 * complete lookup passes every view to the private constructor, which stores them in final fields.
 * getRoot then returns the same root that bind received.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.pelnonix.walk.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so bind
 * is the only way to obtain one and a successful bind has already checked that every stored view
 * is non-null.
 */
public final class FragmentHealthyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView editInfoHeight;

  @NonNull
  public final ImageView editInfoWeight;

  @NonNull
  public final TextView healthyBookTitle;

  /**
   * Typed as plain View, so callers get only the View API here and must cast themselves if they
   * need a subclass.
   */
  @NonNull
  public final View healthyMusic;

  @NonNull
  public final View healthySleep;

  @NonNull
  public final TextView healthyUtilitiesTitle;

  @NonNull
  public final View healthyWeight;

  @NonNull
  public final TextView infoBmi;

  @NonNull
  public final TextView infoBmiLabel;

  @NonNull
  public final TextView infoHeight;

  @NonNull
  public final TextView infoHeightLabel;

  /**
   * This class only holds the reference to each Guideline and sets nothing on it; the digits are
   * part of the layout ids and are not read by this code.
   */
  @NonNull
  public final Guideline infoHorizontal16;

  @NonNull
  public final Guideline infoHorizontal44;

  @NonNull
  public final Guideline infoHorizontal72;

  @NonNull
  public final Guideline infoHorizontal75;

  @NonNull
  public final Guideline infoHorizontal77;

  @NonNull
  public final Guideline infoVertical12;

  @NonNull
  public final Guideline infoVertical20;

  @NonNull
  public final Guideline infoVertical40;

  @NonNull
  public final Guideline infoVertical60;

  @NonNull
  public final Guideline infoVertical85;

  @NonNull
  public final Guideline infoVertical92;

  @NonNull
  public final TextView infoWeight;

  @NonNull
  public final TextView infoWeightLabel;

  /**
   * Found with findChildViewById below the root, so this is a nested ConstraintLayout distinct
   * from rootView even though both share a type.
   */
  @NonNull
  public final ConstraintLayout layoutHealthyInfo;

  @NonNull
  public final ConstraintLayout layoutHealthyUtilities;

  /**
   * The binding stores the RecyclerView only; no adapter or layout manager is set here, so the
   * caller must supply them before anything is shown.
   */
  @NonNull
  public final RecyclerView rvBooks;

  @NonNull
  public final Guideline topHorizontal15;

  @NonNull
  public final Guideline topHorizontal92;

  @NonNull
  public final Guideline topVertical26;

  @NonNull
  public final Guideline topVertical5;

  @NonNull
  public final Guideline utilitiesHorizontal26;

  @NonNull
  public final Guideline utilitiesHorizontal4;

  @NonNull
  public final Guideline utilitiesHorizontal6;

  @NonNull
  public final Guideline utilitiesHorizontal88;

  @NonNull
  public final View viewHealthyBackground;

  @NonNull
  public final ImageView viewHealthyFigure;

  @NonNull
  public final View viewHealthyIndicator;

  @NonNull
  public final View viewHealthyIndicatorLabel;

  @NonNull
  public final View viewHealthyMark;

  @NonNull
  public final TextView viewHealthyTip;

  /**
   * A CoordinatorLayout found inside the root, which is a separate view from rootView because bind
   * casts the root itself to ConstraintLayout.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTop;

  /**
   * Parameters follow the field order exactly and bind passes its locals in that same order.
   * Adding a view therefore takes a field, a parameter, an assignment and a lookup in bind that
   * all agree, or the wrong view lands in a field of the same type.
   */
  private FragmentHealthyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView editInfoHeight,
      @NonNull ImageView editInfoWeight, @NonNull TextView healthyBookTitle,
      @NonNull View healthyMusic, @NonNull View healthySleep,
      @NonNull TextView healthyUtilitiesTitle, @NonNull View healthyWeight,
      @NonNull TextView infoBmi, @NonNull TextView infoBmiLabel, @NonNull TextView infoHeight,
      @NonNull TextView infoHeightLabel, @NonNull Guideline infoHorizontal16,
      @NonNull Guideline infoHorizontal44, @NonNull Guideline infoHorizontal72,
      @NonNull Guideline infoHorizontal75, @NonNull Guideline infoHorizontal77,
      @NonNull Guideline infoVertical12, @NonNull Guideline infoVertical20,
      @NonNull Guideline infoVertical40, @NonNull Guideline infoVertical60,
      @NonNull Guideline infoVertical85, @NonNull Guideline infoVertical92,
      @NonNull TextView infoWeight, @NonNull TextView infoWeightLabel,
      @NonNull ConstraintLayout layoutHealthyInfo,
      @NonNull ConstraintLayout layoutHealthyUtilities, @NonNull RecyclerView rvBooks,
      @NonNull Guideline topHorizontal15, @NonNull Guideline topHorizontal92,
      @NonNull Guideline topVertical26, @NonNull Guideline topVertical5,
      @NonNull Guideline utilitiesHorizontal26, @NonNull Guideline utilitiesHorizontal4,
      @NonNull Guideline utilitiesHorizontal6, @NonNull Guideline utilitiesHorizontal88,
      @NonNull View viewHealthyBackground, @NonNull ImageView viewHealthyFigure,
      @NonNull View viewHealthyIndicator, @NonNull View viewHealthyIndicatorLabel,
      @NonNull View viewHealthyMark, @NonNull TextView viewHealthyTip,
      @NonNull CoordinatorLayout viewRoot, @NonNull View viewStatusBar, @NonNull View viewTop) {
    // Plain assignments with no null checks; non-null values are ensured by bind breaking out
    // before the constructor is reached.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.editInfoHeight = editInfoHeight;
    this.editInfoWeight = editInfoWeight;
    this.healthyBookTitle = healthyBookTitle;
    this.healthyMusic = healthyMusic;
    this.healthySleep = healthySleep;
    this.healthyUtilitiesTitle = healthyUtilitiesTitle;
    this.healthyWeight = healthyWeight;
    this.infoBmi = infoBmi;
    this.infoBmiLabel = infoBmiLabel;
    this.infoHeight = infoHeight;
    this.infoHeightLabel = infoHeightLabel;
    this.infoHorizontal16 = infoHorizontal16;
    this.infoHorizontal44 = infoHorizontal44;
    this.infoHorizontal72 = infoHorizontal72;
    this.infoHorizontal75 = infoHorizontal75;
    this.infoHorizontal77 = infoHorizontal77;
    this.infoVertical12 = infoVertical12;
    this.infoVertical20 = infoVertical20;
    this.infoVertical40 = infoVertical40;
    this.infoVertical60 = infoVertical60;
    this.infoVertical85 = infoVertical85;
    this.infoVertical92 = infoVertical92;
    this.infoWeight = infoWeight;
    this.infoWeightLabel = infoWeightLabel;
    this.layoutHealthyInfo = layoutHealthyInfo;
    this.layoutHealthyUtilities = layoutHealthyUtilities;
    this.rvBooks = rvBooks;
    this.topHorizontal15 = topHorizontal15;
    this.topHorizontal92 = topHorizontal92;
    this.topVertical26 = topVertical26;
    this.topVertical5 = topVertical5;
    this.utilitiesHorizontal26 = utilitiesHorizontal26;
    this.utilitiesHorizontal4 = utilitiesHorizontal4;
    this.utilitiesHorizontal6 = utilitiesHorizontal6;
    this.utilitiesHorizontal88 = utilitiesHorizontal88;
    this.viewHealthyBackground = viewHealthyBackground;
    this.viewHealthyFigure = viewHealthyFigure;
    this.viewHealthyIndicator = viewHealthyIndicator;
    this.viewHealthyIndicatorLabel = viewHealthyIndicatorLabel;
    this.viewHealthyMark = viewHealthyMark;
    this.viewHealthyTip = viewHealthyTip;
    this.viewRoot = viewRoot;
    this.viewStatusBar = viewStatusBar;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's top view, which is what a fragment hands back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentHealthyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout parameters declared on the layout's
    // root are not resolved against any parent; the caller attaches the result later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the inflated root and bind would look in the wrong view. The parent is
    // still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_healthy, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent,
    // addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup as a view that was inflated elsewhere, so
    // both entry points fail the same way on a missing view.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ConstraintLayout; if every child is
   * found but the root has another type, the cast at the constructor call throws
   * ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static FragmentHealthyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error below.
    int id;
    // A labeled block lets each failed lookup leave with break while id still holds the id that
    // was not found; the only normal exit from the block is the return at its end.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView, and the result is cast to the
      // declared local type on assignment, so a view with this id but of another class throws
      // ClassCastException here rather than taking the missing-view path.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.editInfoHeight;
      ImageView editInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (editInfoHeight == null) {
        break missingId;
      }

      id = R.id.editInfoWeight;
      ImageView editInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (editInfoWeight == null) {
        break missingId;
      }

      id = R.id.healthyBookTitle;
      TextView healthyBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthyBookTitle == null) {
        break missingId;
      }

      id = R.id.healthyMusic;
      View healthyMusic = ViewBindings.findChildViewById(rootView, id);
      if (healthyMusic == null) {
        break missingId;
      }

      id = R.id.healthySleep;
      View healthySleep = ViewBindings.findChildViewById(rootView, id);
      if (healthySleep == null) {
        break missingId;
      }

      id = R.id.healthyUtilitiesTitle;
      TextView healthyUtilitiesTitle = ViewBindings.findChildViewById(rootView, id);
      if (healthyUtilitiesTitle == null) {
        break missingId;
      }

      id = R.id.healthyWeight;
      View healthyWeight = ViewBindings.findChildViewById(rootView, id);
      if (healthyWeight == null) {
        break missingId;
      }

      id = R.id.infoBmi;
      TextView infoBmi = ViewBindings.findChildViewById(rootView, id);
      if (infoBmi == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase, while the field names are camelCase in both cases; for
      // example info_bmi_label is stored as infoBmiLabel and infoBmi keeps its name.
      id = R.id.info_bmi_label;
      TextView infoBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoBmiLabel == null) {
        break missingId;
      }

      id = R.id.infoHeight;
      TextView infoHeight = ViewBindings.findChildViewById(rootView, id);
      if (infoHeight == null) {
        break missingId;
      }

      id = R.id.info_height_label;
      TextView infoHeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoHeightLabel == null) {
        break missingId;
      }

      // Guidelines are required just like visible views, so removing or renaming any of these in
      // the layout makes every bind fail even though the fragment may never touch them.
      id = R.id.info_horizontal_16;
      Guideline infoHorizontal16 = ViewBindings.findChildViewById(rootView, id);
      if (infoHorizontal16 == null) {
        break missingId;
      }

      id = R.id.info_horizontal_44;
      Guideline infoHorizontal44 = ViewBindings.findChildViewById(rootView, id);
      if (infoHorizontal44 == null) {
        break missingId;
      }

      id = R.id.info_horizontal_72;
      Guideline infoHorizontal72 = ViewBindings.findChildViewById(rootView, id);
      if (infoHorizontal72 == null) {
        break missingId;
      }

      id = R.id.info_horizontal_75;
      Guideline infoHorizontal75 = ViewBindings.findChildViewById(rootView, id);
      if (infoHorizontal75 == null) {
        break missingId;
      }

      id = R.id.info_horizontal_77;
      Guideline infoHorizontal77 = ViewBindings.findChildViewById(rootView, id);
      if (infoHorizontal77 == null) {
        break missingId;
      }

      id = R.id.info_vertical_12;
      Guideline infoVertical12 = ViewBindings.findChildViewById(rootView, id);
      if (infoVertical12 == null) {
        break missingId;
      }

      id = R.id.info_vertical_20;
      Guideline infoVertical20 = ViewBindings.findChildViewById(rootView, id);
      if (infoVertical20 == null) {
        break missingId;
      }

      id = R.id.info_vertical_40;
      Guideline infoVertical40 = ViewBindings.findChildViewById(rootView, id);
      if (infoVertical40 == null) {
        break missingId;
      }

      id = R.id.info_vertical_60;
      Guideline infoVertical60 = ViewBindings.findChildViewById(rootView, id);
      if (infoVertical60 == null) {
        break missingId;
      }

      id = R.id.info_vertical_85;
      Guideline infoVertical85 = ViewBindings.findChildViewById(rootView, id);
      if (infoVertical85 == null) {
        break missingId;
      }

      id = R.id.info_vertical_92;
      Guideline infoVertical92 = ViewBindings.findChildViewById(rootView, id);
      if (infoVertical92 == null) {
        break missingId;
      }

      id = R.id.infoWeight;
      TextView infoWeight = ViewBindings.findChildViewById(rootView, id);
      if (infoWeight == null) {
        break missingId;
      }

      id = R.id.info_weight_label;
      TextView infoWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (infoWeightLabel == null) {
        break missingId;
      }

      id = R.id.layoutHealthyInfo;
      ConstraintLayout layoutHealthyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthyInfo == null) {
        break missingId;
      }

      id = R.id.layoutHealthyUtilities;
      ConstraintLayout layoutHealthyUtilities = ViewBindings.findChildViewById(rootView, id);
      if (layoutHealthyUtilities == null) {
        break missingId;
      }

      id = R.id.rvBooks;
      // The local type fixes the field type; a layout that declares a different widget under
      // rvBooks fails the cast on this assignment.
      RecyclerView rvBooks = ViewBindings.findChildViewById(rootView, id);
      if (rvBooks == null) {
        break missingId;
      }

      id = R.id.top_horizontal_15;
      Guideline topHorizontal15 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontal15 == null) {
        break missingId;
      }

      id = R.id.top_horizontal_92;
      Guideline topHorizontal92 = ViewBindings.findChildViewById(rootView, id);
      if (topHorizontal92 == null) {
        break missingId;
      }

      id = R.id.top_vertical_26;
      Guideline topVertical26 = ViewBindings.findChildViewById(rootView, id);
      if (topVertical26 == null) {
        break missingId;
      }

      id = R.id.top_vertical_5;
      Guideline topVertical5 = ViewBindings.findChildViewById(rootView, id);
      if (topVertical5 == null) {
        break missingId;
      }

      id = R.id.utilities_horizontal_26;
      Guideline utilitiesHorizontal26 = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesHorizontal26 == null) {
        break missingId;
      }

      id = R.id.utilities_horizontal_4;
      Guideline utilitiesHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesHorizontal4 == null) {
        break missingId;
      }

      id = R.id.utilities_horizontal_6;
      Guideline utilitiesHorizontal6 = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesHorizontal6 == null) {
        break missingId;
      }

      id = R.id.utilities_horizontal_88;
      Guideline utilitiesHorizontal88 = ViewBindings.findChildViewById(rootView, id);
      if (utilitiesHorizontal88 == null) {
        break missingId;
      }

      id = R.id.viewHealthyBackground;
      View viewHealthyBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthyBackground == null) {
        break missingId;
      }

      id = R.id.viewHealthyFigure;
      ImageView viewHealthyFigure = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthyFigure == null) {
        break missingId;
      }

      id = R.id.viewHealthyIndicator;
      View viewHealthyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthyIndicator == null) {
        break missingId;
      }

      id = R.id.viewHealthyIndicatorLabel;
      View viewHealthyIndicatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthyIndicatorLabel == null) {
        break missingId;
      }

      id = R.id.viewHealthyMark;
      View viewHealthyMark = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthyMark == null) {
        break missingId;
      }

      id = R.id.viewHealthyTip;
      TextView viewHealthyTip = ViewBindings.findChildViewById(rootView, id);
      if (viewHealthyTip == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      // Looked up like the others, so a layout that makes this CoordinatorLayout the top view
      // fails here: findChildViewById looks among the children and not at rootView itself, and the
      // top-level cast expects a ConstraintLayout anyway.
      CoordinatorLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // The last of the lookups; because each one breaks on null, reaching the constructor means
      // every local above is non-null.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast is done only after all lookups succeed, so a wrong root type surfaces here rather
      // than at the first lookup.
      return new FragmentHealthyBinding((ConstraintLayout) rootView, appBarLayout, editInfoHeight,
          editInfoWeight, healthyBookTitle, healthyMusic, healthySleep, healthyUtilitiesTitle,
          healthyWeight, infoBmi, infoBmiLabel, infoHeight, infoHeightLabel, infoHorizontal16,
          infoHorizontal44, infoHorizontal72, infoHorizontal75, infoHorizontal77, infoVertical12,
          infoVertical20, infoVertical40, infoVertical60, infoVertical85, infoVertical92, infoWeight,
          infoWeightLabel, layoutHealthyInfo, layoutHealthyUtilities, rvBooks, topHorizontal15,
          topHorizontal92, topVertical26, topVertical5, utilitiesHorizontal26, utilitiesHorizontal4,
          utilitiesHorizontal6, utilitiesHorizontal88, viewHealthyBackground, viewHealthyFigure,
          viewHealthyIndicator, viewHealthyIndicatorLabel, viewHealthyMark, viewHealthyTip,
          viewRoot, viewStatusBar, viewTop);
    }
    // getResourceName turns the int id into a readable package:type/entry string, for example
    // something ending in id/rvBooks when the list is missing; an id that is not a known resource
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance; only
    // the first missing id in lookup order is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
