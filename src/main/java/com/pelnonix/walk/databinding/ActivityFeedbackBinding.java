/*
 * Holds typed references to the views of the activity_feedback layout, so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up fourteen child views by id and fails with a NullPointerException naming the first id it
 * cannot find; otherwise it passes them all to the private constructor. The references are final
 * and set once, so a binding instance always reflects the one tree it was built from, and getRoot
 * returns that tree's root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated tree; private so it is reached only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final EditText etFeedbackContact;

  @NonNull
  public final TextView feedbackContactLabel;

  @NonNull
  public final TextView feedbackDescribeLabel;

  @NonNull
  public final TextView feedbackImageLabel;

  @NonNull
  public final TextView feedbackNumberTip;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * The four tvType fields are typed ConstraintLayout, not TextView, so only ViewGroup and
   * ConstraintLayout methods are available on them without a cast.
   */
  @NonNull
  public final ConstraintLayout tvTypeAbnormal;

  @NonNull
  public final ConstraintLayout tvTypeCopyright;

  @NonNull
  public final ConstraintLayout tvTypeFunction;

  @NonNull
  public final ConstraintLayout tvTypeOther;

  /**
   * Private so the only way in is through bind, which ensures every argument was found and is
   * non-null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull EditText etFeedback, @NonNull EditText etFeedbackContact,
      @NonNull TextView feedbackContactLabel, @NonNull TextView feedbackDescribeLabel,
      @NonNull TextView feedbackImageLabel, @NonNull TextView feedbackNumberTip,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutType,
      @NonNull RecyclerView rvImages, @NonNull ConstraintLayout tvTypeAbnormal,
      @NonNull ConstraintLayout tvTypeCopyright, @NonNull ConstraintLayout tvTypeFunction,
      @NonNull ConstraintLayout tvTypeOther) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etFeedback = etFeedback;
    this.etFeedbackContact = etFeedbackContact;
    this.feedbackContactLabel = feedbackContactLabel;
    this.feedbackDescribeLabel = feedbackDescribeLabel;
    this.feedbackImageLabel = feedbackImageLabel;
    this.feedbackNumberTip = feedbackNumberTip;
    this.layoutBottom = layoutBottom;
    this.layoutType = layoutType;
    this.rvImages = rvImages;
    this.tvTypeAbnormal = tvTypeAbnormal;
    this.tvTypeCopyright = tvTypeCopyright;
    this.tvTypeFunction = tvTypeFunction;
    this.tvTypeOther = tvTypeOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes declared on the root have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout_ attributes become LayoutParams for that container, but
    // always with attach set to false. Attaching is done separately below, so bind receives the
    // layout root itself rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so on a break id names exactly the view
    // that was absent; lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches below rootView and its result is assigned to the declared type,
      // so a view with this id but of another class throws ClassCastException instead of reaching
      // the null check.
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.et_feedback;
      EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.et_feedback_contact;
      EditText etFeedbackContact = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackContact == null) {
        break missingId;
      }

      id = R.id.feedback_contact_label;
      TextView feedbackContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContactLabel == null) {
        break missingId;
      }

      id = R.id.feedback_describe_label;
      TextView feedbackDescribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescribeLabel == null) {
        break missingId;
      }

      id = R.id.feedback_image_label;
      TextView feedbackImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackImageLabel == null) {
        break missingId;
      }

      id = R.id.feedback_number_tip;
      TextView feedbackNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (feedbackNumberTip == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutType;
      ConstraintLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.rv_images;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tv_type_abnormal;
      ConstraintLayout tvTypeAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_type_copyright;
      ConstraintLayout tvTypeCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeCopyright == null) {
        break missingId;
      }

      id = R.id.tv_type_function;
      ConstraintLayout tvTypeFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeFunction == null) {
        break missingId;
      }

      id = R.id.tv_type_other;
      ConstraintLayout tvTypeOther = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOther == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, and any other root type fails here with ClassCastException.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, btnApply, etFeedback,
          etFeedbackContact, feedbackContactLabel, feedbackDescribeLabel, feedbackImageLabel,
          feedbackNumberTip, layoutBottom, layoutType, rvImages, tvTypeAbnormal, tvTypeCopyright,
          tvTypeFunction, tvTypeOther);
    }
    // Example: if et_feedback is absent, the block breaks right after its lookup with id still
    // equal to R.id.et_feedback. getResourceName then turns that id into a name of the form
    // package:id/et_feedback, and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
