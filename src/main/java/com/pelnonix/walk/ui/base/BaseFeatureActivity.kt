/*
 * Base activity for feature screens, with an injected shared view model and preferences service.
 * checkLoginAuth runs a callback when logged in, otherwise it clears the session and restarts at
 * the login screen in a fresh task. authLoginToWx sends a WeChat authorization request.
 * postEventForRewardAd reports reward-ad events to Umeng analytics, keyed by scene.
 */
package com.pelnonix.walk.ui.base

import android.content.Intent
import android.view.View
import com.pelnonix.walk.core.base.BaseActivity
import com.pelnonix.walk.core.constant.EventAdState
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.ui.login.LoginActivity
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.viewmodel.ShareViewModel
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The annotation names BaseActivity as the real superclass, and Hilt generates
 * Hilt_BaseFeatureActivity between the two, which injects the fields below during onCreate.
 */
@AndroidEntryPoint(BaseActivity::class)
abstract class BaseFeatureActivity : Hilt_BaseFeatureActivity() {
    @Inject
    lateinit var shareViewModel: ShareViewModel

    @Inject
    lateinit var sp: SharedPrefService

    override fun onHeaderBackClick(view: View) {
        finish()
    }

    fun checkLoginAuth(callback: () -> Unit) {
        if (sp.isLoginAuth()) {
            callback()
        } else {
            gotoLoginAuth()
        }
    }

    /**
     * logout runs before the login screen starts. NEW_TASK with CLEAR_TASK removes every activity
     * in the task, and finish ends this one as well.
     */
    fun gotoLoginAuth() {
        sp.logout()
        val intent = Intent(this, LoginActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    fun authLoginToWx() {
        val api: IWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        val req = SendAuth.Req()
        // snsapi_userinfo asks WeChat for authorization to read the user's profile info.
        req.scope = "snsapi_userinfo"

        api.sendReq(req)
    }

    fun postEventForRewardAd(scene: SceneType?, state: EventAdState) {
        // A null scene, or any scene not listed, maps to ad_scene_reward. For example,
        // SceneType.SIGN sends event ad_scene_sign with property ad_state set to state.value.
        val eventId = when (scene) {
            SceneType.BUBBLE -> "ad_scene_bubble"
            SceneType.SIGN -> "ad_scene_sign"
            SceneType.WATER -> "ad_scene_water"
            SceneType.BED -> "ad_scene_bed"
            SceneType.HABIT -> "ad_scene_habit"
            SceneType.BADGE -> "ad_scene_badge"
            else -> "ad_scene_reward"
        }

        val properties = HashMap<String, Any?>()
        properties["ad_state"] = state.value
        sendMobAgentEventToUM(eventId, properties)
    }

    private fun sendMobAgentEventToUM(eventId: String, map: Map<String, Any?>) {
        MobclickAgent.onEventObject(this, eventId, map)
    }
}
