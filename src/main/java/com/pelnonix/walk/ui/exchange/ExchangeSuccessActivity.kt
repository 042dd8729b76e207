/*
 * Fills the exchange success page from intent extras. isRed picks the note text. For goods, the
 * address card is filled from address_name and address, while a red packet hides that card
 * instead.
 */
package com.pelnonix.walk.ui.exchange

import android.view.View
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity

/**
 * Shown after an exchange went through: a red packet (extra "isRed") awaits review, goods are
 * shipped to the address shown (extras "address_name", "address").
 */
class ExchangeSuccessActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_exchange_success,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.exchange_success,
        hasBack = true
    )

    override fun initView() {
        super.initView()
        // A missing extra counts as false, so the goods layout is used.
        val isRed = intent.getBooleanExtra("isRed", false)
        viewParent.findViewById<TextView>(R.id.tv_success_note).setText(
            if (isRed) R.string.exchange_success_red_note else R.string.exchange_success_goods_note
        )
        if (isRed) {
            viewParent.findViewById<View>(R.id.card).hide()
        } else {
            // A missing extra gives null, which the TextView shows as empty text.
            viewParent.findViewById<TextView>(R.id.tv_address_name).text = intent.getStringExtra("address_name")
            viewParent.findViewById<TextView>(R.id.tv_address).text = intent.getStringExtra("address")
        }
    }
}
