/*
 * Base tab-hosting activity that builds its screen from the ActivityProperties each subclass
 * supplies. onCreate fixes the orientation and the navigation-bar colour, keeps the saved bundle,
 * inflates the layout, makes the status bar translucent, sets up the header, and finally calls the
 * init hook. Because of this order, subclasses can rely on the layout and header already being
 * configured inside init.
 */
package com.pelnonix.walk.core.base

import android.app.TabActivity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil
import com.pelnonix.walk.R
import com.pelnonix.walk.core.constant.Constant
import com.pelnonix.walk.core.extension.adaptStatusBarHeight
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.isActivityTransparent
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.ActivityProperties

/**
 * 说明: Activity基类
 */
abstract class BaseTabActivity : TabActivity() {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    val TAG: String = this::class.java.simpleName

    /**
     * Holds the bundle given to onCreate for use in init and later; it is null on a fresh launch.
     */
    protected var savedState: Bundle? = null

    /**
     * Read inside onCreate before init runs, so an override must not depend on anything init sets
     * up.
     */
    abstract val activityProperties: ActivityProperties

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced only on screens below the large size bucket, and only when the
        // activity is not transparent.
        if (!isPad() && !isActivityTransparent()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        if (isNavigationBarColorWhite()) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorWhite)
        }
        savedState = savedInstanceState
        // Must come before initHeaderView, because the header lookups need the inflated layout.
        setContentView(activityProperties.layoutResID)
        StatusBarUtil.setTranslucentForImageView(this, 50, null)
        initHeaderView()
        init()
    }

    /**
     * 初始化HeaderView
     */
    private fun initHeaderView() {
        findViewById<View>(R.id.view_status_bar)?.run {
            adaptStatusBarHeight()
        }
        // The flags are nullable, so comparing with true makes null behave like false and hides
        // the header.
        if (activityProperties.showHeader == true) {
            findViewById<ConstraintLayout>(R.id.layout_header)?.show()
            // When a title is given, it replaces the logo view.
            activityProperties.title?.let { title ->
                findViewById<TextView>(R.id.header_title).text = getText(title)
                findViewById<TextView>(R.id.header_title).show()
                findViewById<ImageView>(R.id.header_title_logo)?.hide()
            }
            if (activityProperties.showBack == true) {
                // A null backDrawableRes keeps whatever back icon the layout already defines.
                activityProperties.backDrawableRes?.run {
                    findViewById<ImageView>(R.id.header_image_back).setImageResource(this)
                }
                findViewById<ImageView>(R.id.header_image_back).show()
                findViewById<ImageView>(R.id.header_image_back).setOnSingleClickListener {
                    onBackPressed()
                }
            }
            if (activityProperties.showAction == true) {
                // The action icon is shown only when a drawable is given, and no click handler is
                // attached here.
                activityProperties.actionDrawableRes?.run {
                    findViewById<ImageView>(R.id.header_image_action).setImageResource(this)
                    findViewById<ImageView>(R.id.header_image_action).show()
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.layout_header)?.hide()
        }

    }

    /**
     * 初始化操作
     */
    protected open fun init() {

    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    private fun isPad(): Boolean {
        // The masked screen-size bucket is compared against LARGE, so large and xlarge screens
        // count as tablets, while a normal phone (NORMAL, 2) falls below LARGE (3).
        return resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    private fun isNavigationBarColorWhite(): Boolean {
        // Matches the simple class name exactly, so a subclass of a listed activity with a
        // different name does not match.
        return Constant.NAVIGATION_BAR_ACTIVITY_LIST.any { this::class.java.simpleName == it }
    }
}
