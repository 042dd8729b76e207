/*
 * Runs a drink-water check-in screen. It loads a list of cups through FunctionsViewModel, shows
 * them in a grid, and shows one cup's tip and check button. Tapping the button, or an adapter item
 * with action 1, stores that cup's uuid, prepares a reward ad tagged with it, animates the wave
 * guideline and plays a sound whose callback calls doClickForAction. On ad success the same uuid
 * is posted. The resulting SignedState reloads the log and opens the result popup. The uuid field
 * is the state shared by selection, ad preparation and the post.
 */
package com.pelnonix.walk.ui.home

import android.animation.ValueAnimator
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import android.view.animation.AccelerateInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.isCurrentCheck
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.showCheckBtnText
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.PostRedType
import com.pelnonix.walk.core.model.enums.SignedStatus
import com.pelnonix.walk.data.CheckWaterItem
import com.pelnonix.walk.data.PopupResultItem
import com.pelnonix.walk.databinding.ActivityFunctionCheckDrinkWaterBinding
import com.pelnonix.walk.ui.base.FeatureRewardAdActivity
import com.pelnonix.walk.ui.home.adapter.CheckWaterAdapter
import com.pelnonix.walk.ui.popup.ResultPopupActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.media.SoundPlayer
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.viewmodel.FunctionsViewModel
import com.pelnonix.walk.viewmodel.FunctionsViewModel.FunctionState

