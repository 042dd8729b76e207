/*
 * Runs the daily sign-in popup. On start it asks FunctionsViewModel for the week's sign-in log,
 * draws seven weekday cells from it, and keeps in uuid the entry the sign button will act on.
 * Pressing the button while uuid is set prepares a reward ad. When the ad succeeds, postAdSuccess
 * posts the sign-in for that uuid, and the SignedState result refreshes home gold, reloads the log
 * and opens ResultPopupActivity. A two-second countdown keeps the close text disabled until it
 * ends, the sign button is pressed or the screen stops.
 */
package com.pelnonix.walk.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.stopAnim
import com.pelnonix.walk.core.extension.toAnimForBtn
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.core.model.enums.Weekday
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.data.SignTodayBean
import com.pelnonix.walk.databinding.ActivitySignPopupBinding
import com.pelnonix.walk.ui.base.FeatureRewardAdActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.loadRectFitCenter
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.util.ttad.loadBannerView
import com.pelnonix.walk.viewmodel.FunctionsViewModel

class DailySignInActivity : FeatureRewardAdActivity() {

    /**
     * Binds to the already-inflated root exposed as viewParent instead of inflating. NONE means
     * there is no locking, so the binding must only be read from the UI thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySignPopupBinding.bind(viewParent)
    }
    private val functionsViewModel by viewModels<FunctionsViewModel>()
    /**
     * Uuid of the day entry the next sign-in targets. Empty means there is no target, and the sign
     * button then only shows a toast. It is reset on every log result and then set either to
     * today's entry or to a day picked through updateSelectDay.
     */
    private var uuid = ""
    /**
     * Weekday cell roots in display order. setViews fills all four lists with seven views each,
     * and a SignTodayBean's weekday.id is used directly as the index, so ids are expected to lie
     * in 0..6.
     */
    private val itemViews by lazy {
        mutableListOf<ConstraintLayout>()
    }

    private val iconViews by lazy {
        mutableListOf<ImageView>()
    }

    private val titleViews by lazy {
        mutableListOf<TextView>()
    }

    private val selectViews by lazy {
        mutableListOf<ImageView>()
    }

    /**
     * True when today's entry in the latest log has status SignEd.
     */
    var isSigned = false

    /**
     * Starts as SignUn and is reassigned from each log result to Sign, SignAble or SignEd.
     */
    private var signStatus: SignStatus = SignStatus.SignUn

    sealed class SignStatus(val value: String) {
        object Sign : SignStatus("未签到")
        object SignEd : SignStatus("已签到")
        object SignUn : SignStatus("不可签到")
        object SignAble : SignStatus("待补签")
    }

    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

    //关闭按钮倒计时
    private var timer: CountDownTimer? = null
    /**
     * Set once the countdown finishes or the sign button is pressed, so later onTick or onFinish
     * callbacks leave the close text alone.
     */
    private var cancelled = false
    /**
     * Cancelled in onStop together with timer if it has been set.
     */
    var redTimer: CountDownTimer? = null

    /**
     * Layout bound above through viewParent.
     */
    override val baseProperties = BaseProperties(R.layout.activity_sign_popup, false)

    /**
     * Runs after the reward ad succeeds and posts the sign-in with whatever uuid holds at that
     * moment.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postSignIn(uuid)
    }

    /**
     * Ad failure posts nothing. It only opens ResultPopupActivity with a Fail item carrying the
     * failure title and message strings.
     */
    override fun postAdFail() {
        super.postAdFail()
        val redItem = PopupResultItem(
            PostRedType.Fail.id,
            getString(R.string.post_reward_get_fail),
            getString(R.string.post_reward_fail)
        )
        val intent = Intent(this@DailySignInActivity, ResultPopupActivity::class.java)
        intent.putExtra("item", redItem)
        startActivity(intent)
    }

