/*
 * Binds a music row rooted in a ConstraintLayout to an image view and two text views. Callers get
 * it from inflate, which builds the row and optionally adds it to parent, or from bind on an
 * existing root. bind resolves animLogo, tvTimer and tvTitle in that order and stops at the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class RvHealthyMusicItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animLogo;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  private RvHealthyMusicItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animLogo, @NonNull TextView tvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animLogo = animLogo;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHealthyMusicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHealthyMusicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The false argument keeps the inflater from
    // adding the row, which would make it return parent instead of the row.
    View root = inflater.inflate(R.layout.rv_healthy_music_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHealthyMusicItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animLogo;
      // A view under animLogo that is not an ImageView throws ClassCastException at this
      // assignment rather than reaching the missing-view path.
      ImageView animLogo = ViewBindings.findChildViewById(rootView, id);
      if (animLogo == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RvHealthyMusicItemBinding((ConstraintLayout) rootView, animLogo, tvTimer, tvTitle);
    }
    // id still holds the last lookup tried; for example, a missing tvTimer yields a name ending in
    // id/tvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
