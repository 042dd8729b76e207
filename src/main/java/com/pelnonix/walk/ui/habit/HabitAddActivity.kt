/*
 * Lists habits the user can add or drop, and toggles one on each tap. initView sets up the list
 * and asks HabitViewModel for the habits. Results come back through its dataState, which
 * observeDataState handles by state type. A successful join or remove loads the habits again and
 * posts true to shareViewModel.postHabitCallback for other observers. A LoginState sends the user
 * to the login flow.
 */
package com.pelnonix.walk.ui.habit

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.databinding.ActivityHabitAddBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.habit.adapter.HabitAddAdapter
import com.pelnonix.walk.viewmodel.HabitViewModel

/**
 *  description : 添加新习惯 activity
 */
class HabitAddActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        layoutResource = R.layout.activity_habit_add,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.habit_add_title,
        hasBack = true
    )

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHabitAddBinding.bind(viewParent)
    }

    private val habitViewModel: HabitViewModel by viewModels()
    /**
     * The adapter is built once on first use, so rvHabit, onItemClick and setData all work on the
     * same instance.
     */
    private val habitAddAdapter: HabitAddAdapter by lazy {
        HabitAddAdapter()
    }

    override fun observeDataState() {
        super.observeDataState()
        // Each result branch stops the progress bar that LoadingState started. When the code is
        // not true, msg is shown as a short toast, but only if it is non-null.
        habitViewModel.dataState.observe(this) {
            when (it) {
                is HabitViewModel.HabitState.HabitDataState -> {
                    stopProgressBar()
                    it.result.apply {
                        if (code.toCodeTrue()) {
                            // habits is read with ?., so the value can be null here. isNullOrEmpty
                            // treats null and an empty list the same way and shows the no-habits
                            // view.
                            data?.habits.let { data ->
                                if (data.isNullOrEmpty()) {
                                    binding.viewNoHabits.show()
                                } else {
                                    binding.viewNoHabits.hide()
                                    // The habits are copied into a new mutable list before they
                                    // are handed to the adapter.
                                    habitAddAdapter.setData(data.toMutableList())
                                }
                            }
                        } else {
                            msg?.let { makeShortToast(it) }
                        }
                    }
                }
                is HabitViewModel.HabitState.HabitJoinState -> {
                    stopProgressBar()
                    it.result.apply {
                        if (code.toCodeTrue()) {
                            // After a join, the habits are fetched again so the list shows the
                            // change.
                            habitViewModel.getHabits()
                            shareViewModel.postHabitCallback.postValue(true)
                        } else {
                            msg?.let { makeShortToast(it) }
                        }
                    }
                }
                is HabitViewModel.HabitState.HabitRemoveState -> {
                    stopProgressBar()
                    it.result.apply {
                        if (code.toCodeTrue()) {
                            // This is the same reload and broadcast as after a join, so the list
                            // and any listeners stay in step after a removal.
                            habitViewModel.getHabits()
                            shareViewModel.postHabitCallback.postValue(true)
                        } else {
                            msg?.let { makeShortToast(it) }
                        }
                    }
                }
                is LoginState -> {
                    gotoLoginAuth()
                }
                is LoadingState -> {
                    startProgressBar()
                }
                else -> {}
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.rvHabit.apply {
            layoutManager = LinearLayoutManager(this@HabitAddActivity)
            adapter = habitAddAdapter
        }
        // A tap toggles membership by id: an item that is already added is removed, otherwise it
        // is joined. The outcome arrives later as a join or remove state.
        habitAddAdapter.onItemClick = { _, item ->
            if (item.isAdded) {
                habitViewModel.removeHabit(item.id)
            } else {
                habitViewModel.joinHabit(item.id)
            }
        }
        // This is the first fetch. The response fills the adapter, or shows the empty view,
        // through the HabitDataState branch.
        habitViewModel.getHabits()
    }
}
