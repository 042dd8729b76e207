/*
 * Hosts the bottom tab bar and switches tab fragments inside one container. Each tab click goes to
 * showTab, which starts SportsActivity for the third tab or otherwise shows that tab's fragment,
 * creating it on first use. Fragments are found again by item.tag, so each tab keeps a single
 * instance that is hidden rather than removed.
 */
package com.pelnonix.walk.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.viewBinding
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.core.view.TabItem
import com.pelnonix.walk.databinding.ActivityMainBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.main.HabitFragment
import com.pelnonix.walk.ui.main.HealthyFragment
import com.pelnonix.walk.ui.main.HomeFragment
import com.pelnonix.walk.ui.main.MineFragment
import com.pelnonix.walk.ui.sports.SportsActivity

/**
 * 主界面：首页、健康、习惯、我的四个tab，中间的运动tab打开运动页
 */
class MainActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(R.layout.activity_main, false)
    private val binding: ActivityMainBinding by viewBinding { ActivityMainBinding.bind(viewParent) }

    override fun initView() {
        super.initView()
        binding.tabLayout.onClickTab = { showTab(it) }
        // TabLayout selects the first tab during its init, before onClickTab is set
        binding.tabLayout.clickItem()
    }

    private fun showTab(item: TabItem) {
        // The sports tab never gets a fragment, so the current fragment stays as it is behind the
        // new activity.
        if (item == TabItem.TAB_TYPE_THIRD) {
            startActivity(Intent(this, SportsActivity::class.java))
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        // Every fragment with a different tag is hidden, so only the chosen tab is visible once
        // the transaction runs.
        supportFragmentManager.fragments.filter { it.tag != item.tag }.forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(item.tag)
        // Example: the first tap on the fifth tab finds no fragment with that tag and adds
        // MineFragment. Later taps only show that same instance.
        if (fragment == null) transaction.add(R.id.container, newTab(item), item.tag) else transaction.show(fragment)
        // commit() schedules the transaction to run later on the main thread rather than running
        // it immediately.
        transaction.commit()
    }

    /**
     * The first tab and any item not listed here get a HomeFragment.
     */
    private fun newTab(item: TabItem): Fragment = when (item) {
        TabItem.TAB_TYPE_SECOND -> HealthyFragment()
        TabItem.TAB_TYPE_FOURTH -> HabitFragment()
        TabItem.TAB_TYPE_FIFTH -> MineFragment()
        else -> HomeFragment()
    }
}
