/*
 * Shows a two-column grid of exchangeable goods loaded page by page, above a small vertical list
 * of exchange records that moves forward by one entry every few seconds. initView sets up both
 * lists and asks GoodsViewModel for page 1 and the records. Results come back through dataState
 * and are handled in observeDataState. The record rotation uses a CountDownTimer that is restarted
 * whenever the combination of hasDisplayLogs and hasResume emits; each finish scrolls one row and
 * rearms the timer. Tapping a goods item opens the confirm screen with that item's id.
 */
package com.pelnonix.walk.ui.exchange

import android.content.Intent
import android.os.CountDownTimer
import android.util.DisplayMetrics
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.LoadingState
import com.pelnonix.walk.core.base.LoginState
import com.pelnonix.walk.core.extension.adaptStatusBarHeight
import com.pelnonix.walk.core.extension.combineAndCompute
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.makeShortToast
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toCodeTrue
import com.pelnonix.walk.core.model.BaseProperties
import com.pelnonix.walk.data.ExchangeGoodsItem
import com.pelnonix.walk.databinding.ActivityExchangeGoodsBinding
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.ui.exchange.adapter.ExchangeFlipperAdapter
import com.pelnonix.walk.ui.exchange.adapter.ExchangeGoodsAdapter
import com.pelnonix.walk.viewmodel.GoodsViewModel

class ExchangeGoodsActivity : BaseFeatureActivity() {
    private val binding: ActivityExchangeGoodsBinding by lazy { ActivityExchangeGoodsBinding.bind(viewParent) }
    override val baseProperties: BaseProperties = BaseProperties(R.layout.activity_exchange_goods, false)

    private val goodsViewModel: GoodsViewModel by viewModels()

    private val exchangeGoodsAdapter by lazy { ExchangeGoodsAdapter() }
    /**
     * page is the page last requested. totalPage is replaced by the server's value on each
     * successful list response and starts at 1.
     */
    private var page = 1
    private var totalPage = 1

    // 闪烁兑换记录适配器
    private val exchangeFlipperAdapter by lazy { ExchangeFlipperAdapter() }
    /**
     * Snaps the target record to the top of the list. Its speed is MILLISECONDS_PER_INCH /
     * densityDpi ms per pixel, so at 440 dpi a 100 px row takes about 227 ms.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }


            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        }
    }
    private var exchangeLogCdt: CountDownTimer? = null

    /**
     * Both flags are combined in initView and set with postValue, so an update reaches the
     * observer only after a later main-thread pass.
     */
    val hasDisplayLogs = MutableLiveData(false)
    val hasResume = MutableLiveData(false)

