/*
 * Binds the item_select_height layout: bind looks up the TextView tvHeight and the View viewHeight
 * by id and only then builds the binding around the ConstraintLayout root. Both inflate methods
 * build the tree from the layout and defer to bind.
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

public final class ItemSelectHeightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvHeight;

    /**
     * Declared as plain View, so whatever view type holds view_height is accepted.
     */
    @NonNull
    public final View viewHeight;

    private ItemSelectHeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHeight,
            @NonNull View viewHeight) {
        this.rootView = rootView;
        this.tvHeight = tvHeight;
        this.viewHeight = viewHeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectHeightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectHeightBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attaching off gives the root parent-based layout params while
        // returning the root itself; attaching, if asked, happens below and needs parent non-null.
        View root = inflater.inflate(R.layout.item_select_height, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectHeightBinding bind(@NonNull View rootView) {
        int id;
        // tv_height is checked before view_height, and id holds whichever lookup failed first, so
        // if both are missing the exception names only tv_height.
        missingId: {
            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.view_height;
            View viewHeight = ViewBindings.findChildViewById(rootView, id);
            if (viewHeight == null) {
                break missingId;
            }

            return new ItemSelectHeightBinding((ConstraintLayout) rootView, tvHeight, viewHeight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
