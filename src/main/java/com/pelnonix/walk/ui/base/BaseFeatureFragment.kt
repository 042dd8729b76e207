/*
 * Base fragment for feature screens, with the same injected shared view model and preferences
 * service as the activity base. It logs view creation and forwards login checks to its host
 * activity.
 */
package com.pelnonix.walk.ui.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.pelnonix.walk.service.SharedPrefService
import com.pelnonix.walk.ui.MainActivity
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.viewmodel.ShareViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
abstract class BaseFeatureFragment(@LayoutRes contentLayoutId: Int) :
    Hilt_BaseFeatureFragment(contentLayoutId) {

    @Inject
    lateinit var shareViewModel: ShareViewModel

    @Inject
    lateinit var sp: SharedPrefService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.d(TAG, "OnViewCreated")
    }

    /**
     * Works only when the host is a MainActivity. With any other host, or when detached, the safe
     * cast gives null and the callback never runs.
     */
    fun checkLoginAuth(callback: () -> Unit) {
        (activity as? MainActivity)?.checkLoginAuth(callback)
    }
}
