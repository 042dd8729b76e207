/*
 * Gives one object over the activity_exchange_good_confirm view tree, whose 31 public fields cover
 * its buttons, payment rows, totals, address and goods areas. inflate creates the tree from the
 * layout resource and passes its root to bind. bind looks the ids up one by one in a fixed order
 * and calls the private constructor only when every lookup returned a view. The first id not found
 * stops the search and is reported by name in a NullPointerException, so no binding is ever built
 * with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Holds the activity_exchange_good_confirm views so each is looked up once by id. Every view is required,
 * and bind fails if any is absent.
 */
public final class ActivityExchangeGoodConfirmBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to ConstraintLayout. It stays private
   * so callers reach it only through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind calls that constructor
   * only with non-null views. So these references never change or become null for the life of the
   * binding.
   */
  @NonNull
  public final TextView btnClickBind;

  @NonNull
  public final TextView btnExchangeNow;

  /**
   * A ConstraintLayout Group draws nothing itself, and setting its visibility applies to every
   * view it references in the layout, so one call shows or hides that whole set.
   */
  @NonNull
  public final Group groupRmb;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final ImageView ivPayAliCheck;

  @NonNull
  public final ImageView ivPayWechatCheck;

  @NonNull
  public final TextView labelAndDiamond;

  @NonNull
  public final TextView labelAndRmb;

  @NonNull
  public final TextView labelBindAlipay;

  @NonNull
  public final TextView labelDiamondUnit;

  @NonNull
  public final TextView labelGoldUnit;

  @NonNull
  public final TextView labelPay;

  @NonNull
  public final TextView labelPayAli;

  @NonNull
  public final TextView labelPayWechat;

  /**
   * The declared type is checked when bind assigns the lookup result. A view with this id but of
   * another class makes bind throw ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBindAlipay;

  @NonNull
  public final ConstraintLayout layoutConsumption;

  @NonNull
  public final ConstraintLayout layoutGoods;

  @NonNull
  public final ConstraintLayout layoutPay;

  @NonNull
  public final ConstraintLayout layoutPayAli;

  @NonNull
  public final ConstraintLayout layoutPayWechat;

  @NonNull
  public final ConstraintLayout layoutTips;

  /**
   * bind attaches no adapter or layout manager to this list. A RecyclerView shows no rows until it
   * has both, so the caller must provide whatever the layout XML does not.
   */
  @NonNull
  public final RecyclerView rvConsumption;

  @NonNull
  public final TextView totalDiamondValue;

  @NonNull
  public final TextView totalGoldValue;

  @NonNull
  public final TextView totalRmbValue;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressHint;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNote;

  /**
   * Private, so instances come only from bind. Parameters follow the same order as the fields and
   * the lookups in bind, so adding a view means changing the field, this signature, the
   * assignments and bind together.
   */
  private ActivityExchangeGoodConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClickBind, @NonNull TextView btnExchangeNow, @NonNull Group groupRmb,
      @NonNull ImageView ivGoods, @NonNull ImageView ivPayAliCheck,
      @NonNull ImageView ivPayWechatCheck, @NonNull TextView labelAndDiamond,
      @NonNull TextView labelAndRmb, @NonNull TextView labelBindAlipay,
      @NonNull TextView labelDiamondUnit, @NonNull TextView labelGoldUnit,
      @NonNull TextView labelPay, @NonNull TextView labelPayAli, @NonNull TextView labelPayWechat,
      @NonNull ConstraintLayout layoutAddress, @NonNull ConstraintLayout layoutBindAlipay,
      @NonNull ConstraintLayout layoutConsumption, @NonNull ConstraintLayout layoutGoods,
      @NonNull ConstraintLayout layoutPay, @NonNull ConstraintLayout layoutPayAli,
      @NonNull ConstraintLayout layoutPayWechat, @NonNull ConstraintLayout layoutTips,
      @NonNull RecyclerView rvConsumption, @NonNull TextView totalDiamondValue,
      @NonNull TextView totalGoldValue, @NonNull TextView totalRmbValue,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressHint, @NonNull TextView tvAddressName,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.btnClickBind = btnClickBind;
    this.btnExchangeNow = btnExchangeNow;
    this.groupRmb = groupRmb;
    this.ivGoods = ivGoods;
    this.ivPayAliCheck = ivPayAliCheck;
    this.ivPayWechatCheck = ivPayWechatCheck;
    this.labelAndDiamond = labelAndDiamond;
    this.labelAndRmb = labelAndRmb;
    this.labelBindAlipay = labelBindAlipay;
    this.labelDiamondUnit = labelDiamondUnit;
    this.labelGoldUnit = labelGoldUnit;
    this.labelPay = labelPay;
    this.labelPayAli = labelPayAli;
    this.labelPayWechat = labelPayWechat;
    this.layoutAddress = layoutAddress;
    this.layoutBindAlipay = layoutBindAlipay;
    this.layoutConsumption = layoutConsumption;
    this.layoutGoods = layoutGoods;
    this.layoutPay = layoutPay;
    this.layoutPayAli = layoutPayAli;
    this.layoutPayWechat = layoutPayWechat;
    this.layoutTips = layoutTips;
    this.rvConsumption = rvConsumption;
    this.totalDiamondValue = totalDiamondValue;
    this.totalGoldValue = totalGoldValue;
    this.totalRmbValue = totalRmbValue;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvAddressName = tvAddressName;
    this.tvGoodsName = tvGoodsName;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root each time, without inflating or searching anything.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeGoodConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the inflater builds no
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeGoodConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent, which
    // is what bind must search. parent is still passed so the root gets layout params suited to
    // it.
    View root = inflater.inflate(R.layout.activity_exchange_good_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; the root is added as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeGoodConfirmBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the throw after it can still read the id that failed.
    int id;
    // Each break leaves this block and lands on the throw below. The block ends with a return, so
    // control can leave it without a break only through that return.
    missingId: {
      id = R.id.btn_click_bind;
      TextView btnClickBind = ViewBindings.findChildViewById(rootView, id);
      if (btnClickBind == null) {
        break missingId;
      }

      id = R.id.btn_exchange_now;
      TextView btnExchangeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnExchangeNow == null) {
        break missingId;
      }

      // Group is a View subclass, so it is found by id like any other child even though it draws
      // nothing.
      id = R.id.group_rmb;
      Group groupRmb = ViewBindings.findChildViewById(rootView, id);
      if (groupRmb == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_pay_ali_check;
      ImageView ivPayAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay_wechat_check;
      ImageView ivPayWechatCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPayWechatCheck == null) {
        break missingId;
      }

      id = R.id.label_and_diamond;
      TextView labelAndDiamond = ViewBindings.findChildViewById(rootView, id);
      if (labelAndDiamond == null) {
        break missingId;
      }

      id = R.id.label_and_rmb;
      TextView labelAndRmb = ViewBindings.findChildViewById(rootView, id);
      if (labelAndRmb == null) {
        break missingId;
      }

      id = R.id.label_bind_alipay;
      TextView labelBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (labelBindAlipay == null) {
        break missingId;
      }

      id = R.id.label_diamond_unit;
      TextView labelDiamondUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelDiamondUnit == null) {
        break missingId;
      }

      id = R.id.label_gold_unit;
      TextView labelGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelGoldUnit == null) {
        break missingId;
      }

      id = R.id.label_pay;
      TextView labelPay = ViewBindings.findChildViewById(rootView, id);
      if (labelPay == null) {
        break missingId;
      }

      id = R.id.label_pay_ali;
      TextView labelPayAli = ViewBindings.findChildViewById(rootView, id);
      if (labelPayAli == null) {
        break missingId;
      }

      id = R.id.label_pay_wechat;
      TextView labelPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (labelPayWechat == null) {
        break missingId;
      }

      id = R.id.layout_address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_bind_alipay;
      ConstraintLayout layoutBindAlipay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindAlipay == null) {
        break missingId;
      }

      id = R.id.layout_consumption;
      ConstraintLayout layoutConsumption = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsumption == null) {
        break missingId;
      }

      id = R.id.layout_goods;
      ConstraintLayout layoutGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoods == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      ConstraintLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.layout_pay_ali;
      ConstraintLayout layoutPayAli = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayAli == null) {
        break missingId;
      }

      id = R.id.layout_pay_wechat;
      ConstraintLayout layoutPayWechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayWechat == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.rv_consumption;
      RecyclerView rvConsumption = ViewBindings.findChildViewById(rootView, id);
      if (rvConsumption == null) {
        break missingId;
      }

      id = R.id.total_diamond_value;
      TextView totalDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (totalDiamondValue == null) {
        break missingId;
      }

      id = R.id.total_gold_value;
      TextView totalGoldValue = ViewBindings.findChildViewById(rootView, id);
      if (totalGoldValue == null) {
        break missingId;
      }

      id = R.id.total_rmb_value;
      TextView totalRmbValue = ViewBindings.findChildViewById(rootView, id);
      if (totalRmbValue == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If tv_address and tv_note are both absent, the
      // search stops here and the message names tv_address.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_hint;
      TextView tvAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressHint == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // All 31 lookups have succeeded at this point. The cast requires the root itself to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new ActivityExchangeGoodConfirmBinding((ConstraintLayout) rootView, btnClickBind,
          btnExchangeNow, groupRmb, ivGoods, ivPayAliCheck, ivPayWechatCheck, labelAndDiamond,
          labelAndRmb, labelBindAlipay, labelDiamondUnit, labelGoldUnit, labelPay, labelPayAli,
          labelPayWechat, layoutAddress, layoutBindAlipay, layoutConsumption, layoutGoods,
          layoutPay, layoutPayAli, layoutPayWechat, layoutTips, rvConsumption, totalDiamondValue,
          totalGoldValue, totalRmbValue, tvAddress, tvAddressHint, tvAddressName, tvGoodsName,
          tvNote);
    }
    // getResourceName gives the full name in the form package:id/entry, so a missing tv_note
    // yields a message ending in id/tv_note.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that catch a failed bind must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
