/*
 * Runs the shop flows through the real activities against the backend. It covers the goods list
 * and ticker, the confirm screen's checks before submit, account binding, the payment hand-off,
 * and the orders list with its cancel, detail and review-tip paths. Each test logs in a fresh user
 * and gives it gold through earnGold. Screens are chained by catching the Intent one activity
 * starts and building the next from it. PayTask.paid is global and switches payment from cancelled
 * to paid, so the one test that sets it resets it.
 */
package com.pelnonix.walk.shop

import com.pelnonix.walk.start.api
import com.pelnonix.walk.start.loginNewUser
import com.pelnonix.walk.start.tap
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.pelnonix.walk.R
import com.pelnonix.walk.idleUntil
import com.pelnonix.walk.ui.address.AddressListActivity
import com.pelnonix.walk.ui.exchange.ExchangeFailPopupActivity
import com.pelnonix.walk.ui.exchange.ExchangeGoodConfirmActivity
import com.pelnonix.walk.ui.exchange.ExchangeGoodsActivity
import com.pelnonix.walk.ui.exchange.ExchangeOrderDetailActivity
import com.pelnonix.walk.ui.exchange.ExchangeOrdersActivity
import com.pelnonix.walk.ui.exchange.ExchangeSuccessActivity
import com.pelnonix.walk.ui.exchange.ExchangeTipPopupActivity
import com.pelnonix.walk.ui.pay.PayThirdLoadingActivity
import com.pelnonix.walk.ui.wallet.WalletBindAliPayActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * The shop: goods and ticker, confirm and submit (red packet, goods, refused), bind Alipay, pay, orders.
 * Goods (stubs/backend): "1" new-user red packet 300 gold; "4" cup 800 gold + 9.9 yuan.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest {
    private lateinit var token: String
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        token = loginNewUser().token!!
    }

    private fun confirm(goodsId: String) = launch<ExchangeGoodConfirmActivity>(
        Intent(app, ExchangeGoodConfirmActivity::class.java).putExtra("goodsId", goodsId))

    private fun orders() = api("index/orderlist", token).getJSONObject("data").getJSONArray("list")
    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }
    private fun Activity.text(id: String) = view<TextView>(id).text.toString()

    private fun redPacketOrder(): JSONObject {
        api("user/modifyalipay", token, "alipay" to "pay@example.com", "realName" to "张三")
        return api("index/ordersubmit", token, "goods_id" to "1")
    }

    @Test
    fun goodsListAndTicker_openConfirm() {
        // 20,000 steps is one step upload (steps / 20,000 rounds down), plus badges, sign-in and
        // coin bubbles. The order placed next gives the ticker an entry to show.
        earnGold(token, 20_000)
        redPacketOrder()
        val goods = launch<ExchangeGoodsActivity>()
        val list = goods.view<RecyclerView>("rv_goods")
        // Waits for six rows before taking the first, so the backend's goods list must hold at
        // least six items.
        val first = list.row(0, 6)
        assertEquals("新人红包0.3元", first.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, goods.view<View>("view_no_goods").visibility)
        val ticker = goods.view<RecyclerView>("rv_flipper").row(0)
        // A missing ticker text becomes an empty string, so the contains check fails instead of
        // throwing.
        assertTrue((ticker.findViewById<TextView>(R.id.tv_desc)?.text ?: "").contains("兑换了"))
        first.tap()
        assertEquals("1", nextStarted(goods, ExchangeGoodConfirmActivity::class.java).getStringExtra("goodsId"))
    }

    @Test
    fun redPacket_refusedWithoutGold_thenExchanged() {
        api("user/modifyalipay", token, "alipay" to "pay@example.com", "realName" to "张三")
        var screen = confirm("1")
        // Waiting for the bound account to appear on the bind button shows the screen has loaded
        // the user before the exchange is tried.
        idleUntil { screen.text("btn_click_bind") == "pay@example.com" }
        screen.view<View>("btn_exchange_now").tap()
        val fail = open(nextStarted(screen, ExchangeFailPopupActivity::class.java))
        // With no gold yet, the refusal popup names the unmet condition, the 300 gold price.
        assertEquals("不满足兑换条件：金币300", fail.text("tv_msg"))

        earnGold(token, 20_000)
        screen = confirm("1")
        idleUntil { screen.view<View>("layout_bind_alipay").visibility == View.VISIBLE }
        screen.view<View>("btn_exchange_now").tap()
        val success = open(nextStarted(screen, ExchangeSuccessActivity::class.java))
        assertEquals(app.getString(R.string.exchange_success_red_note), success.text("tv_success_note"))
        assertEquals("30", orders().getJSONObject(0).get("status").toString())   // awaiting review
    }

    @Test
    fun goods_needsAddress_thenPaymentCancelled() {
        // 100,000 steps means five step uploads, which is enough gold for goods 4 at 800.
        earnGold(token, 100_000)
        val screen = confirm("4")
        idleUntil { screen.view<View>("layout_address").visibility == View.VISIBLE }
        screen.view<View>("btn_exchange_now").tap()
        // Without an address the tap is refused at once with a toast, checked without waiting.
        assertEquals(app.getString(R.string.exchange_toast_no_address), ShadowToast.getTextOfLatestToast())

        addAddress(token)
        // The address area opens the list. Picking its row must write that address back into the
        // still-open confirm screen.
        screen.view<View>("layout_address").tap()
        val list = open(nextStarted(screen, AddressListActivity::class.java))
        list.view<RecyclerView>("rv_data").row(0).tap()
        idleUntil { screen.text("tv_address_name") == "张三  13800000000" }
        screen.view<View>("btn_exchange_now").tap()
        open(nextStarted(screen, PayThirdLoadingActivity::class.java))   // the payment stand-in answers unpaid
        // With PayTask.paid left false the payment screen reports a cancel. The confirm screen
        // then moves on to the orders list, and the order exists with the picked address.
        toast("您已取消付款！")
        nextStarted(screen, ExchangeOrdersActivity::class.java)
        assertEquals("北京市", orders().getJSONObject(0).getString("province"))
    }

    @Test
    fun bindAlipay_fromRedPacketConfirm() {
        val screen = confirm("1")
        idleUntil { screen.text("btn_click_bind") == "点击绑定支付宝" }
        screen.view<View>("btn_click_bind").tap()
        val bind = open(nextStarted(screen, WalletBindAliPayActivity::class.java))
        // An empty form is refused with a toast. Binding succeeds and closes the screen only once
        // both fields are filled, and the confirm screen then shows the new account.
        bind.view<View>("btn_bind").tap()
        assertEquals("请填写支付宝账号!", ShadowToast.getTextOfLatestToast())
        bind.view<EditText>("et_account").setText("walker@example.com")
        bind.view<EditText>("et_name").setText("李四")
        bind.view<View>("btn_bind").tap()
        toast("绑定成功!")
        assertTrue(bind.isFinishing)
        assertEquals("walker@example.com", api("user/alipayinfo", token).getJSONObject("data").getString("alipay"))
        idleUntil { screen.text("btn_click_bind") == "walker@example.com" }
    }

    @Test
    fun pay_paidGoesToSuccess() {
        earnGold(token, 100_000)
        addAddress(token)
        val screen = confirm("4")
        idleUntil { screen.text("tv_address_name") == "张三  13800000000" }
        screen.view<View>("btn_exchange_now").tap()
        val pay = nextStarted(screen, PayThirdLoadingActivity::class.java)
        assertEquals(1, pay.getIntExtra("payType", 0))   // Alipay
        // Set before the payment screen is built, so that screen reports paid. The finally block
        // restores the default for later tests.
        PayTask.paid = true
        try {
            open(pay)
            val success = open(nextStarted(screen, ExchangeSuccessActivity::class.java))
            assertEquals("张三  13800000000", success.text("tv_address_name"))
        } finally {
            PayTask.paid = false
        }
    }

    @Test
    fun orders_payCancelDetailAndTip() {
        earnGold(token, 100_000)
        addAddress(token)
        // Submitting through api with payment alipay leaves an unpaid order whose row offers pay
        // and cancel. The returned order_sn is used later to open the detail screen.
        val sn = api("index/ordersubmit", token, "goods_id" to "4", "linkman" to "张三", "tel" to "13800000000",
            "province" to "北京市", "city" to "北京市", "area" to "东城区", "address" to "长安街1号", "payment" to "alipay")
            .getJSONObject("data").getString("order_sn")
        var list = launch<ExchangeOrdersActivity>()
        var row = list.view<RecyclerView>("rv_data").row(0)
        assertEquals("运动水杯", row.findViewById<TextView>(R.id.tv_goods_name).text.toString())
        row.findViewById<View>(R.id.tv_order_status).tap()   // pay
        open(nextStarted(list, PayThirdLoadingActivity::class.java))
        // The orders screen's cancel toast is worded differently from the confirm screen's, so
        // each test matches its own exact text.
        toast("您已经取消付款！")
        // After the unpaid return, the row still offers cancel. Cancel opens a confirmation layout
        // inside the list, not a new activity.
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_order_cancel).visibility)
        row.findViewById<View>(R.id.tv_order_cancel).tap()
        assertEquals(View.VISIBLE, list.view<View>("layout_order_cancel").visibility)
        list.view<View>("sure_cancel").tap()
        toast("订单取消成功")
        assertEquals("4", orders().getJSONObject(0).get("status").toString())   // closed, gold back
        // The list rebinds after the cancel. Waiting until the cancel action is gone avoids
        // reading the stale row view.
        idleUntil { list.view<RecyclerView>("rv_data").row(0).findViewById<View>(R.id.tv_order_cancel).visibility == View.GONE }
        row = list.view<RecyclerView>("rv_data").row(0)   // the closed order's row, rebound: no action left on it
        assertFalse(row.hasOnClickListeners() || row.findViewById<View>(R.id.tv_order_status).hasOnClickListeners())

        val detail = launch<ExchangeOrderDetailActivity>(Intent(app, ExchangeOrderDetailActivity::class.java).putExtra("orderSn", sn))
        idleUntil { detail.text("tv_goods_name") == "运动水杯" }
        // The detail shows the gold charged for goods 4 and the contact given at submit.
        assertEquals("800", detail.text("value_gold"))
        assertEquals("张三", detail.text("tv_linkman"))

        redPacketOrder()
        list = launch()
        row = list.view<RecyclerView>("rv_data").row(0)
        row.tap()   // a red packet under review
        val tip = open(nextStarted(list, ExchangeTipPopupActivity::class.java))
        // That row opens a tip popup instead of the detail screen, and its positive button only
        // closes the popup.
        assertEquals(app.getString(R.string.exchange_pending_review_prompt_body), tip.text("body"))
        tip.view<View>("cta_positive").tap()
        assertTrue(tip.isFinishing)
    }
}
