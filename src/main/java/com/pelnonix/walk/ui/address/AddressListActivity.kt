/*
 * Shows the user's delivery addresses in a paged list loaded through
 * GoodsViewModel.getDeliverList. A row either opens the editor or, when the activity is started
 * with IS_FROM_ORDER true, posts the chosen address to shareViewModel.addressCallback and closes.
 * page and totalPage are shared between the request methods and the dataState observer: onResume
 * resets to page 1, the adapter's load-more hook moves page forward, and the observer reads page
 * to choose between replacing and appending rows, then stores totalPage from the response.
 */
package com.pelnonix.walk.ui.address

import android.content.Intent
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
import com.pelnonix.walk.data.AddressItem
import com.pelnonix.walk.databinding.ActivityAddressListBinding
import com.pelnonix.walk.ui.address.adapter.AddressListAdapter
import com.pelnonix.walk.ui.base.BaseFeatureActivity
import com.pelnonix.walk.viewmodel.GoodsViewModel

class AddressListActivity : BaseFeatureActivity() {

    override val baseProperties = BaseProperties(
        R.layout.activity_address_list,
        hasHeaderRoot = true,
        hasHeader = true,
        headerTitle = R.string.address_edit_title,
        hasBack = true
    )

    companion object {
        // Intent extra key; when the extra is absent, picking mode is off.
        const val IS_FROM_ORDER = "isFromOrder"
    }

    /**
     * Created on first access by binding to viewParent rather than by inflating a layout here.
     */
    private val binding: ActivityAddressListBinding by lazy { ActivityAddressListBinding.bind(viewParent) }
    private val goodsViewModel by viewModels<GoodsViewModel>()

    private val isFromOrder by lazy { intent.getBooleanExtra(IS_FROM_ORDER, false) }
    private val addressListAdapter by lazy { AddressListAdapter() }

    /**
     * page is the page last requested; totalPage starts at 1, so load more stays off until a
     * response reports more pages.
     */
    private var page = 1
    private var totalPage = 1

    override fun initView() {
        super.initView()
        binding.rvData.run {
            layoutManager = LinearLayoutManager(context)
            adapter = addressListAdapter
        }
        addressListAdapter.setOnLoadMore {
            loadNextPage()
        }
        // Rows that are not AddressItem are ignored; outside picking mode every action opens the
        // editor for the row's id.
        addressListAdapter.setOnItemClick { action, item ->
            if (item is AddressItem) {
                if (isFromOrder) {
                    // In order-picking mode, action 1 (the edit icon) opens the editor; a tap on any
                    // row (action 0) hands its address back to the caller and this screen closes.
                    if (action == 1) {
                        val intent = Intent(this, AddressEditActivity::class.java).apply {
                            putExtra("isEdit", true)
                            putExtra("id", item.id)
                        }
                        startActivity(intent)
                    } else {
                        shareViewModel.addressCallback.postValue(item)
                        finish()
                    }
                } else {
                    val intent = Intent(this, AddressEditActivity::class.java).apply {
                        putExtra("isEdit", true)
                        putExtra("id", item.id)
                    }
                    startActivity(intent)
                }
            }
        }

        binding.btnAdd.setOnClickListener {
            startActivity(Intent(this, AddressEditActivity::class.java))
        }
    }


    /**
     * The increment is capped, so page never goes past totalPage.
     */
    private fun loadNextPage() {
        if (page < totalPage) {
            page++
        }
        goodsViewModel.getDeliverList(page)
    }

    override fun observeDataState() {
        super.observeDataState()
        // LoadingState shows progress, LoginState sends the user to log in, and any other state
        // type is ignored.
        goodsViewModel.dataState.observe(this) {
            when (it) {
                is LoadingState -> startProgressBar()
                is LoginState -> gotoLoginAuth()
                is GoodsViewModel.GoodsState.DeliverListState -> {
                    stopProgressBar()
                    val result = it.result
                    if (result.code.toCodeTrue()) {
                        result.data?.let { data ->
                            if (data.list.isNotEmpty()) {
                                binding.viewNoAddress.hide()
                                if (page == 1) {
                                    addressListAdapter.setData(data.list)
                                } else {
                                    addressListAdapter.addData(data.list)
                                }
                            } else if (page == 1) {
                                // Setting the empty list clears rows from an earlier load before
                                // the empty view is shown.
                                addressListAdapter.setData(data.list)
                                binding.viewNoAddress.show()
                            }
                            // Missing or non-numeric totalPage falls back to 1. For example, "4"
                            // at page 1 enables load more, and reaching page 4 disables it.
                            totalPage = data.totalPage?.toIntOrNull() ?: 1
                            addressListAdapter.setLoadMoreEnable(page < totalPage)
                        }
                    } else {
                        // On failure the message is toasted if present and paging stops; the empty
                        // view appears only when page 1 failed, so rows already shown stay.
                        result.msg?.let { msg -> makeShortToast(msg) }
                        addressListAdapter.setLoadMoreEnable(false)
                        if (page == 1) {
                            binding.viewNoAddress.show()
                        }
                    }
                }
            }
        }
    }


    private fun loadDeliverList() {
        // Reset before the request so the observer treats the reply as page 1 and replaces rather
        // than appends.
        page = 1
        goodsViewModel.getDeliverList(page)
    }

    /**
     * Runs on every return to the foreground, including after AddressEditActivity closes, so the
     * list picks up edits or additions; it starts again from page 1.
     */
    override fun onResume() {
        super.onResume()
        loadDeliverList()
    }
}
