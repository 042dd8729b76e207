/*
 * Shows the results of a finished sport session next to a short row of badges. initView reads a
 * SportBean from the intent extra keyed by SPORT, fills the distance, pace, time and calories
 * views, and asks FunctionsViewModel for the badge log. The observer then picks up to three badges
 * for a three-column grid. Tapping the first badge stores it in item and uuid and prepares a
 * reward ad. When the ad succeeds, postAdSuccess posts that uuid, and the SignedState reply opens
 * BadgeResultPopupActivity and reloads the badge log so the grid refreshes.
 */
package com.pelnonix.walk.ui.sports

import android.content.Intent
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.displayTimer
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.model.enums.BadgeStatus
import com.pelnonix.walk.data.BadgeItem
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.data.sports.SportType
import com.pelnonix.walk.databinding.ActivitySportDetailBinding
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.ui.base.FeatureRewardAdActivity
import com.pelnonix.walk.ui.home.BadgeListActivity
import com.pelnonix.walk.ui.home.BadgeResultPopupActivity
import com.pelnonix.walk.ui.sports.adapter.SportBadgesAdapter
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.ttad.ExtraBody
import com.pelnonix.walk.util.ttad.SceneType
import com.pelnonix.walk.viewmodel.FunctionsViewModel

class SportDetailActivity : FeatureRewardAdActivity() {

    companion object {
        /**
         * Intent extra key under which callers pass the SportBean that sportBean reads.
         */
        const val SPORT = "sport"
    }

    override val baseProperties: BaseProperties =
        BaseProperties(
            layoutResource = R.layout.activity_sport_detail,
            hasHeaderRoot = false,
            headerTitle = R.string.sports_detail_title,
            headerTitleColor = R.color.colorWhite,
            headerBackgroundRes = R.color.colorMain
        )

    /**
     * Binds to viewParent on first use; the unsynchronized lazy assumes access only from the main
     * thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySportDetailBinding.bind(viewParent)
    }

    private val functionsViewModel: FunctionsViewModel by viewModels()

    private val sportBadgesAdapter: SportBadgesAdapter by lazy {
        SportBadgesAdapter()
    }

    /**
     * Null when the extra is missing or is not a SportBean, in which case initView leaves the
     * session figures unfilled.
     */
    private val sportBean: SportBean? by lazy {
        intent.getParcelableExtra<Parcelable>(SPORT) as? SportBean
    }

    /**
     * uuid and item are set together when the first badge is tapped; postAdSuccess reads uuid and
     * the SignedState branch reads item, so both must be set before the ad completes.
     */
    private var uuid = ""

    private var item: BadgeItem? = null


    override fun postAdSuccess() {
        super.postAdSuccess()
        // Claims the badge tapped last; the answer comes back as SignedState in observeDataState.
        functionsViewModel.postBadge(uuid)
    }

    override fun postAdFail() {
        super.postAdFail()
        makeShortToast(getString(R.string.badge_get_popup_fail))
    }

