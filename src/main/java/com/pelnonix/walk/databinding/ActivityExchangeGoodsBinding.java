/*
 * Gives one object over the activity_exchange_goods view tree, with its back icon, status-bar
 * view, two lists and empty-goods text. inflate builds the tree and passes its root to bind. bind
 * resolves all five ids in order and throws a NullPointerException naming the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Holds the activity_exchange_goods views so each is looked up once by id. Every view is required,
 * and bind fails if any is absent.
 */
public final class ActivityExchangeGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class with the layout_status_bar id is accepted and only its
   * absence makes bind fail.
   */
  @NonNull
  public final View layoutStatusBar;

  /**
   * rvFlipper and rvGoods are two independent RecyclerViews. bind gives neither an adapter nor a
   * layout manager, so each needs its own setup before it shows rows.
   */
  @NonNull
  public final RecyclerView rvFlipper;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView viewNoGoods;

  private ActivityExchangeGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull View layoutStatusBar, @NonNull RecyclerView rvFlipper,
      @NonNull RecyclerView rvGoods, @NonNull TextView viewNoGoods) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutStatusBar = layoutStatusBar;
    this.rvFlipper = rvFlipper;
    this.rvGoods = rvGoods;
    this.viewNoGoods = viewNoGoods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from the inflater and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the layout's root itself for bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGoodsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it still holds the id that failed, for
    // example rv_goods when rv_flipper was found but rv_goods was not.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_status_bar;
      View layoutStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusBar == null) {
        break missingId;
      }

      id = R.id.rv_flipper;
      RecyclerView rvFlipper = ViewBindings.findChildViewById(rootView, id);
      if (rvFlipper == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.view_no_goods;
      TextView viewNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewNoGoods == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExchangeGoodsBinding((ConstraintLayout) rootView, ivBack, layoutStatusBar,
          rvFlipper, rvGoods, viewNoGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