    override fun observeDataState() {
        super.observeDataState()
        // Both network results stop the progress bar first. A non-success code, or a success with
        // null data, only shows the server msg as a toast when msg is non-null.
        functionsViewModel.dataState.observe(this) { state ->
            when (state) {
                is FunctionsViewModel.FunctionState.SignedState -> {
                    stopProgressBar()
                    if (state.result.code.toCodeTrue()) {
                        state.result.data?.let {
                            // Marks the home gold total as stale, then requests the log again so
                            // the cells and button can update once SignDataState arrives.
                            shareViewModel.syncHomeGold.postValue(true)
                            getDailySignLog()
                            // The success popup carries the gold amount returned by the server.
                            val redItem = PopupResultItem(
                                PostRedType.Success.id,
                                it.gold,
                                PostRedType.Success.name
                            )
                            val intent = Intent(this, ResultPopupActivity::class.java)
                            intent.putExtra("item", redItem)
                            startActivity(intent)
                        } ?: run {
                            state.result.msg?.let { msg -> makeShortToast(msg) }
                        }
                    } else {
                        state.result.msg?.let { msg -> makeShortToast(msg) }
                    }
                }

                is FunctionsViewModel.FunctionState.SignDataState -> {
                    stopProgressBar()
                    if (state.result.code.toCodeTrue()) {
                        state.result.data?.let { data ->
                            uuid = ""
                            binding.apply {
                                signDayCount.text =
                                    getString(R.string.popup_sign_day_count, data.signCount)
                                signDayContinue.text =
                                    getString(R.string.popup_sign_day_continue, data.continueCount)
                                // Today's entry is the one whose weekday id equals the log's
                                // weekday id. The list must contain it, because first throws when
                                // nothing matches.
                                val day = data.list.first {
                                    it.weekday.id == data.weekday.id
                                }
                                isSigned = day.status == SignedStatus.SignEd
                                // Not yet signed today: target today's uuid directly and show the
                                // button fully opaque and animated.
                                if (!isSigned) {
                                    signStatus = SignStatus.Sign
                                    uuid = day.uuid
                                    btnSign.text = getString(R.string.sign)
                                    btnSign.alpha = 1f
                                    btnSign.toAnimForBtn()
                                } else {
                                    // Already signed today: the button is dimmed to 0.4 and its
                                    // animation stopped, and uuid stays empty until the user taps
                                    // a make-up day.
                                    btnSign.alpha = 0.4f
                                    btnSign.stopAnim()
                                    // Only days before today count for make-up. For example, with
                                    // today's id 3 and day 1 still SignIng, the button shows the
                                    // make-up text; otherwise it shows the signed text.
                                    val dayList = data.list.filter {
                                        it.weekday.id < data.weekday.id
                                    }
                                    val isSignSupply = dayList.firstOrNull {
                                        it.status == SignedStatus.SignIng
                                    } != null
                                    if (isSignSupply) {
                                        signStatus = SignStatus.SignAble
                                        btnSign.text = getString(R.string.sign_supply)
                                    } else {
                                        signStatus = SignStatus.SignEd
                                        btnSign.text = getString(R.string.sign_ed)
                                    }
                                }

                                // Drawn after the button state, so cell enabled states and tags
                                // come from the same list.
                                setDataForWeekday(data.weekday, data.list)
                            }
                        } ?: run {
                            state.result.msg?.let { msg -> makeShortToast(msg) }
                        }
                    } else {
                        state.result.msg?.let { msg -> makeShortToast(msg) }
                    }
                }

                is LoadingState -> {
                    startProgressBar()
                }

                is LoginState -> {
                    // A LoginState sends the user to login instead of showing a result.
                    gotoLoginAuth()
                }

                else -> Unit
            }
        }
    }


