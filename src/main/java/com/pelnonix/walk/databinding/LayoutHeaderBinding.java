/*
 * Binds the layout_header layout to typed references. bind takes header straight from the root,
 * then looks up six children by id, and builds the binding only when all are found; both inflate
 * methods reach it after building the tree. As a result header and getRoot return the same
 * ConstraintLayout, while layoutHeader is a ConstraintLayout looked up by id.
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

public final class LayoutHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView: bind sets it from the cast root, not from a lookup.
     */
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView headerImageAction;

    @NonNull
    public final ImageView headerImageBack;

    @NonNull
    public final TextView headerTitle;

    @NonNull
    public final ImageView headerTitleLogo;

    /**
     * Looked up by the layout_header id, unlike header, which is the root itself.
     */
    @NonNull
    public final ConstraintLayout layoutHeader;

    @NonNull
    public final View viewStatusBar;

    private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout header,
            @NonNull ImageView headerImageAction, @NonNull ImageView headerImageBack,
            @NonNull TextView headerTitle, @NonNull ImageView headerTitleLogo,
            @NonNull ConstraintLayout layoutHeader, @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.header = header;
        this.headerImageAction = headerImageAction;
        this.headerImageBack = headerImageBack;
        this.headerTitle = headerTitle;
        this.headerTitleLogo = headerTitleLogo;
        this.layoutHeader = layoutHeader;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching stays off here so the root itself is returned for bind. parent only shapes its
        // layout params, and a true flag then calls addView, which needs parent non-null.
        View root = inflater.inflate(R.layout.layout_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Runs first, before id is ever set, so a wrong root type throws ClassCastException
            // rather than the missing-view error; the same cast is repeated when the binding is
            // built.
            ConstraintLayout header = (ConstraintLayout) rootView;

            id = R.id.header_image_action;
            ImageView headerImageAction = ViewBindings.findChildViewById(rootView, id);
            if (headerImageAction == null) {
                break missingId;
            }

            id = R.id.header_image_back;
            ImageView headerImageBack = ViewBindings.findChildViewById(rootView, id);
            if (headerImageBack == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            id = R.id.header_title_logo;
            ImageView headerTitleLogo = ViewBindings.findChildViewById(rootView, id);
            if (headerTitleLogo == null) {
                break missingId;
            }

            // If the first four views exist but layout_header does not, the block exits with id
            // equal to R.id.layout_header, so the message names that resource and view_status_bar
            // is never checked.
            id = R.id.layout_header;
            ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeader == null) {
                break missingId;
            }

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            return new LayoutHeaderBinding((ConstraintLayout) rootView, header, headerImageAction,
                    headerImageBack, headerTitle, headerTitleLogo, layoutHeader, viewStatusBar);
        }
        // The NullPointerException carries the full resource name of the one missing id, not a
        // list of all absent views.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
