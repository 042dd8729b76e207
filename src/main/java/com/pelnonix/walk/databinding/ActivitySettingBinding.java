/*
 * Binds the activity_setting layout, whose twenty-nine child views are resolved once and held in
 * public final fields: sixteen TextViews, one EditText, one ImageView, three nested
 * ConstraintLayouts and eight plain Views. inflate builds the tree from R.layout.activity_setting
 * and passes the root to bind. bind resolves every id in alphabetical order of id name, throws
 * NullPointerException naming the first that is absent, and otherwise hands all views to the
 * private constructor. No static state is kept, so each call to inflate or bind yields a separate
 * instance tied to its own view tree.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object it received, after casting it to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backToSaveNote;

  @NonNull
  public final TextView cancelNick;

  @NonNull
  public final TextView cancelRemove;

  @NonNull
  public final TextView editNickLabel;

  /**
   * Typed EditText, so bind fails with ClassCastException, not the missing-view error, if the view
   * with this id is of some other class.
   */
  @NonNull
  public final EditText etNick;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup; callers needing a
   * subtype must cast it themselves.
   */
  @NonNull
  public final View itemAddress;

  @NonNull
  public final View itemAvatar;

  @NonNull
  public final View itemInfo;

  @NonNull
  public final View itemNick;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutEditNick;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final ConstraintLayout layoutRemoveOut;

  @NonNull
  public final View lineAddress;

  @NonNull
  public final View lineInfo;

  @NonNull
  public final View lineNick;

  @NonNull
  public final TextView removeOut;

  @NonNull
  public final TextView removeOutNote;

  @NonNull
  public final TextView settingAddressLabel;

  @NonNull
  public final TextView settingAvatarLabel;

  @NonNull
  public final TextView settingInfoLabel;

  @NonNull
  public final TextView settingNickLabel;

  @NonNull
  public final TextView signOut;

  @NonNull
  public final TextView sureNick;

  @NonNull
  public final TextView sureRemove;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNick;

  /**
   * Last in lookup order, so it is reported only when every other view was found.
   */
  @NonNull
  public final View viewEditBg;

  /**
   * Private and reached only after bind has resolved all twenty-nine views, so every public field
   * is non-null for the life of the instance.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backToSaveNote, @NonNull TextView cancelNick,
      @NonNull TextView cancelRemove, @NonNull TextView editNickLabel, @NonNull EditText etNick,
      @NonNull View itemAddress, @NonNull View itemAvatar, @NonNull View itemInfo,
      @NonNull View itemNick, @NonNull ImageView ivAvatar,
      @NonNull ConstraintLayout layoutEditNick, @NonNull ConstraintLayout layoutItem,
      @NonNull ConstraintLayout layoutRemoveOut, @NonNull View lineAddress, @NonNull View lineInfo,
      @NonNull View lineNick, @NonNull TextView removeOut, @NonNull TextView removeOutNote,
      @NonNull TextView settingAddressLabel, @NonNull TextView settingAvatarLabel,
      @NonNull TextView settingInfoLabel, @NonNull TextView settingNickLabel,
      @NonNull TextView signOut, @NonNull TextView sureNick, @NonNull TextView sureRemove,
      @NonNull TextView tvAddress, @NonNull TextView tvInfo, @NonNull TextView tvNick,
      @NonNull View viewEditBg) {
    // Pure assignment; no view is changed or inspected, so building the binding has no visible
    // effect on the UI.
    this.rootView = rootView;
    this.backToSaveNote = backToSaveNote;
    this.cancelNick = cancelNick;
    this.cancelRemove = cancelRemove;
    this.editNickLabel = editNickLabel;
    this.etNick = etNick;
    this.itemAddress = itemAddress;
    this.itemAvatar = itemAvatar;
    this.itemInfo = itemInfo;
    this.itemNick = itemNick;
    this.ivAvatar = ivAvatar;
    this.layoutEditNick = layoutEditNick;
    this.layoutItem = layoutItem;
    this.layoutRemoveOut = layoutRemoveOut;
    this.lineAddress = lineAddress;
    this.lineInfo = lineInfo;
    this.lineNick = lineNick;
    this.removeOut = removeOut;
    this.removeOutNote = removeOutNote;
    this.settingAddressLabel = settingAddressLabel;
    this.settingAvatarLabel = settingAvatarLabel;
    this.settingInfoLabel = settingInfoLabel;
    this.settingNickLabel = settingNickLabel;
    this.signOut = signOut;
    this.sureNick = sureNick;
    this.sureRemove = sureRemove;
    this.tvAddress = tvAddress;
    this.tvInfo = tvInfo;
    this.tvNick = tvNick;
    this.viewEditBg = viewEditBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the resulting root is unattached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself rather than
    // the parent, which is what bind expects; a non-null parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the root joins
    // the parent before any view is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: if both
      // back_to_save_note and view_edit_bg are missing, only back_to_save_note appears in the
      // exception.
      id = R.id.back_to_save_note;
      TextView backToSaveNote = ViewBindings.findChildViewById(rootView, id);
      if (backToSaveNote == null) {
        break missingId;
      }

      // id is assigned before each lookup so the code after the block can report it; swapping the
      // two lines would report the previous view's id instead.
      id = R.id.cancel_nick;
      TextView cancelNick = ViewBindings.findChildViewById(rootView, id);
      if (cancelNick == null) {
        break missingId;
      }

      id = R.id.cancel_remove;
      TextView cancelRemove = ViewBindings.findChildViewById(rootView, id);
      if (cancelRemove == null) {
        break missingId;
      }

      id = R.id.edit_nick_label;
      TextView editNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (editNickLabel == null) {
        break missingId;
      }

      id = R.id.et_nick;
      EditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.item_address;
      View itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_avatar;
      View itemAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemAvatar == null) {
        break missingId;
      }

      id = R.id.item_info;
      View itemInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemInfo == null) {
        break missingId;
      }

      id = R.id.item_nick;
      View itemNick = ViewBindings.findChildViewById(rootView, id);
      if (itemNick == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_edit_nick;
      // The generic lookup is checked on assignment, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException here instead of taking the missing-view path.
      ConstraintLayout layoutEditNick = ViewBindings.findChildViewById(rootView, id);
      if (layoutEditNick == null) {
        break missingId;
      }

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.layout_remove_out;
      ConstraintLayout layoutRemoveOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveOut == null) {
        break missingId;
      }

      id = R.id.line_address;
      View lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.line_info;
      View lineInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInfo == null) {
        break missingId;
      }

      id = R.id.line_nick;
      View lineNick = ViewBindings.findChildViewById(rootView, id);
      if (lineNick == null) {
        break missingId;
      }

      id = R.id.remove_out;
      TextView removeOut = ViewBindings.findChildViewById(rootView, id);
      if (removeOut == null) {
        break missingId;
      }

      id = R.id.remove_out_note;
      TextView removeOutNote = ViewBindings.findChildViewById(rootView, id);
      if (removeOutNote == null) {
        break missingId;
      }

      id = R.id.setting_address_label;
      TextView settingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingAddressLabel == null) {
        break missingId;
      }

      id = R.id.setting_avatar_label;
      TextView settingAvatarLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingAvatarLabel == null) {
        break missingId;
      }

      id = R.id.setting_info_label;
      TextView settingInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingInfoLabel == null) {
        break missingId;
      }

      id = R.id.setting_nick_label;
      TextView settingNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (settingNickLabel == null) {
        break missingId;
      }

      id = R.id.sign_out;
      TextView signOut = ViewBindings.findChildViewById(rootView, id);
      if (signOut == null) {
        break missingId;
      }

      id = R.id.sure_nick;
      TextView sureNick = ViewBindings.findChildViewById(rootView, id);
      if (sureNick == null) {
        break missingId;
      }

      id = R.id.sure_remove;
      TextView sureRemove = ViewBindings.findChildViewById(rootView, id);
      if (sureRemove == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_edit_bg;
      View viewEditBg = ViewBindings.findChildViewById(rootView, id);
      if (viewEditBg == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups return non-null; the cast assumes the inflated
      // layout's top view is a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, backToSaveNote, cancelNick,
          cancelRemove, editNickLabel, etNick, itemAddress, itemAvatar, itemInfo, itemNick, ivAvatar,
          layoutEditNick, layoutItem, layoutRemoveOut, lineAddress, lineInfo, lineNick, removeOut,
          removeOutNote, settingAddressLabel, settingAvatarLabel, settingInfoLabel,
          settingNickLabel, signOut, sureNick, sureRemove, tvAddress, tvInfo, tvNick, viewEditBg);
    }
    // Names the first missing view in the order above, for example
    // "com.pelnonix.walk:id/back_to_save_note".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to react to a missing view must catch NullPointerException; the message is
    // the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
