/*
 * A form for the Alipay account and real name. initView prefills it from the extras, wires the
 * bind button and requests the current binding. The observer on walletViewModel.dataState fills
 * the form from the server's answer and handles the bind result. Both requests share one state
 * stream and are told apart by state class.
 */
package com.pelnonix.walk.ui.wallet

import androidx.activity.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityWalletBindAlipayBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.WalletViewModel

/**
 * Binds or changes the Alipay account withdrawals go to. Extras "alipay" and "name" prefill the
 * form until the bound account arrives from the server; a successful bind raises syncAlipayInfo.
 */
class WalletBindAliPayActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_wallet_bind_alipay,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.wallet_bind_alipay,
        hasBack = true
    )

    /**
     * Binds the already-inflated viewParent, so the first access must come after viewParent
     * exists.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityWalletBindAlipayBinding.bind(viewParent)
    }

    private val walletViewModel: WalletViewModel by viewModels()

    override fun observeDataState() {
        super.observeDataState()
        walletViewModel.dataState.observe(this) {
            when (it) {
                is WalletViewModel.WalletState.AliPayInfoState -> {
                    stopProgressBar()
                    val bean = it.result.data
                    // Only a successful reply with a non-empty account writes the fields. An
                    // unbound user keeps the prefill, while a bound account replaces whatever the
                    // fields hold at that moment, including typed text.
                    if (it.result.code.toCodeTrue() && bean != null && bean.aliPay.isNotEmpty()) {
                        binding.etAccount.setText(bean.aliPay)
                        binding.etName.setText(bean.realName)
                    }
                }
                is WalletViewModel.WalletState.ModifyAliPayState -> {
                    stopProgressBar()
                    if (it.result.code.toCodeTrue()) {
                        makeShortToast("绑定成功!")
                        // Posted on the shared view model so that any observer of syncAlipayInfo
                        // learns of the new binding before this page closes.
                        shareViewModel.syncAlipayInfo.postValue(true)
                        finish()
                    } else {
                        // A failed bind with no message shows nothing and leaves the form open for
                        // another try.
                        it.result.msg?.let { msg -> makeShortToast(msg) }
                    }
                }
                is LoadingState -> startProgressBar()
                is LoginState -> gotoLoginAuth()
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        // A missing extra gives null, which leaves the field empty.
        binding.etAccount.setText(intent.getStringExtra(ALIPAY))
        binding.etName.setText(intent.getStringExtra(NAME))
        binding.btnBind.setOnSingleClickListener {
            // Trimmed so whitespace-only input counts as empty and values are sent without
            // padding.
            val account = binding.etAccount.text.toString().trim()
            val name = binding.etName.text.toString().trim()
            when {
                account.isEmpty() -> makeShortToast("请填写支付宝账号!")
                name.isEmpty() -> makeShortToast("请填写真实姓名!")
                else -> walletViewModel.modifyAliPay(account, name)
            }
        }
        // Requested after the prefill, so a successful answer with an account replaces the extras'
        // values.
        walletViewModel.getAliPayInfo()
    }

    companion object {
        /**
         * Intent extra keys that callers use to prefill the account and name.
         */
        const val ALIPAY = "alipay"
        const val NAME = "name"
    }
}
