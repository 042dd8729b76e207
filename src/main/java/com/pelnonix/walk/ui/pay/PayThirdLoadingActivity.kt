package com.pelnonix.walk.ui.pay

import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loading page while an order is paid: "payType" 1 pays "payBody" with Alipay, 2 pays "wechat" with
 * WeChat. The result goes to shareViewModel.paymentCallback, which the opening screen observes:
 * 802 paid, 803 failed, 816 cancelled, 824 error, 8200 WeChat not installed.
 */
class PayThirdLoadingActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(R.layout.activity_pay_third_loading)

    override fun initView() {
        when (intent.getIntExtra("payType", 0)) {
            1 -> payByAlipay(intent.getStringExtra("payBody"))
            2 -> payByWechat(intent.getSerializableExtra("wechat") as? Wechat)
            else -> postPayment(824)
        }
    }

    private fun payByAlipay(payBody: String?) {
        lifecycleScope.launch {
            // payV2 waits for the payment to end, so it runs off the main thread.
            val result = withContext(Dispatchers.IO) {
                PayTask(this@PayThirdLoadingActivity).payV2(payBody, true)
            }
            postPayment(
                when (result["resultStatus"]) {
                    "9000" -> 802
                    "6001" -> 816
                    "4000" -> 803
                    else -> 824
                }
            )
        }
    }

    /**
     * WeChat answers in wxapi.WXPayEntryActivity, which posts the result; this page closes once the
     * request is sent.
     */
    private fun payByWechat(wechat: Wechat?) {
        val api = WXAPIFactory.createWXAPI(this, wechat?.appid)
        if (!api.isWXAppInstalled) return postPayment(8200)
        if (wechat == null) return postPayment(824)
        api.registerApp(wechat.appid)
        api.sendReq(PayReq().apply {
            appId = wechat.appid
            partnerId = wechat.partnerid
            prepayId = wechat.prepayid
            packageValue = wechat.packageValue
            nonceStr = wechat.noncestr
            timeStamp = wechat.timestamp
            sign = wechat.sign
        })
        finish()
    }

    private fun postPayment(code: Int) {
        shareViewModel.paymentCallback.postValue(code)
        finish()
    }
}