    override fun observeDataState() {
        super.observeDataState()
        functionsViewModel.dataState.observe(this) { state ->
            when (state) {
                is FunctionsViewModel.FunctionState.BadgeDataState -> {
                    val result = state.result
                    // Collects at most three badges: the part1 steps below leave it with zero, one
                    // or two entries, and the part2 step tops it up.
                    val shownBadges = arrayListOf<BadgeItem>()
                    if (result.code.toCodeTrue()) {
                        val badgeData = result.data
                        badgeData?.let {
                            // A null or empty part1 adds nothing here, so shownBadges stays empty and
                            // the part2 branch below fills all three slots.
                            if (it.part1 != null && !it.part1.list.isNullOrEmpty()) {
                                // With an in-progress badge, the pair becomes that badge plus the
                                // first pending one, or plus the list's last badge when none is
                                // pending.
                                val badgeListItem =
                                    it.part1.list.firstOrNull { item -> item.status == BadgeStatus.BadgeIng }
                                badgeListItem?.let { inProgress ->
                                    shownBadges.add(inProgress)
                                    val badgeListItem =
                                        it.part1.list.firstOrNull { item -> item.status == BadgeStatus.BadgePre }
                                    badgeListItem?.let { pre ->
                                        shownBadges.add(pre)
                                    } ?: run {
                                        shownBadges.add(it.part1.list.last())
                                    }
                                }

                                // Refers to the outer lookup, so this runs only when part1 has no
                                // in-progress badge: a pending badge alone is added, or else the
                                // first and last badges. Example: statuses [done, pre, pre] give
                                // [the pre at index 1], and part2 then adds its items 0 and 4.
                                badgeListItem ?: run {
                                    val badgeListItem =
                                        it.part1.list.firstOrNull { item -> item.status == BadgeStatus.BadgePre }
                                    badgeListItem?.let { pre ->
                                        shownBadges.add(pre)
                                    } ?: run {
                                        shownBadges.add(it.part1.list.first())
                                        shownBadges.add(it.part1.list.last())
                                    }
                                }
                            }

                            if (it.part2 != null && !it.part2.list.isNullOrEmpty()) {
                                // Fills up to three slots from part2 at fixed indexes, so reaching
                                // index 4 requires part2 to hold at least five items or the list
                                // access throws. Any other size, such as zero, replaces the
                                // selection with part2 items 0, 2 and 4.
                                when (shownBadges.size) {
                                    1 -> {
                                        shownBadges.add(it.part2.list[0])
                                        shownBadges.add(it.part2.list[4])
                                    }
                                    2 -> {
                                        shownBadges.add(it.part2.list[4])
                                    }
                                    else -> {
                                        shownBadges.clear()
                                        shownBadges.add(it.part2.list[0])
                                        shownBadges.add(it.part2.list[2])
                                        shownBadges.add(it.part2.list[4])
                                    }
                                }
                            }
                        }
                    }
                    stopProgressBar()
                    // Zero badges happens when the response code fails, data is null, or both
                    // parts are empty; the whole badge area is then hidden.
                    if (shownBadges.size == 0) {
                        binding.layoutBadge.hide()
                    } else {
                        binding.layoutBadge.show()
                        sportBadgesAdapter.setData(shownBadges)
                    }
                }
                is FunctionsViewModel.FunctionState.SignedState -> {
                    stopProgressBar()
                    val result = state.result
                    if (result.code.toCodeTrue()) {
                        // item is null if no badge was tapped, so no popup opens, but the badge
                        // log is still reloaded so the grid shows the new status.
                        item?.let {
                            val intent = Intent(this, BadgeResultPopupActivity::class.java).apply {
                                putExtra("success", true)
                                putExtra("item", it)
                            }
                            startActivity(intent)
                        }
                        functionsViewModel.getBadgeLog()
                    } else {
                        // A failure with a null msg shows nothing.
                        result.msg?.let {
                            makeShortToast(it)
                        }
                    }
                }
                is LoadingState -> {
                    startProgressBar()
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        sportBean?.let {
            val leftDrawable = when (it.type) {
                is SportType.Running -> ContextCompat.getDrawable(this@SportDetailActivity, R.mipmap.ic_sport_title_running)
                is SportType.Cycling -> ContextCompat.getDrawable(this@SportDetailActivity, R.mipmap.ic_sport_title_cycling)
                else -> ContextCompat.getDrawable(this@SportDetailActivity, R.mipmap.ic_sport_title_walking)
            }
            // setCompoundDrawables draws a drawable using its own bounds, so without this line the
            // icon would have zero size.
            leftDrawable?.setBounds(0, 0, leftDrawable.minimumWidth, leftDrawable.minimumHeight)
            binding.sportsDistanceLabel.setCompoundDrawables(leftDrawable, null, null, null)
            binding.sportDistance.text = it.displayKilometer("#0.00")
            binding.sportPace.text = it.getPace()
            binding.sportTime.text = it.time.displayTimer(true)
            binding.sportCalories.text = it.displayCalories()
        }
        binding.rvBadge.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = sportBadgesAdapter
        }
        // Only the badge at index 0 starts the reward flow; taps on other positions do nothing.
        sportBadgesAdapter.onItemClick = { i, t ->
            when (i) {
                0 -> {
                    if (t is BadgeItem) {
                        item = t
                        uuid = t.id
                        // The ad is prepared with the uuid just stored, before doClickForAction
                        // runs.
                        loadRewardAd()
                        doClickForAction()
                    }
                }
                else -> {
                    if (t is BadgeItem) {
                    }
                }
            }
        }
        // The BadgeDataState reply fills the grid set up above.
        functionsViewModel.getBadgeLog()
        binding.sportBackHome.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes this screen, so going back from MainActivity does not return here.
            finish()
        }
        binding.badgeMore.setOnClickListener {
            startActivity(Intent(this, BadgeListActivity::class.java))
        }
    }

    private fun loadRewardAd() {
        Logger.d("TEST", "签到弹框页面=>$uuid")
        // Tags the reward ad with the badge scene and the tapped badge's uuid.
        val extra = ExtraBody(
            SceneType.BADGE, uuid
        )
        prepareRewardAd(extra)
    }
}
