/*
 * Shows a paged step leaderboard in two modes, today and total, chosen by the two tab buttons.
 * loadData restarts at page 1: it clears the header, fetches on the IO dispatcher, puts ranks 1 to
 * 3 in the header slots and the user's own entry in its row, and gives later ranks to the adapter.
 * loadNextPage runs from the adapter's load-more callback and appends the following pages. Both
 * share type, page, totalPage and loadGeneration, and the generation counter drops responses that
 * a newer loadData has made stale.
 */
package com.pelnonix.walk.ui.home

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelnonix.walk.R
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.core.extension.toIntValue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.data.BoardItem
import com.pelnonix.walk.databinding.ActivityStepBoardBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.home.adapter.StepBoardAdapter
import com.pelnonix.walk.util.Logger
import com.pelnonix.walk.util.loadRound
import com.pelnonix.walk.viewmodel.StepViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StepBoardActivity : BaseFeatureActivity() {

    /**
     * Bound on first access; NONE skips locking, so it is only read on the main thread, as every
     * use here is.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityStepBoardBinding.bind(viewParent) }
    val stepViewModel by viewModels<StepViewModel>()
    private val stepBoardAdapter by lazy {  StepBoardAdapter() }

    var type = TYPE_TODAY
    var page = 1
    private var totalPage = 1
    /**
     * Raised by each loadData; a response is applied only if the value captured at launch still
     * matches. Example: switching to total while today's request is pending moves it from 1 to 2,
     * so today's reply is ignored.
     */
    private var loadGeneration = 0

    companion object {
        const val TYPE_TODAY = "1"
        const val TYPE_TOTAL = "2"
    }

    override val baseProperties = BaseProperties(R.layout.activity_step_board, false)

    override fun initView() {
        super.initView()
        // Reading the property makes the viewModels delegate create the view model now, on the
        // main thread, before loadData first uses it inside the IO block.
        stepViewModel
        binding.apply {
            tvTitle.text = getString(R.string.home_function_leaderboard)
            ivBack.setOnClickListener { finish() }
            rvBoard.layoutManager = LinearLayoutManager(this@StepBoardActivity, LinearLayoutManager.VERTICAL, false)
            rvBoard.adapter = stepBoardAdapter
            stepBoardAdapter.setOnLoadMore { loadNextPage() }
        }
        loadData()

        binding.boardToday.setOnSingleClickListener {
            // Tapping the tab that is already active does nothing; disabling it also blocks repeat
            // taps.
            if (type != TYPE_TODAY) {
                type = TYPE_TODAY
                loadData()
                binding.boardToday.isEnabled = false
                binding.boardTotal.isEnabled = true
            }
        }
        binding.boardTotal.setOnSingleClickListener {
            if (type != TYPE_TOTAL) {
                type = TYPE_TOTAL
                loadData()
                binding.boardToday.isEnabled = true
                binding.boardTotal.isEnabled = false
            }
        }
    }

    fun loadData() {
        page = 1
        val gen = ++loadGeneration
        lifecycleScope.launch(Dispatchers.Main) {
            // Clears the header first, so a shorter or missing list for the new type does not
            // leave entries from the previous one.
            initBoardTop()
            val bean = withContext(Dispatchers.IO) {
                stepViewModel.getStepBoard(type, page.toString())
            }
            if (gen != loadGeneration) return@launch
            bean?.let {
                it.list?.run {
                    if (isNotEmpty()) {
                        // Sorted by numeric rank, so header slot 0 gets the lowest rank even if
                        // the server order differs.
                        val list = sortedBy { item -> item.no.toIntValue() }
                        if (list.isNotEmpty()) {
                            displayBoardTop(0, list[0])
                        }
                        if (list.size > 1) {
                            displayBoardTop(1, list[1])
                        }
                        if (list.size > 2) {
                            displayBoardTop(2, list[2])
                        }
                        // The top three are shown in the header, the rest go to the list
                        val tmpList = mutableListOf<BoardItem>()
                        // Only ranks above 3 reach the adapter. For ranks 1 to 10 the header shows
                        // 1 to 3 and the list holds 4 to 10.
                        list.forEach { item ->
                            if (item.no.toIntValue() > 3) {
                                tmpList.add(item)
                            }
                        }
                        stepBoardAdapter.setData(tmpList)
                    }
                }
                val self = it.self
                if (self != null) {
                    binding.mineStep.show()
                    // Any slot outside 0 to 2 goes to the else branch, which fills the user's own
                    // row.
                    displayBoardTop(100, self)
                } else {
                    binding.mineStep.hide()
                }
                // A missing or unparsable value falls back to 1. With p = 1 and totalPage = 5,
                // load-more stays enabled until page reaches 5.
                page = it.p?.toIntOrNull() ?: 1
                totalPage = it.totalPage?.toIntOrNull() ?: 1
                stepBoardAdapter.setLoadMoreEnable(page < totalPage)
            }
        }
    }

    /**
     * Slots 0 to 2 are the three header positions; only the own-entry row also shows a gender
     * icon.
     */
    private fun displayBoardTop(slot: Int, item: BoardItem) {
        when(slot) {
            0 -> {
                binding.ivTop1.loadRound(item.avatar)
                binding.tvName1.text = item.nickname
                // A null step is shown as "0".
                binding.tvStep1.text = item.step?.toIntString() ?: "0"
            }
            1 -> {
                binding.ivTop2.loadRound(item.avatar)
                binding.tvName2.text = item.nickname
                binding.tvStep2.text = item.step?.toIntString() ?: "0"
            }
            2 -> {
                binding.ivTop3.loadRound(item.avatar)
                binding.tvName3.text = item.nickname
                binding.tvStep3.text = item.step?.toIntString() ?: "0"
            }
            else -> {
                binding.ivAvatar.loadRound(item.avatar)
                binding.tvName.text = item.nickname
                binding.ivGender.setImageResource(item.gender.image)
                binding.tvSteps.text = item.step?.toIntString() ?: "0"
            }
        }
    }

    private fun initBoardTop() {
        binding.ivTop1.setImageResource(R.color.transparent)
        binding.ivTop2.setImageResource(R.color.transparent)
        binding.ivTop3.setImageResource(R.color.transparent)

        binding.tvName1.text = ""
        binding.tvName2.text = ""
        binding.tvName3.text = ""

        binding.tvStep1.text = ""
        binding.tvStep2.text = ""
        binding.tvStep3.text = ""

        // Empties the list so rows from the earlier type or page do not stay visible during the
        // fetch.
        stepBoardAdapter.setData(mutableListOf())
    }

    private fun loadNextPage() {
        val prevPage = page
        // At the last page the counter is not raised, and the current page number is requested
        // again.
        if (page < totalPage) {
            page++
        }
        // Captured without raising it, so a loadData started meanwhile invalidates this append.
        val gen = loadGeneration
        lifecycleScope.launch(Dispatchers.Main) {
            val bean = withContext(Dispatchers.IO) {
                stepViewModel.getStepBoard(type, page.toString())
            }
            if (gen != loadGeneration) return@launch
            bean?.let {
                it.list?.run {
                    if (isNotEmpty()) {
                        val list = sortedBy { item -> item.no.toIntValue() }
                        // Later pages are appended whole, without the header split used for page
                        // 1.
                        stepBoardAdapter.addData(list)
                    }
                }
                page = it.p?.toIntOrNull() ?: 1
                totalPage = it.totalPage?.toIntOrNull() ?: 1
                Logger.d("Adapter", "page: $page  totalPage: $totalPage")
                stepBoardAdapter.setLoadMoreEnable(page < totalPage)
            } ?: run {
                // A null response restores the earlier page, so the next load-more asks for the
                // same page again.
                page = prevPage
            }
        }
    }

}
