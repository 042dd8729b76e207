/*
 * Shows a popup for one habit, taken from intent extras, and lets the user check in for a given
 * date after watching a rewarded ad. initView fills the views and, only if the habit is not yet
 * done, prepares an ad tied to the habit id. The base activity then reports the ad outcome through
 * postAdSuccess or postAdFail. Success sends a sign request through HabitViewModel, and
 * observeDataState turns its SignedState into a result popup. Each outcome opens
 * ResultPopupActivity and closes this screen.
 */
package com.pelnonix.walk.ui.habit

import android.content.Intent
import androidx.activity.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toAnimForBtn
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.data.HabitItem
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.databinding.ActivityHabitCheckPopupBinding
import com.pelnonix.walk.ui.base.FeatureRewardAdActivity
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.loadRect
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.viewmodel.HabitViewModel

/**
 * Callers must supply both a HABIT parcelable and a DATE string extra, since the lazy properties
 * use !! and throw on first access in initView if either is missing.
 */
class HabitCheckInPopupActivity : FeatureRewardAdActivity() {

    companion object {
        const val HABIT = "habit"
        const val DATE = "date"
    }

    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_habit_check_popup, false)

    /**
     * Created on first access without synchronization, so it should only be touched from the main
     * thread.
     */
    private val binding: ActivityHabitCheckPopupBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHabitCheckPopupBinding.bind(viewParent)
    }
    private val habitViewModel: HabitViewModel by viewModels()

    private val checkDate: String by lazy { intent.getStringExtra(DATE)!! }
    private val item: HabitItem by lazy { intent.getParcelableExtra(HABIT)!! }

    override fun initView() {
        super.initView()
        // A done habit gets a dimmed, disabled button and no ad is prepared, so the check-in path
        // cannot start.
        if (item.isDone()) {
            binding.btnCheck.apply {
                alpha = 0.5f
                isEnabled = false
                text = getString(R.string.check_in_ed)
            }
        } else {
            Logger.d("TEST", "气泡领取弹框页面=>" + item.id)
            // The ad request carries the habit id, and its outcome returns through postAdSuccess
            // or postAdFail.
            prepareRewardAd(ExtraBody(SceneType.HABIT, item.id))
            binding.btnCheck.apply {
                alpha = 1f
                isEnabled = true
                // 添加动画
                toAnimForBtn()
                text = getString(R.string.check_in)
            }
        }
        binding.ivHabit.loadRect(item.icon)
        binding.tvTitle.text = item.title
        // The format string receives startDays first, then successDays.
        binding.tvNote.text =
            getString(R.string.habit_popup_continuous_check_in_format, item.startDays, item.successDays)
        binding.btnClose.setOnClickListener {
            finish()
        }
        binding.btnCheck.setOnSingleClickListener {
            doClickForAction()
        }
    }

    private fun signHabit() {
        habitViewModel.signHabit(item.id, checkDate)
    }

    /**
     * The sign request is sent only after the ad succeeds, and its answer arrives in
     * observeDataState.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        signHabit()
    }

    /**
     * No sign request is sent here: a failure result is shown straight away and this popup closes.
     */
    override fun postAdFail() {
        super.postAdFail()
        val resultItem =
            PopupResultItem(PostRedType.Fail.id, getString(R.string.post_reward_get_fail), getString(R.string.habit_check_in_fail), R.mipmap.ic_habit_check_in_fail)
        startActivity(Intent(this, ResultPopupActivity::class.java).apply {
            putExtra("item", resultItem)
        })
        finish()
    }

    override fun observeDataState() {
        super.observeDataState()
        habitViewModel.dataState.observe(this) {
            when (it) {
                is HabitViewModel.HabitState.SignedState -> {
                    val response = it.result
                    val resultItem = if (response.code.toCodeTrue()) {
                        // These flags let other observers of shareViewModel refresh the home gold
                        // and the habit list.
                        shareViewModel.syncHomeGold.postValue(true)
                        shareViewModel.postHabitCallback.postValue(true)
                        response.data?.run {
                            PopupResultItem(PostRedType.Success.id, gold, getString(R.string.habit_check_in_success), R.mipmap.ic_habit_check_in_success)
                        } ?: PopupResultItem(PostRedType.Success.id, "499", getString(R.string.habit_check_in_success), R.mipmap.ic_habit_check_in_success)
                    } else {
                        // A null msg falls back to the enum name of PostRedType.Fail.
                        PopupResultItem(PostRedType.Fail.id, response.msg ?: PostRedType.Fail.name, getString(R.string.habit_check_in_fail), R.mipmap.ic_habit_check_in_fail)
                    }
                    // Success and failure both open the result popup and then close this one.
                    startActivity(Intent(this, ResultPopupActivity::class.java).apply {
                        putExtra("item", resultItem)
                    })
                    finish()
                }

                else -> {}
            }
        }
    }
}
