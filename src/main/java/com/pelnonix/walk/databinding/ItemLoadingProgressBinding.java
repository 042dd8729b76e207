/*
 * Binds the item_loading_progress layout, whose single required child is the ProgressBar
 * pbLoading, under a ConstraintLayout root returned by getRoot. The inflate methods build the tree
 * and defer to bind, which is the only path to the private constructor.
 */
package com.pelnonix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ItemLoadingProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar pbLoading;

    private ItemLoadingProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbLoading) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching so the root, not the parent, is returned; a
        // true attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_loading_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoadingProgressBinding bind(@NonNull View rootView) {
        int id;
        // If pb_loading is absent the block is left with id still set to it, and the code after
        // the block throws a NullPointerException naming that resource.
        missingId: {
            id = R.id.pb_loading;
            ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            return new ItemLoadingProgressBinding((ConstraintLayout) rootView, pbLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
