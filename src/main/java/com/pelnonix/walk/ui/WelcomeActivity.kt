/*
 * Serves as the entry screen that gates the app. It makes sure a device id exists, gets privacy
 * consent, loads the app-init data, asks for activity recognition where needed, and then opens
 * MainActivity or LoginActivity and finishes. Consent comes either from the stored privacyApp flag
 * or, on first run, from AgreementPopupActivity through the shared agreement status. Any result of
 * loadAppInit (a response, an error or a login state) moves on to the permission step.
 */
package com.pelnonix.walk.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.AgreementStatus
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.login.LoginActivity
import com.pelnonix.walk.viewmodel.UserViewModel
import java.util.UUID

/**
 * 启动页：隐私协议 -> 同步审核状态 -> 计步权限 -> 首页或登录
 */
class WelcomeActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(R.layout.activity_welcome, false)
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Registered as a field, so it exists before the activity starts, as the result API requires.
     * Whether the permission is granted or denied, the callback continues with openNext.
     */
    private val stepPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { openNext() }

    override fun initView() {
        super.initView()
        // Generated only once and kept in sp, so later launches reuse the same id.
        if (sp.deviceId.isEmpty()) sp.deviceId = UUID.randomUUID().toString()
        if (sp.privacyApp) {
            userViewModel.loadAppInit()
            return
        }
        // The observer is registered before the popup starts. Agree continues into loadAppInit,
        // UnAgree closes this screen, and any other value is ignored.
        shareViewModel.agreementStatusOpenApp.observe(this) {
            when (it) {
                AgreementStatus.Agree -> userViewModel.loadAppInit()
                AgreementStatus.UnAgree -> finish()
                else -> {}
            }
        }
        startActivity(Intent(this, AgreementPopupActivity::class.java))
    }

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) {
            when (it) {
                is UserViewModel.MineState.IndexResponseState -> {
                    // The response is written into sp before the navigation step reads from it.
                    sp.toSyncReview(it.result)
                    requestStepPermission()
                }
                // 审核状态取不到时保持本地的值继续进入
                is ErrorState, is LoginState -> requestStepPermission()
            }
        }
    }

    private fun requestStepPermission() {
        // ACTIVITY_RECOGNITION is a runtime permission from Android 10 (Q) onward. Older versions,
        // or a permission already granted, go straight to openNext.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            stepPermission.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            openNext()
        }
    }

    private fun openNext() {
        // isLoginAuth picks the target screen, and finish() removes the welcome screen from the
        // back stack.
        val target = if (sp.isLoginAuth()) MainActivity::class.java else LoginActivity::class.java
        startActivity(Intent(this, target))
        finish()
    }
}