    override fun initView() {
        super.initView()
        // setViews must run before getDailySignLog, because drawing a log result indexes the lists
        // it fills.
        initAd()
        setViews()
        //查询签到记录
        getDailySignLog()
        // Counts down two seconds, ticking every second. onTick shows the whole seconds left by
        // integer division, so 1999 ms shows 1. onFinish swaps in the close label and enables the
        // text.
        timer = object : CountDownTimer(2000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                if (!cancelled) {
                    binding.popupCloseText.text =
                        getString(R.string.popup_close, millisUntilFinished / 1000)
                }
            }

            override fun onFinish() {
                if (!cancelled) {
                    cancelled = true
                    binding.popupCloseText.text = getString(R.string.sign_close)
                    binding.popupCloseText.isEnabled = true
                }
            }
        }
        startTimer()
        // A disabled view gets no click, so this fires only after the countdown or a sign-button
        // press has enabled the text.
        binding.popupCloseText.setOnSingleClickListener {
            finish()
        }
        // Each of the seven cells routes to updateSelectDay, which reads the SignTodayBean stored
        // in its tag.
        binding.weekday1.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday2.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday3.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday4.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday5.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday6.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.weekday7.setOnSingleClickListener {
            updateSelectDay(it)
        }
        binding.btnSign.setOnSingleClickListener {
            // With no target (log not loaded yet, or today signed and no make-up day picked), the
            // click only shows a toast.
            if (uuid.isEmpty()) {
                makeShortToast("请先选择对应的补签日期")
                return@setOnSingleClickListener
            }
            // Preparing the ad also ends the countdown early. cancelled blocks pending timer
            // callbacks, and the close text is enabled at once. doClickForAction comes from the
            // base class.
            loadRewardAd()
            cancelled = true
            timer?.cancel()
            binding.popupCloseText.text = getString(R.string.sign_close)
            binding.popupCloseText.isEnabled = true
            doClickForAction()
        }
    }

    private fun loadRewardAd() {
        Logger.d("TEST", "签到弹框页面=>$uuid")
        // The ad request carries the SIGN scene and the current target uuid.
        val extendBody = ExtraBody(SceneType.SIGN, uuid)
        prepareRewardAd(extendBody)
    }


    private fun setViews() {
        binding.apply {
            // Each list is cleared before adding, so repeated calls keep exactly seven views per
            // list, with the view numbered 1 at index 0 and the view numbered 7 at index 6.
            itemViews.clear()
            itemViews.add(weekday1)
            itemViews.add(weekday2)
            itemViews.add(weekday3)
            itemViews.add(weekday4)
            itemViews.add(weekday5)
            itemViews.add(weekday6)
            itemViews.add(weekday7)

            iconViews.clear()
            iconViews.add(iv1)
            iconViews.add(iv2)
            iconViews.add(iv3)
            iconViews.add(iv4)
            iconViews.add(iv5)
            iconViews.add(iv6)
            iconViews.add(iv7)

            titleViews.clear()
            titleViews.add(title1)
            titleViews.add(title2)
            titleViews.add(title3)
            titleViews.add(title4)
            titleViews.add(title5)
            titleViews.add(title6)
            titleViews.add(title7)

            selectViews.clear()
            selectViews.add(select1)
            selectViews.add(select2)
            selectViews.add(select3)
            selectViews.add(select4)
            selectViews.add(select5)
            selectViews.add(select6)
            selectViews.add(select7)
        }
    }

    /**
     * The result arrives asynchronously as SignDataState in observeDataState.
     */
    fun getDailySignLog() {
        functionsViewModel.getSignLog()
    }


    private fun initAd() {
        // Any exception while building the helper is printed and swallowed, leaving
        // adBannerSDKHelper null. A successful banner is placed into adsContainer, and an error or
        // close empties the container.
        try {
            adBannerSDKHelper = TTAdBannerSDKHelper(
                weakContext as Activity,
                sp.isReview_2,
                getBannerWidthWithDp(20)
            ).apply {
                setOnAdSuccess { view, _, _ ->
                    binding.adsContainer.loadBannerView(view)
                }
                setOnAdError {
                    binding.adsContainer.removeAllViews()
                }
                setOnAdClose {
                    binding.adsContainer.removeAllViews()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startTimer() {
        // Close text is shown but disabled until the timer's onFinish or the sign button enables
        // it.
        binding.popupCloseText.show()
        binding.popupCloseText.isEnabled = false
        timer?.start()
    }

    @SuppressLint("SetTextI18n")
    private fun setDataForWeekday(today: Weekday, list: List<SignTodayBean>) {
        // Each entry updates the cell at index weekday.id, then stores itself as that cell's tag
        // for updateSelectDay and loads its icon. Cells with no entry in the list keep their
        // previous state.
        for (item in list) {
            val i = item.weekday.id
            when (item.status) {
                SignedStatus.SignEd -> {
                    // Signed days hide the title and show the select mark.
                    titleViews[i].hide()
                    selectViews[i].show()
                }

                SignedStatus.SignIng -> {
                    // A SignIng day before today is overdue, so its title turns orange with the
                    // make-up label.
                    if (item.weekday.id < today.id) {
                        titleViews[i].setTextColorRes(R.color.colorOrange)
                        titleViews[i].text = "待补签"
                    } else {
                        // For today's SignIng entry, every cell is re-enabled and then today's is
                        // disabled. This is the same marking updateSelectDay applies to a picked
                        // cell, and it matches uuid being today's.
                        if (item.weekday.id == today.id) {
                            itemViews.forEach {
                                it.isEnabled = true
                            }
                            itemViews[today.id].isEnabled = false
                        }
                        titleViews[i].text = item.title
                    }
                    titleViews[i].show()
                    selectViews[i].hide()
                }

                SignedStatus.SignUn -> {
                    titleViews[i].text = item.title
                    titleViews[i].show()
                    selectViews[i].hide()
                }
            }
            itemViews[i].tag = item
            iconViews[i].loadRectFitCenter(item.icon)
        }
    }

    /**
     * Only SignIng entries can be picked. Any other status, or a cell whose tag is not a
     * SignTodayBean (log not loaded yet), is ignored. Picking enables all cells, disables the
     * picked one, makes it the sign target, and shows the button opaque and animated.
     */
    private fun updateSelectDay(it: View) {
        val data = it.tag
        val item: SignTodayBean = if (data is SignTodayBean) {
            data
        } else {
            return
        }
        when (item.status) {
            SignedStatus.SignIng -> {
                itemViews.forEach {
                    it.isEnabled = true
                }
                itemViews[item.weekday.id].isEnabled = false
                uuid = item.uuid
                binding.btnSign.alpha = 1f
                binding.btnSign.toAnimForBtn()
            }
            else -> {}
        }
    }


    private fun postSignIn(uuid: String) {
        // Its SignedState result is handled in observeDataState.
        functionsViewModel.postSignIn(uuid)
    }


    override fun onStop() {
        // Stopping cancels both timers and leaves the close text enabled with its close label.
        // Nothing here restarts the countdown when the screen returns, because startTimer is only
        // called from initView.
        super.onStop()
        timer?.cancel()
        redTimer?.cancel()
        binding.popupCloseText.text = getString(R.string.sign_close)
        binding.popupCloseText.isEnabled = true
    }

}
