/*
 * Shows the user's profile page, with avatar, name, id, step, gold, calorie and balance figures, a
 * menu that opens other screens, and a banner ad. Each onResume asks userViewModel to load user
 * info. observeDataState saves a successful result to sp and posts sp.getCurrentUser() to
 * shareViewModel.syncCurrentUser. The observer set in initView then redraws every field, or resets
 * them to zero placeholders when the user is null. The banner helper is built once in initView and
 * released in onDestroy.
 */
package com.pelnonix.walk.ui.main

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.clipOutlineCornerRadius
import com.pelnonix.walk.core.extension.getBannerWidthWithDp
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.extension.toDp
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.core.extension.toReviewByAd
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.h5.AgreementWebActivity
import com.pelnonix.walk.ui.h5.PrivacyWebActivity
import com.pelnonix.walk.ui.home.WeightCalculatorActivity
import com.pelnonix.walk.ui.mine.AboutActivity
import com.pelnonix.walk.ui.mine.FeedbackActivity
import com.pelnonix.walk.ui.mine.SettingActivity
import com.pelnonix.walk.ui.mine.StepHistoryActivity
import com.pelnonix.walk.ui.wallet.WalletActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.loadRound
import com.pelnonix.walk.util.ttad.TTAdBannerSDKHelper
import com.pelnonix.walk.viewmodel.UserViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MineActivity : BaseFeatureActivity(){

   /**
    * Scoped to this activity; its dataState is what observeDataState listens to.
    */
   private val userViewModel: UserViewModel by viewModels()

   /**
    * Null until initAd builds the helper, and stays null if construction throws, which is why
    * onDestroy uses a safe call.
    */
   private var adBannerSDKHelper: TTAdBannerSDKHelper? = null

   override val baseProperties: BaseProperties =
      BaseProperties(R.layout.fragment_mine, false)

   @SuppressLint("SetTextI18n")
   override fun initView() {
      super.initView()
      // Reading viewParent inflates the layout stub, so findViewById below finds the views.
      viewParent
      // Touch the lazy view model so it is created up front
      userViewModel
      val moneyLayout: ConstraintLayout = findViewById(R.id.layout_money)
      // The money panel is adjusted by sp.isReview_2, the same flag later handed to the banner
      // helper.
      moneyLayout.toReviewByAd(sp.isReview_2)
      // Called here rather than in onResume, so the repeated reloads on resume do not create new
      // ad helpers.
      initAd()

      // Bound to this activity's lifecycle; runs for each user value posted, including the one
      // posted after every successful load.
      shareViewModel.syncCurrentUser.observe(this) { mUser ->
         Logger.d(TAG, "getCurrentUser: $mUser")
         // With no user, every figure falls back to a zero string, e.g. the balance line is the
         // balance format filled with "0.00".
         if (mUser == null) {
            findViewById<ImageView>(R.id.iv_avatar).setImageResource(R.mipmap.ic_avatar)
            findViewById<TextView>(R.id.tv_name).text = getString(R.string.mine_login)
            findViewById<TextView>(R.id.tv_id).text = getString(R.string.mine_login_note)
            findViewById<TextView>(R.id.tv_steps).text = "0"
            findViewById<TextView>(R.id.tv_money).text = "0"
            findViewById<TextView>(R.id.tv_calories).text =
               getString(R.string.mine_today_calories_format,"0")
            findViewById<TextView>(R.id.tv_balance).text =
               getString(R.string.mine_balance_format,"0.00")
            findViewById<TextView>(R.id.tv_steps_total).text =
               getString(R.string.steps_total_format, "0")
         } else {
            // stepToday, gold and stepTotal go through toIntString, while calorieToday and
            // exBalance are passed unchanged into their format strings.
            findViewById<ImageView>(R.id.iv_avatar).loadRound(mUser.avatar)
            findViewById<TextView>(R.id.tv_name).text = mUser.nickname
            findViewById<TextView>(R.id.tv_id).text = getString(R.string.mine_login_id,mUser.uid)
            findViewById<TextView>(R.id.tv_steps).text = mUser.stepToday.toIntString()
            findViewById<TextView>(R.id.tv_money).text = mUser.gold.toIntString()
            findViewById<TextView>(R.id.tv_calories).text =
               getString(R.string.mine_today_calories_format,mUser.calorieToday)
            findViewById<TextView>(R.id.tv_balance).text =
               getString(R.string.mine_balance_format,mUser.exBalance)
            findViewById<TextView>(R.id.tv_steps_total).text =
               getString(R.string.steps_total_format, mUser.stepTotal.toIntString())
         }
      }

      findViewById<View>(R.id.layout_sign).setOnClickListener {
         checkLoginAuth{
            startActivity(Intent(this,SettingActivity::class.java))
         }
      }

      // The sports panel and the history item both lead to StepHistoryActivity, each behind
      // checkLoginAuth.
      findViewById<ConstraintLayout>(R.id.layout_sports).setOnClickListener {
         checkLoginAuth {
            startActivity(Intent(this, StepHistoryActivity::class.java))
         }
      }
      findViewById<View>(R.id.item_history).setOnClickListener {
         checkLoginAuth {
            startActivity(Intent(this, StepHistoryActivity::class.java))
         }
      }
      findViewById<ConstraintLayout>(R.id.layout_money).setOnClickListener {
         checkLoginAuth {
            startActivity(Intent(this, WalletActivity::class.java))
         }
      }
      findViewById<View>(R.id.item_assessment).setOnClickListener {
         checkLoginAuth {
            startActivity(Intent(this, WeightCalculatorActivity::class.java))
         }
      }
      // About, agreement and privacy open directly, without the checkLoginAuth wrapper used by the
      // other entries.
      findViewById<View>(R.id.item_about).setOnClickListener {
         startActivity(Intent(this, AboutActivity::class.java))
      }
      findViewById<View>(R.id.item_agreement).setOnClickListener {
         startActivity(Intent(this, AgreementWebActivity::class.java))
      }
      findViewById<View>(R.id.item_privacy).setOnClickListener {
         startActivity(Intent(this, PrivacyWebActivity::class.java))
      }
      findViewById<View>(R.id.item_feedback).setOnClickListener {
         checkLoginAuth {
            startActivity(Intent(this, FeedbackActivity::class.java))
         }
      }
   }

   private fun initLoadInfo(){
      // The load reports through dataState (observed below).
      userViewModel.loadUserInfo()
   }

   override fun observeDataState() {
      userViewModel.dataState.observe(this) {
         // Only a MineDataState whose code passes toCodeTrue() is handled, and other states are
         // ignored. A success with null data saves nothing but still posts whatever user sp
         // already holds.
         if (it is UserViewModel.MineState.MineDataState && it.result.code.toCodeTrue()) {
            it.result.data?.let { user -> sp.saveUser(user) }
            // The user is read back from sp rather than taken from the result, so the screen shows
            // what was persisted.
            shareViewModel.syncCurrentUser.postValue(sp.getCurrentUser())
         }
      }
   }

   private  fun initAd(){
      try {
         // The helper gets a weak context, the review flag and a banner width computed by
         // getBannerWidthWithDp().
         adBannerSDKHelper = TTAdBannerSDKHelper(weakContext,sp.isReview_2, getBannerWidthWithDp()).apply {
            setOnAdPrepare {
               displayAd()
            }
            // The container is cleared first so only one banner is shown. Corner clipping is
            // posted so it runs after the ad view has been laid out.
            setOnAdSuccess { adView, _, _ ->
               findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
               findViewById<FrameLayout>(R.id.ads_container).addView(adView)
               adView.post {
                  adView.clipOutlineCornerRadius(10.toDp())
               }
            }
            // A failed load empties the container so no earlier banner lingers.
            setOnAdError {
               findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
            }
         }
      }catch (e:Exception){
         // A setup failure is only printed. The page then works without a banner and the helper
         // field stays null.
         e.printStackTrace()
      }
   }

   override fun onResume() {
      super.onResume()
      Logger.d(TAG, "onResume")
      // Reloading on every resume refreshes the figures after returning from wallet, history or
      // other screens.
      initLoadInfo()
   }

   override fun onDestroy() {
      super.onDestroy()
      // 退出时,也需要清空广告容器
      findViewById<FrameLayout>(R.id.ads_container).removeAllViews()
      adBannerSDKHelper?.onDestroyAd()
   }
}
