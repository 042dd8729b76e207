/*
 * Binds the activity_popup_prompt layout, exposing body and title texts and negative and positive
 * action texts. bind resolves body, cta_negative, cta_positive and title under the root in that
 * order. It builds the binding only when all four exist, and inflate creates the tree unattached
 * and delegates to bind.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityPopupPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  /**
   * ctaNegative and ctaPositive are both TextView and sit next to each other in the constructor.
   * Only their argument order at the return in bind keeps them apart, since a swap would still
   * compile.
   */
  @NonNull
  public final TextView ctaNegative;

  @NonNull
  public final TextView ctaPositive;

  @NonNull
  public final TextView title;

  private ActivityPopupPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull TextView ctaNegative, @NonNull TextView ctaPositive, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.ctaNegative = ctaNegative;
    this.ctaPositive = ctaPositive;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopupPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so a non-null parent only supplies layout params.
    // The branch below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_popup_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopupPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView body = ViewBindings.findChildViewById(rootView, R.id.body);
      if (body == null) {
        id = R.id.body;
        break missingId;
      }

      TextView ctaNegative = ViewBindings.findChildViewById(rootView, R.id.cta_negative);
      if (ctaNegative == null) {
        id = R.id.cta_negative;
        break missingId;
      }

      TextView ctaPositive = ViewBindings.findChildViewById(rootView, R.id.cta_positive);
      if (ctaPositive == null) {
        id = R.id.cta_positive;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // All four lookups returned non-null by this point. The root must also be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPopupPromptBinding((ConstraintLayout) rootView, body, ctaNegative,
          ctaPositive, title);
    }
    // If body and title are both absent, the block is left at the first check. The message then
    // ends in ":id/body" and title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
