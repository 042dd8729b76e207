/*
 * Binds the rv_badge_achievement_item layout to typed references for a progress bar, two images,
 * three text views and a ConstraintLayout Group. The inflate methods build the tree and call bind,
 * which looks up the seven children by id in a fixed order. The private constructor runs only when
 * all seven are found. Afterwards getRoot exposes the ConstraintLayout root and the public final
 * fields expose each child.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class RvBadgeAchievementItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar badgeProgressBar;

    @NonNull
    public final TextView btnAction;

    /**
     * A ConstraintLayout Group, which applies its visibility to the views it references, so it is
     * bound and required like the visible children.
     */
    @NonNull
    public final Group groupProgress;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final ImageView ivGoldBadge;

    @NonNull
    public final TextView tvProgressTxt;

    @NonNull
    public final TextView tvText;

    private RvBadgeAchievementItemBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar badgeProgressBar,
            @NonNull TextView btnAction, @NonNull Group groupProgress, @NonNull ImageView ivBadge,
            @NonNull ImageView ivGoldBadge, @NonNull TextView tvProgressTxt, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.badgeProgressBar = badgeProgressBar;
        this.btnAction = btnAction;
        this.groupProgress = groupProgress;
        this.ivBadge = ivBadge;
        this.ivGoldBadge = ivGoldBadge;
        this.tvProgressTxt = tvProgressTxt;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBadgeAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent; the root is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBadgeAchievementItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives layout params from parent and still
        // returns the root; attachToParent then adds it by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.rv_badge_achievement_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBadgeAchievementItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes id, so a break leaves id at the first view not found. With
        // badgeProgressBar and btnAction found but groupProgress missing, the exit holds
        // R.id.groupProgress and the remaining four ids are skipped.
        missingId: {
            id = R.id.badgeProgressBar;
            ProgressBar badgeProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (badgeProgressBar == null) {
                break missingId;
            }

            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = R.id.groupProgress;
            Group groupProgress = ViewBindings.findChildViewById(rootView, id);
            if (groupProgress == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            id = R.id.ivGoldBadge;
            ImageView ivGoldBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivGoldBadge == null) {
                break missingId;
            }

            id = R.id.tvProgressTxt;
            TextView tvProgressTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressTxt == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root is cast without a check, so a non-ConstraintLayout root throws
            // ClassCastException after the lookups pass.
            return new RvBadgeAchievementItemBinding((ConstraintLayout) rootView, badgeProgressBar,
                    btnAction, groupProgress, ivBadge, ivGoldBadge, tvProgressTxt, tvText);
        }
        // Only reachable by break; the numeric id is resolved to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
