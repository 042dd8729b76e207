/*
 * Ties the activity_address_list view tree to one object whose fields reach its add button, list
 * and empty-state text without repeated id lookups. Both inflate overloads build the tree and hand
 * its root to bind. bind resolves three required ids in a fixed order and throws a
 * NullPointerException naming the first one missing.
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
 * Holds the activity_address_list views so each is looked up once by id. Every view is required,
 * and bind fails if any is absent.
 */
public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView viewNoAddress;

  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull RecyclerView rvData, @NonNull TextView viewNoAddress) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.rvData = rvData;
    this.viewNoAddress = viewNoAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so whatever later
    // attaches it has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, not parent, and bind
    // needs that root to search. parent still shapes the root's layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the first id that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.view_no_address;
      TextView viewNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAddress == null) {
        break missingId;
      }

      return new ActivityAddressListBinding((ConstraintLayout) rootView, btnAdd, rvData,
          viewNoAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
