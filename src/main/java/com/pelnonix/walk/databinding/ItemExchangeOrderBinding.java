/*
 * Binds the item_exchange_order layout to typed view references. The inflate methods build the
 * tree and pass its root to bind, which checks eight children by id in a fixed order and takes
 * layoutInfo from the root itself. It builds the binding through the private constructor only when
 * all eight are present. Afterwards getRoot and layoutInfo return the same ConstraintLayout, and
 * the remaining public final fields give direct access to each child.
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

public final class ItemExchangeOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    /**
     * Always the same object as rootView, since bind fills it from the cast root rather than by an
     * id lookup.
     */
    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNum;

    @NonNull
    public final TextView tvOrderCancel;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPriceValue;

    /**
     * Typed as plain View, so any view class carrying view_line_info satisfies the lookup.
     */
    @NonNull
    public final View viewLineInfo;

    private ItemExchangeOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGoods,
            @NonNull ConstraintLayout layoutInfo, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
            @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
            @NonNull TextView tvPriceValue, @NonNull View viewLineInfo) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.layoutInfo = layoutInfo;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvOrderCancel = tvOrderCancel;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvPriceValue = tvPriceValue;
        this.viewLineInfo = viewLineInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExchangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with a null parent and no attaching; the root then carries no parent-built
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but never attached by the inflater, so the returned view is the
        // layout root and not the parent; addView below does the attaching when asked, which needs
        // parent non-null.
        View root = inflater.inflate(R.layout.item_exchange_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExchangeOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that a break leaves it naming the missing view. With
        // iv_goods and tv_goods_name present but tv_goods_num absent, the block exits holding
        // R.id.tv_goods_num and the later ids are never checked.
        missingId: {
            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            // This cast comes before the remaining lookups, so a root that is not a
            // ConstraintLayout throws ClassCastException here even if later views are missing.
            ConstraintLayout layoutInfo = (ConstraintLayout) rootView;

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_num;
            TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tv_order_cancel;
            TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCancel == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_price_value;
            TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.view_line_info;
            View viewLineInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewLineInfo == null) {
                break missingId;
            }

            return new ItemExchangeOrderBinding((ConstraintLayout) rootView, ivGoods, layoutInfo,
                    tvGoodsName, tvGoodsNum, tvOrderCancel, tvOrderStatus, tvOrderTime, tvPriceValue,
                    viewLineInfo);
        }
        // Only a break lands here; the numeric id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
