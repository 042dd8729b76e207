/*
 * Binds the activity_setting_info layout and exposes eleven child views in public final fields,
 * among them two DecimalScaleRulerView instances from com.pelnonix.walk.core.view.scaleruler.
 * inflate creates the tree and passes its root to bind. bind resolves ids in a fixed order, throws
 * NullPointerException with the resource name of the first absent id, or constructs the instance.
 * The ids mix camelCase and snake_case spellings, and each field is matched to its id exactly as
 * spelled in bind.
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
import com.pelnonix.walk.core.view.scaleruler.DecimalScaleRulerView;

public final class ActivitySettingInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final TextView labelWeight;

  @NonNull
  public final ConstraintLayout layoutGender;

  /**
   * A custom view type; bind assigns the lookup result to this type, so a view with this id of
   * another class throws ClassCastException there.
   */
  @NonNull
  public final DecimalScaleRulerView rulerHeight;

  @NonNull
  public final DecimalScaleRulerView rulerWeight;

  /**
   * Plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View settingFemale;

  @NonNull
  public final View settingMale;

  @NonNull
  public final TextView valueHeight;

  @NonNull
  public final TextView valueWeight;

  /**
   * Called only from bind, after all eleven lookups succeed.
   */
  private ActivitySettingInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView labelHeight, @NonNull TextView labelNote, @NonNull TextView labelWeight,
      @NonNull ConstraintLayout layoutGender, @NonNull DecimalScaleRulerView rulerHeight,
      @NonNull DecimalScaleRulerView rulerWeight, @NonNull View settingFemale,
      @NonNull View settingMale, @NonNull TextView valueHeight, @NonNull TextView valueWeight) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.labelHeight = labelHeight;
    this.labelNote = labelNote;
    this.labelWeight = labelWeight;
    this.layoutGender = layoutGender;
    this.rulerHeight = rulerHeight;
    this.rulerWeight = rulerWeight;
    this.settingFemale = settingFemale;
    this.settingMale = settingMale;
    this.valueHeight = valueHeight;
    this.valueWeight = valueWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root; attachToParent true with a null parent
    // makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.labelHeight;
      TextView labelHeight = ViewBindings.findChildViewById(rootView, id);
      if (labelHeight == null) {
        break missingId;
      }

      // The only id here spelled with an underscore; renaming it in the layout without updating
      // this constant breaks the build, not just this lookup.
      id = R.id.label_note;
      TextView labelNote = ViewBindings.findChildViewById(rootView, id);
      if (labelNote == null) {
        break missingId;
      }

      id = R.id.labelWeight;
      TextView labelWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeight == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      ConstraintLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.rulerHeight;
      DecimalScaleRulerView rulerHeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerHeight == null) {
        break missingId;
      }

      id = R.id.rulerWeight;
      DecimalScaleRulerView rulerWeight = ViewBindings.findChildViewById(rootView, id);
      if (rulerWeight == null) {
        break missingId;
      }

      id = R.id.settingFemale;
      View settingFemale = ViewBindings.findChildViewById(rootView, id);
      if (settingFemale == null) {
        break missingId;
      }

      id = R.id.settingMale;
      View settingMale = ViewBindings.findChildViewById(rootView, id);
      if (settingMale == null) {
        break missingId;
      }

      id = R.id.valueHeight;
      TextView valueHeight = ViewBindings.findChildViewById(rootView, id);
      if (valueHeight == null) {
        break missingId;
      }

      id = R.id.valueWeight;
      TextView valueWeight = ViewBindings.findChildViewById(rootView, id);
      if (valueWeight == null) {
        break missingId;
      }

      // With all lookups done, the root is cast to ConstraintLayout, which fails with
      // ClassCastException for any other root type.
      return new ActivitySettingInfoBinding((ConstraintLayout) rootView, btnApply, labelHeight,
          labelNote, labelWeight, layoutGender, rulerHeight, rulerWeight, settingFemale,
          settingMale, valueHeight, valueWeight);
    }
    // Names the first missing view in lookup order, for example "com.pelnonix.walk:id/btnApply".
    String missingId = rootView.getResources().getResourceName(id);
    // If rulerHeight and valueWeight were both absent, the message would name only rulerHeight,
    // because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
