/*
 * Shows a list of recorded sport sessions under summed totals for distance, time and calories.
 * `initView` attaches `SportLogsAdapter` to the RecyclerView and asks `SportViewModel` for the
 * sessions. The result arrives later through the view model's `dataState`, which
 * `observeDataState` watches. On a `SportLogsState` it stops the progress bar and either shows the
 * empty view or fills in the totals and the list, while every other state is ignored.
 */
package com.pelnonix.walk.ui.sports

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toDecimalValue
import com.pelnonix.walk.core.extension.toTextAppearanceSpan
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivitySportLogsBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.sports.adapter.SportLogsAdapter
import com.pelnonix.walk.viewmodel.SportViewModel

/**
 * 运动日志
 */
class SportLogsActivity: BaseFeatureActivity() {
    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_sport_logs,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.sports_log,
        headerTitleColor = R.color.colorWhite,
        hasBack = true,
        backDrawableRes = R.drawable.ic_back_white,
        headerBackgroundRes = R.color.colorMain
    )

    /**
     * The binding wraps `viewParent` on first use, so it must not be read before the base class
     * has set up the layout; `NONE` mode does no locking.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE){ ActivitySportLogsBinding.bind(viewParent) }

    private val sportViewModel by viewModels<SportViewModel>()

    private val sportLogsAdapter by lazy { SportLogsAdapter() }

    override fun initView() {
        super.initView()
        binding.rvSports.apply {
            layoutManager = LinearLayoutManager(this@SportLogsActivity)
            adapter = sportLogsAdapter
        }
        // Nothing is returned here; the sessions come back through `dataState` as a
        // `SportLogsState`.
        sportViewModel.getSportsAsFlow()
    }

    override fun observeDataState() {
        super.observeDataState()
        sportViewModel.dataState.observe(this){
            when(it){
                is SportViewModel.SportState.SportLogsState -> {
                    stopProgressBar()
                    val result = it.result
                    // A null or empty result shows the placeholder view and hides the scroll view
                    // that holds the totals and list.
                    if (result.isNullOrEmpty()){
                        binding.viewNoSports.show()
                        binding.nestedScrollView.hide()
                    }else{
                        var sumDistance = 0
                        result.forEach { item ->
                            sumDistance += item.distance
                        }
                        var sumTime = 0
                        result.forEach { item ->
                            sumTime += item.time
                        }
                        var sumCal = 0.0
                        result.forEach { item ->
                            sumCal += item.getCalories()
                        }
                        // The time sum is divided by 60 and kept to one decimal, so 150 becomes
                        // "2.5".
                        val time = (sumTime/60f).toDecimalValue("#0.0")
                        val cal = sumCal.toFloat().toDecimalValue("#0.0")
                        // The distance sum is divided by 1000, so 2500 gives 2.5, formatted with
                        // `toDecimalValue`'s default pattern.
                        binding.sportsDistance.text = (sumDistance/1000f).toDecimalValue()
                        binding.sportTime.text = toTextAppearanceSpan(getString(R.string.sports_time_value,time),"分钟",R.style.BlackReg12)
                        binding.sportCalories.text = toTextAppearanceSpan(getString(R.string.sports_calories_value,cal),"千卡",R.style.BlackReg12)
                        binding.viewNoSports.hide()
                        binding.nestedScrollView.show()
                        // The adapter receives the same unsorted list that the totals were
                        // computed from.
                        sportLogsAdapter.setData(result)
                    }
                }
                else -> {}
            }
        }
    }


}
