/*
 * Shows the login screen with phone and WeChat entry points and reacts to login results published
 * on the shared view model's loginCallback. A LoginSuccess reports the sign-in to analytics,
 * pushes the stored user into syncCurrentUser and moves on; a LoginFailure toasts its message when
 * one is present.
 */
package com.pelnonix.walk.ui.login

import android.content.Intent
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.viewBinding
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.GenderType
import com.pelnonix.walk.databinding.ActivityLoginBinding
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.mine.SettingInfoActivity
import com.umeng.analytics.MobclickAgent

class LoginActivity : BaseFeatureActivity() {

	override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_login, false)
	private val binding: ActivityLoginBinding by viewBinding { ActivityLoginBinding.bind(viewParent) }

	override fun initView() {
		super.initView()
		// Called on each creation of this screen, before the observer is registered.
		sp.logout()
		shareViewModel.loginCallback.observe(this) {
			// Every non-Default status goes to initLoginCallback before the when below acts on it.
			if (it !is LoginStatus.Default) shareViewModel.initLoginCallback()
			when (it) {
				is LoginStatus.LoginSuccess -> {
					MobclickAgent.onProfileSignIn(it.provider, sp.userId)
					val currentUser = sp.getCurrentUser()
					shareViewModel.syncCurrentUser.postValue(currentUser)
					// Users without a gender set are sent to fill in their profile first
					var intent = if (currentUser?.gender == GenderType.UnKnow) {
						Intent(this@LoginActivity, SettingInfoActivity::class.java)
					} else {
						Intent(this@LoginActivity, MainActivity::class.java)
					}
					// The fromType extra is added to whichever intent was chosen, MainActivity
					// included.
					intent.putExtra("fromType", SettingInfoActivity.FromType.FromLogin.value)
					startActivity(intent)
					// Finishing removes the login screen from the back stack once the next screen
					// is started.
					finish()
				}

				is LoginStatus.LoginFailure -> it.msg?.let { makeShortToast(it) }
				is LoginStatus.Default -> {}
			}
		}
		binding.loginPhone.setOnSingleClickListener {
			startActivity(Intent(this@LoginActivity, LoginPhoneActivity::class.java))
		}
		binding.loginWechat.setOnSingleClickListener {
			authLoginToWx()
		}
	}
}