class CheckDrinkWaterActivity : FeatureRewardAdActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_function_check_drink_water,
        hasHeaderRoot = true,
        headerBackgroundRes = R.color.colorMain,
        hasHeader = true,
        headerTitle = R.string.function_check_drink_water,
        headerTitleColor = R.color.colorWhite,
        hasBack = true,
        backDrawableRes = R.drawable.ic_back_white
    )
    /**
     * Held in a field so onPause, onResume and onStop can reach the latest animation; each
     * startDrinkWaterAnim call replaces it.
     */
    private var valueAnimator: ValueAnimator? = null
    /**
     * Bound lazily to viewParent, so it can only be used once viewParent exists; NONE skips
     * locking because it is only touched from the UI thread here.
     */
    private val binding: ActivityFunctionCheckDrinkWaterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFunctionCheckDrinkWaterBinding.bind(viewParent)
    }
    private val checkWaterAdapter by lazy { CheckWaterAdapter() }
    private val functionsViewModel: FunctionsViewModel by viewModels()
    /**
     * Uuid of the selected cup. Empty means there is nothing to check in, and the button click
     * handler returns early.
     */
    private var uuid = ""
    private val soundPlayer by lazy { SoundPlayer() }

    /**
     * Posts whatever uuid holds when the ad finishes, so a cup selected after the ad was prepared
     * would be the one posted.
     */
    override fun postAdSuccess() {
        super.postAdSuccess()
        functionsViewModel.postDrinkWater(uuid)
    }

    /**
     * No post is made on failure; only a Fail popup is shown, built from two string resources.
     */
    override fun postAdFail() {
        super.postAdFail()
        val item = PopupResultItem(PostRedType.Fail.id, getString(R.string.post_reward_get_fail), getString(R.string.post_reward_fail))
        val intent = Intent(this@CheckDrinkWaterActivity, ResultPopupActivity::class.java)
        intent.putExtra("item", item)
        startActivity(intent)
    }

    override fun observeDataState() {
        super.observeDataState()
        functionsViewModel.dataState.observe(this) {
            when (it) {
                is FunctionState.CheckWaterDataState -> {
                    stopProgressBar()
                    val result = it.result
                    if (result.code.toCodeTrue()) {
                        result.data?.let { data ->
                            uuid = ""
                            // Labels are 1-based: index 0 gets the label with 1 and index 3 gets
                            // the label with 4.
                            data.list.forEachIndexed { index, item ->
                                item.numberOfCups = "第${index + 1}杯"
                            }
                            // Picks the first item for which isCurrentCheck is true, or falls back
                            // to the first item in the list.
                            updateUIShow(data.list.firstOrNull { item ->
                                item.isCurrentCheck()
                            } ?: data.list.first())
                            checkWaterAdapter.setData(data.list)
                        } ?: kotlin.run {
                            result.msg?.let { msg -> makeShortToast(msg) }
                        }
                    } else {
                        result.msg?.let { msg -> makeShortToast(msg) }
                    }
                }
                is FunctionState.SignedState -> {
                    stopProgressBar()
                    val result = it.result
                    if (result.code.toCodeTrue()) {
                        // On success, asks the home screen to sync gold and reloads the log so the
                        // button state refreshes. It then shows the gold amount in the result
                        // popup.
                        result.data?.let { data ->
                            shareViewModel.syncHomeGold.postValue(true)
                            functionsViewModel.getDrinkLog()
                            val item = PopupResultItem(PostRedType.Success.id, data.gold, PostRedType.Success.name)
                            val intent = Intent(this@CheckDrinkWaterActivity, ResultPopupActivity::class.java)
                            intent.putExtra("item", item)
                            startActivity(intent)
                        } ?: kotlin.run {
                            result.msg?.let { msg -> makeShortToast(msg) }
                        }
                    } else {
                        result.msg?.let { msg -> makeShortToast(msg) }
                    }
                }
                is LoadingState -> {
                    // Every result state calls stopProgressBar, which ends the loader this state
                    // starts.
                    startProgressBar()
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
            }
        }
    }

    private fun updateUIShow(item: CheckWaterItem?) {
        item?.let {
            uuid = it.uuid
            binding.tvTipTitle.text = it.title
            binding.tvTipDesc.text = it.intro
            // Resets the guideline to 0.17, undoing any fill left by startDrinkWaterAnim.
            binding.waveHorizontal1.layoutParams = (binding.waveHorizontal1.layoutParams as ConstraintLayout.LayoutParams).apply {
                guidePercent = 0.17f
            }
            // Only SignIng enables the button; any other status shows the disabled background.
            if (it.status == SignedStatus.SignIng) {
                binding.btnCheck.setBackgroundResource(R.mipmap.bg_check_drink_water_btn)
                binding.btnCheck.isEnabled = true
            } else {
                binding.btnCheck.setBackgroundResource(R.mipmap.bg_check_drink_water_btn_ed)
                binding.btnCheck.isEnabled = false
            }
            // Combines the cup label with the status text from showCheckBtnText.
            binding.btnCheck.text = it.numberOfCups + it.showCheckBtnText()
        }
    }

    override fun initView() {
        super.initView()
        binding.tvTipDesc.movementMethod = ScrollingMovementMethod.getInstance()
        binding.rvWater.layoutManager = GridLayoutManager(this@CheckDrinkWaterActivity, 4)
        binding.rvWater.adapter = checkWaterAdapter
        // 0: only show the item, 1: show it and start the check-in
        checkWaterAdapter.onItemClick = { action, item ->
            when (action) {
                0 -> {
                    updateUIShow(item)
                }
                1 -> {
                    updateUIShow(item)
                    // Sets uuid from the item again after updateUIShow has set it; the emptiness
                    // check below stops a cup with no uuid from starting the ad flow.
                    uuid = item.uuid
                    if (uuid.isNotEmpty()) {
                        loadRewardAd()
                        startDrinkWaterAnim()
                        soundPlayer.start(this@CheckDrinkWaterActivity, SoundPlayer.AudioType.DRINK_WATER) {
                            doClickForAction()
                        }
                    }
                }
            }
        }
        // Starts the wave animation once here; onPause and onResume then pause and resume it.
        binding.waveView.startAnimation()
        // Triggers the first load; the result arrives as CheckWaterDataState.
        functionsViewModel.getDrinkLog()
        binding.btnCheck.setOnSingleClickListener {
            // Ignores clicks until a cup with a non-empty uuid has been shown.
            if (uuid.isEmpty()) return@setOnSingleClickListener
            loadRewardAd()
            startDrinkWaterAnim()
            soundPlayer.start(this@CheckDrinkWaterActivity, SoundPlayer.AudioType.DRINK_WATER) {
                doClickForAction()
            }
        }
    }

    /**
     * Guide step per animated unit: 10 units × 0.0544 = 0.544, so the guideline travels from 0.17
     * to 0.714.
     */
    private val multiple = 0.0544f
    private fun startDrinkWaterAnim() {
        val layoutParams = (binding.waveHorizontal1.layoutParams as ConstraintLayout.LayoutParams)
        // Integer values move the guideline in 11 discrete levels over 600 ms, with the steps
        // speeding up toward the end.
        valueAnimator = ValueAnimator.ofInt(0, 10)
        valueAnimator?.let {
            it.duration = 600
            it.interpolator = AccelerateInterpolator()
            it.addUpdateListener { animator ->
                val value = (animator.animatedValue) as Int
                // For example, value 5 gives 0.17 + 0.272 = 0.442. The params are reassigned so
                // the view lays out again.
                layoutParams.guidePercent = 0.17f + multiple * value
                binding.waveHorizontal1.layoutParams = layoutParams
            }
            it.start()
        }
    }

    private fun loadRewardAd() {
        Logger.d("TEST", "签到弹框页面=>$uuid")
        // Tags the ad with the WATER scene and the uuid current at preparation time.
        val extraBody = ExtraBody(SceneType.WATER, uuid)
        prepareRewardAd(extraBody)
    }

    override fun onResume() {
        super.onResume()
        binding.waveView.resumeAnimation()
        // Safe-call makes this a no-op before any check-in animation has run.
        valueAnimator?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.waveView.pauseAnimation()
        valueAnimator?.pause()
    }

    override fun onStop() {
        super.onStop()
        // Cancels the fill animation and releases the player whenever the screen stops, not only
        // when it is destroyed.
        valueAnimator?.cancel()
        soundPlayer.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wave view is stopped only here; onPause merely pauses it.
        binding.waveView.stopAnimation()
    }

}
