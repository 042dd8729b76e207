package com.pelnonix.walk.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Description: 基础Fragment类，contentLayoutId为页面布局
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * Holds the runtime subclass name, not "BaseFragment".
     */
    val TAG: String = this::class.java.simpleName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same order as BaseActivity: observers are registered before the views are set up.
        observeDataState()
        initView()
    }

    /**
     * 初始化view，在onViewCreated中调用
     */
    protected open fun initView() {
    }

    /**
     * 观察dataState，在onViewCreated中调用（使用viewLifecycleOwner）
     */
    protected open fun observeDataState() {
    }
}
