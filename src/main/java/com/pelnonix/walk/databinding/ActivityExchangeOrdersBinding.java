/*
 * Gives one object over the activity_exchange_orders view tree: its order list, empty-order text,
 * and a cancel area with its own buttons, note and background view. inflate builds the tree and
 * passes the root to bind. bind resolves seven ids in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Holds the activity_exchange_orders views so each is looked up once by id. Every view is required,
 * and bind fails if any is absent.
 */
public final class ActivityExchangeOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView cancelNote;

  @NonNull
  public final ConstraintLayout layoutOrderCancel;

  /**
   * rv_data is the same R.id constant the address-list layout uses. It does not clash, because
   * each bind searches only the tree under the root it is given.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView sureCancel;

  /**
   * Typed as plain View, so any view class with the view_edit_bg id satisfies bind.
   */
  @NonNull
  public final View viewEditBg;

  @NonNull
  public final TextView viewNoOrder;

  private ActivityExchangeOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView cancelNote,
      @NonNull ConstraintLayout layoutOrderCancel, @NonNull RecyclerView rvData,
      @NonNull TextView sureCancel, @NonNull View viewEditBg, @NonNull TextView viewNoOrder) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelNote = cancelNote;
    this.layoutOrderCancel = layoutOrderCancel;
    this.rvData = rvData;
    this.sureCancel = sureCancel;
    this.viewEditBg = viewEditBg;
    this.viewNoOrder = viewNoOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from the inflater and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root for bind rather than parent. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exchange_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeOrdersBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can read the id last tried, for example
    // sure_cancel when the lookups before it succeeded.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_note;
      TextView cancelNote = ViewBindings.findChildViewById(rootView, id);
      if (cancelNote == null) {
        break missingId;
      }

      id = R.id.layout_order_cancel;
      ConstraintLayout layoutOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderCancel == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.sure_cancel;
      TextView sureCancel = ViewBindings.findChildViewById(rootView, id);
      if (sureCancel == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      id = R.id.view_no_order;
      TextView viewNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewNoOrder == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after every lookup has succeeded.
      return new ActivityExchangeOrdersBinding((ConstraintLayout) rootView, cancel, cancelNote,
          layoutOrderCancel, rvData, sureCancel, viewEditBg, viewNoOrder);
    }
    // getResourceName yields the full package:id/entry name of the missing view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
