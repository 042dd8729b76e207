/*
 * Gives one object over the activity_exchange_order_detail view tree, covering its status area,
 * goods row, address and contact fields, and time and value texts. inflate builds the tree and
 * hands its root to bind. bind resolves 23 required ids in a fixed order and constructs the
 * binding only if each one is present. The first absent id stops the search and is named in a
 * NullPointerException, so a returned binding never has a null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Holds the activity_exchange_order_detail views so each is looked up once by id. Every view is required,
 * and bind fails if any is absent.
 */
public final class ActivityExchangeOrderDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view bind received, after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting a ConstraintLayout Group's visibility applies to all the views it references, so this
   * one field can show or hide the set it groups.
   */
  @NonNull
  public final Group groupMoney;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivStatusLogo;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelGold;

  @NonNull
  public final TextView labelLinkman;

  @NonNull
  public final TextView labelMoney;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelTime;

  /**
   * layoutAddress, layoutGoods and layoutStatus are ConstraintLayouts inside the root. A view with
   * one of these ids but another class makes bind throw ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutGoods;

  @NonNull
  public final ConstraintLayout layoutStatus;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvLinkman;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusNote;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView valueGold;

  @NonNull
  public final TextView valueMoney;

  /**
   * Private, so only bind can build an instance. The parameter order mirrors the field order and
   * the lookup order in bind, and any added view has to be added in all three places.
   */
  private ActivityExchangeOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupMoney, @NonNull ImageView ivGoods, @NonNull ImageView ivStatusLogo,
      @NonNull TextView labelAddress, @NonNull TextView labelGold, @NonNull TextView labelLinkman,
      @NonNull TextView labelMoney, @NonNull TextView labelPhone, @NonNull TextView labelTime,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutGoods,
      @NonNull ConstraintLayout layoutStatus, @NonNull TextView tvAddress,
      @NonNull TextView tvCreateTime, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvLinkman, @NonNull TextView tvPhone, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusNote, @NonNull TextView tvTip, @NonNull TextView valueGold,
      @NonNull TextView valueMoney) {
    // These are plain assignments with no checks. Non-null values are guaranteed because bind
    // throws before reaching the constructor when any view is missing.
    this.rootView = rootView;
    this.groupMoney = groupMoney;
    this.ivGoods = ivGoods;
    this.ivStatusLogo = ivStatusLogo;
    this.labelAddress = labelAddress;
    this.labelGold = labelGold;
    this.labelLinkman = labelLinkman;
    this.labelMoney = labelMoney;
    this.labelPhone = labelPhone;
    this.labelTime = labelTime;
    this.layoutAddress = layoutAddress;
    this.layoutGoods = layoutGoods;
    this.layoutStatus = layoutStatus;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvLinkman = tvLinkman;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
    this.tvStatusNote = tvStatusNote;
    this.tvTip = tvTip;
    this.valueGold = valueGold;
    this.valueMoney = valueMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater creates no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root that bind searches, not parent.
    // parent is passed only to build fitting layout params.
    View root = inflater.inflate(R.layout.activity_exchange_order_detail, parent, false);
    // Attaching is done by hand after inflating, and parent must not be null when this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeOrderDetailBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the code after it can read the id that failed.
    int id;
    missingId: {
      // Group extends View, so it is located like any other child even though it renders nothing.
      id = R.id.group_money;
      Group groupMoney = ViewBindings.findChildViewById(rootView, id);
      if (groupMoney == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_status_logo;
      ImageView ivStatusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusLogo == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = ViewBindings.findChildViewById(rootView, id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_gold;
      TextView labelGold = ViewBindings.findChildViewById(rootView, id);
      if (labelGold == null) {
        break missingId;
      }

      id = R.id.label_linkman;
      TextView labelLinkman = ViewBindings.findChildViewById(rootView, id);
      if (labelLinkman == null) {
        break missingId;
      }

      id = R.id.label_money;
      TextView labelMoney = ViewBindings.findChildViewById(rootView, id);
      if (labelMoney == null) {
        break missingId;
      }

      id = R.id.label_phone;
      TextView labelPhone = ViewBindings.findChildViewById(rootView, id);
      if (labelPhone == null) {
        break missingId;
      }

      // As an example of the ordering: if label_time and value_money are both missing, the search
      // stops here and only label_time is reported.
      id = R.id.label_time;
      TextView labelTime = ViewBindings.findChildViewById(rootView, id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      ConstraintLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_status;
      ConstraintLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_linkman;
      TextView tvLinkman = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkman == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_note;
      TextView tvStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusNote == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.value_gold;
      TextView valueGold = ViewBindings.findChildViewById(rootView, id);
      if (valueGold == null) {
        break missingId;
      }

      id = R.id.value_money;
      TextView valueMoney = ViewBindings.findChildViewById(rootView, id);
      if (valueMoney == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. The root itself must be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityExchangeOrderDetailBinding((ConstraintLayout) rootView, groupMoney,
          ivGoods, ivStatusLogo, labelAddress, labelGold, labelLinkman, labelMoney, labelPhone,
          labelTime, layoutAddress, layoutGoods, layoutStatus, tvAddress, tvCreateTime, tvGoodsName,
          tvGoodsNum, tvLinkman, tvPhone, tvStatus, tvStatusNote, tvTip, valueGold, valueMoney);
    }
    // getResourceName returns the full package:id/entry name, so the message ends with, for
    // example, id/value_money.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers that want to recover from a bad
    // layout have to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
