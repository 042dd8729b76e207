/*
 * Shows the confirmation screen for exchanging one goods item and submits the order. initView
 * reads the goods id, wires the click listeners and calls GoodsViewModel.confirmExchange. The
 * ConfirmExchangeState result fills in the amounts, the conditions and the note, and it sets
 * isRed. That flag chooses between the Alipay-binding section, which is filled through
 * WalletViewModel, and the address plus payment sections. The exchange button calls
 * postOrderSubmit, and PostOrderSubmitState then opens the success screen, the third-party pay
 * screen or a fail popup. Results from other screens arrive through shareViewModel LiveData: the
 * chosen address, an Alipay refresh and the payment outcome. Each of these one-shot values is
 * reset as soon as it is consumed.
 */
package com.pelnonix.walk.ui.exchange

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toDoubleNotZero
import com.pelnonix.walk.core.extension.makeLongToast
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.isRed
import com.pelnonix.walk.core.extension.toPayType
import com.pelnonix.walk.core.extension.addressDisplayName
import com.pelnonix.walk.core.extension.addressDisplayDesc
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.data.ConditionItem
import com.pelnonix.walk.data.ExchangeConfirmBean
import com.pelnonix.walk.data.PayItem
import com.pelnonix.walk.databinding.ActivityExchangeGoodConfirmBinding
import com.pelnonix.walk.ui.address.AddressListActivity
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.exchange.adapter.ExchangeConditionAdapter
import com.pelnonix.walk.ui.pay.PayThirdLoadingActivity
import com.pelnonix.walk.ui.wallet.WalletBindAliPayActivity
import com.pelnonix.walk.util.loadRoundCorner
import com.pelnonix.walk.viewmodel.GoodsViewModel
import com.pelnonix.walk.viewmodel.WalletViewModel

class ExchangeGoodConfirmActivity : BaseFeatureActivity() {

    /**
     * The header starts with the exchange title, and the ConfirmExchangeState handler later
     * replaces it through setHeaderTitle depending on isRed.
     */
    override val baseProperties: BaseProperties
        get() = BaseProperties(
            R.layout.activity_exchange_good_confirm,
            hasHeaderRoot = true,
            headerBackgroundRes = R.color.colorWhite,
            hasHeader = true,
            headerTitle = R.string.exchange,
            hasBack = true
        )

    /**
     * Binds to the viewParent supplied by BaseFeatureActivity instead of inflating a layout, so
     * the first access needs that view to exist already.
     */
    private val binding: ActivityExchangeGoodConfirmBinding by lazy {
        ActivityExchangeGoodConfirmBinding.bind(viewParent)
    }

    private val goodsViewModel: GoodsViewModel by viewModels()
    private val walletViewModel: WalletViewModel by viewModels()

    /**
     * Falls back to an empty string when the extra is missing, and initView then closes the
     * screen.
     */
    private val id: String by lazy {
        intent.getStringExtra(GOODS_ID) ?: ""
    }
    /**
     * Both this and addressItem are set only by setAddressInfo. addressId gates the exchange
     * button, while addressItem is the value sent with the order.
     */
    private var addressId: String = ""
    private var addressItem: AddressItem? = null
    /**
     * Stays empty until setPayTypeUI sets PAY_ALI or the user taps a payment row.
     */
    private var payment: String = ""
    /**
     * The account and real name come from AliPayInfoState and are passed to
     * WalletBindAliPayActivity when the bind button is tapped.
     */
    private var aliPay: String = ""
    private var aliPayName: String = ""

    /**
     * False until the confirm result arrives. It then decides which sections are shown and how a
     * successful order continues.
     */
    private var isRed = false

    private val exchangeConditionAdapter: ExchangeConditionAdapter by lazy {
        ExchangeConditionAdapter()
    }

