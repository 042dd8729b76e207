/*
 * Holds direct references to the views of one sport log row: a CardView root whose children show a
 * date, a detail text, a logo image and a type. Both inflate methods build the row from its layout
 * and pass the root to bind. bind finds each child by id and either returns the binding or fails
 * naming the missing id. bind on its own also works for rows that already exist.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class RvSportLogItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView sportDate;

  @NonNull
  public final TextView sportDetail;

  @NonNull
  public final ImageView sportLogo;

  @NonNull
  public final TextView sportType;

  /**
   * Private, so bind is the only way to get an instance, and every field has passed its null check
   * first.
   */
  private RvSportLogItemBinding(@NonNull CardView rootView, @NonNull TextView sportDate,
      @NonNull TextView sportDetail, @NonNull ImageView sportLogo, @NonNull TextView sportType) {
    this.rootView = rootView;
    this.sportDate = sportDate;
    this.sportDetail = sportDetail;
    this.sportLogo = sportLogo;
    this.sportType = sportType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSportLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSportLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching here would make inflate
    // return parent instead of the row, so bind would search the wrong root. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.rv_sport_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSportLogItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.sportDate;
      TextView sportDate = ViewBindings.findChildViewById(rootView, id);
      if (sportDate == null) {
        break missingId;
      }

      id = R.id.sportDetail;
      TextView sportDetail = ViewBindings.findChildViewById(rootView, id);
      if (sportDetail == null) {
        break missingId;
      }

      id = R.id.sportLogo;
      ImageView sportLogo = ViewBindings.findChildViewById(rootView, id);
      if (sportLogo == null) {
        break missingId;
      }

      id = R.id.sportType;
      TextView sportType = ViewBindings.findChildViewById(rootView, id);
      if (sportType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView, even after all four
      // lookups have passed.
      return new RvSportLogItemBinding((CardView) rootView, sportDate, sportDetail, sportLogo,
          sportType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
