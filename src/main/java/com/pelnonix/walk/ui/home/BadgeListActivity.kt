/*
 * Shows the user's badge list and lets them claim a badge by watching a reward ad. initView sets
 * up the list and requests the badge log; the view model's dataState then drives everything, with
 * BadgeDataState filling the adapter by section and SignedState confirming a claim. Tapping a
 * claimable badge stores it and its id, prepares a BADGE reward ad and calls doClickForAction.
 * When the ad callback succeeds, postBadge sends that stored id, and a successful SignedState
 * opens the result popup and reloads the list.
 */
package com.pelnonix.walk.ui.home

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.data.BadgeItem
import com.pelnonix.walk.databinding.ActivityFunctionBadgeListBinding
import com.pelnonix.walk.databinding.DialogBottomBadgeBinding
import com.pelnonix.walk.ui.base.FeatureRewardAdActivity
import com.pelnonix.walk.ui.home.adapter.BadgeListAdapter
import com.pelnonix.walk.ui.home.adapter.BadgeListAdapter.BadgeType
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.loadRect
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.viewmodel.FunctionsViewModel
import kotlin.LazyThreadSafetyMode

/**
 * 功能-勋章
 */
class BadgeListActivity : FeatureRewardAdActivity() {

    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_function_badge_list, false)

    /**
     * Binds to viewParent instead of inflating, so it must not be touched before the base class
     * has set viewParent. NONE skips locking, so it should only be read from one thread.
     */
    private val binding: ActivityFunctionBadgeListBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFunctionBadgeListBinding.bind(viewParent)
    }

    private val badgeListAdapter by lazy { BadgeListAdapter() }
    private val functionsViewModel: FunctionsViewModel by viewModels()
    /**
     * Badge from the most recent claim tap. SignedState reads it to open the result popup. It
     * stays null until the first claim tap.
     */
    private var item: BadgeItem? = null

    //广告唯一标识
    private var uuid: String = ""

    override fun initView() {
        super.initView()
        binding.ivBack.setOnClickListener { finish() }
        binding.rvBadge.run {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                this@BadgeListActivity, RecyclerView.VERTICAL,
                false
            )
            adapter = badgeListAdapter
        }
        // Type 0 is the claim action; any other type only opens the info sheet. item and uuid are
        // assigned first because loadRewardAd reads uuid to build the ad body.
        badgeListAdapter.onItemClick = { type: Int, data: Any? ->
            if (type == 0) {
                if (data is BadgeItem) {
                    item = data

                    uuid = data.id
                    loadRewardAd()
                    doClickForAction()
                }
            } else if (data is BadgeItem) {
                showBadgeSheetDialog(data)
            }
        }
        loadBadgeLogs()
    }

    private fun loadBadgeLogs() {
        functionsViewModel.getBadgeLog()
    }

    private fun loadRewardAd() {
        Logger.d("TEST", "签到弹框页面=>$uuid")

        val body = ExtraBody(SceneType.BADGE, uuid)
        prepareRewardAd(extraBody = body)
    }


    /**
     * 勋章获取条件弹框
     * @param item BadgeItem
     */
    private fun showBadgeSheetDialog(item: BadgeItem) {
        val dialog = BottomSheetDialog(this)
        // The local lazy inflates on first access, which is the setContentView call on the next
        // line.
        val dialogBinding by lazy {
            DialogBottomBadgeBinding.inflate(dialog.layoutInflater)
        }
        dialog.setContentView(dialogBinding.root)
        dialogBinding.tvType.text = item.type.name
        // BadgeEd means the badge is already owned, so the sheet shows the active icon and the
        // "got" wording. Every other status shows the plain icon and the "get" wording.
        if (item.status == BadgeStatus.BadgeEd) {
            dialogBinding.ivBadge.loadRect(item.iconActive)
            dialogBinding.tvNote.text = getString(R.string.badge_got_bottom_format, item.title)
        } else {
            dialogBinding.ivBadge.loadRect(item.icon)
            dialogBinding.tvNote.text = getString(R.string.badge_get_bottom_format, item.title)
        }
        dialogBinding.btnClose.setOnClickListener { dialog.cancel() }
        dialog.show()
    }

    override fun observeDataState() {
        super.observeDataState()
        // Bound to this activity's lifecycle, so updates only arrive while it is active.
        functionsViewModel.dataState.observe(this) {
            when (it) {

                is FunctionsViewModel.FunctionState.BadgeDataState -> {
                    stopProgressBar()
                    val result = it.result
                    // A success code with null data still shows result.msg through the elvis
                    // branch. The let block returns Unit, so the toast only runs when data is
                    // null.
                    if (result.code.toCodeTrue()) {

                        result.data?.let {
                            binding.awardedBadgeNum.text =
                                getString(
                                    R.string.function_badge_awarded_num,
                                    it.myTotal ?: 0,
                                    it.total ?: 0
                                )
                            //重置 key ，需在重置 list 前调用
                            badgeListAdapter.clearKeyList()

                            // Sections are added in a fixed order: pending, first, cumulative,
                            // consecutive, then consecutive-achievement. Null or empty lists are
                            // skipped, so their headers never appear.
                            if (it.canDo?.list?.isNotEmpty() == true) {
                                badgeListAdapter.setData(BadgeType.BADGE_PENDING, it.canDo)
                            }
                            if (it.part1?.list?.isNotEmpty() == true) {
                                badgeListAdapter.setData(
                                    BadgeType.BADGE_FIRST_BREAKTHROUGH,
                                    it.part1
                                )
                            }
                            if (it.part2?.list?.isNotEmpty() == true) {
                                badgeListAdapter.setData(
                                    BadgeType.BADGE_CUMULATIVE_BREAKTHROUGH,
                                    it.part2
                                )
                            }
                            if (it.part3?.list?.isNotEmpty() == true) {
                                badgeListAdapter.setData(
                                    BadgeType.BADGE_CONSECUTIVE_CHECK,
                                    it.part3
                                )
                            }
                            if (it.part4?.list?.isNotEmpty() == true) {
                                badgeListAdapter.setData(
                                    BadgeType.TITLE_BADGE_CONSECUTIVE_ACHIEVEMENT,
                                    it.part4
                                )
                            }
                            // The bottom footer is added only if at least one section produced
                            // rows, so an all-empty response shows no footer.
                            if (badgeListAdapter.itemCount > 0) {
                                badgeListAdapter.setData(BadgeType.TITLE_BADGE_BOTTOM, null)
                            }

                        } ?: result.msg?.let { msg -> makeShortToast(msg) }
                    } else {
                        result.msg?.let { msg -> makeShortToast(msg) }
                    }
                }

                is FunctionsViewModel.FunctionState.SignedState -> {
                    stopProgressBar()
                    val result = it.result
                    if (result.code.toCodeTrue()) {
                        // If no badge was tapped, item is null and no popup opens. The list is
                        // still reloaded so statuses refresh.
                        item?.let { badge ->
                            val intent = Intent(this, BadgeResultPopupActivity::class.java)
                            intent.putExtra("success", true)
                            intent.putExtra("item", badge)
                            startActivity(intent)
                        }
                        functionsViewModel.getBadgeLog()
                    } else {
                        result.msg?.let { msg -> makeShortToast(msg) }
                    }
                }

                is LoadingState -> startProgressBar()

                is LoginState -> gotoLoginAuth()
            }
        }
    }

    override fun postAdSuccess() {
        super.postAdSuccess()
        // Claims the badge for the stored uuid. The server reply comes back through
        // observeDataState as SignedState.
        functionsViewModel.postBadge(uuid)
    }

    override fun postAdFail() {
        super.postAdFail()
        // Only shows a toast; item and uuid are kept, so tapping again overwrites them.
        makeShortToast(getString(R.string.badge_get_popup_fail))
    }
}