    override fun initView() {
        super.initView()
        binding.layoutStatusBar.adaptStatusBarHeight()
        binding.ivBack.setOnSingleClickListener { finish() }
        // The observer ignores the combined value and restarts the timer on every emission.
        hasDisplayLogs.combineAndCompute(hasResume) { hasDisplayLogs, hasResume ->
            hasDisplayLogs == true && hasResume == true
        }.observe(this) {
            setCountDownTimer()
        }
        binding.rvFlipper.apply {
            // Returning true consumes every touch, so the user cannot drag the record list; only
            // onShowNextLog moves it.
            setOnTouchListener { _, _ -> true }
            // 设置RecyclerView的布局管理器
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            LinearSnapHelper().attachToRecyclerView(this)
            adapter = exchangeFlipperAdapter
        }
        binding.rvGoods.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = exchangeGoodsAdapter
            exchangeGoodsAdapter.setOnLoadMore { loadNextPage() }
            exchangeGoodsAdapter.setOnItemClick { _, item ->
                if (item is ExchangeGoodsItem) {
                    val intent = Intent(this@ExchangeGoodsActivity, ExchangeGoodConfirmActivity::class.java)
                    intent.putExtra(GOODS_ID, item.id)
                    startActivity(intent)
                }
            }
        }
        goodsViewModel.getGoodsList(page)
        goodsViewModel.getExchangeLogs()
    }

    /**
     * page advances only while it is below totalPage. The state handler turns off load-more once
     * page reaches totalPage.
     */
    private fun loadNextPage() {
        if (page < totalPage) {
            page++
        }
        goodsViewModel.getGoodsList(page)
    }

    private fun setCountDownTimer() {
        // Cancelling first keeps a single pending timer, so repeated emissions do not stack
        // scrolls.
        exchangeLogCdt?.cancel()
        // onTick is left empty. Only onFinish matters, firing once after NEXT_LOG_DELAY_MILLIS ms.
        exchangeLogCdt = object : CountDownTimer(NEXT_LOG_DELAY_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                onShowNextLog()
            }
        }.start()
    }

    private fun onShowNextLog() {
        exchangeLogCdt?.cancel()
        val layoutManager = binding.rvFlipper.layoutManager as LinearLayoutManager
        val itemCount = layoutManager.itemCount
        // Rotation happens only with more than three records. For example, with 5 records and the
        // first visible at 1, it scrolls to 2. When the next index would pass the end, the timer
        // is not rearmed and rotation stops.
        if (itemCount > 3) {
            // 获取当前显示的第一个条目的索引，并加上1，希望移动到下面一条
            val itemIndex = layoutManager.findFirstVisibleItemPosition() + 1
            // 判断是否可以滑动到下面
            if (itemIndex < itemCount) {
                // 设置这个目标项
                smoothScroller.targetPosition = itemIndex
                binding.rvFlipper.layoutManager?.startSmoothScroll(smoothScroller)
                setCountDownTimer()
            }
        }
    }

    override fun observeDataState() {
        super.observeDataState()
        goodsViewModel.dataState.observe(this) {
            when (it) {
                LoginState -> {
                    gotoLoginAuth()
                }

                LoadingState -> {
                    startProgressBar()
                }

                is GoodsViewModel.GoodsState.GoodsListState -> {
                    stopProgressBar()
                    val res = it.result
                    if (res.code.toCodeTrue()) {
                        res.data?.let { data ->
                            if (data.list.isNotEmpty()) {
                                // Page 1 replaces the grid and later pages append to it. An empty
                                // list leaves the grid unchanged, but totalPage is still updated.
                                if (page == 1) {
                                    exchangeGoodsAdapter.setData(data.list)
                                } else {
                                    exchangeGoodsAdapter.addData(data.list)
                                }
                            }

                            // totalPage arrives as a string; null or non-numeric text counts as 1,
                            // which disables load-more.
                            totalPage = data.totalPage?.toIntOrNull() ?: 1
                            if (page < totalPage) {
                                exchangeGoodsAdapter.setLoadMoreEnable(true)
                            } else {
                                exchangeGoodsAdapter.setLoadMoreEnable(false)
                            }
                        }
                    } else {
                        res.msg?.let { msg -> makeShortToast(msg) }
                        // A failed request rolls page back so the next load-more asks for the same
                        // page again. For example, a failed request for page 3 sets page to 2, and
                        // the next loadNextPage asks for 3 again.
                        if (page > 1) page--
                    }
                    // The empty view is set after both success and failure, based on what the grid
                    // already holds.
                    if (exchangeGoodsAdapter.hasItems()) {
                        binding.viewNoGoods.hide()
                    } else {
                        binding.viewNoGoods.show()
                    }
                }

                is GoodsViewModel.GoodsState.ExchangeLogsState -> {
                    val res = it.result
                    if (res.code.toCodeTrue()) {
                        res.data?.list?.let { list ->
                            exchangeFlipperAdapter.setItem(list)
                            // Setting this flag makes the combined observer start the rotation
                            // timer.
                            hasDisplayLogs.postValue(true)
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        hasResume.postValue(true)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag and cancelling the timer stops rotation while the screen is not
        // visible; onResume sets the flag again, which restarts the timer.
        hasResume.postValue(false)
        exchangeLogCdt?.cancel()
    }

    companion object {
        const val GOODS_ID = "goodsId"
        /**
         * Time in milliseconds between two record scrolls.
         */
        const val NEXT_LOG_DELAY_MILLIS = 3200L //下一次播放动画时间间隔
        const val MILLISECONDS_PER_INCH = 1000f
    }
}
