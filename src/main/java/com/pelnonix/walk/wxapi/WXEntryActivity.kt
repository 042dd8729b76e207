/*
 * Receives WeChat SDK callbacks: onCreate hands its intent to the SDK, which calls onResp; a
 * successful authorization code goes to LoginAuthThirdActivity, then the activity closes.
 */
package com.pelnonix.walk.wxapi

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.pelnonix.walk.ui.login.LoginAuthThirdActivity
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : AppCompatActivity(),
    IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // 创建微信api并处理回调Intent
            val api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
            // With this as handler, the SDK dispatches the intent to onReq or onResp.
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(baseResp: BaseResp) {
        // The cast happens only on ERR_OK; error or cancel codes give an empty string.
        val code = if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            (baseResp as SendAuth.Resp).code
        } else {
            ""
        }
        if (code.isNullOrEmpty().not()) {
            // 拿到授权码后跳转第三方授权登录页面
            val intent = Intent(this@WXEntryActivity, LoginAuthThirdActivity::class.java)
            intent.putExtra("code", code)
            this@WXEntryActivity.startActivity(intent)
        }
        // Runs in every case, so this activity closes whether or not login continues.
        this@WXEntryActivity.finish()
    }
}
