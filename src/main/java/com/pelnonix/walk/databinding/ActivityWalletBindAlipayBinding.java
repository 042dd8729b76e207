/*
 * Holds typed references to the views of the activity_wallet_bind_alipay layout, so callers use
 * fields instead of repeated ID lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind finds all thirteen required children, casts the root to ConstraintLayout
 * and hands everything to the private constructor. Because bind throws before construction when
 * any child is absent, every instance has all of its fields filled, and getRoot returns that same
 * root each time.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityWalletBindAlipayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alipayAccountLabel;

  @NonNull
  public final TextView alipayInfo;

  @NonNull
  public final TextView alipayNameLabel;

  @NonNull
  public final TextView alipayNote;

  @NonNull
  public final TextView bindTips;

  /**
   * btnBind is declared as a TextView, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final TextView btnBind;

  /**
   * etAccount and etName are the only fields typed as EditText here.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etName;

  /**
   * layoutTips is itself a ConstraintLayout found among the root's descendants; tvTip01 to tvTip03
   * are still looked up from the root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout layoutTips;

  @NonNull
  public final TextView tvTip01;

  @NonNull
  public final TextView tvTip02;

  @NonNull
  public final TextView tvTip03;

  /**
   * Declared as a plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View viewInfo;

  /**
   * Private, so bind is the only path to an instance, and bind calls this only after every lookup
   * has returned non-null.
   */
  private ActivityWalletBindAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alipayAccountLabel, @NonNull TextView alipayInfo,
      @NonNull TextView alipayNameLabel, @NonNull TextView alipayNote, @NonNull TextView bindTips,
      @NonNull TextView btnBind, @NonNull EditText etAccount, @NonNull EditText etName,
      @NonNull ConstraintLayout layoutTips, @NonNull TextView tvTip01, @NonNull TextView tvTip02,
      @NonNull TextView tvTip03, @NonNull View viewInfo) {
    this.rootView = rootView;
    this.alipayAccountLabel = alipayAccountLabel;
    this.alipayInfo = alipayInfo;
    this.alipayNameLabel = alipayNameLabel;
    this.alipayNote = alipayNote;
    this.bindTips = bindTips;
    this.btnBind = btnBind;
    this.etAccount = etAccount;
    this.etName = etName;
    this.layoutTips = layoutTips;
    this.tvTip01 = tvTip01;
    this.tvTip02 = tvTip02;
    this.tvTip03 = tvTip03;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout-params attributes on the layout's root element have no parent
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, which bind
    // needs; the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_wallet_bind_alipay, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBindAlipayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    // A labelled block lets each failed lookup leave with a single break, skipping the return and
    // falling through to the throw.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that was not
      // found.
      id = R.id.alipay_account_label;
      TextView alipayAccountLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayAccountLabel == null) {
        break missingId;
      }

      id = R.id.alipay_info;
      TextView alipayInfo = ViewBindings.findChildViewById(rootView, id);
      if (alipayInfo == null) {
        break missingId;
      }

      id = R.id.alipay_name_label;
      TextView alipayNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (alipayNameLabel == null) {
        break missingId;
      }

      id = R.id.alipay_note;
      TextView alipayNote = ViewBindings.findChildViewById(rootView, id);
      if (alipayNote == null) {
        break missingId;
      }

      id = R.id.bind_tips;
      TextView bindTips = ViewBindings.findChildViewById(rootView, id);
      if (bindTips == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      TextView btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      ConstraintLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tv_tip_01;
      TextView tvTip01 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip01 == null) {
        break missingId;
      }

      id = R.id.tv_tip_02;
      TextView tvTip02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip02 == null) {
        break missingId;
      }

      id = R.id.tv_tip_03;
      TextView tvTip03 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip03 == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityWalletBindAlipayBinding((ConstraintLayout) rootView, alipayAccountLabel,
          alipayInfo, alipayNameLabel, alipayNote, bindTips, btnBind, etAccount, etName, layoutTips,
          tvTip01, tvTip02, tvTip03, viewInfo);
    }
    // getResourceName gives the full name, so a missing et_name yields a message like "Missing
    // required view with ID: com.pelnonix.walk:id/et_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
