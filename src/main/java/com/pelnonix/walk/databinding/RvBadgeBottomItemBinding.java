/*
 * Binds the rv_badge_bottom_item layout, whose one required child is the TextView tvDesc, under
 * the ConstraintLayout root returned by getRoot. Both inflate methods build the tree and defer to
 * bind, the sole caller of the private constructor.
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

public final class RvBadgeBottomItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDesc;

    private RvBadgeBottomItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvBadgeBottomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvBadgeBottomItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so inflate returns the root; a true flag with a null
        // parent fails at that call.
        View root = inflater.inflate(R.layout.rv_badge_bottom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvBadgeBottomItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Should tvDesc be absent, the block exits with id still equal to R.id.tvDesc and a
            // NullPointerException naming that resource follows. A root that is not a
            // ConstraintLayout instead fails the cast below.
            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            return new RvBadgeBottomItemBinding((ConstraintLayout) rootView, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
