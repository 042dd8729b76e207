/*
 * Gives typed, non-null references to forty-one child views of the activity_weight_calculator
 * layout plus its ConstraintLayout root. The inflate overloads build the tree and delegate to
 * bind. bind looks each child up by ID in a fixed order and throws on the first one missing. Only
 * when all are found does it pass them, positionally, to the private constructor. Many fields fall
 * into parallel groups sharing six suffixes, so adding or removing a view means editing the field
 * list, the constructor and bind together.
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

public final class ActivityWeightCalculatorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnCalculation;

  /**
   * The hint, labelWeight and tvWeight groups each hold six TextViews with the same suffixes:
   * HealthRange, Heavy, Light, Obesity, Standard and Underweight.
   */
  @NonNull
  public final TextView hintWeightHealthRange;

  @NonNull
  public final TextView hintWeightHeavy;

  @NonNull
  public final TextView hintWeightLight;

  @NonNull
  public final TextView hintWeightObesity;

  @NonNull
  public final TextView hintWeightStandard;

  @NonNull
  public final TextView hintWeightUnderweight;

  /**
   * ivBack and viewBoard are the only ImageView fields in this binding.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * labelGender, labelHeight and the inputs and results labels are single TextViews outside the
   * six-suffix groups.
   */
  @NonNull
  public final TextView labelGender;

  @NonNull
  public final TextView labelHeight;

  @NonNull
  public final TextView labelInputs;

  @NonNull
  public final TextView labelInputsNote;

  @NonNull
  public final TextView labelResults;

  @NonNull
  public final TextView labelResultsNote;

  @NonNull
  public final TextView labelWeightHealthRange;

  @NonNull
  public final TextView labelWeightHeavy;

  @NonNull
  public final TextView labelWeightLight;

  @NonNull
  public final TextView labelWeightObesity;

  @NonNull
  public final TextView labelWeightStandard;

  @NonNull
  public final TextView labelWeightUnderweight;

  /**
   * layoutHeader is a ConstraintLayout found among the root's descendants; bind still looks up
   * every other child from the root, so moving a view into or out of this layout does not change
   * its lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  /**
   * There are five line fields: Health, Heavy, Light, Obesity and Standard. No Underweight line
   * exists, so the line group does not match the six-suffix groups one to one.
   */
  @NonNull
  public final View lineHealth;

  @NonNull
  public final View lineHeavy;

  @NonNull
  public final View lineLight;

  @NonNull
  public final View lineObesity;

  @NonNull
  public final View lineStandard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Third group with the same six suffixes as the hint and labelWeight fields.
   */
  @NonNull
  public final TextView tvWeightHealthRange;

  @NonNull
  public final TextView tvWeightHeavy;

  @NonNull
  public final TextView tvWeightLight;

  @NonNull
  public final TextView tvWeightObesity;

  @NonNull
  public final TextView tvWeightStandard;

  @NonNull
  public final TextView tvWeightUnderweight;

  /**
   * valueGender and valueHeight are TextViews, unlike viewGender and viewHeight, which are plain
   * Views.
   */
  @NonNull
  public final TextView valueGender;

  @NonNull
  public final TextView valueHeight;

  @NonNull
  public final ImageView viewBoard;

  /**
   * The plain View fields allow any view class in the layout for these IDs, but need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View viewGender;

  @NonNull
  public final View viewHeight;

  @NonNull
  public final View viewInput;

  @NonNull
  public final View viewResult;

  @NonNull
  public final View viewStatusBar;

  /**
   * Arguments are positional and most share the type TextView, so two swapped arguments here or in
   * bind's call still compile and silently bind the wrong views. The order used is the
   * alphabetical order of the field names.
   */
  private ActivityWeightCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCalculation, @NonNull TextView hintWeightHealthRange,
      @NonNull TextView hintWeightHeavy, @NonNull TextView hintWeightLight,
      @NonNull TextView hintWeightObesity, @NonNull TextView hintWeightStandard,
      @NonNull TextView hintWeightUnderweight, @NonNull ImageView ivBack,
      @NonNull TextView labelGender, @NonNull TextView labelHeight, @NonNull TextView labelInputs,
      @NonNull TextView labelInputsNote, @NonNull TextView labelResults,
      @NonNull TextView labelResultsNote, @NonNull TextView labelWeightHealthRange,
      @NonNull TextView labelWeightHeavy, @NonNull TextView labelWeightLight,
      @NonNull TextView labelWeightObesity, @NonNull TextView labelWeightStandard,
      @NonNull TextView labelWeightUnderweight, @NonNull ConstraintLayout layoutHeader,
      @NonNull View lineHealth, @NonNull View lineHeavy, @NonNull View lineLight,
      @NonNull View lineObesity, @NonNull View lineStandard, @NonNull TextView tvTitle,
      @NonNull TextView tvWeightHealthRange, @NonNull TextView tvWeightHeavy,
      @NonNull TextView tvWeightLight, @NonNull TextView tvWeightObesity,
      @NonNull TextView tvWeightStandard, @NonNull TextView tvWeightUnderweight,
      @NonNull TextView valueGender, @NonNull TextView valueHeight, @NonNull ImageView viewBoard,
      @NonNull View viewGender, @NonNull View viewHeight, @NonNull View viewInput,
      @NonNull View viewResult, @NonNull View viewStatusBar) {
    // Each assignment only copies a reference. Nothing here checks for null; that check happens in
    // bind before this constructor runs.
    this.rootView = rootView;
    this.btnCalculation = btnCalculation;
    this.hintWeightHealthRange = hintWeightHealthRange;
    this.hintWeightHeavy = hintWeightHeavy;
    this.hintWeightLight = hintWeightLight;
    this.hintWeightObesity = hintWeightObesity;
    this.hintWeightStandard = hintWeightStandard;
    this.hintWeightUnderweight = hintWeightUnderweight;
    this.ivBack = ivBack;
    this.labelGender = labelGender;
    this.labelHeight = labelHeight;
    this.labelInputs = labelInputs;
    this.labelInputsNote = labelInputsNote;
    this.labelResults = labelResults;
    this.labelResultsNote = labelResultsNote;
    this.labelWeightHealthRange = labelWeightHealthRange;
    this.labelWeightHeavy = labelWeightHeavy;
    this.labelWeightLight = labelWeightLight;
    this.labelWeightObesity = labelWeightObesity;
    this.labelWeightStandard = labelWeightStandard;
    this.labelWeightUnderweight = labelWeightUnderweight;
    this.layoutHeader = layoutHeader;
    this.lineHealth = lineHealth;
    this.lineHeavy = lineHeavy;
    this.lineLight = lineLight;
    this.lineObesity = lineObesity;
    this.lineStandard = lineStandard;
    this.tvTitle = tvTitle;
    this.tvWeightHealthRange = tvWeightHealthRange;
    this.tvWeightHeavy = tvWeightHeavy;
    this.tvWeightLight = tvWeightLight;
    this.tvWeightObesity = tvWeightObesity;
    this.tvWeightStandard = tvWeightStandard;
    this.tvWeightUnderweight = tvWeightUnderweight;
    this.valueGender = valueGender;
    this.valueHeight = valueHeight;
    this.viewBoard = viewBoard;
    this.viewGender = viewGender;
    this.viewHeight = viewHeight;
    this.viewInput = viewInput;
    this.viewResult = viewResult;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, so repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityWeightCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the layout-params attributes on the layout's
    // root element have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent, which bind requires;
    // the parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_weight_calculator, parent, false);
    // attachToParent true with a null parent fails at addView, so callers passing true must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because inflation finishes before bind runs, a missing view is reported by bind's exception,
    // not by the inflater.
    return bind(root);
  }

  @NonNull
  public static ActivityWeightCalculatorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and its ID is reported.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // reaching the throw with id still naming that view.
    missingId: {
      // id must be set before each lookup; if a new lookup reused the previous id, the error would
      // name the wrong view.
      id = R.id.btn_calculation;
      TextView btnCalculation = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculation == null) {
        break missingId;
      }

      // The six hint lookups run in suffix order HealthRange, Heavy, Light, Obesity, Standard,
      // Underweight, so if both hint_weight_heavy and hint_weight_light are missing, only
      // hint_weight_heavy is reported.
      id = R.id.hint_weight_health_range;
      TextView hintWeightHealthRange = ViewBindings.findChildViewById(rootView, id);
      if (hintWeightHealthRange == null) {
        break missingId;
      }

      id = R.id.hint_weight_heavy;
      TextView hintWeightHeavy = ViewBindings.findChildViewById(rootView, id);
      if (hintWeightHeavy == null) {
        break missingId;
      }

      id = R.id.hint_weight_light;
      TextView hintWeightLight = ViewBindings.findChildViewById(rootView, id);
      if (hintWeightLight == null) {
        break missingId;
      }

      id = R.id.hint_weight_obesity;
      TextView hintWeightObesity = ViewBindings.findChildViewById(rootView, id);
      if (hintWeightObesity == null) {
        break missingId;
      }

      id = R.id.hint_weight_standard;
      TextView hintWeightStandard = ViewBindings.findChildViewById(rootView, id);
      if (hintWeightStandard == null) {
        break missingId;
      }

      id = R.id.hint_weight_underweight;
      TextView hintWeightUnderweight = ViewBindings.findChildViewById(rootView, id);
      if (hintWeightUnderweight == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so if the layout has a non-ImageView under
      // iv_back, the assignment throws ClassCastException rather than breaking out.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.label_gender;
      TextView labelGender = ViewBindings.findChildViewById(rootView, id);
      if (labelGender == null) {
        break missingId;
      }

      id = R.id.label_height;
      TextView labelHeight = ViewBindings.findChildViewById(rootView, id);
      if (labelHeight == null) {
        break missingId;
      }

      id = R.id.label_inputs;
      TextView labelInputs = ViewBindings.findChildViewById(rootView, id);
      if (labelInputs == null) {
        break missingId;
      }

      id = R.id.label_inputs_note;
      TextView labelInputsNote = ViewBindings.findChildViewById(rootView, id);
      if (labelInputsNote == null) {
        break missingId;
      }

      id = R.id.label_results;
      TextView labelResults = ViewBindings.findChildViewById(rootView, id);
      if (labelResults == null) {
        break missingId;
      }

      id = R.id.label_results_note;
      TextView labelResultsNote = ViewBindings.findChildViewById(rootView, id);
      if (labelResultsNote == null) {
        break missingId;
      }

      id = R.id.label_weight_health_range;
      TextView labelWeightHealthRange = ViewBindings.findChildViewById(rootView, id);
      if (labelWeightHealthRange == null) {
        break missingId;
      }

      id = R.id.label_weight_heavy;
      TextView labelWeightHeavy = ViewBindings.findChildViewById(rootView, id);
      if (labelWeightHeavy == null) {
        break missingId;
      }

      id = R.id.label_weight_light;
      TextView labelWeightLight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeightLight == null) {
        break missingId;
      }

      id = R.id.label_weight_obesity;
      TextView labelWeightObesity = ViewBindings.findChildViewById(rootView, id);
      if (labelWeightObesity == null) {
        break missingId;
      }

      id = R.id.label_weight_standard;
      TextView labelWeightStandard = ViewBindings.findChildViewById(rootView, id);
      if (labelWeightStandard == null) {
        break missingId;
      }

      id = R.id.label_weight_underweight;
      TextView labelWeightUnderweight = ViewBindings.findChildViewById(rootView, id);
      if (labelWeightUnderweight == null) {
        break missingId;
      }

      // The lookup is by ID alone, so it succeeds whether this ConstraintLayout sits directly
      // under the root or deeper.
      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // The line lookups accept any View class, since each is assigned to a plain View.
      id = R.id.line_health;
      View lineHealth = ViewBindings.findChildViewById(rootView, id);
      if (lineHealth == null) {
        break missingId;
      }

      id = R.id.line_heavy;
      View lineHeavy = ViewBindings.findChildViewById(rootView, id);
      if (lineHeavy == null) {
        break missingId;
      }

      id = R.id.line_light;
      View lineLight = ViewBindings.findChildViewById(rootView, id);
      if (lineLight == null) {
        break missingId;
      }

      id = R.id.line_obesity;
      View lineObesity = ViewBindings.findChildViewById(rootView, id);
      if (lineObesity == null) {
        break missingId;
      }

      id = R.id.line_standard;
      View lineStandard = ViewBindings.findChildViewById(rootView, id);
      if (lineStandard == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_health_range;
      TextView tvWeightHealthRange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHealthRange == null) {
        break missingId;
      }

      id = R.id.tv_weight_heavy;
      TextView tvWeightHeavy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightHeavy == null) {
        break missingId;
      }

      id = R.id.tv_weight_light;
      TextView tvWeightLight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLight == null) {
        break missingId;
      }

      id = R.id.tv_weight_obesity;
      TextView tvWeightObesity = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightObesity == null) {
        break missingId;
      }

      id = R.id.tv_weight_standard;
      TextView tvWeightStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightStandard == null) {
        break missingId;
      }

      id = R.id.tv_weight_underweight;
      TextView tvWeightUnderweight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnderweight == null) {
        break missingId;
      }

      id = R.id.value_gender;
      TextView valueGender = ViewBindings.findChildViewById(rootView, id);
      if (valueGender == null) {
        break missingId;
      }

      id = R.id.value_height;
      TextView valueHeight = ViewBindings.findChildViewById(rootView, id);
      if (valueHeight == null) {
        break missingId;
      }

      // Second ImageView lookup; as with iv_back, a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      id = R.id.view_board;
      ImageView viewBoard = ViewBindings.findChildViewById(rootView, id);
      if (viewBoard == null) {
        break missingId;
      }

      id = R.id.view_gender;
      View viewGender = ViewBindings.findChildViewById(rootView, id);
      if (viewGender == null) {
        break missingId;
      }

      id = R.id.view_height;
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      id = R.id.view_input;
      View viewInput = ViewBindings.findChildViewById(rootView, id);
      if (viewInput == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      // The final check; reaching the return below means all forty-one lookups returned non-null.
      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout. The argument order must match the constructor's parameter list exactly.
      return new ActivityWeightCalculatorBinding((ConstraintLayout) rootView, btnCalculation,
          hintWeightHealthRange, hintWeightHeavy, hintWeightLight, hintWeightObesity,
          hintWeightStandard, hintWeightUnderweight, ivBack, labelGender, labelHeight, labelInputs,
          labelInputsNote, labelResults, labelResultsNote, labelWeightHealthRange,
          labelWeightHeavy, labelWeightLight, labelWeightObesity, labelWeightStandard,
          labelWeightUnderweight, layoutHeader, lineHealth, lineHeavy, lineLight, lineObesity,
          lineStandard, tvTitle, tvWeightHealthRange, tvWeightHeavy, tvWeightLight, tvWeightObesity,
          tvWeightStandard, tvWeightUnderweight, valueGender, valueHeight, viewBoard, viewGender,
          viewHeight, viewInput, viewResult, viewStatusBar);
    }
    // getResourceName returns the full resource name, so a missing view_status_bar gives a message
    // like "Missing required view with ID: com.pelnonix.walk:id/view_status_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
