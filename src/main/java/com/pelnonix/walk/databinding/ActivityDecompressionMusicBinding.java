/*
 * Binds the children of the activity_decompression_music layout to typed final fields: four
 * Guidelines, four ImageViews, a RecyclerView and a plain View. Either inflate creates the view
 * tree and passes its root to bind. bind looks up all ten children by id in a fixed order and
 * returns a binding only when each is found. The first absent id ends the search, and bind throws
 * with that id's resource name. The private constructor is reachable only from bind, so every
 * public field is set once and is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityDecompressionMusicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind produces it by casting the view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal25;

  @NonNull
  public final Guideline guidelineHorizontal4;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView nextBtn;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView previousBtn;

  /**
   * Holds the RecyclerView itself. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final View viewStatusBar;

  private ActivityDecompressionMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal25, @NonNull Guideline guidelineHorizontal4,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView ivBack, @NonNull ImageView nextBtn, @NonNull ImageView playBtn,
      @NonNull ImageView previousBtn, @NonNull RecyclerView rvMusic, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guidelineHorizontal4 = guidelineHorizontal4;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivBack = ivBack;
    this.nextBtn = nextBtn;
    this.playBtn = playBtn;
    this.previousBtn = previousBtn;
    this.rvMusic = rvMusic;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDecompressionMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false, giving an unattached root with no layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDecompressionMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root and returning the parent instead. The
    // parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_decompression_music, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDecompressionMusicBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the id being sought. A null result breaks out of this block
    // with id still naming that child, which the code after the block uses for the message.
    missingId: {
      id = R.id.guideline_horizontal_25;
      // findChildViewById's result is cast to the declared type on assignment. A child with this
      // id but a different class throws ClassCastException rather than reaching the missing-view
      // path.
      Guideline guidelineHorizontal25 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal25 == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal_4;
      Guideline guidelineHorizontal4 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal4 == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      ImageView previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.rvMusic;
      // Typed as RecyclerView, so the layout must hold a RecyclerView under rvMusic or this
      // assignment throws ClassCastException.
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups return non-null. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityDecompressionMusicBinding((ConstraintLayout) rootView,
          guidelineHorizontal25, guidelineHorizontal4, guidelineLeft, guidelineRight, ivBack,
          nextBtn, playBtn, previousBtn, rvMusic, viewStatusBar);
    }
    // For example, if the four guidelines, ivBack and nextBtn resolve but playBtn does not, id is
    // R.id.playBtn, and getResourceName gives its package:id/playBtn name. The thrown message is
    // "Missing required view with ID: " followed by that name, and previousBtn, rvMusic and
    // view_status_bar are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
