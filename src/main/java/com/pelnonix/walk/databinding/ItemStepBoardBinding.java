/*
 * Binds the item_step_board layout to typed references: three ImageViews, four TextViews and one
 * plain View under a ConstraintLayout root. The inflate methods create the tree and call bind,
 * which fetches each child by id in declaration order. bind reaches the private constructor only
 * once all eight are found, so no field of a built binding is null. Children are reached through
 * the public final fields and the tree through getRoot.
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

public final class ItemStepBoardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSort;

    @NonNull
    public final TextView tvSteps;

    @NonNull
    public final TextView tvStepsUnit;

    /**
     * Plain View type; bind finds it under the id R.id.viewItem.
     */
    @NonNull
    public final View viewItem;

    private ItemStepBoardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
            @NonNull ImageView ivGender, @NonNull ImageView ivSort, @NonNull TextView tvName,
            @NonNull TextView tvSort, @NonNull TextView tvSteps, @NonNull TextView tvStepsUnit,
            @NonNull View viewItem) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.ivSort = ivSort;
        this.tvName = tvName;
        this.tvSort = tvSort;
        this.tvSteps = tvSteps;
        this.tvStepsUnit = tvStepsUnit;
        this.viewItem = viewItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStepBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the root is returned detached with no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStepBoardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The root, not parent, is what inflate returns here because attaching is left off. parent
        // only supplies layout params, and addView below attaches the root when attachToParent is
        // true, which fails on a null parent.
        View root = inflater.inflate(R.layout.item_step_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStepBoardBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before every lookup so that any break leaves it at the missing view. With
        // the first five views found and tv_steps absent, the block exits with id equal to
        // R.id.tv_steps, and tv_steps_unit and viewItem go unchecked.
        missingId: {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_gender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
            if (ivSort == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            TextView tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_steps;
            TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
            if (tvSteps == null) {
                break missingId;
            }

            id = R.id.tv_steps_unit;
            TextView tvStepsUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvStepsUnit == null) {
                break missingId;
            }

            id = R.id.viewItem;
            View viewItem = ViewBindings.findChildViewById(rootView, id);
            if (viewItem == null) {
                break missingId;
            }

            // The unchecked cast means a root other than a ConstraintLayout throws
            // ClassCastException here after all lookups succeed.
            return new ItemStepBoardBinding((ConstraintLayout) rootView, ivAvatar, ivGender, ivSort,
                    tvName, tvSort, tvSteps, tvStepsUnit, viewItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
