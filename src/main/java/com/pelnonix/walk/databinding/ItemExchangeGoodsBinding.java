/*
 * Binds the item_exchange_goods layout to typed view references. Both inflate methods build the
 * tree from that layout and pass its root to bind. bind looks up seven required children by id and
 * hands them, with the root, to the private constructor, so every instance has all eight fields
 * set. Callers reach the tree through getRoot and each child through a public final field that is
 * fixed at construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelnonix.walk.R;

public final class ItemExchangeGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnExchange;

    @NonNull
    public final Guideline horizontal85;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final ConstraintLayout layoutItem;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    private ItemExchangeGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnExchange,
            @NonNull Guideline horizontal85, @NonNull ImageView ivGood, @NonNull ConstraintLayout layoutItem,
            @NonNull TextView tvPriceValue, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnExchange = btnExchange;
        this.horizontal85 = horizontal85;
        this.ivGood = ivGood;
        this.layoutItem = layoutItem;
        this.tvPriceValue = tvPriceValue;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the inflater build layout params for it yet
        // return the root itself, which bind needs; attaching is done by hand just after.
        View root = inflater.inflate(R.layout.item_exchange_goods, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExchangeGoodsBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so breaking out leaves id naming the first missing
        // view and later views are not checked. For example, if btn_exchange is found but
        // horizontal_85 is not, the block exits with id equal to R.id.horizontal_85.
        missingId: {
            id = R.id.btn_exchange;
            TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
            if (btnExchange == null) {
                break missingId;
            }

            id = R.id.horizontal_85;
            Guideline horizontal85 = ViewBindings.findChildViewById(rootView, id);
            if (horizontal85 == null) {
                break missingId;
            }

            id = R.id.iv_good;
            ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.layout_item;
            ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tv_price_value;
            TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast, not checked, so a root that is not a ConstraintLayout fails here
            // with a ClassCastException.
            return new ItemExchangeGoodsBinding((ConstraintLayout) rootView, btnExchange, horizontal85,
                    ivGood, layoutItem, tvPriceValue, tvTip, tvTitle);
        }
        // Reached only through a break: the id becomes its full resource name so the
        // NullPointerException says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
