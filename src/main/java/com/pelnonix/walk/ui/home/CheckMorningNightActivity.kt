/*
 * Shows a morning or night check-in screen, loads that type's log through FunctionsViewModel and,
 * after a rewarded ad succeeds, posts the check-in for today's entry. The chosen type lives in
 * checkInTypeLiveData, and its observer copies it into checkInType, clears uuid and reloads, so
 * every request and styling branch reads that field. Results arrive as states on dataState: a log
 * state fills the button, week grid, counters and ranking, and a successful signing reloads the
 * log and opens ResultPopupActivity. The button acts only once uuid holds today's entry id, and
 * the ad callbacks choose between posting the check-in and showing a failure popup.
 */
package com.pelnonix.walk.ui.home

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setBackgroundColorRes
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.setTextColorRes
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toTextAppearanceSpan
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.databinding.ActivityFunctionCheckMorningNightBinding
import com.pelnonix.walk.ui.base.FeatureRewardAdActivity
import com.pelnonix.walk.ui.home.adapter.CheckInBoardAdapter
import com.pelnonix.walk.ui.home.adapter.CheckInWeeksAdapter
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.viewmodel.FunctionsViewModel
import java.util.Calendar

class CheckMorningNightActivity : FeatureRewardAdActivity() {

    override val baseProperties = BaseProperties(R.layout.activity_function_check_morning_night, false)

    /**
     * Built with LazyThreadSafetyMode.NONE, so it must only be touched from the main thread, where
     * all view work here already runs.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFunctionCheckMorningNightBinding.bind(viewParent) }

    private val functionsViewModel: FunctionsViewModel by viewModels()

    private val checkInWeeksAdapter by lazy { CheckInWeeksAdapter() }
    private val checkInBoardAdapter by lazy { CheckInBoardAdapter() }

    /**
     * Starts at TYPE_DEFAULT, so the observer's first delivery makes loadData send nothing. The
     * real type comes from checkCurrentTimeToShow or the header switch.
     */
    private val checkInTypeLiveData = MutableLiveData(CheckInType.TYPE_DEFAULT)

    /**
     * Id of today's entry from the latest log response. While it is empty, a tap on the check-in
     * button is ignored.
     */
    private var uuid: String = ""
    private var checkInType = CheckInType.TYPE_DEFAULT

    /**
     * Computed on every read, so the collapsing header always takes the colour of the type
     * currently shown.
     */
    private val topHeaderColor: Int
        get() {
            return if (checkInType == CheckInType.TYPE_NIGHT) {
                R.color.colorNight
            } else {
                R.color.colorMorning
            }
        }

    /**
     * Runs when the rewarded ad reports success. This is the only place the check-in request is
     * sent; the button itself only starts the ad.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        postCheckIn()
    }

    /**
     * On ad failure no check-in is posted. A result popup with the PostRedType.Fail id and the
     * failure text opens instead.
     */
    override fun postAdFail() {
        super.postAdFail()
        val popupResultItem = PopupResultItem(
            PostRedType.Fail.id,
            popupValue = getString(R.string.post_reward_get_fail)
        )
        val intent = Intent(this, ResultPopupActivity::class.java)
        intent.putExtra("item", popupResultItem)
        startActivity(intent)
    }

