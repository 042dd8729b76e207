/*
 * Binds the activity_login layout: three guidelines, a phone text, a title image and a nested
 * login_wechat layout. bind resolves each id beneath the given root in field order. It builds the
 * binding only if all six are found, and otherwise reports the first absent id. inflate creates
 * the tree from the layout and then delegates to bind, so both paths share the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal25;

  @NonNull
  public final Guideline guidelineHorizontal3;

  @NonNull
  public final Guideline guidelineHorizontal4;

  @NonNull
  public final TextView loginPhone;

  @NonNull
  public final ImageView loginTitleLabel;

  @NonNull
  public final ConstraintLayout loginWechat;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal25, @NonNull Guideline guidelineHorizontal3,
      @NonNull Guideline guidelineHorizontal4, @NonNull TextView loginPhone,
      @NonNull ImageView loginTitleLabel, @NonNull ConstraintLayout loginWechat) {
    this.rootView = rootView;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guidelineHorizontal3 = guidelineHorizontal3;
    this.guidelineHorizontal4 = guidelineHorizontal4;
    this.loginPhone = loginPhone;
    this.loginTitleLabel = loginTitleLabel;
    this.loginWechat = loginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means that with a non-null parent the root gets the parent's layout
    // params but stays detached. When attachToParent is false, the caller must add getRoot() to a
    // parent itself.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in a fixed order, and that order decides which id the error names. If
      // guideline_horizontal_3 and login_phone are both absent, the block is left at
      // guideline_horizontal_3 and login_phone is never looked up.
      Guideline guidelineHorizontal25 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_25);
      if (guidelineHorizontal25 == null) {
        id = R.id.guideline_horizontal_25;
        break missingId;
      }

      Guideline guidelineHorizontal3 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_3);
      if (guidelineHorizontal3 == null) {
        id = R.id.guideline_horizontal_3;
        break missingId;
      }

      Guideline guidelineHorizontal4 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_4);
      if (guidelineHorizontal4 == null) {
        id = R.id.guideline_horizontal_4;
        break missingId;
      }

      TextView loginPhone = ViewBindings.findChildViewById(rootView, R.id.login_phone);
      if (loginPhone == null) {
        id = R.id.login_phone;
        break missingId;
      }

      ImageView loginTitleLabel = ViewBindings.findChildViewById(rootView, R.id.login_title_label);
      if (loginTitleLabel == null) {
        id = R.id.login_title_label;
        break missingId;
      }

      // login_wechat is typed as ConstraintLayout, so the lookup only fits a ConstraintLayout or a
      // subclass. Any other view type under that id throws ClassCastException at this assignment
      // rather than the missing-view error.
      ConstraintLayout loginWechat = ViewBindings.findChildViewById(rootView, R.id.login_wechat);
      if (loginWechat == null) {
        id = R.id.login_wechat;
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, guidelineHorizontal25,
          guidelineHorizontal3, guidelineHorizontal4, loginPhone, loginTitleLabel, loginWechat);
    }
    // getResourceName gives the full package:type/entry name. For a missing login_phone the
    // message therefore ends in ":id/login_phone" instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
