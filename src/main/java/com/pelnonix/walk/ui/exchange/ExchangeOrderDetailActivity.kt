/*
 * Shows one exchange order's details for an order serial passed in the intent. initView checks the
 * serial and asks GoodsViewModel for the order. observeDataState maps each dataState value to the
 * screen: it starts the progress bar while loading, sends the user to login when needed, and fills
 * the bound views or closes the screen once the detail result arrives. The binding is created
 * lazily from viewParent on first use.
 */
package com.pelnonix.walk.ui.exchange

import androidx.activity.viewModels

import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toForegroundColorSpan
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.OrderStatus
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.databinding.ActivityExchangeOrderDetailBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.util.loadRoundCorner
import com.pelnonix.walk.viewmodel.GoodsViewModel

class ExchangeOrderDetailActivity : BaseFeatureActivity() {

    companion object {
        /**
         * Intent extra key under which callers pass the order serial read into orderSn.
         */
        const val ORDER_SN = "orderSn"
    }

    /**
     * Null when the extra is absent; initView closes the screen in that case and when it is empty.
     */
    private val orderSn by lazy { intent.getStringExtra(ORDER_SN) }
    private val binding by lazy { ActivityExchangeOrderDetailBinding.bind(viewParent) }
    private val goodsViewModel: GoodsViewModel by viewModels()

    override val baseProperties = BaseProperties(
        R.layout.activity_exchange_order_detail,
        hasHeaderRoot = true,
        headerBackgroundRes = R.color.colorMain,
        hasHeader = true,
        headerTitle = R.string.exchange_order_detail,
        hasBack = true,
        backDrawableRes = R.drawable.ic_back_white
    )

    override fun observeDataState() {
        super.observeDataState()
        goodsViewModel.dataState.observe(this) {
            when (it) {
                is GoodsViewModel.GoodsState.OrderDetailState -> {
                    stopProgressBar()
                    // Views are filled only when the result code passes toCodeTrue and the data
                    // carries info; any other result shows the server message, if there is one,
                    // and closes the screen.
                    if (it.result.code.toCodeTrue()
                        && it.result.data?.info != null
                    ) {
                        val info = it.result.data.info
                        binding.apply {
                            tvStatus.text = info.status.display
                            // Only Complete gets the shipped icon and note; every other status
                            // shows the shipping ones.
                            if (info.status == OrderStatus.Complete) {
                                ivStatusLogo.setImageResource(R.mipmap.ic_order_shipped)
                                tvStatusNote.text = getString(R.string.exchange_order_shipped_note)
                            } else {
                                ivStatusLogo.setImageResource(R.mipmap.ic_order_shipping)
                                tvStatusNote.text = getString(R.string.exchange_order_shipping_note)
                            }
                            // Corner radius of 6 dp, converted by toDp and truncated to an Int.
                            ivGoods.loadRoundCorner(info.goodsImage, 6.toDp().toInt())
                            tvGoodsName.text = info.goodsName
                            tvGoodsNum.text =
                                getString(R.string.num_format, info.quantity.toString())
                            valueGold.text = info.goodsGold
                            // The money row is hidden when the order has no cash part, so a null
                            // or empty money value never reaches the format string.
                            if (info.money.isNullOrEmpty()) {
                                groupMoney.hide()
                            } else {
                                groupMoney.show()
                                valueMoney.text = getString(R.string.rmb_unit_format, info.money)
                            }
                            tvLinkman.text = info.linkman
                            tvPhone.text = info.tel
                            // Province, city and area are separated by spaces, but address is
                            // appended straight after area with no separator.
                            tvAddress.text = "${info.province} ${info.city} ${info.area}" +
                                    info.address
                            // createTime is scaled by 1000 before formatting, so 1700 becomes
                            // 1700000, and is then shown as year-month-day hour:minute.
                            tvCreateTime.text = (info.createTime * 1000).transToString("yyyy-MM-dd HH:mm")
                        }
                    } else {
                        it.result.msg?.let { msg -> makeShortToast(msg) }
                        finish()
                    }
                }
                // Other states fall through to the empty else branch and are ignored.
                LoadingState -> startProgressBar()
                LoginState -> gotoLoginAuth()
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        // Without a serial there is nothing to fetch, so the screen closes; the return keeps the
        // !! below from running on null.
        if (orderSn.isNullOrEmpty()) {
            finish()
            return
        }
        binding.tvTip.text =
            toForegroundColorSpan(
                getString(R.string.address_tip),
                "*",
                R.color.colorRed3
            )
        // The reply is handled by the dataState observer in observeDataState.
        goodsViewModel.getOrderDetail(orderSn!!)
    }

}
