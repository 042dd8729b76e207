/*
 * Base activity that wraps each subclass layout in a shared shell holding an optional header, a
 * loading bar and an ad-reload indicator. onCreate fixes orientation and navigation bar colour,
 * puts the subclass layout resource into the stub and sets the shell as content. It then
 * configures the header from baseProperties, makes the status bar translucent, and calls
 * observeDataState and then initView. Subclasses extend through those hooks rather than onCreate,
 * and header clicks and the back key go to overridable handlers.
 */
package com.pelnonix.walk.core.base

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.jaeger.library.StatusBarUtil
import com.pelnonix.walk.R
import com.pelnonix.walk.core.constant.Constant
import com.pelnonix.walk.core.extension.adaptStatusBarHeight
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.isActivityTransparent
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityBaseBinding
import java.lang.ref.WeakReference

/**
 * Description: 基础Activity类
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * Copied from onCreate before the hooks run, so initView and observeDataState can read the
     * restored state.
     */
    protected var savedState: Bundle? = null

    /**
     * 基本的viewBinding，包含头部区域和用于加载子页面布局的viewStub
     */
    private val baseViewBinding: ActivityBaseBinding by lazy {
        ActivityBaseBinding.inflate(layoutInflater)
    }

    /**
     * 获取viewParent并以lazy的模式加载
     */
    protected val viewParent: View by lazy {
        // Lazy so the stub is inflated once, since ViewStub removes itself on inflate; read it
        // only after onCreate has set the stub's layoutResource.
        baseViewBinding.viewStub.inflate()
    }

    val TAG: String = this::class.java.simpleName

    /**
     * 弱引用重复获取Activity对象
     */
    private val weak: WeakReference<BaseActivity> by lazy {
        WeakReference(this)
    }

    /**
     * Resolved on first read and cached, so later reads return that value without querying the
     * reference again.
     */
    val weakContext: BaseActivity? by lazy {
        weak.get()
    }

    /**
     * Read in onCreate for the layout and header setup, and again by the header setters, so it
     * must be available by then.
     */
    abstract val baseProperties: BaseProperties

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Phones with non-transparent activities are locked to portrait; tablets (see isPad) and
        // transparent activities keep their declared orientation.
        if (!isPad() && !isActivityTransparent())
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT  // 只有手机允许使用竖屏模式

        // Matched by simple class name, so any class named MainActivity gets a transparent bar;
        // listed names get the background colour; others keep the theme default.
        if (javaClass.simpleName == "MainActivity") {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.transparent)
        }
        else if (isNavigationBarColorYellow()) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.colorBackground)
        }

        savedState = savedInstanceState

        // Must be assigned before the stub is inflated through viewParent.
        baseViewBinding.viewStub.layoutResource = baseProperties.layoutResource
        setContentView(baseViewBinding.root)

        initHeaderView()

        // 将状态栏透明，并引入图片在状态栏下用作背景
        StatusBarUtil.setTranslucentForImageView(this, 50, null)

        // Hooks run after the content view and header exist, with observeDataState before
        // initView.
        observeDataState()

        initView()

    }

    private fun initHeaderView () {
        baseViewBinding.apply {
            // Null flags count as false, so a missing hasHeaderRoot hides the whole header area.
            if (baseProperties.hasHeaderRoot == true) {
                headerRoot.show()
                // The status bar is made translucent below, so this spacer keeps header content
                // clear of it.
                viewStatusBar.adaptStatusBarHeight()
                baseProperties.headerBackgroundRes?.let {
                    headerRoot.setBackgroundResource(it)
                }
                if (baseProperties.hasHeader == true) {
                    viewHeader.show()

                    // Titles are string resource ids here, unlike the String taken by
                    // setHeaderTitle.
                    baseProperties.headerTitle?.let {
                        headerTitle.text = getText(it)
                        headerTitle.show()
                    }

                    baseProperties.headerTitleColor?.let {
                        headerTitle.setTextColor(ContextCompat.getColor(this@BaseActivity, it))
                    }

                    if (baseProperties.hasBack == true) {
                        baseProperties.backDrawableRes?.let {
                            headerBack.setImageResource(it)
                        }
                        headerBack.show()
                        headerBack.setOnSingleClickListener { onHeaderBackClick(it) }
                    }

                    if (baseProperties.hasAction == true) {
                        // The action text is shown only when actionText is set, but the click
                        // listener is attached whenever hasAction is true.
                        baseProperties.actionText?.let {
                            headerAction.setText(it)
                            headerAction.show()
                        }
                        headerAction.setOnSingleClickListener { onHeaderActionClick(it) }
                    }
                } else {
                    viewHeader.hide()
                }
            } else {
                headerRoot.hide()
            }
        }
    }

    /**
     * 实现基本的初始化view的方法，最终所有的视图初始化都会走到此处
     */
    protected open fun initView() {
    }

    /**
     * 实现基本的观察dataState的功能，最终都会观察dataState导致状态的改变
     */
    protected open fun observeDataState() {
    }

    /**
     * 开启初始化进度条
     */
    fun startProgressBar() {
        baseViewBinding.pbLoading.show()
    }

    /**
     * 结束初始化进度条
     */
    fun stopProgressBar() {
        baseViewBinding.pbLoading.hide()
    }

    /**
     * 开启重新加载广告的进度条
     */
    fun startLoadAdAgain() {
        baseViewBinding.loadAdAgain.show()
    }

    /**
     * 关闭重新加载广告的进度条
     */
    fun stopLoadAdAgain() {
        baseViewBinding.loadAdAgain.hide()
    }

    /**
     * 修改头部的标题内容
     */
    fun setHeaderTitle(title: String?) {
        // Does nothing unless hasHeader is true; a null title hides the view instead of clearing
        // it.
        if (baseProperties.hasHeader == true) {
            if (title == null)
                baseViewBinding.headerTitle.hide()
            else {
                baseViewBinding.headerTitle.text = title
                baseViewBinding.headerTitle.show()
            }
        }
    }

    /**
     * 修改头部的action内容
     */
    fun setHeaderAction(action: String?) {
        // Same rule as setHeaderTitle: only applies when hasHeader is true, and null hides the
        // action.
        if (baseProperties.hasHeader == true) {
            if (action == null)
                baseViewBinding.headerAction.hide()
            else {
                baseViewBinding.headerAction.text = action
                baseViewBinding.headerAction.show()
            }
        }
    }

    /**
     * 隐藏头部的返回按钮
     */
    fun hideHeaderBack() {
        if (baseProperties.hasHeader == true) {
            baseViewBinding.headerBack.hide()
        }
    }

    /**
     * 用于处理按下头部动作键的点击事件，重写的方法就能够实现点击效果
     */
    open fun onHeaderActionClick(view: View) {
    }

    /**
     * 用于处理按下头部返回键的点击事件，重写的方法就能实现返回键的点击效果
     */
    open fun onHeaderBackClick(view: View) {
    }

    /**
     * 自定义处理返回键的方法，返回true时不再执行默认的返回操作
     */
    open fun handleBack (): Boolean {
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A handleBack override returning true consumes the press and skips the default back
        // behaviour.
        if (!handleBack())
            super.onBackPressed()
    }

    /**
     * 返回是否为平板模式
     */
    fun isPad(): Boolean {
        // Uses the masked size bucket: for example SIZE_LARGE or SIZE_XLARGE count as a pad,
        // SIZE_NORMAL does not.
        return (resources.configuration.screenLayout
                and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    /**
     * 判断是否属于将NavigationBarColor设置成黄色的Activity之中
     */
    private fun isNavigationBarColorYellow (): Boolean {
        // Linear scan comparing simple class names, so the same name in another package also
        // matches.
        for (activity in Constant.NAVIGATION_BAR_ACTIVITY_LIST) {
            if (javaClass.simpleName == activity)
                return true
        }
        return false
    }

    /**
     * 用于更新navigationBarColor的方法
     */
    fun updateNavigationBarColor (color: Int) {
        // Expects a colour resource id, not an ARGB value.
        window.navigationBarColor = ContextCompat.getColor(this, color)
    }
    
}
