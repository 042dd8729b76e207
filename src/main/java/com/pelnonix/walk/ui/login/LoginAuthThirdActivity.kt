/*
 * Completes a WeChat login from the authorization code in the CODE extra and reports the outcome
 * on the shared loginCallback. initView starts the progress bar and passes the code to
 * loginWithWX, or, when it is null or empty, posts a failure and finishes at once.
 * observeDataState turns a LoginSuccessState into LoginSuccess("Wechat") when its code passes
 * toCodeTrue, or into a LoginFailure carrying its msg otherwise. An ErrorState posts a fixed
 * failure message, and both of these states finish the activity.
 */
package com.pelnonix.walk.ui.login

import androidx.activity.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.UserViewModel

/**
 * 第三方登录
 */
class LoginAuthThirdActivity : BaseFeatureActivity() {
    companion object {
        /**
         * Intent extra key under which the caller must supply the authorization code.
         */
        const val CODE = "code"
    }

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_login_auth_third, hasHeader = false)

    private val userViewModel: UserViewModel by viewModels()

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) { uiState ->
            when (uiState) {
                is UserViewModel.MineState.LoginSuccessState -> {
                    stopProgressBar()
                    val data = uiState.result
                    if (data.code.toCodeTrue()) {
                        data.data?.let {
                            // The user is saved only when the response carries one, but
                            // LoginSuccess is posted even when data is null.
                            sp.saveUser(it)
                        }
                        shareViewModel.loginCallback.postValue(LoginStatus.LoginSuccess("Wechat"))
                    } else {
                        shareViewModel.loginCallback.postValue(LoginStatus.LoginFailure(data.msg))
                    }
                    finish()
                }

                is LoadingState -> startProgressBar()
                is ErrorState -> {
                    stopProgressBar()
                    shareViewModel.loginCallback.postValue(LoginStatus.LoginFailure("微信授权失败,请重试."))
                    finish()
                }
            }
        }
    }


    override fun initView() {
        super.initView()
        startProgressBar()
        val code = intent.getStringExtra(CODE)
        if (!code.isNullOrEmpty()) {
            userViewModel.loginWithWX(code)
        } else {
            shareViewModel.loginCallback.postValue(LoginStatus.LoginFailure("微信授权失败,请重试."))
            finish()
        }
    }
}
