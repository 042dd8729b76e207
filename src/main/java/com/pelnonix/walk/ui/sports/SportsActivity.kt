/*
 * Shows the sports hub screen: it stamps today's date, opens SportStartActivity with the chosen
 * SportType from each sport button, opens SportLogsActivity from the logs button, and closes from
 * a floating button. All wiring happens in initView, after the base class has set up the layout
 * given by baseProperties.
 */
package com.pelnonix.walk.ui.sports

import android.content.Intent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.view.chart.transToString
import com.pelnonix.walk.data.sports.SportType
import com.pelnonix.walk.databinding.ActivitySportsBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import java.util.Calendar

class SportsActivity : BaseFeatureActivity() {
    override val baseProperties: BaseProperties =
        BaseProperties(R.layout.activity_sports, false)

    /**
     * Bound lazily to viewParent, which must already hold the inflated layout on first access;
     * NONE skips locking, so use it only from the main thread.
     */
    private val binding: ActivitySportsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySportsBinding.bind(viewParent)
    }

    override fun initView() {
        super.initView()
        // Formats the current time with a year-month-day pattern.
        binding.sportsDate.text =
            Calendar.getInstance().timeInMillis.transToString("yyyy年MM月dd日")
        binding.closeSports.setOnClickListener {
            // finish runs in onHidden, so the screen closes only after the button's hide animation
            // has ended.
            binding.closeSports.hide(object : FloatingActionButton.OnVisibilityChangedListener() {
                override fun onHidden(fab: FloatingActionButton?) {
                    super.onHidden(fab)
                    finish()
                }
            })
        }
        binding.sportsWalking.setOnClickListener {
            Intent(this, SportStartActivity::class.java).also {
                // Each sport button sends its own SportType under the extra key "type".
                it.putExtra("type", SportType.Walking)
                startActivity(it)
            }
        }
        binding.sportsRunning.setOnClickListener {
            Intent(this, SportStartActivity::class.java).also {
                it.putExtra("type", SportType.Running)
                startActivity(it)
            }
        }
        binding.sportsCycling.setOnClickListener {
            Intent(this, SportStartActivity::class.java).also {
                it.putExtra("type", SportType.Cycling)
                startActivity(it)
            }
        }
        binding.sportsLogs.setOnClickListener {
            startActivity(Intent(this, SportLogsActivity::class.java))
        }
    }
}
