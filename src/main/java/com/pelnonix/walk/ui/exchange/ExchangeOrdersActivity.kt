/*
 * Shows the user's exchange orders as a paged list and handles each order's actions: opening
 * details, starting payment, confirming cancellation or showing a review notice. List, pay and
 * cancel requests all go through GoodsViewModel, and their results come back through one dataState
 * observer that fills the adapter, shows error messages or opens the payment loading screen. page
 * and totalPage are shared by the load functions and that observer, which reads page to choose
 * between replacing and appending rows, and lowers page again when a later page fails. Payment
 * outcomes arrive separately through shareViewModel.paymentCallback and use the address saved when
 * pay was tapped.
 */
package com.pelnonix.walk.ui.exchange

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.addressDisplayDesc
import com.pelnonix.walk.core.extension.addressDisplayName
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeLongToast
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toPayType
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.data.OrderItem
import com.pelnonix.walk.databinding.ActivityExchangeOrdersBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.exchange.adapter.OrderListAdapter
import com.pelnonix.walk.ui.pay.PayThirdLoadingActivity
import com.pelnonix.walk.viewmodel.GoodsViewModel

class ExchangeOrdersActivity : BaseFeatureActivity() {
    private val binding: ActivityExchangeOrdersBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExchangeOrdersBinding.bind(viewParent)
    }
    private val goodsViewModel by viewModels<GoodsViewModel>()
    private val orderListAdapter by lazy { OrderListAdapter() }
    /**
     * Holds the order picked by the cancel action until the confirm button sends it; it is emptied
     * after sending, so a repeated confirm sends nothing.
     */
    private var cancelOrderSn = ""
    /**
     * page is the page last requested and totalPage the count reported by the server; both start
     * at 1, so load-more stays off until a response arrives.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * Filled only when payment starts, so the success screen can show the delivery address; they
     * stay null if no pay action happened.
     */
    private var addressName: String? = null
    private var address: String? = null

    override val baseProperties = BaseProperties(
        R.layout.activity_exchange_orders,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.exchange_order,
        hasBack = true
    )

    override fun observeDataState() {
        super.observeDataState()
        // All ViewModel results land here; every result branch first stops the progress bar
        // started by the matching request.
        goodsViewModel.dataState.observe(this) {
            when (it) {
                is GoodsViewModel.GoodsState.OrderListState -> {
                    stopProgressBar()
                    val result = it.result
                    if (result.code.toCodeTrue()) {
                        result.data?.let { data ->
                            if (data.list.isNotEmpty()) {
                                binding.viewNoOrder.hide()
                                // Page 1 replaces the rows and later pages append, so a reload
                                // from onResume resets the list instead of duplicating it.
                                if (page == 1) {
                                    orderListAdapter.setData(data.list)
                                } else {
                                    orderListAdapter.addData(data.list)
                                }
                            } else if (page == 1) {
                                binding.viewNoOrder.show()
                            }
                            // A missing or non-numeric totalPage counts as 1, which turns
                            // load-more off; with "3", page 2 keeps it on and page 3 turns it off.
                            totalPage = data.totalPage?.toIntOrNull() ?: 1
                            orderListAdapter.setLoadMoreEnable(page < totalPage)
                        }
                    } else {
                        result.msg?.let { msg ->
                            makeShortToast(msg)
                        }
                        if (page == 1) {
                            binding.viewNoOrder.show()
                        } else {
                            // Undoes the step made by loadNextPage, so the next load-more asks for
                            // the same page again.
                            page -= 1
                        }
                    }
                }

                is GoodsViewModel.GoodsState.PostOrderSubmitState -> {
                    stopProgressBar()
                    val result = it.result
                    val data = result.data
                    if (result.code.toCodeTrue() && data != null) {
                        val intent = Intent(this, PayThirdLoadingActivity::class.java)
                        // The payment screen receives the pay type, the body and payModel, which
                        // is sent under the key "wechat".
                        intent.putExtra("payType", data.toPayType())
                        intent.putExtra("payBody", data.payBody)
                        intent.putExtra("wechat", data.payModel)
                        startActivity(intent)
                    } else {
                        result.msg?.let { msg ->
                            makeShortToast(msg)
                        }
                    }
                }

                is GoodsViewModel.GoodsState.OrderCancelState -> {
                    stopProgressBar()
                    val result = it.result
                    if (result.code.toCodeTrue()) {
                        makeShortToast("订单取消成功")
                        // Reloads from page 1 so the cancelled order's new status appears.
                        loadOrderList()
                    } else {
                        result.msg?.let { msg ->
                            makeShortToast(msg)
                        }
                    }
                }

                LoadingState -> {
                    startProgressBar()
                }

                LoginState -> {
                    gotoLoginAuth()
                }

                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()

        binding.rvData.apply {
            layoutManager =
                LinearLayoutManager(this@ExchangeOrdersActivity, LinearLayoutManager.VERTICAL, false)
            adapter = orderListAdapter
        }

        orderListAdapter.setOnLoadMore {
            loadNextPage()
        }
        orderListAdapter.setOnItemClick { action, item ->
            shareViewModel.syncMine.postValue(true)
            // Clicks on items that are not OrderItem, or that have an empty orderSn, are ignored.
            if (item is OrderItem && item.orderSn.isNotEmpty()) {
                // 0: details, 1: pay, 2: cancel, 3: pending review notice
                when (action) {
                    0 -> {
                        val intent = Intent(this, ExchangeOrderDetailActivity::class.java)
                        intent.putExtra("orderSn", item.orderSn)
                        startActivity(intent)
                    }

                    1 -> {
                        startProgressBar()
                        // The address is saved before the request because the success screen is
                        // opened later, from the payment callback, not from this click.
                        addressName = item.addressDisplayName()
                        address = item.addressDisplayDesc()
                        goodsViewModel.postOrderPay(item.orderSn)
                    }

                    2 -> {
                        cancelOrderSn = item.orderSn
                        // Shows the cancel dialog over a background; cancel hides both, and
                        // sureCancel sends the saved order.
                        binding.viewEditBg.show()
                        binding.layoutOrderCancel.show()
                    }

                    3 -> {
                        val intent = Intent(this, ExchangeTipPopupActivity::class.java)
                        intent.putExtra("body", getString(R.string.exchange_pending_review_prompt_body))
                        intent.putExtra("Positive", getString(R.string.close))
                        startActivity(intent)
                    }
                }
            }
        }
        setPaymentCallback()
        binding.cancel.setOnClickListener {
            binding.layoutOrderCancel.hide()
            binding.viewEditBg.hide()
        }
        binding.sureCancel.setOnSingleClickListener {
            // Nothing is sent unless an order was picked; clearing cancelOrderSn after the call
            // makes a second confirm do nothing.
            if (cancelOrderSn.isNotEmpty()) {
                binding.layoutOrderCancel.hide()
                binding.viewEditBg.hide()
                startProgressBar()
                goodsViewModel.cancelOrder(cancelOrderSn)
                cancelOrderSn = ""
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground, for example after the details or payment screens, reloads
        // from page 1.
        loadOrderList()
    }

    private fun loadOrderList() {
        page = 1
        goodsViewModel.getOrderList(page)
    }

    private fun loadNextPage() {
        // page only moves forward while pages remain; on the last page the same page is requested
        // again.
        if (page < totalPage) {
            page += 1
        }
        goodsViewModel.getOrderList(page)
    }

    private fun setPaymentCallback() {
        shareViewModel.paymentCallback.observe(this) {
            // Only positive values are handled, and initPaymentCallback runs before each one is
            // acted on; other values show nothing.
            if (it > 0) {
                shareViewModel.initPaymentCallback()
                // 802: paid, 816: cancelled, 803: failed, 824: error
                when (it) {
                    802 -> {
                        makeShortToast("订单支付成功")
                        // The success screen gets the address saved when pay was tapped, with
                        // isRed set to false.
                        val intent = Intent(this, ExchangeSuccessActivity::class.java)
                        intent.putExtra("isRed", false)
                        intent.putExtra("address_name", addressName)
                        intent.putExtra("address", address)
                        startActivity(intent)
                    }

                    816 -> {
                        makeLongToast("您已经取消付款！")
                    }

                    803 -> {
                        makeLongToast("支付失败, 可再次发起支付")
                    }

                    824 -> {
                        makeLongToast("支付异常, 可再次发起支付")
                    }
                }
            }
        }
    }
}
