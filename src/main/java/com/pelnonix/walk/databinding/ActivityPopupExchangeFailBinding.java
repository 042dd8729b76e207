/*
 * Binds the activity_popup_exchange_fail layout: an ads container, two guidelines, a background
 * image, a close text, and message and title texts. bind checks the seven ids under the root in
 * field order. It returns the binding when all are present, and otherwise throws naming the first
 * one that is missing. The inflate overloads build the tree unattached and reuse bind.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityPopupExchangeFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding only holds this FrameLayout reference and adds nothing to it. Any content placed
   * inside it is left to the callers.
   */
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView popupBg;

  @NonNull
  public final TextView popupCloseText;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private ActivityPopupExchangeFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsContainer, @NonNull Guideline guideline,
      @NonNull Guideline guidelineCenter, @NonNull ImageView popupBg,
      @NonNull TextView popupCloseText, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.guideline = guideline;
    this.guidelineCenter = guidelineCenter;
    this.popupBg = popupBg;
    this.popupCloseText = popupCloseText;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupExchangeFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupExchangeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root detached while still letting a non-null parent supply its
    // layout params. The branch below attaches it only when asked, and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_popup_exchange_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupExchangeFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      FrameLayout adsContainer = ViewBindings.findChildViewById(rootView, R.id.ads_container);
      if (adsContainer == null) {
        id = R.id.ads_container;
        break missingId;
      }

      // R.id.guideline is also looked up by ActivityPopupResultBadgeBinding. Each search is
      // confined to its own rootView, so here the shared constant resolves only to this layout's
      // view.
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }

      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, R.id.guideline_center);
      if (guidelineCenter == null) {
        id = R.id.guideline_center;
        break missingId;
      }

      ImageView popupBg = ViewBindings.findChildViewById(rootView, R.id.popup_bg);
      if (popupBg == null) {
        id = R.id.popup_bg;
        break missingId;
      }

      TextView popupCloseText = ViewBindings.findChildViewById(rootView, R.id.popup_close_text);
      if (popupCloseText == null) {
        id = R.id.popup_close_text;
        break missingId;
      }

      TextView tvMsg = ViewBindings.findChildViewById(rootView, R.id.tv_msg);
      if (tvMsg == null) {
        id = R.id.tv_msg;
        break missingId;
      }

      // The checks run as ads_container, guideline, guideline_center, popup_bg, popup_close_text,
      // tv_msg, tvTitle. If tv_msg and tvTitle are both missing, only tv_msg is reported.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ActivityPopupExchangeFailBinding((ConstraintLayout) rootView, adsContainer,
          guideline, guidelineCenter, popupBg, popupCloseText, tvMsg, tvTitle);
    }
    // If only popup_bg is missing, the first three lookups pass and the fourth leaves the block.
    // The message then ends in ":id/popup_bg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
