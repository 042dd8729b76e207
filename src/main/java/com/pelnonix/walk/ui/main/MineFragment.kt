/*
 * Shows the signed-in user's avatar, name, id, today's steps and gold, and opens the app's other
 * screens from the list rows. Loading goes through UserViewModel.loadUserInfo. It runs when the
 * view is set up, each time the fragment is shown again, and when the shared syncMine flag turns
 * true. A single observer stores the user, republishes it on shareViewModel and fills the views.
 * Null data resets the views to logged-out placeholders, and a LoginState hands off to
 * MainActivity's login flow. A banner ad helper is built with the view and released in
 * onDestroyView.
 */
package com.pelnonix.walk.ui.main

import android.content.Intent
import androidx.fragment.app.viewModels
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.toAnimForHeartbeatBtn
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toDisplayNumberTextSize
import com.pelnonix.walk.core.extension.viewBinding
import com.pelnonix.walk.core.extension.adaptStatusBarHeight
import com.pelnonix.walk.databinding.FragmentMineBinding
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.BaseFeatureFragment
import com.pelnonix.walk.ui.exchange.ExchangeGoodsActivity
import com.pelnonix.walk.ui.exchange.ExchangeOrdersActivity
import com.pelnonix.walk.ui.h5.AgreementWebActivity
import com.pelnonix.walk.ui.h5.PrivacyWebActivity
import com.pelnonix.walk.ui.mine.AboutActivity
import com.pelnonix.walk.ui.mine.FeedbackActivity
import com.pelnonix.walk.ui.mine.SettingActivity
import com.pelnonix.walk.ui.mine.StepHistoryActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.util.ttad.loadBannerView
import com.pelnonix.walk.util.loadRound
import com.pelnonix.walk.viewmodel.UserViewModel

class MineFragment : BaseFeatureFragment(R.layout.fragment_mine) {

    private val binding by viewBinding(FragmentMineBinding::bind)
    private val userViewModel: UserViewModel by viewModels()
    /**
     * Only set in initAd when an activity is attached, so it can stay null; onDestroyView
     * therefore calls it with ?.
     */
    private var adBannerSDKHelper: TTAdBannerSDKHelper? = null
    /**
     * Decides whether the step and gold numbers pulse on the next successful load. It starts true
     * and is cleared after the first filled render. Either shared sync flag can set it back to
     * true.
     */
    private var showAnimValueOnce = true


    override fun observeDataState() {
        super.observeDataState()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and are not
        // delivered to a stale binding.
        userViewModel.dataState.observe(viewLifecycleOwner) {
            when (it) {
                is UserViewModel.MineState.MineDataState -> {
                    val result = it.result
                    if (result.code.toCodeTrue()) {
                        // A successful response with null data is treated as the logged-out state,
                        // handled by the run block below.
                        result.data?.let { user ->
                            sp.saveUser(user)
                            // 全局持有的Livedata，通知依赖的Livedata更新内容
                            shareViewModel.syncCurrentUser.postValue(user)


                            binding.apply {
                                ivAvatar.loadRound(user.avatar)
                                tvName.text = user.nickname
                                tvId.text = getString(R.string.mine_login_id, user.uid)
                                // Null or empty counts show "0", e.g. stepToday "" displays 0
                                // rather than a blank field.
                                tvSteps.text = if (user.stepToday.isNullOrEmpty()) "0"
                                else user.stepToday

                                tvMoney.text = if (user.gold.isNullOrEmpty()) "0"
                                else user.gold


                                // Sizing is applied after the text is set, since the size is
                                // worked out for the number now on screen.
                                tvSteps.toDisplayNumberTextSize(32)
                                tvMoney.toDisplayNumberTextSize(32)

                                // Zero values never pulse. With the flag true and stepToday
                                // "1200", steps animate once. Later loads stay still until the
                                // flag is set to true again, and the flag is cleared even when
                                // neither value animated.
                                if (showAnimValueOnce && tvSteps.text.toString() != "0")
                                    tvSteps.toAnimForHeartbeatBtn()
                                if (showAnimValueOnce && tvMoney.text.toString() != "0")
                                    tvMoney.toAnimForHeartbeatBtn()
                                showAnimValueOnce = false
                            }
                        } ?: run {//未登录或清除缓存回到 未登录状态
                            binding.apply {
                                ivAvatar.setImageResource(R.mipmap.ic_avatar)
                                tvName.text = getString(R.string.mine_login)
                                tvId.text = getString(R.string.mine_login_note)
                                tvSteps.text = "0"
                                tvMoney.text = "0"
                            }
                        }
                    } else {
                        // On a failed code, a toast is shown only when both the message and the
                        // context are non-null. The views keep whatever they last displayed.
                        result.msg?.let { msg ->
                            context?.let { context ->
                                context.makeShortToast(msg)
                            }
                        }
                    }
                }

                is LoginState -> {
                    (activity as? MainActivity)?.gotoLoginAuth()
                }
            }

        }

        shareViewModel.syncMine.observe(viewLifecycleOwner) {
            if (it) {
                // Resetting the flag to false consumes the event, so a later redelivery of the
                // LiveData value does not trigger another reload.
                shareViewModel.syncMine.postValue(false)
                showAnimValueOnce = true
                initData()
            }
        }
        // Only re-arms the animation without loading. The next load, for example when the fragment
        // is shown again, will then pulse.
        shareViewModel.syncShowAnimValueOnce.observe(viewLifecycleOwner) {
            if (it) {
                shareViewModel.syncShowAnimValueOnce.postValue(false)
                showAnimValueOnce = true
            }
        }

    }

