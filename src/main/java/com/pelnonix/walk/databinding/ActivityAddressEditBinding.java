/*
 * Inflates activity_address_edit and holds typed references to its ten views, so callers never
 * repeat id lookups. Both inflate overloads end in bind, which looks each view up once in a fixed
 * order and either returns a complete binding or throws, naming the first id it could not find.
 * The fields are final and set only in the private constructor, so a binding that exists has every
 * reference filled.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Holds the activity_address_edit views so each is looked up once by id. Every view is required,
 * and bind fails if any is absent.
 */
public final class ActivityAddressEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same object every time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAddressDetailed;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView labelSwitch;

  @NonNull
  public final ConstraintLayout layoutForm;

  @NonNull
  public final SwitchCompat switchDefault;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so bind is the only way to get an instance, and it calls this constructor only after
   * all ten lookups have succeeded.
   */
  private ActivityAddressEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnSave, @NonNull EditText etAddressDetailed,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull TextView labelSwitch,
      @NonNull ConstraintLayout layoutForm, @NonNull SwitchCompat switchDefault,
      @NonNull TextView tvAddress, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAddressDetailed = etAddressDetailed;
    this.etName = etName;
    this.etPhone = etPhone;
    this.labelSwitch = labelSwitch;
    this.layoutForm = layoutForm;
    this.switchDefault = switchDefault;
    this.tvAddress = tvAddress;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the parent is used only to build layout
    // parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_address_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw after it.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, if both btn_delete and tv_tip are absent, the error names btn_delete because it
      // is checked first.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address_detailed;
      EditText etAddressDetailed = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetailed == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.label_switch;
      TextView labelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (labelSwitch == null) {
        break missingId;
      }

      id = R.id.layout_form;
      ConstraintLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.switch_default;
      SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
      if (switchDefault == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAddressEditBinding((ConstraintLayout) rootView, btnDelete, btnSave,
          etAddressDetailed, etName, etPhone, labelSwitch, layoutForm, switchDefault, tvAddress,
          tvTip);
    }
    // The numeric id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
