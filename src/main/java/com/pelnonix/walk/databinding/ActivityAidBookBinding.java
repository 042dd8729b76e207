/*
 * Binds the children of the activity_aid_book layout to typed final fields: a WebView, two
 * ImageViews, two TextViews, two Guidelines and a plain View. Calling either inflate creates the
 * tree and forwards its root to bind. bind resolves each child by id in a fixed order and builds
 * the binding only when every one is present. Otherwise it throws with the resource name of the
 * first id that failed. Because the constructor is private, each public field is assigned once in
 * bind and is never null afterward.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityAidBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookBackground;

  @NonNull
  public final TextView bookNote;

  @NonNull
  public final TextView bookTitle;

  @NonNull
  public final WebView bookWebView;

  @NonNull
  public final Guideline guidelineHorizontal10;

  @NonNull
  public final Guideline guidelineHorizontal20;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View viewStatusBar;

  private ActivityAidBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bookBackground, @NonNull TextView bookNote, @NonNull TextView bookTitle,
      @NonNull WebView bookWebView, @NonNull Guideline guidelineHorizontal10,
      @NonNull Guideline guidelineHorizontal20, @NonNull ImageView ivBack,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.bookBackground = bookBackground;
    this.bookNote = bookNote;
    this.bookTitle = bookTitle;
    this.bookWebView = bookWebView;
    this.guidelineHorizontal10 = guidelineHorizontal10;
    this.guidelineHorizontal20 = guidelineHorizontal20;
    this.ivBack = ivBack;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAidBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAidBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root and returning the parent. The
    // parent still supplies layout params, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_aid_book, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAidBookBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. id is assigned
    // before each lookup, so at that point it identifies the view that was not found.
    missingId: {
      id = R.id.bookBackground;
      ImageView bookBackground = ViewBindings.findChildViewById(rootView, id);
      if (bookBackground == null) {
        break missingId;
      }

      id = R.id.bookNote;
      TextView bookNote = ViewBindings.findChildViewById(rootView, id);
      if (bookNote == null) {
        break missingId;
      }

      id = R.id.bookTitle;
      TextView bookTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.bookWebView;
      // Typed as WebView, so a child with this id that is not a WebView throws ClassCastException
      // at this assignment.
      WebView bookWebView = ViewBindings.findChildViewById(rootView, id);
      if (bookWebView == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_10;
      Guideline guidelineHorizontal10 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal10 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_20;
      Guideline guidelineHorizontal20 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal20 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. Each view is passed in the order the
      // constructor declares.
      return new ActivityAidBookBinding((ConstraintLayout) rootView, bookBackground, bookNote,
          bookTitle, bookWebView, guidelineHorizontal10, guidelineHorizontal20, ivBack,
          viewStatusBar);
    }
    // For example, if bookBackground through bookWebView resolve but guideline_horizontal_10 does
    // not, id is R.id.guideline_horizontal_10. The message then ends with that id's
    // package:id/guideline_horizontal_10 name, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