    override fun observeDataState() {
        super.observeDataState()

        // Acts only when data is non-null and the code passes toCodeTrue. The bind button then
        // shows the account, or the bind prompt when the account is empty.
        walletViewModel.dataState.observe(this) { dataState ->
            when (dataState) {
                is WalletViewModel.WalletState.AliPayInfoState -> {
                    stopProgressBar()
                    dataState.result.let {
                        it.data?.let { bean ->
                            if (it.code.toCodeTrue()) {
                                aliPay = bean.aliPay
                                aliPayName = bean.realName
                                binding.btnClickBind.text = aliPay.ifEmpty { getString(R.string.withdraw_click_bind_alipay) }
                            }
                        }
                    }

                }
                else -> {

                }
            }
        }

        goodsViewModel.dataState.observe(this) { dataState ->
            when (dataState) {
                is GoodsViewModel.GoodsState.PostOrderSubmitState -> {
                    stopProgressBar()
                    // Re-enables the button that the click handler disabled, whatever the outcome,
                    // so the user can try again.
                    binding.btnExchangeNow.isEnabled = true
                    binding.btnExchangeNow.alpha = 1f
                    dataState.result.let {
                        it.data.let { bean ->
                            if (it.code.toCodeTrue()) {
                                shareViewModel.syncMine.postValue(true)
                                // A red-flagged order goes straight to the success screen with no
                                // payment step. Otherwise a non-null bean starts the third-party
                                // payment; if the bean is null, nothing navigates.
                                if (isRed) {
                                    Intent(
                                        this@ExchangeGoodConfirmActivity,
                                        ExchangeSuccessActivity::class.java
                                    ).run {
                                        putExtra("isRed", true)
                                        startActivity(this)
                                        finish()
                                    }
                                } else {
                                    bean?.also {
                                        Intent(
                                            this@ExchangeGoodConfirmActivity,
                                            PayThirdLoadingActivity::class.java
                                        ).run {
                                            putExtra("payType", it.toPayType())
                                            putExtra("payBody", it.payBody)
                                            putExtra("wechat", it.payModel)
                                            startActivity(this)
                                        }
                                    }
                                }
                            } else {
                              // On a failing code the screen stays open and the server message is
                              // shown in a popup.
                              Intent(
                                  this,
                                  ExchangeFailPopupActivity::class.java
                              ).run {
                                  putExtra("msg", it.msg)
                                  startActivity(this)
                              }
                            }
                        }
                    }
                }
                is GoodsViewModel.GoodsState.ConfirmExchangeState -> {
                    stopProgressBar()
                    dataState.result.also {
                        it.data?.let { data ->
                            if (it.code.toCodeTrue()) {
                                val goodsInfo = data.goodsInfo
                                isRed = goodsInfo.isRed()

                                binding.ivGoods.loadRoundCorner(goodsInfo.goodsImage, 6.toDp().toInt())
                                binding.tvGoodsName.text = goodsInfo.goodsName

                                if (toDoubleNotZero(goodsInfo.goodsGold)) {
                                    binding.totalGoldValue.text = goodsInfo.goodsGold
                                    binding.totalGoldValue.show()
                                    binding.labelGoldUnit.show()
                                    binding.labelAndDiamond.show()
                                } else {
                                    binding.totalGoldValue.hide()
                                    binding.labelGoldUnit.hide()
                                    binding.labelAndDiamond.hide()
                                }

                                if (goodsInfo.goodsJewel != null && toDoubleNotZero(goodsInfo.goodsJewel)) {
                                    binding.totalDiamondValue.text = goodsInfo.goodsJewel
                                    binding.totalDiamondValue.show()
                                    binding.labelDiamondUnit.show()
                                    binding.labelAndRmb.show()
                                } else {
                                    binding.totalDiamondValue.hide()
                                    binding.labelDiamondUnit.hide()
                                    binding.labelAndRmb.hide()
                                }

                                if (toDoubleNotZero(goodsInfo.goodsPrice)) {
                                    binding.groupRmb.show()
                                    binding.totalRmbValue.text = goodsInfo.goodsPrice
                                } else {
                                    binding.groupRmb.hide()
                                    binding.labelAndRmb.hide()
                                    if (goodsInfo.goodsJewel != null && toDoubleNotZero(goodsInfo.goodsJewel)) {

                                    } else {
                                        binding.labelAndDiamond.hide()
                                    }
                                }

                                // Red items need a bound Alipay account, so the screen fetches it.
                                // Other items need an address and a payment method, and the first
                                // address in the list is preselected.
                                if (isRed) {
                                    setHeaderTitle(getString(R.string.exchange))
                                    binding.layoutBindAlipay.show()
                                    setBindAlipayInfo()
                                } else {
                                    setHeaderTitle(getString(R.string.exchange_title))
                                    binding.layoutAddress.show()
                                    setAddressInfo(data.addressList?.firstOrNull())
                                    binding.layoutPay.show()
                                    setPayTypeUI()
                                }

                                setConditionData(data)

                                if (data.note.isNullOrEmpty()) {
                                    binding.layoutTips.hide()
                                } else {
                                    binding.layoutTips.show()
                                    binding.tvNote.text = data.note
                                }
                            }
                        }
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> gotoLoginAuth()
                else -> {

                }
            }
        }

        // The flag is set back to false before acting, so a value delivered again on
        // re-subscription does not trigger another fetch.
        shareViewModel.syncAlipayInfo.observe(this) {
            if (it) {
                shareViewModel.syncAlipayInfo.value = false
                if (isRed) {
                    setBindAlipayInfo()
                }
            }
        }
        // The callback is cleared before use, so a non-null address posted here is applied only
        // once.
        shareViewModel.addressCallback.observe(this) {
            if (it != null) {
                shareViewModel.initAddressCallback()
                setAddressInfo(it)
            }
        }

        setPaymentCallback()
    }

    override fun initView() {
        super.initView()

        // Without a goods id there is nothing to load, so the screen closes before any listener or
        // request is set up.
        if (id.isNullOrEmpty()) {
            finish()
            return
        }

        binding.rvConsumption.run {
            layoutManager = LinearLayoutManager(context)
            adapter = exchangeConditionAdapter
        }

        binding.layoutAddress.setOnSingleClickListener {
            setAddressCallback()
        }

        // The two payment rows act as a radio pair: selecting one clears the other's check, and
        // tapping the current choice does nothing.
        binding.layoutPayAli.setOnSingleClickListener {
            if (payment != PAY_ALI) {
                payment = PAY_ALI
                binding.ivPayAliCheck.isSelected = true
                binding.ivPayWechatCheck.isSelected = false
            }
        }

        binding.layoutPayWechat.setOnSingleClickListener {
            if (payment != PAY_WECHAT) {
                payment = PAY_WECHAT
                binding.ivPayWechatCheck.isSelected = true
                binding.ivPayAliCheck.isSelected = false
            }
        }

        // PAY_ALI doubles as the extra key for the current account here.
        binding.btnClickBind.setOnSingleClickListener {
            startActivity(Intent(this, WalletBindAliPayActivity::class.java).apply {
                putExtra(PAY_ALI, aliPay)
                putExtra("name", aliPayName)
            })
        }

        // An address is required only for non-red items. The button is then disabled and dimmed so
        // repeated taps cannot submit twice before PostOrderSubmitState re-enables it.
        binding.btnExchangeNow.setOnSingleClickListener {
            if (!isRed) {
                if (addressId.isEmpty()) {
                    makeLongToast(R.string.exchange_toast_no_address)
                    return@setOnSingleClickListener
                }
            }
            it.isEnabled = false
            it.alpha = 0.6f
            postOrderSubmit()
        }

        // Loads the confirmation data, which fills the rest of the screen through the
        // ConfirmExchangeState branch.
        startProgressBar()
        goodsViewModel.confirmExchange(id)
    }

    // 填写地址
    private fun setAddressCallback() {
        startActivity(Intent(this, AddressListActivity::class.java).apply {
            putExtra("isFromOrder", true)
        })
    }

    /**
     * Sends the whole addressItem rather than addressId, together with the selected payment
     * string.
     */
    private fun postOrderSubmit() {
        startProgressBar()
        shareViewModel.syncMine.postValue(true)
        goodsViewModel.postOrderSubmit(
            id, addressItem, payment
        )
    }

    // 支付回调
    private fun setPaymentCallback() {
        // Only positive values are handled, and initPaymentCallback clears them so the same result
        // is not replayed. A positive code that matches no branch is consumed without any action.
        shareViewModel.paymentCallback.observe(this) { payState ->
            if (payState > 0) {
                shareViewModel.initPaymentCallback()
                when (payState) {
                    8200 -> {
                        makeShortToast("请先安装微信或升级至最新版本")
                    }
                    // Passes the address name and text currently shown in the views to the success
                    // screen, then closes this one.
                    802 -> {
                        Intent(this, ExchangeSuccessActivity::class.java).run {
                            putExtra("isRed", false)
                            putExtra("address_name", binding.tvAddressName.text.toString())
                            putExtra("address", binding.tvAddress.text.toString())
                            startActivity(this)
                            finish()
                        }
                    }
                    // This code, 803 and 824 each show a toast, open ExchangeOrdersActivity and
                    // finish this screen.
                    816 -> {
                        makeShortToast("您已取消付款！")
                        Intent(this, ExchangeOrdersActivity::class.java).run {
                            startActivity(this)
                            finish()
                        }
                    }
                    803 -> {
                        makeShortToast("支付失败, 可再次发起支付")
                        Intent(this, ExchangeOrdersActivity::class.java).run {
                            startActivity(this)
                            finish()
                        }
                    }
                    824 -> {
                        makeShortToast("支付异常, 可再次发起支付")
                        Intent(this, ExchangeOrdersActivity::class.java).run {
                            startActivity(this)
                            finish()
                        }
                    }
                }
            }

        }
    }

    // Only Alipay is offered; payItem is currently unused
    private fun setPayTypeUI(payItem: PayItem? = null) {
        binding.layoutPayWechat.hide()
        payment = PAY_ALI
        binding.layoutPayAli.show()
        binding.ivPayAliCheck.isSelected = true
    }

    /**
     * A null address only shows the hint. Any address chosen earlier stays in addressId and
     * addressItem, so submission still uses it.
     */
    private fun setAddressInfo(addressItem: AddressItem?) {
        if (addressItem == null) {
            // 无地址
            binding.tvAddressHint.show()
        } else {
            addressId = addressItem.id
            this@ExchangeGoodConfirmActivity.addressItem = addressItem
            binding.tvAddressHint.hide()
            binding.tvAddressName.text = addressItem.addressDisplayName()
            binding.tvAddress.text = addressItem.addressDisplayDesc()
        }
    }

    private fun setBindAlipayInfo() {
        walletViewModel.getAliPayInfo()
    }

    /**
     * Builds the condition rows in a fixed order: new user, sign-in streak, gold and price. The
     * section is hidden when no row applies.
     */
    private fun setConditionData(data: ExchangeConfirmBean) {
        val datas = mutableListOf<ConditionItem>()
        // 新用户
        data.goodsInfo.onlyNewUser?.let {
            // Shown only when the goods requires new users; it is met when user.newUser is 1.
            if (it == 1) {
                datas.add(
                    ConditionItem(
                        title = getString(R.string.exchange_condition_only_new_user),
                        isMeet = if (data.user.newUser == 1) "yes" else "no"
                    )
                )
            }
        }
        // 连续签到天数
        data.goodsInfo.limitSignDays?.let { limitDay ->
            if (limitDay > 0) {
                // Shows the required days and the user's streak. For example, limitDay 7 with
                // continueCount 5 gives "no", and a null count is shown as 0 and is never met.
                val continueDay = data.user.continueCount
                datas.add(
                    ConditionItem(
                        title = getString(R.string.exchange_condition_sign_day_continue, limitDay, continueDay ?: 0),
                        isMeet = if (continueDay != null && continueDay >= limitDay) "yes" else "no"
                    )
                )

            }
        }
        // 所需金币
        data.goodsInfo.goodsGold.toFloatOrNull()?.let {
            if (it > 0) {
                val userGold = if (data.user.gold.isEmpty()) "0" else data.user.gold
                datas.add(
                    ConditionItem(
                        title = getString(R.string.exchange_condition_gold, userGold),
                        isMeet = "yes",
                        goal = data.goodsInfo.goodsGold
                    )
                )
            }
        }
        // 所需人民币
        data.goodsInfo.goodsPrice.toFloatOrNull()?.let {
            // The price row is likewise always marked met, and its goal is the price formatted
            // with the RMB unit string.
            if (it > 0) {
                datas.add(
                    ConditionItem(
                        title = getString(R.string.exchange_condition_price),
                        isMeet = "yes",
                        goal = getString(R.string.rmb_unit_format, data.goodsInfo.goodsPrice)
                    )
                )
            }
        }
        // 加载
        if (datas.isNotEmpty()) {
            binding.layoutConsumption.show()
            exchangeConditionAdapter.setDatas(datas)
        } else {
            binding.layoutConsumption.hide()
        }
    }

    /**
     * The payment strings are sent as the payment field of the order. GOODS_ID is the intent extra
     * key read at startup.
     */
    companion object {

        const val PAY_WECHAT = "wx"
        const val PAY_ALI = "alipay"
        const val PAY_ACCOUNT = "account"

        const val GOODS_ID = "goodsId"
    }

}
