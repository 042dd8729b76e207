/*
 * Wraps an inflated fragment_mine layout in one object holding typed references to its named child
 * views, so callers reach each view through a field instead of repeated lookups. Callers either go
 * through inflate, which builds the tree and delegates to bind, or hand bind a root inflated
 * elsewhere. bind resolves every required id before construction and throws on the first one it
 * cannot find, so a returned instance always has all of its fields set. The instance keeps no
 * other state; every field points into the same view tree that getRoot returns.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Implements ViewBinding so code that only knows the interface can still obtain the root through
 * getRoot.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The same view object bind received, after bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below refers to a descendant of rootView found by id in bind; because bind
   * never constructs after a null lookup, none of them is null on a live instance.
   */
  @NonNull
  public final TextView aboutLabel;

  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Guideline guidelineMoney5;

  @NonNull
  public final Guideline guidelineSports5;

  /**
   * itemAbout and several fields below are declared only as View, so code needing a narrower
   * widget API must cast, and that cast would fail if the layout held a different type.
   */
  @NonNull
  public final View itemAbout;

  @NonNull
  public final View itemAgreement;

  @NonNull
  public final View itemFeedback;

  @NonNull
  public final View itemOrder;

  @NonNull
  public final View itemPrivacy;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutHistoryLabel;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutMoney;

  @NonNull
  public final View layoutSign;

  @NonNull
  public final ConstraintLayout layoutSports;

  @NonNull
  public final View lineAbout;

  @NonNull
  public final View lineFeedback;

  @NonNull
  public final View linePrivacy;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView stepsOrderLabel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only route to an instance; it stores the references as given and
   * checks nothing, relying on bind having already rejected nulls.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutLabel,
      @NonNull FrameLayout adsContainer, @NonNull Guideline guidelineMoney5,
      @NonNull Guideline guidelineSports5, @NonNull View itemAbout, @NonNull View itemAgreement,
      @NonNull View itemFeedback, @NonNull View itemOrder, @NonNull View itemPrivacy,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivEdit, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutCard, @NonNull ConstraintLayout layoutHistoryLabel,
      @NonNull ConstraintLayout layoutItem, @NonNull ConstraintLayout layoutMoney,
      @NonNull View layoutSign, @NonNull ConstraintLayout layoutSports, @NonNull View lineAbout,
      @NonNull View lineFeedback, @NonNull View linePrivacy, @NonNull ProgressBar pbLoading,
      @NonNull TextView stepsOrderLabel, @NonNull TextView tvId, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyLabel, @NonNull TextView tvName, @NonNull TextView tvSports,
      @NonNull TextView tvSteps, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.aboutLabel = aboutLabel;
    this.adsContainer = adsContainer;
    this.guidelineMoney5 = guidelineMoney5;
    this.guidelineSports5 = guidelineSports5;
    this.itemAbout = itemAbout;
    this.itemAgreement = itemAgreement;
    this.itemFeedback = itemFeedback;
    this.itemOrder = itemOrder;
    this.itemPrivacy = itemPrivacy;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.layoutBottom = layoutBottom;
    this.layoutCard = layoutCard;
    this.layoutHistoryLabel = layoutHistoryLabel;
    this.layoutItem = layoutItem;
    this.layoutMoney = layoutMoney;
    this.layoutSign = layoutSign;
    this.layoutSports = layoutSports;
    this.lineAbout = lineAbout;
    this.lineFeedback = lineFeedback;
    this.linePrivacy = linePrivacy;
    this.pbLoading = pbLoading;
    this.stepsOrderLabel = stepsOrderLabel;
    this.tvId = tvId;
    this.tvMoney = tvMoney;
    this.tvMoneyLabel = tvMoneyLabel;
    this.tvName = tvName;
    this.tvSports = tvSports;
    this.tvSteps = tvSteps;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the ConstraintLayout bind received; every field's view lives inside it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout's root gets no layout params derived from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for its layout params only, with attachToRoot false; this keeps the
    // returned view the layout's own root rather than the parent, which is what bind needs, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface here as the NullPointerException from bind, which can happen after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child id in a fixed order under rootView and stops at the first miss.
   * Example: if every view is present except tv_id, the lookups up to steps_order_label succeed,
   * the tv_id lookup returns null, control breaks out of the block, and the thrown message ends
   * with the resource name of tv_id in the form package:id/tv_id.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it unchanged, which is how the
    // failure path knows which view was missing.
    int id;
    // Labeled block: a break skips the success return and falls through to the throw; labels live
    // in a separate namespace from the local String of the same name declared after the block.
    missingId: {
      id = R.id.about_label;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view of another type under this id would raise ClassCastException here
      // instead of the missing-view error.
      TextView aboutLabel = ViewBindings.findChildViewById(rootView, id);
      if (aboutLabel == null) {
        break missingId;
      }

      id = R.id.ads_container;
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.guidelineMoney5;
      Guideline guidelineMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMoney5 == null) {
        break missingId;
      }

      id = R.id.guidelineSports5;
      Guideline guidelineSports5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineSports5 == null) {
        break missingId;
      }

      id = R.id.item_about;
      View itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.item_agreement;
      View itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      View itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_order;
      View itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_privacy;
      View itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_card;
      LinearLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_history_label;
      ConstraintLayout layoutHistoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryLabel == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_money;
      ConstraintLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layout_sign;
      View layoutSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutSign == null) {
        break missingId;
      }

      id = R.id.layout_sports;
      ConstraintLayout layoutSports = ViewBindings.findChildViewById(rootView, id);
      if (layoutSports == null) {
        break missingId;
      }

      id = R.id.line_about;
      View lineAbout = ViewBindings.findChildViewById(rootView, id);
      if (lineAbout == null) {
        break missingId;
      }

      id = R.id.line_feedback;
      View lineFeedback = ViewBindings.findChildViewById(rootView, id);
      if (lineFeedback == null) {
        break missingId;
      }

      id = R.id.line_privacy;
      View linePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (linePrivacy == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.steps_order_label;
      TextView stepsOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (stepsOrderLabel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_label;
      TextView tvMoneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sports;
      TextView tvSports = ViewBindings.findChildViewById(rootView, id);
      if (tvSports == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast still requires the passed view itself
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutLabel, adsContainer,
          guidelineMoney5, guidelineSports5, itemAbout, itemAgreement, itemFeedback, itemOrder,
          itemPrivacy, ivAvatar, ivEdit, layoutBottom, layoutCard, layoutHistoryLabel, layoutItem,
          layoutMoney, layoutSign, layoutSports, lineAbout, lineFeedback, linePrivacy, pbLoading,
          stepsOrderLabel, tvId, tvMoney, tvMoneyLabel, tvName, tvSports, tvSteps, viewStatusBar);
    }
    // Turns the failing numeric id into its full resource name; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Propagates uncaught through both inflate overloads; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
