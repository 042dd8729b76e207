/*
 * Gives typed access to a layout whose ConstraintLayout root holds footprint image views,
 * Guidelines, one more image view and four plain background views. The inflate methods build the
 * layout and pass its root to bind. bind checks 22 child ids in field order, takes the root itself
 * as layoutRoot, and throws a NullPointerException naming the first id it cannot find. All fields
 * are public and final, so callers read the views directly and the binding always refers to the
 * views found at bind time.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ViewMoveBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView footPrint;

  @NonNull
  public final ImageView footPrint0;

  @NonNull
  public final ImageView footPrint00;

  @NonNull
  public final ImageView footPrint01;

  @NonNull
  public final ImageView footPrint02;

  @NonNull
  public final ImageView footPrint03;

  /**
   * A Guideline is a ConstraintLayout helper that is not drawn. Views constrained to it move when
   * its position is changed through this reference.
   */
  @NonNull
  public final Guideline footStartLine;

  @NonNull
  public final Guideline footStartLine0;

  @NonNull
  public final Guideline footStartLine1;

  @NonNull
  public final Guideline footStartLine2;

  @NonNull
  public final Guideline footStartLine3;

  @NonNull
  public final Guideline footTopLine;

  @NonNull
  public final Guideline footTopLine0;

  @NonNull
  public final Guideline footTopLine1;

  @NonNull
  public final Guideline footTopLine2;

  @NonNull
  public final Guideline footTopLine3;

  @NonNull
  public final Guideline guidelineHorizontal5;

  @NonNull
  public final ImageView ivAnimWalk;

  /**
   * The same object as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Typed as plain View, so any view class with this id passes bind without a type mismatch.
   */
  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBackgroundBottom;

  @NonNull
  public final View viewBackgroundEnd;

  @NonNull
  public final View viewBottomAndEnd;

  private ViewMoveBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView footPrint, @NonNull ImageView footPrint0, @NonNull ImageView footPrint00,
      @NonNull ImageView footPrint01, @NonNull ImageView footPrint02, @NonNull ImageView footPrint03,
      @NonNull Guideline footStartLine, @NonNull Guideline footStartLine0,
      @NonNull Guideline footStartLine1, @NonNull Guideline footStartLine2,
      @NonNull Guideline footStartLine3, @NonNull Guideline footTopLine,
      @NonNull Guideline footTopLine0, @NonNull Guideline footTopLine1,
      @NonNull Guideline footTopLine2, @NonNull Guideline footTopLine3,
      @NonNull Guideline guidelineHorizontal5, @NonNull ImageView ivAnimWalk,
      @NonNull ConstraintLayout layoutRoot, @NonNull View viewBackground,
      @NonNull View viewBackgroundBottom, @NonNull View viewBackgroundEnd,
      @NonNull View viewBottomAndEnd) {
    this.rootView = rootView;
    this.footPrint = footPrint;
    this.footPrint0 = footPrint0;
    this.footPrint00 = footPrint00;
    this.footPrint01 = footPrint01;
    this.footPrint02 = footPrint02;
    this.footPrint03 = footPrint03;
    this.footStartLine = footStartLine;
    this.footStartLine0 = footStartLine0;
    this.footStartLine1 = footStartLine1;
    this.footStartLine2 = footStartLine2;
    this.footStartLine3 = footStartLine3;
    this.footTopLine = footTopLine;
    this.footTopLine0 = footTopLine0;
    this.footTopLine1 = footTopLine1;
    this.footTopLine2 = footTopLine2;
    this.footTopLine3 = footTopLine3;
    this.guidelineHorizontal5 = guidelineHorizontal5;
    this.ivAnimWalk = ivAnimWalk;
    this.layoutRoot = layoutRoot;
    this.viewBackground = viewBackground;
    this.viewBackgroundBottom = viewBackgroundBottom;
    this.viewBackgroundEnd = viewBackgroundEnd;
    this.viewBottomAndEnd = viewBottomAndEnd;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use its methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoveBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout_ attributes. The
    // container that later receives the view supplies default params instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoveBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout's own root, not parent. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_move_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoveBackgroundBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The lookups follow field order and the first failure ends bind. For example, with
      // footPrint01 and viewBackground both absent, only footPrint01 is named, because it is the
      // fourth lookup and viewBackground is the nineteenth.
      id = R.id.footPrint;
      // findChildViewById returns whatever view carries the id, and the assignment casts it. A
      // view here that is not an ImageView therefore throws ClassCastException rather than the
      // missing-view error.
      ImageView footPrint = ViewBindings.findChildViewById(rootView, id);
      if (footPrint == null) {
        break missingId;
      }

      id = R.id.footPrint0;
      ImageView footPrint0 = ViewBindings.findChildViewById(rootView, id);
      if (footPrint0 == null) {
        break missingId;
      }

      id = R.id.footPrint00;
      ImageView footPrint00 = ViewBindings.findChildViewById(rootView, id);
      if (footPrint00 == null) {
        break missingId;
      }

      id = R.id.footPrint01;
      ImageView footPrint01 = ViewBindings.findChildViewById(rootView, id);
      if (footPrint01 == null) {
        break missingId;
      }

      id = R.id.footPrint02;
      ImageView footPrint02 = ViewBindings.findChildViewById(rootView, id);
      if (footPrint02 == null) {
        break missingId;
      }

      id = R.id.footPrint03;
      ImageView footPrint03 = ViewBindings.findChildViewById(rootView, id);
      if (footPrint03 == null) {
        break missingId;
      }

      id = R.id.footStartLine;
      // ConstraintLayout keeps Guidelines as ordinary child views, so they are found the same way
      // as any other child.
      Guideline footStartLine = ViewBindings.findChildViewById(rootView, id);
      if (footStartLine == null) {
        break missingId;
      }

      id = R.id.footStartLine0;
      Guideline footStartLine0 = ViewBindings.findChildViewById(rootView, id);
      if (footStartLine0 == null) {
        break missingId;
      }

      id = R.id.footStartLine1;
      Guideline footStartLine1 = ViewBindings.findChildViewById(rootView, id);
      if (footStartLine1 == null) {
        break missingId;
      }

      id = R.id.footStartLine2;
      Guideline footStartLine2 = ViewBindings.findChildViewById(rootView, id);
      if (footStartLine2 == null) {
        break missingId;
      }

      id = R.id.footStartLine3;
      Guideline footStartLine3 = ViewBindings.findChildViewById(rootView, id);
      if (footStartLine3 == null) {
        break missingId;
      }

      id = R.id.footTopLine;
      Guideline footTopLine = ViewBindings.findChildViewById(rootView, id);
      if (footTopLine == null) {
        break missingId;
      }

      id = R.id.footTopLine0;
      Guideline footTopLine0 = ViewBindings.findChildViewById(rootView, id);
      if (footTopLine0 == null) {
        break missingId;
      }

      id = R.id.footTopLine1;
      Guideline footTopLine1 = ViewBindings.findChildViewById(rootView, id);
      if (footTopLine1 == null) {
        break missingId;
      }

      id = R.id.footTopLine2;
      Guideline footTopLine2 = ViewBindings.findChildViewById(rootView, id);
      if (footTopLine2 == null) {
        break missingId;
      }

      id = R.id.footTopLine3;
      Guideline footTopLine3 = ViewBindings.findChildViewById(rootView, id);
      if (footTopLine3 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_5;
      Guideline guidelineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal5 == null) {
        break missingId;
      }

      id = R.id.iv_anim_walk;
      ImageView ivAnimWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimWalk == null) {
        break missingId;
      }

      // findChildViewById searches only the children of rootView, never rootView itself, so
      // layoutRoot is taken by casting the root. A root that is not a ConstraintLayout throws
      // ClassCastException here, after 18 lookups have passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.viewBackground;
      // Any view class is accepted for these four, so only absence can stop bind from here on.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.viewBackgroundBottom;
      View viewBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.viewBackgroundEnd;
      View viewBackgroundEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundEnd == null) {
        break missingId;
      }

      id = R.id.viewBottomAndEnd;
      View viewBottomAndEnd = ViewBindings.findChildViewById(rootView, id);
      // viewBottomAndEnd is the last lookup, so the error names it only when every other view
      // exists.
      if (viewBottomAndEnd == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as layoutRoot, so getRoot() and layoutRoot
      // return the same ConstraintLayout.
      return new ViewMoveBackgroundBinding((ConstraintLayout) rootView, footPrint, footPrint0,
          footPrint00, footPrint01, footPrint02, footPrint03, footStartLine, footStartLine0,
          footStartLine1, footStartLine2, footStartLine3, footTopLine, footTopLine0, footTopLine1,
          footTopLine2, footTopLine3, guidelineHorizontal5, ivAnimWalk, layoutRoot, viewBackground,
          viewBackgroundBottom, viewBackgroundEnd, viewBottomAndEnd);
    }
    // The name has the form package:type/entry, for example "com.pelnonix.walk:id/viewBackground".
    // An id absent from the resources makes getResourceName throw Resources.NotFoundException
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
