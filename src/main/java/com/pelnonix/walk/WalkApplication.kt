package com.pelnonix.walk

import android.app.Application
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.util.ttad.TTAdManagerHolder
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class WalkApplication : Hilt_WalkApplication() {

    @Inject
    lateinit var sp: SharedPrefService

    override fun onCreate() {
        super.onCreate()
        // 预初始化统计，不采集数据；用户同意隐私协议后才正式初始化
        UMConfigure.preInit(this, UMENG_APP_KEY, sp.channel)
        if (sp.privacyApp) initSdk()
    }

    /**
     * 用户同意隐私协议后初始化第三方SDK，启动时和协议弹窗同意时调用
     */
    fun initSdk() {
        TTAdManagerHolder.init(this, sp.isReview_2())
        UMConfigure.init(this, UMENG_APP_KEY, sp.channel, UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    companion object {
        private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    }
}
