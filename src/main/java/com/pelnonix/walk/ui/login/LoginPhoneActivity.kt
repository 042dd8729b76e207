/*
 * Two-step phone login screen: the user enters a phone number and asks for an SMS code, then
 * enters that code to log in. Button clicks set up in initView call userViewModel, and
 * observeDataState turns each result in dataState into UI changes. step, inputPhone and downTime
 * are shared by the click handlers, the observer and the countdown timer. Tapping get-code again
 * for the same number while a countdown runs only returns to the code panel and sends nothing. The
 * login result is posted to shareViewModel.loginCallback and the screen then finishes.
 */
package com.pelnonix.walk.ui.login

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.ErrorState
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toForegroundColorSpan
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toAnimForHide
import com.pelnonix.walk.core.extension.toAnimForHideShort
import com.pelnonix.walk.core.extension.toAnimForShow
import com.pelnonix.walk.core.extension.toAnimForShowShort
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityLoginPhoneBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.UserViewModel

class LoginPhoneActivity : BaseFeatureActivity() {

    companion object {
        const val CODE = "code"
        const val WECHAT = "Wechat"
        /**
         * Provider tag sent in LoginStatus.LoginSuccess when the login on this screen succeeds.
         */
        const val PHONE = "Phone"
    }

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_login_phone, hasHeaderRoot = true, hasHeader = true, hasBack = true)
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginPhoneBinding.bind(viewParent)
    }

    private val userViewModel: UserViewModel by viewModels()
    private var step: StepStatus = StepStatus.PhoneStep
    /**
     * Seconds left in the resend countdown; 0 means no countdown is active. It keeps its value
     * after cancelTimer, so onResume can pick up where the countdown stopped.
     */
    private var downTime = 0L
    private var codeTimer: CountDownTimer? = null
    /**
     * Number the last successful SMS went to; login sends this value, not the current text in the
     * phone field, and stays null until a send succeeds.
     */
    private var inputPhone: String? = null
    /**
     * Picks the ErrorState toast: true after a login request, false after an SMS request.
     */
    private var isCheckCode = false

    override fun observeDataState() {
        super.observeDataState()
        userViewModel.dataState.observe(this) {
            when (it) {
                is UserViewModel.MineState.SendSMSState -> {
                    stopProgressBar()
                    if (it.result) {
                        inputPhone = binding.etPhone.text.toString()
                        // Formats the note with the number and highlights the number inside it.
                        binding.labelCodeNote.text = toForegroundColorSpan(
                            getString(
                                R.string.login_code_will_send_to_format,
                                inputPhone
                            ), inputPhone.orEmpty()
                        )
                        gotoCodeUI()
                        // Starts the default 60-second resend countdown.
                        refreshSendCodeBtn()
                    } else {
                        makeShortToast("获取验证码失败,请重试.")
                    }
                }
                is UserViewModel.MineState.LoginSuccessState -> {
                    stopProgressBar()
                    it.result.apply {
                        // Success depends on the result code; user data is saved only when
                        // present, and a failure passes the server message on.
                        if (code.toCodeTrue()) {

                            data?.let { f ->
                                sp.saveUser(f)
                            }
                            shareViewModel.loginCallback.postValue(LoginStatus.LoginSuccess(PHONE))
                        } else {
                            shareViewModel.loginCallback.postValue(LoginStatus.LoginFailure(msg))
                        }
                    }
                    // Finishes after both success and failure, since the outcome reaches the
                    // caller through loginCallback.
                    finish()

                }
                is LoadingState -> {
                    // 开始 loading
                    startProgressBar()
                }
                is ErrorState -> {
                    stopProgressBar()
                    makeShortToast(
                        if (isCheckCode) "手机验证码校验失败" else "手机验证码获取失败"
                    )
                }
                else -> {

                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Sets the starting state so get-code is disabled while the phone field is empty.
        refreshGetCodeBtn()
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshGetCodeBtn()
            }
        })
        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                refreshLoginBtn()
            }
        })
        binding.btnGetCode.setOnSingleClickListener {
            val phone = binding.etPhone.text.toString()
            // Example: downTime is 42 and the number is unchanged, so only the code panel is
            // shown. If the number differs or the countdown has ended, a new SMS is requested.
            if (downTime != 0L && phone == inputPhone) {
                gotoCodeUI()
            } else {
                isCheckCode = false
                userViewModel.sendSMS(phone)
            }
        }
        binding.btnLogin.setOnSingleClickListener {
            val code = binding.etCode.text.toString()
            // inputPhone is null until an SMS send succeeds, so a login without one only shows the
            // hint toast.
            inputPhone?.let { phone ->
                isCheckCode = true
                userViewModel.loginWithSMS(phone, code)
            } ?: makeShortToast(R.string.login_phone_hint)
        }
        binding.btnPrevious.setOnSingleClickListener {
            if (step == StepStatus.CodeStep) {
                step = StepStatus.PhoneStep
                binding.layoutStepCode.toAnimForHideShort()
                binding.layoutStepPhone.toAnimForShow()
                // Clearing the code fires the code watcher, which disables the login button again.
                binding.etCode.setText("")
                binding.etPhone.isFocusable = true
            }
        }
    }

    private fun gotoCodeUI() {
        step = StepStatus.CodeStep
        binding.layoutStepPhone.toAnimForHide()
        binding.layoutStepCode.toAnimForShowShort()
        binding.etCode.isFocusable = true
    }

    /** 刷新获取验证码按钮状态 - 如果手机号为空则不能点击 */
    private fun refreshGetCodeBtn() {
        if (binding.etPhone.text.isNullOrEmpty()) {
            binding.btnGetCode.alpha = 0.6f
            binding.btnGetCode.isEnabled = false
        } else {
            binding.btnGetCode.alpha = 1f
            binding.btnGetCode.isEnabled = true
        }
    }

    /** 刷新登录按钮状态 - 如果验证码为空则不能点击 */
    private fun refreshLoginBtn() {
        if (binding.etCode.text.isNullOrEmpty()) {
            binding.btnLogin.alpha = 0.6f
            binding.btnLogin.isEnabled = false
        } else {
            binding.btnLogin.alpha = 1f
            binding.btnLogin.isEnabled = true
        }
    }

    /**
     * countTime is in seconds. For 60 the timer runs 60000 ms and ticks each 1000 ms. Integer
     * division makes 59999 ms show as 59.
     */
    private fun refreshSendCodeBtn(countTime: Long = 60) {
        // Cancels any running timer first so two timers never write the same labels.
        cancelTimer()
        // The resend label stays disabled until onFinish enables it again.
        binding.tvCodeAgain.isEnabled = false
        codeTimer = object : CountDownTimer(countTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                downTime = millisUntilFinished / 1000
                binding.btnGetCode.text = getString(R.string.phone_re_code, downTime)
                // Colors the "s" unit black within the countdown text.
                binding.tvCodeAgain.text = this@LoginPhoneActivity.toForegroundColorSpan(
                    getString(R.string.phone_code, downTime), "s", R.color.colorBlack)
            }

            override fun onFinish() {
                downTime = 0L
                binding.btnGetCode.text = getString(R.string.phone_re_code_btn)
                binding.tvCodeAgain.text = getString(R.string.phone_re_code_btn)
                binding.tvCodeAgain.isEnabled = true
                binding.btnGetCode.isEnabled = true
            }
        }
        codeTimer?.start()
    }

    private fun cancelTimer() {
        codeTimer?.cancel()
        codeTimer = null
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the timer from the saved seconds. If it stopped at 37, a new 37-second
        // countdown starts.
        if (downTime > 0) {
            refreshSendCodeBtn(downTime)
        }
    }

    override fun onStop() {
        super.onStop()
        //App退到后台时停止倒计时
        cancelTimer()
    }

    /**
     * Tells which panel is shown; the previous button acts only in CodeStep.
     */
    sealed class StepStatus(val id: Int, val desc: String) {
        object PhoneStep : StepStatus(0, "输入手机号")
        object CodeStep : StepStatus(1, "输入验证码")
    }

}
