/*
 * Binds the children of the activity_base layout, which include a header with title, back and
 * action views, a progress bar, a loading container, a status bar view and a ViewStub, to typed
 * final fields. inflate creates the tree and calls bind. bind resolves nine children by id in a
 * fixed order and takes the root itself as viewRoot. If any lookup finds nothing, bind throws with
 * that id's resource name. Otherwise it returns a binding whose public fields are all set once and
 * non-null, since the private constructor is reachable only from bind.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityBaseBinding implements ViewBinding {
  /**
   * Same object as viewRoot. Both come from the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerAction;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final ConstraintLayout headerRoot;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ProgressBar loadAdAgain;

  @NonNull
  public final ConstraintLayout pbLoading;

  @NonNull
  public final ConstraintLayout viewHeader;

  /**
   * Not looked up by id. bind assigns the root itself, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewStub viewStub;

  private ActivityBaseBinding(@NonNull ConstraintLayout rootView, @NonNull TextView headerAction,
      @NonNull ImageView headerBack, @NonNull ConstraintLayout headerRoot,
      @NonNull TextView headerTitle, @NonNull ProgressBar loadAdAgain,
      @NonNull ConstraintLayout pbLoading, @NonNull ConstraintLayout viewHeader,
      @NonNull ConstraintLayout viewRoot, @NonNull View viewStatusBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.headerAction = headerAction;
    this.headerBack = headerBack;
    this.headerRoot = headerRoot;
    this.headerTitle = headerTitle;
    this.loadAdAgain = loadAdAgain;
    this.pbLoading = pbLoading;
    this.viewHeader = viewHeader;
    this.viewRoot = viewRoot;
    this.viewStatusBar = viewStatusBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so this call returns the inflated root itself rather
    // than the parent. Attaching happens below only when asked for.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it naming the child that
    // was absent. That value is what the error message reports.
    missingId: {
      id = R.id.header_action;
      TextView headerAction = ViewBindings.findChildViewById(rootView, id);
      if (headerAction == null) {
        break missingId;
      }

      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_root;
      // The lookup result is cast to ConstraintLayout on assignment, so a child with this id of
      // another class throws ClassCastException instead of the missing-view error.
      ConstraintLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.loadAdAgain;
      ProgressBar loadAdAgain = ViewBindings.findChildViewById(rootView, id);
      if (loadAdAgain == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ConstraintLayout pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.view_header;
      ConstraintLayout viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for among its children. This step cannot
      // fail with null, so id is left unchanged, and a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.viewStub;
      // The ViewStub is resolved like any other child and must be present under the root when bind
      // runs.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // rootView appears twice in this call: once as the private root and once, already cast, as
      // viewRoot.
      return new ActivityBaseBinding((ConstraintLayout) rootView, headerAction, headerBack,
          headerRoot, headerTitle, loadAdAgain, pbLoading, viewHeader, viewRoot, viewStatusBar,
          viewStub);
    }
    // For example, if header_action through view_header resolve but view_status_bar does not, id
    // is R.id.view_status_bar, and getResourceName yields its package:id/view_status_bar name for
    // the message. Only that first absent id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
