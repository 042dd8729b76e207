/*
 * Runs a phone login screen that uses an image captcha and an SMS code. A captcha image is fetched
 * when the screen opens. Tapping the image fetches a new one only while a phone number is typed.
 * The send-code button asks the view model to send an SMS for the phone and captcha, and on
 * success it starts a 60-second countdown that keeps the button disabled. The login button is
 * enabled only while the phone, captcha and code fields are all non-empty. The login result comes
 * back through the view model's dataState observer, which saves the user and opens the main
 * screen. The countdown deadline survives onStop and onStart, so the timer is rebuilt when the
 * screen returns.
 */
package com.pelnonix.walk.ui.login

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.CountDownTimer
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginVerificationActivity : BaseFeatureActivity() {

    /**
     * Holds the running countdown so onStop can cancel it; each refreshSendCodeBtn call replaces
     * it with a new timer.
     */
    var codeTimer: CountDownTimer? = null

    /**
     * Deadline of the current send-code cooldown in elapsedRealtime milliseconds, or 0 when there
     * is none. elapsedRealtime keeps counting while the activity is stopped, so onStart can
     * rebuild the timer with the real time left.
     */
    private var codeEndAt = 0L

    override val baseProperties = BaseProperties(R.layout.activity_login_verification, hasHeaderRoot = true, hasHeader = true, hasBack = true)

    private val et_phone by lazy { findViewById<EditText>(R.id.et_phone) }
    private val et_captcha by lazy { findViewById<EditText>(R.id.et_captcha) }
    private val et_code by lazy { findViewById<EditText>(R.id.et_code) }
    private val iv_captcha by lazy { findViewById<ImageView>(R.id.iv_captcha) }
    private val code_btn by lazy { findViewById<TextView>(R.id.code_btn) }
    private val btn_login by lazy { findViewById<TextView>(R.id.btn_login) }
    private val shanyan_demo_weixin by lazy { findViewById<ImageView>(R.id.shanyan_demo_weixin) }

    private val userViewModel by viewModels<UserViewModel>()

    /**
     * True only while the phone field is non-empty; it gates reloading the captcha when the image
     * is tapped.
     */
    var isRefreshCaptcha = false

    override fun initView() {
        super.initView()
        // Reading viewParent inflates the layout stub, so findViewById below finds the views.
        viewParent

        loadCaptchaImage()

        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Clearing the phone number turns off captcha reloading until a number is typed
                // again.
                isRefreshCaptcha = !p0.isNullOrEmpty()
                refreshLoginBtn()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

        iv_captcha.setOnSingleClickListener {
            if (isRefreshCaptcha)
                loadCaptchaImage()
        }

        et_captcha.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                refreshLoginBtn()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

        et_code.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                refreshLoginBtn()
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

        })

        code_btn.setOnSingleClickListener {
            // Both fields are needed because sendSMS takes the phone and the captcha; if either is
            // empty the tap does nothing and shows no message.
            if (!et_phone.text.isNullOrEmpty() && !et_captcha.text.isNullOrEmpty()) {
                checkSendSMS()
            }
        }

        btn_login.setOnSingleClickListener {
            loginWithSMS()
        }

        shanyan_demo_weixin.setOnSingleClickListener {
            authLoginToWx()
        }
    }

    private fun checkSendSMS() {
        lifecycleScope.launch(Dispatchers.Main) {
            val checkSendSMS =
                userViewModel.sendSMS(et_phone.text.toString(), et_captcha.text.toString())
            // codeEndAt must be set before refreshSendCodeBtn, because the timer length is
            // computed from it; for example, a deadline 60000 ms ahead gives a 60 s countdown.
            if (checkSendSMS) {
                val phoneCodeText =
                    getString(
                        R.string.login_code_will_send_to_format,
                        et_phone.text.toString()
                    )
                makeShortToast(phoneCodeText)
                refreshCodeBtn(false)
                codeEndAt = SystemClock.elapsedRealtime() + 60000
                refreshSendCodeBtn()
            } else {
                // On failure the button is re-enabled so the user can retry.
                refreshCodeBtn(true)
                makeShortToast("获取验证码失败,请重试.")
            }
        }
    }

    private fun loginWithSMS() {
        // The result arrives through dataState (observeDataState below).
        userViewModel.loginWithSMS(et_phone.text.toString(), et_code.text.toString())
    }

    override fun observeDataState() {
        userViewModel.dataState.observe(this) {
            // Every other state is ignored. An ErrorState has no result, so it falls through to
            // the generic failure toast below.
            if (it !is UserViewModel.MineState.LoginSuccessState && it !is ErrorState) return@observe
            val loginWithSMSInfo = (it as? UserViewModel.MineState.LoginSuccessState)?.result
            if (loginWithSMSInfo != null) {
                // Code 1 is treated as success. The saved user is read back from sp and posted to
                // the shared view model, then MainActivity is started and this screen finishes, so
                // Back does not return to it.
                if (loginWithSMSInfo.code == 1) {
                    loginWithSMSInfo.data?.let { user -> sp.saveUser(user) }
                    shareViewModel.syncCurrentUser.postValue(sp.getCurrentUser())
                    val intent = Intent(this@LoginVerificationActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    // Any other code shows the server's message, or an empty toast when msg is
                    // null.
                    makeShortToast(loginWithSMSInfo.msg.orEmpty())
                }
            } else {
                makeShortToast("登录失败,请重试.")
            }
        }
    }

    private fun refreshSendCodeBtn() {
        // Counts down what is left of the 60 s in 1 s steps; each tick shows whole seconds left, so
        // 42500 ms remaining displays 42.
        codeTimer = object : CountDownTimer(codeEndAt - SystemClock.elapsedRealtime(), 1000) {
            override fun onTick(p0: Long) {
                code_btn.text = getString(
                    R.string.phone_re_code,
                    p0 / 1000
                )
            }

            override fun onFinish() {
                // Resetting to 0 stops onStart from restarting a countdown that has ended.
                codeEndAt = 0L
                code_btn.text = getString(R.string.phone_re_code_btn)
                refreshCodeBtn(true)
            }

        }.start()
    }

    /**
     * Called from all three field watchers, so the button follows every edit.
     */
    private fun refreshLoginBtn() {
        val phoneStr = et_phone.text
        val captchaStr = et_captcha.text
        val codeStr = et_code.text
        if (phoneStr.isNullOrEmpty() || captchaStr.isNullOrEmpty() || codeStr.isNullOrEmpty()) {
            btn_login.alpha = 0.4f
            btn_login.isEnabled = false
        } else {
            btn_login.alpha = 1f
            btn_login.isEnabled = true
        }
    }

    /**
     * Enabled uses full opacity and the main color. Disabled, as during the countdown, uses 0.7
     * opacity and black text.
     */
    private fun refreshCodeBtn(isEnabled: Boolean) {
        if (isEnabled) {
            code_btn.alpha = 1f
            code_btn.isEnabled = true
            code_btn.setTextColorRes(R.color.colorMain)
        } else {
            code_btn.alpha = 0.7f
            code_btn.isEnabled = false
            code_btn.setTextColorRes(R.color.colorBlack)
        }
    }

    private fun loadCaptchaImage() {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                val captchaImage =
                    userViewModel.getCaptcha(System.currentTimeMillis())
                // A null response leaves the current image in place. The coroutine already runs on
                // Main, so decoding happens on Main, and withContext(Main) does not change
                // threads.
                captchaImage?.byteStream()?.let {
                    val bitmap = BitmapFactory.decodeStream(it)
                    withContext(Dispatchers.Main){
                        iv_captcha.setImageBitmap(bitmap)
                    }
                }
            } catch (e: Exception) {
                // Any failure while fetching or decoding is only printed, and the previous image
                // stays.
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Rebuilds the countdown from the saved deadline. If the deadline passed while the screen
        // was stopped, the non-positive duration makes CountDownTimer call onFinish at once, which
        // resets the button.
        if (codeEndAt > 0L) refreshSendCodeBtn()
    }

    override fun onStop() {
        super.onStop()
        // Stops ticks from updating views while stopped; codeEndAt is kept so onStart can resume
        // the countdown.
        codeTimer?.cancel()
    }

}