    override fun initView() {
        super.initView()
        binding.viewStatusBar.adaptStatusBarHeight()

        // The ad helper is created before the first data request. Both run on every view creation.
        initAd()
        initData()
        binding.layoutSign.setOnClickListener {//签到按钮点击
            startActivity(Intent(context, SettingActivity::class.java))
        }
        binding.layoutSports.setOnClickListener {//运动轨迹点击
            startActivity(Intent(context, StepHistoryActivity::class.java))
        }
        // The exchange and order rows use the single-click listener, while the other rows use the
        // plain click listener.
        binding.layoutMoney.setOnSingleClickListener {//提现按钮
            startActivity(Intent(context, ExchangeGoodsActivity::class.java))
        }
        binding.itemOrder.setOnSingleClickListener {//订单管理
            startActivity(Intent(context, ExchangeOrdersActivity::class.java))
        }

        binding.itemFeedback.setOnClickListener {//意见大厅
            startActivity(Intent(context, FeedbackActivity::class.java))
        }
        binding.itemAbout.setOnClickListener {//关于我们
            startActivity(Intent(context, AboutActivity::class.java))
        }
        binding.itemAgreement.setOnClickListener {//用户协议
            startActivity(Intent(context, AgreementWebActivity::class.java))
        }
        binding.itemPrivacy.setOnClickListener {//隐私政策
            startActivity(Intent(context, PrivacyWebActivity::class.java))
        }
    }


    private fun initData() {
        userViewModel.loadUserInfo()
    }

    private fun initAd() {
        // Any exception while building the helper is printed and the banner container stays empty.
        try {
            activity?.let {
                adBannerSDKHelper = TTAdBannerSDKHelper(it, sp.isReview_2, it.getBannerWidthWithDp())
                    .apply {
                        setOnAdSuccess { view, _, _ ->
                            if (this@MineFragment.view == null) return@setOnAdSuccess
                            binding.adsContainer.loadBannerView(view)
                        }
                        setOnAdError {
                            if (this@MineFragment.view == null) return@setOnAdError
                            binding.adsContainer.removeAllViews()
                        }
                        setOnAdClose {
                            if (this@MineFragment.view == null) return@setOnAdClose
                            binding.adsContainer.removeAllViews()
                        }
                    }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // hide/show时会自动调用
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Fragments switched with hide/show are not recreated, so the user info is reloaded every
        // time this one becomes visible.
        if (!hidden) { // fragment just swap from hide to shown state
            initData()
        }
        Logger.d(TAG, "onHiddenChanged - hidden:$hidden")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The helper field is not cleared here. A new helper is created the next time initView
        // runs.
        adBannerSDKHelper?.onDestroyAd()
    }

}