    override fun observeDataState() {
        super.observeDataState()
        functionsViewModel.dataState.observe(this) {
            when (it) {
                is FunctionsViewModel.FunctionState.CheckMorningNightDataState -> {
                    stopProgressBar()
                    // Restyles for the current checkInType on every log response, which is how a
                    // morning/night switch changes the colours.
                    updateUIForType()
                    if (it.result.code.toCodeTrue()) {
                        it.result.data?.apply {
                            // Cleared first so an id from an earlier response or the other type
                            // cannot survive if the new list has no current day.
                            uuid = ""
                            binding.checkInBtnTime.text = "${startTime}-${endTime}"
                            // Code "4" replaces the time range with fixed text and shows the logo
                            // in place of the text label.
                            if (canSign == "4") {
                                binding.checkInBtnTime.text = "已打卡"
                                binding.checkInBtnLogo.show()
                                binding.checkInBtnText.hide()
                            } else {
                                binding.checkInBtnText.show()
                                binding.checkInBtnLogo.hide()
                            }
                            // Only code "1" enables the button. Codes "2", "3", "4" and any
                            // unknown code disable it, each with its own label.
                            binding.checkInBtnText.text = when (canSign) {
                                "1" -> {
                                    binding.checkInBtnBg.isEnabled = true
                                    "可以签到"
                                }
                                "2" -> {
                                    binding.checkInBtnBg.isEnabled = false
                                    "来早了"
                                }
                                "3" -> {
                                    binding.checkInBtnBg.isEnabled = false
                                    "来晚了"
                                }
                                "4" -> {
                                    binding.checkInBtnBg.isEnabled = false
                                    "已经签过"
                                }
                                else -> {
                                    binding.checkInBtnBg.isEnabled = false
                                    "打卡校验"
                                }
                            }
                            // Flags the entry whose weekday equals the response's weekday; if
                            // weekday is 3, the entry with weekday 3 is flagged. The find below
                            // then takes the first flagged entry, and its uuid is what gets
                            // signed.
                            list.forEach { day ->
                                if (day.weekday == weekday) {
                                    day.isCurrentDay = true
                                }
                            }
                            uuid = list.find { day -> day.isCurrentDay }?.uuid ?: ""
                            checkInWeeksAdapter.setData(list)
                            binding.checkInDayConsecutive.text = this@CheckMorningNightActivity.toTextAppearanceSpan(
                                getString(R.string.day_format, continuedCount),
                                continuedCount,
                                R.style.BlackBold20
                            )
                            binding.checkInDayTotal.text = this@CheckMorningNightActivity.toTextAppearanceSpan(
                                getString(R.string.day_format, signCount),
                                signCount,
                                R.style.BlackBold20
                            )
                            // Exactly one of these two blocks runs: a non-null top fills the
                            // ranking list, a null top shows the empty-ranking view.
                            top?.let { top ->
                                checkInBoardAdapter.setData(top)
                                binding.rvRanking.show()
                                binding.viewNoRanks.hide()
                            }
                            top ?: let {
                                binding.rvRanking.hide()
                                binding.viewNoRanks.show()
                            }
                        } ?: run {
                            it.result.msg?.apply {
                                makeShortToast(this)
                            }
                        }
                    } else {
                        it.result.msg?.apply {
                            makeShortToast(this)
                        }
                    }
                }
                is FunctionsViewModel.FunctionState.SignedState -> {
                    stopProgressBar()
                    if (it.result.code.toCodeTrue()) {
                        it.result.data?.apply {
                            // Asks other screens, through the shared view model, to refresh the
                            // gold total. loadData then fetches the log again so the button shows
                            // the signed state.
                            shareViewModel.syncHomeGold.postValue(true)
                            loadData()
                            // The popup shows the gold amount returned by the signing response.
                            val popupResultItem = PopupResultItem(
                                PostRedType.Success.id,
                                gold,
                                PostRedType.Success.name
                            )
                            val intent = Intent(this@CheckMorningNightActivity, ResultPopupActivity::class.java)
                            intent.putExtra("item", popupResultItem)
                            startActivity(intent)
                        } ?: run {
                            it.result.msg?.apply {
                                makeShortToast(this)
                            }
                        }
                    } else {
                        it.result.msg?.apply {
                            makeShortToast(this)
                        }
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
                else -> {}
            }
        }
        // Every type change clears uuid at once, so a tap between the switch and the new response
        // does nothing.
        checkInTypeLiveData.observe(this) {
            checkInType = it
            uuid = ""
            loadData()
        }
    }

    override fun initView() {
        super.initView()
        // Posts the time-based type. LiveData keeps the latest value, so the observer receives it
        // once the activity is active, even if it registers later.
        checkCurrentTimeToShow()
        // Seven columns, one per weekday of the check-in list.
        binding.rvCheckInWeeks.layoutManager = GridLayoutManager(this, 7)
        binding.rvCheckInWeeks.adapter = checkInWeeksAdapter
        binding.rvRanking.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvRanking.adapter = checkInBoardAdapter
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val len = Math.abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange
            binding.topHeader.setBackgroundColorRes(topHeaderColor)
            binding.topHeader.alpha = len
            val alpha = Math.abs(1 - len)
            binding.topHeaderSwitch.alpha = alpha
            // The switch can be tapped only when alpha is exactly 1, which means the app bar is
            // fully expanded (offset 0).
            binding.topHeaderSwitch.isEnabled = alpha == 1f
        })
        binding.ivBack.setOnClickListener {
            this@CheckMorningNightActivity.finish()
        }
        // Toggles between the two types. From TYPE_DEFAULT a tap goes to TYPE_NIGHT.
        binding.topHeaderSwitch.setOnSingleClickListener {
            if (checkInType == CheckInType.TYPE_NIGHT) {
                checkInTypeLiveData.postValue(CheckInType.TYPE_MORNING)
            } else {
                checkInTypeLiveData.postValue(CheckInType.TYPE_NIGHT)
            }
        }
        binding.checkInBtnBg.setOnSingleClickListener {
            // Without today's entry id there is nothing to sign, so no ad is started.
            if (uuid.isEmpty()) return@setOnSingleClickListener
            // Prepares the rewarded ad tagged with the current uuid. The check-in itself waits for
            // postAdSuccess.
            loadRewardAd()
            doClickForAction()
        }
    }

