/*
 * Binds the activity_login_phone layout, exposing its phone and code inputs, three action texts,
 * two notes, two step layouts, three guidelines and two plain views. bind looks up all fifteen
 * child ids under the root in field order. It constructs the binding only when every one is
 * present, and the first absent id aborts with an exception naming it. Both inflate overloads
 * create the tree without attaching and then share this same bind path.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnGetCode, btnLogin and btnPrevious are typed TextView, so any TextView subclass under those
   * ids satisfies the lookup, including Button.
   */
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnPrevious;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final Guideline guidelineHorizontal18;

  @NonNull
  public final Guideline guidelineHorizontal25;

  @NonNull
  public final Guideline guidelineHorizontal4;

  @NonNull
  public final TextView labelCodeNote;

  @NonNull
  public final TextView labelPhoneNote;

  @NonNull
  public final ConstraintLayout layoutStepCode;

  @NonNull
  public final ConstraintLayout layoutStepPhone;

  @NonNull
  public final TextView tvCodeAgain;

  /**
   * viewCode and viewPhone are typed as plain View. The layout may place any view class under
   * view_code and view_phone without causing a ClassCastException in bind.
   */
  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewPhone;

  /**
   * The constructor is private and only bind calls it, after every lookup has returned non-null.
   * So every public field holds a view whenever a binding object exists.
   */
  private ActivityLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCode, @NonNull TextView btnLogin, @NonNull TextView btnPrevious,
      @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull Guideline guidelineHorizontal18, @NonNull Guideline guidelineHorizontal25,
      @NonNull Guideline guidelineHorizontal4, @NonNull TextView labelCodeNote,
      @NonNull TextView labelPhoneNote, @NonNull ConstraintLayout layoutStepCode,
      @NonNull ConstraintLayout layoutStepPhone, @NonNull TextView tvCodeAgain,
      @NonNull View viewCode, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnLogin = btnLogin;
    this.btnPrevious = btnPrevious;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.guidelineHorizontal18 = guidelineHorizontal18;
    this.guidelineHorizontal25 = guidelineHorizontal25;
    this.guidelineHorizontal4 = guidelineHorizontal4;
    this.labelCodeNote = labelCodeNote;
    this.labelPhoneNote = labelPhoneNote;
    this.layoutStepCode = layoutStepCode;
    this.layoutStepPhone = layoutStepPhone;
    this.tvCodeAgain = tvCodeAgain;
    this.viewCode = viewCode;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root takes its layout params from parent when one is given. It
    // stays detached until the branch below adds it, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order. If etCode and tvCodeAgain are both
      // absent, the exception names etCode and tvCodeAgain is never checked.
      TextView btnGetCode = ViewBindings.findChildViewById(rootView, R.id.btnGetCode);
      if (btnGetCode == null) {
        id = R.id.btnGetCode;
        break missingId;
      }

      TextView btnLogin = ViewBindings.findChildViewById(rootView, R.id.btnLogin);
      if (btnLogin == null) {
        id = R.id.btnLogin;
        break missingId;
      }

      TextView btnPrevious = ViewBindings.findChildViewById(rootView, R.id.btnPrevious);
      if (btnPrevious == null) {
        id = R.id.btnPrevious;
        break missingId;
      }

      EditText etCode = ViewBindings.findChildViewById(rootView, R.id.etCode);
      if (etCode == null) {
        id = R.id.etCode;
        break missingId;
      }

      EditText etPhone = ViewBindings.findChildViewById(rootView, R.id.etPhone);
      if (etPhone == null) {
        id = R.id.etPhone;
        break missingId;
      }

      // guideline_horizontal_25 and guideline_horizontal_4 are the same R.id constants that
      // ActivityLoginBinding looks up. Because the search is confined to this rootView, reusing
      // those ids across layouts does not mix up their views.
      Guideline guidelineHorizontal18 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_18);
      if (guidelineHorizontal18 == null) {
        id = R.id.guideline_horizontal_18;
        break missingId;
      }

      Guideline guidelineHorizontal25 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_25);
      if (guidelineHorizontal25 == null) {
        id = R.id.guideline_horizontal_25;
        break missingId;
      }

      Guideline guidelineHorizontal4 = ViewBindings.findChildViewById(rootView, R.id.guideline_horizontal_4);
      if (guidelineHorizontal4 == null) {
        id = R.id.guideline_horizontal_4;
        break missingId;
      }

      TextView labelCodeNote = ViewBindings.findChildViewById(rootView, R.id.label_code_note);
      if (labelCodeNote == null) {
        id = R.id.label_code_note;
        break missingId;
      }

      TextView labelPhoneNote = ViewBindings.findChildViewById(rootView, R.id.label_phone_note);
      if (labelPhoneNote == null) {
        id = R.id.label_phone_note;
        break missingId;
      }

      // layoutStepCode and layoutStepPhone must be ConstraintLayout instances. Nested views are
      // still found because the lookup calls findViewById on each child of rootView, and that
      // searches the child's whole subtree. rootView's own id is never matched.
      ConstraintLayout layoutStepCode = ViewBindings.findChildViewById(rootView, R.id.layout_step_code);
      if (layoutStepCode == null) {
        id = R.id.layout_step_code;
        break missingId;
      }

      ConstraintLayout layoutStepPhone = ViewBindings.findChildViewById(rootView, R.id.layout_step_phone);
      if (layoutStepPhone == null) {
        id = R.id.layout_step_phone;
        break missingId;
      }

      TextView tvCodeAgain = ViewBindings.findChildViewById(rootView, R.id.tvCodeAgain);
      if (tvCodeAgain == null) {
        id = R.id.tvCodeAgain;
        break missingId;
      }

      View viewCode = ViewBindings.findChildViewById(rootView, R.id.view_code);
      if (viewCode == null) {
        id = R.id.view_code;
        break missingId;
      }

      View viewPhone = ViewBindings.findChildViewById(rootView, R.id.view_phone);
      if (viewPhone == null) {
        id = R.id.view_phone;
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order. Several neighbours share a type,
      // such as the TextViews labelCodeNote and labelPhoneNote or the two EditTexts, so swapping
      // two of them would still compile but bind views to the wrong fields.
      return new ActivityLoginPhoneBinding((ConstraintLayout) rootView, btnGetCode, btnLogin,
          btnPrevious, etCode, etPhone, guidelineHorizontal18, guidelineHorizontal25,
          guidelineHorizontal4, labelCodeNote, labelPhoneNote, layoutStepCode, layoutStepPhone,
          tvCodeAgain, viewCode, viewPhone);
    }
    // For a layout lacking only view_phone, all fourteen earlier lookups succeed. The message then
    // ends in ":id/view_phone" and the NullPointerException is raised instead of returning a
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
