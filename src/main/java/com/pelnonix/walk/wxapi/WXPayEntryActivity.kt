/*
 * Receives the WeChat Pay result, posts one of three status codes to a shared view model, then
 * closes itself. onCreate hands the launching intent to the WeChat API, which calls back onResp on
 * this handler. The activity finishes at once if that intent cannot be handled.
 */
package com.pelnonix.walk.wxapi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pelnonix.walk.viewmodel.ShareViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * WeChat opens this with the result of a WeChat Pay sent by PayThirdLoadingActivity; the result goes
 * to shareViewModel.paymentCallback: 802 paid, 816 cancelled, 803 failed.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    /**
     * Hilt fills this during super.onCreate, so it is set before handleIntent can call onResp.
     */
    @Inject
    lateinit var shareViewModel: ShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false).handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // Only pay responses post a code; any other response type just closes the activity.
        if (baseResp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            shareViewModel.paymentCallback.postValue(
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> 802
                    BaseResp.ErrCode.ERR_USER_CANCEL -> 816
                    else -> 803
                }
            )
        }
        finish()
    }
}
