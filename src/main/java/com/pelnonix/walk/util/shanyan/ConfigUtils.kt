/*
 * Builds the ShanYan one-tap login page configuration and adds two inflated custom views: a
 * centred code-login entry and a third-party login row pinned to the bottom. The caller's click
 * callbacks are attached to views inside those layouts before the builder gets them, so they fire
 * from the page the SDK shows. Both callbacks are optional; a null one leaves its view clickable
 * but doing nothing.
 */
package com.pelnonix.walk.util.shanyan

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.toDp

/**
 * InflateParams is suppressed because both layouts are inflated without a parent and get their
 * layout params set by hand afterwards.
 */
@SuppressLint("InflateParams", "UseCompatLoadingForDrawables")
object ConfigUtils {

    fun getAConfig(
        context: Context,
        onCodeLoginClick: (() -> Unit)? = null,
        onWxLoginClick: (() -> Unit)? = null
    ): ShanYanUIConfig {
        //授权页自定义控件
        val right = LayoutInflater.from(context)
            .inflate(R.layout.shanyan_code_login_item, null) as RelativeLayout
        // WRAP_CONTENT with CENTER_IN_PARENT centres the code-login view within the container it
        // is added to.
        val codeLoginParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        right.findViewById<TextView>(R.id.shanyan_code_login).setOnClickListener {
            onCodeLoginClick?.invoke()
        }
        codeLoginParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        right.layoutParams = codeLoginParams


        //授权页使用一键登录之外的自定义控件
        val thirdRelativeLayout = LayoutInflater.from(context)
            .inflate(R.layout.shanyan_other_login_item_b, null) as RelativeLayout

        val otherLoginParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // 100.toDp() is the bottom margin, so the row sits that far above the edge that
        // ALIGN_PARENT_BOTTOM pins it to.
        otherLoginParams.setMargins(0, 0, 0, 100.toDp().toInt())
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        thirdRelativeLayout.layoutParams = otherLoginParams
        // Attaches onWxLoginClick to the image inside this layout before the layout is passed to
        // the builder below.
        thirdLogin(thirdRelativeLayout, onWxLoginClick)

        // 获取checkbox选中的背景
        val navColor = ContextCompat.getDrawable(context, R.drawable.shanyan_demo_check_cus)

        // 获取checkbox未选中的背景
        val normalColor = ContextCompat.getDrawable(context, R.drawable.shanyan_demo_uncheck_cus)
        // Offsets and sizes are raw integers given to the SDK builder. Both addCustomView calls
        // pass false for both flags and a null listener, so clicks are handled only by the
        // listeners set above.
        return ShanYanUIConfig.Builder()
            .setAuthNavHidden(true) //隐藏导航栏
            .setLogoOffsetY(90) //logo的y轴偏移
            .setLogoWidth(107) //logo的宽度
            .setLogoHeight(107) //logo的高度
            .setLogoImgPath(context.getDrawable(R.mipmap.ic_auth_logo)) //logo 图片
            .setNumFieldOffsetY(220) //手机号码的y轴偏移
            .setNumberSize(22) //手机号码的字体大小
            .setNumberBold(true) // 手机号码的字体是否是粗体
            .setSloganOffsetY(250) //slogan 的y轴偏移
            .addCustomView(
                right,
                false,
                false,
                null
            ) //自定义控件(传入要添加的控件对象、 该控件相对于一键登录按钮的位置、是否finish页面关闭Activity、点击事件)
            .setCheckedImgPath(navColor) //设置checkbox选中时的图标
            .setUncheckedImgPath(normalColor) //设置checkbox未选中时的图标
            .setLogBtnOffsetY(280) //设置一键登录按钮的y轴偏移
            .setCheckBoxWH(20, 20) //checkbox的宽高
            .setPrivacyOffsetX(20) //隐私栏的X轴偏移
            .setcheckBoxOffsetXY(0, 0) //checkbox 的x,y偏移
            .setPrivacyOffsetBottomY(20) //隐私栏的Y轴偏移，是相对于底部导航条
            .setPrivacyOffsetGravityLeft(true) //隐私栏是否居左
            .setPrivacyTextSize(12) //隐私栏的文字大小
            .setOperatorPrivacyAtLast(true) //隐私栏运营商的位置在最后
            .setPrivacySmhHidden(true) //隐藏隐私栏的分隔符
            .setAppPrivacyColor(
                Color.parseColor("#919095"),
                Color.parseColor("#628ECD")
            ) //设置应用隐私条款和运营商隐私条款的颜色（ex:Color.parseColor("#919095")）
            .addCustomView(
                thirdRelativeLayout,
                false,
                false,
                null
            ) //自定义一个包含了一键登录之外的控件，比如其他登录按钮，调整该控件的Y轴偏移之后可以达到调整其他登录按钮的位置
            .build()
    }

    /**
     * @description 设置第三方登录按钮的点击事件
     */
    private fun thirdLogin(thirdRelativeLayout: RelativeLayout, onWxLoginClick: (() -> Unit)?) {
        // The layout must contain iv_other_third, because the listener is set on the result
        // without a null check.
        val thirdLogin = thirdRelativeLayout.findViewById<ImageView>(R.id.iv_other_third)
        thirdLogin.setOnClickListener {
            onWxLoginClick?.invoke()
        }
    }
}