    /**
     * Public because the signing result calls it to refresh. For TYPE_DEFAULT no request is made.
     */
    fun loadData() {
        when (checkInType) {
            CheckInType.TYPE_MORNING -> functionsViewModel.getGetUpLog()
            CheckInType.TYPE_NIGHT -> functionsViewModel.getSleepLog()
            else -> {}
        }
    }

    /**
     * Sends the uuid taken from the last log response, for the type currently shown.
     */
    private fun postCheckIn() {
        when (checkInType) {
            CheckInType.TYPE_MORNING -> functionsViewModel.postGetUp(uuid)
            CheckInType.TYPE_NIGHT -> functionsViewModel.postSleep(uuid)
            else -> {}
        }
    }

    private fun checkCurrentTimeToShow() {
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            // Hours 17 to 23 select night, and hours 0 to 16 select morning. For example, 16:45
            // gives hour 16, which is not above 16, so morning.
            checkInTypeLiveData.postValue(if (hour > TIME_THRESHOLD) CheckInType.TYPE_NIGHT else CheckInType.TYPE_MORNING)
        } catch (e: Exception) {
            // Any failure while reading the clock falls back to morning.
            checkInTypeLiveData.postValue(CheckInType.TYPE_MORNING)
        }
    }

    private fun updateUIForType() {
        // Every type except TYPE_NIGHT, including TYPE_DEFAULT, gets the morning styling.
        when (checkInType) {
            CheckInType.TYPE_NIGHT -> {
                binding.layoutStatusBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorNightHeader
                    )
                )
                binding.viewRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.colorNight))
                binding.checkInCover.setBackgroundResource(R.mipmap.bg_check_in_night)
                binding.topHeaderTitle.setText(R.string.function_check_in_night)
                binding.checkInBtnBg.setBackgroundResource(R.drawable.shape_oval_check_in_night_bg)
                binding.checkInBtnBg.setImageResource(R.drawable.shape_oval_check_in_night_btn)
                binding.checkInBtnLogo.setImageResource(R.mipmap.ic_check_in_night_ed)
                binding.checkInBtnText.setTextColorRes(R.color.colorWhite)
                binding.checkInBtnTime.setTextColorRes(R.color.colorWhite)
                binding.tvRankingTitle.setText(R.string.function_check_in_night_ranking)
                binding.checkInBtnNote.setText(R.string.function_check_in_night_note)
                binding.checkInBtnNote.setTextColorRes(R.color.colorWhite)
                updateNavigationBarColor(R.color.colorNight)
            }
            else -> {
                binding.layoutStatusBar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorMorningHeader
                    )
                )
                binding.viewRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMorning))
                binding.topHeaderTitle.setText(R.string.function_check_in_morning)
                binding.checkInCover.setBackgroundResource(R.mipmap.bg_check_in_morning)
                binding.checkInBtnBg.setBackgroundResource(R.drawable.shape_oval_check_in_morning_bg)
                binding.checkInBtnBg.setImageResource(R.drawable.shape_oval_check_in_morning_btn)
                binding.checkInBtnLogo.setImageResource(R.mipmap.ic_check_in_morning_ed)
                binding.checkInBtnText.setTextColorRes(R.color.colorMorningBtn)
                binding.checkInBtnTime.setTextColorRes(R.color.colorMorningBtn)
                binding.tvRankingTitle.setText(R.string.function_check_in_morning_ranking)
                binding.checkInBtnNote.setText(R.string.function_check_in_morning_note)
                binding.checkInBtnNote.setTextColorRes(R.color.colorMorningNote)
                updateNavigationBarColor(R.color.colorMorning)
            }
        }
    }

    private fun loadRewardAd() {
        Logger.d("TEST", "签到弹框页面=>${uuid}")
        // Both morning and night use SceneType.BED, with uuid attached to the ad request.
        val extraBody = ExtraBody(SceneType.BED, uuid)
        prepareRewardAd(extraBody)
    }

    /**
     * The value labels are not read anywhere in this class. Only the constants themselves drive
     * behaviour.
     */
    enum class CheckInType(val value: String) {
        TYPE_MORNING("早起打卡"),
        TYPE_NIGHT("早睡打卡"),
        TYPE_DEFAULT("默认")
    }

    companion object {
        /**
         * Hour of day (0–23) compared with a strict greater-than in checkCurrentTimeToShow.
         */
        const val TIME_THRESHOLD = 16
    }

}
