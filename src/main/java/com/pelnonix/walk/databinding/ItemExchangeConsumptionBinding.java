/*
 * Binds one item_exchange_consumption layout: an image view and two text views under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up each id in
 * order and throws a NullPointerException naming the first missing one. The resulting object only
 * stores the found references and exposes the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ItemExchangeConsumptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvConditionDesc;

  /**
   * Reached only from bind after all three lookups returned non-null views; it performs no checks
   * of its own.
   */
  private ItemExchangeConsumptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCondition, @NonNull TextView tvCondition,
      @NonNull TextView tvConditionDesc) {
    this.rootView = rootView;
    this.ivCondition = ivCondition;
    this.tvCondition = tvCondition;
    this.tvConditionDesc = tvConditionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent; attaching
    // is done by addView when requested.
    View root = inflater.inflate(R.layout.item_exchange_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeConsumptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so with several ids missing the exception names iv_condition
      // before tv_condition before tv_condition_desc.
      id = R.id.iv_condition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_condition_desc;
      TextView tvConditionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionDesc == null) {
        break missingId;
      }

      return new ItemExchangeConsumptionBinding((ConstraintLayout) rootView, ivCondition,
          tvCondition, tvConditionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
