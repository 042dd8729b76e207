/*
 * Shows the about layout under a titled header with a back button, then fills the version text
 * view using the stored versionName.
 */
package com.pelnonix.walk.ui.mine

import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.ui.base.BaseFeatureActivity

/**
 * 关于我们：应用名称与版本号
 */
class AboutActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_about,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.mine_about,
        hasBack = true
    )

    override fun initView() {
        super.initView()
        // The visible text comes from the about_version_format resource with versionName as its
        // argument, so the surrounding wording lives in string resources.
        viewParent.findViewById<TextView>(R.id.tv_about_version).text =
            getString(R.string.about_version_format, sp.versionName)
    }
}
