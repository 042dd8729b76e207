/*
 * Connects the sport-detail layout to sixteen typed child-view fields. Either inflate overload
 * inflates the layout and calls bind, and bind also accepts a view inflated elsewhere. bind finds
 * each required child by id in a fixed order, then builds the instance through the private
 * constructor. The first missing child ends binding with a NullPointerException naming its id, so
 * a caller never gets a partly bound instance.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

/**
 * Every field is final and set once in the constructor, so an instance keeps the same view
 * references for its whole life.
 */
public final class ActivitySportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeMore;

  @NonNull
  public final ConstraintLayout layoutBadge;

  @NonNull
  public final ConstraintLayout layoutFeeling;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final TextView sportBackHome;

  @NonNull
  public final TextView sportBadge;

  @NonNull
  public final TextView sportCalories;

  @NonNull
  public final TextView sportDistance;

  @NonNull
  public final TextView sportPace;

  @NonNull
  public final TextView sportTime;

  @NonNull
  public final TextView sportsDistanceLabel;

  @NonNull
  public final TextView sportsDistanceUnit;

  /**
   * Unlike the other text fields, this one is an EditText, so its content can be edited in place.
   */
  @NonNull
  public final EditText sportsFeeling;

  @NonNull
  public final TextView sportsFeelingLabel;

  /**
   * Declared as plain View, so any view class carrying the top_header id is accepted and no cast
   * can fail for it.
   */
  @NonNull
  public final View topHeader;

  /**
   * Private; bind is the only caller, and it passes a non-null view for each parameter.
   */
  private ActivitySportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeMore, @NonNull ConstraintLayout layoutBadge,
      @NonNull ConstraintLayout layoutFeeling, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView rvBadge, @NonNull TextView sportBackHome, @NonNull TextView sportBadge,
      @NonNull TextView sportCalories, @NonNull TextView sportDistance, @NonNull TextView sportPace,
      @NonNull TextView sportTime, @NonNull TextView sportsDistanceLabel,
      @NonNull TextView sportsDistanceUnit, @NonNull EditText sportsFeeling,
      @NonNull TextView sportsFeelingLabel, @NonNull View topHeader) {
    this.rootView = rootView;
    this.badgeMore = badgeMore;
    this.layoutBadge = layoutBadge;
    this.layoutFeeling = layoutFeeling;
    this.nestedScrollView = nestedScrollView;
    this.rvBadge = rvBadge;
    this.sportBackHome = sportBackHome;
    this.sportBadge = sportBadge;
    this.sportCalories = sportCalories;
    this.sportDistance = sportDistance;
    this.sportPace = sportPace;
    this.sportTime = sportTime;
    this.sportsDistanceLabel = sportsDistanceLabel;
    this.sportsDistanceUnit = sportsDistanceUnit;
    this.sportsFeeling = sportsFeeling;
    this.sportsFeelingLabel = sportsFeelingLabel;
    this.topHeader = topHeader;
  }

  /**
   * Returns the ConstraintLayout that bind received, which is the root of the whole bound
   * hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated detached and its layout
    // parameters from XML are not built against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call, so inflate returns the layout root itself, ready
    // for bind. The parent, when given, is used only to create matching layout parameters.
    View root = inflater.inflate(R.layout.activity_sport_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search. When a search returns null, the break leaves id set to
    // that failed id for the error message after the block.
    missingId: {
      id = R.id.badgeMore;
      TextView badgeMore = ViewBindings.findChildViewById(rootView, id);
      if (badgeMore == null) {
        break missingId;
      }

      id = R.id.layoutBadge;
      // The declared type decides the cast from the generic lookup. If a view with this id is not
      // a ConstraintLayout, the lookup throws ClassCastException rather than reaching the null
      // check.
      ConstraintLayout layoutBadge = ViewBindings.findChildViewById(rootView, id);
      if (layoutBadge == null) {
        break missingId;
      }

      id = R.id.layoutFeeling;
      ConstraintLayout layoutFeeling = ViewBindings.findChildViewById(rootView, id);
      if (layoutFeeling == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvBadge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.sportBackHome;
      TextView sportBackHome = ViewBindings.findChildViewById(rootView, id);
      if (sportBackHome == null) {
        break missingId;
      }

      id = R.id.sportBadge;
      TextView sportBadge = ViewBindings.findChildViewById(rootView, id);
      if (sportBadge == null) {
        break missingId;
      }

      id = R.id.sportCalories;
      TextView sportCalories = ViewBindings.findChildViewById(rootView, id);
      if (sportCalories == null) {
        break missingId;
      }

      id = R.id.sportDistance;
      TextView sportDistance = ViewBindings.findChildViewById(rootView, id);
      if (sportDistance == null) {
        break missingId;
      }

      id = R.id.sportPace;
      TextView sportPace = ViewBindings.findChildViewById(rootView, id);
      if (sportPace == null) {
        break missingId;
      }

      id = R.id.sportTime;
      TextView sportTime = ViewBindings.findChildViewById(rootView, id);
      if (sportTime == null) {
        break missingId;
      }

      id = R.id.sportsDistanceLabel;
      TextView sportsDistanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportsDistanceLabel == null) {
        break missingId;
      }

      id = R.id.sportsDistanceUnit;
      TextView sportsDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportsDistanceUnit == null) {
        break missingId;
      }

      id = R.id.sportsFeeling;
      // The EditText type here must match the layout, or this assignment throws
      // ClassCastException.
      EditText sportsFeeling = ViewBindings.findChildViewById(rootView, id);
      if (sportsFeeling == null) {
        break missingId;
      }

      id = R.id.sportsFeelingLabel;
      TextView sportsFeelingLabel = ViewBindings.findChildViewById(rootView, id);
      if (sportsFeelingLabel == null) {
        break missingId;
      }

      id = R.id.top_header;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups returned non-null. The root is cast
      // without a check, so a root of another class throws ClassCastException here.
      return new ActivitySportDetailBinding((ConstraintLayout) rootView, badgeMore, layoutBadge,
          layoutFeeling, nestedScrollView, rvBadge, sportBackHome, sportBadge, sportCalories,
          sportDistance, sportPace, sportTime, sportsDistanceLabel, sportsDistanceUnit,
          sportsFeeling, sportsFeelingLabel, topHeader);
    }
    // getResourceName converts the failed numeric id into its full resource name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
