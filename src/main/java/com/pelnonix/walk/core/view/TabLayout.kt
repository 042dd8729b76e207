/*
 * Bottom tab bar that keeps one highlighted tab and reports taps through onClickTab. Five views
 * are collected in TabItem.value order so the selection can index them directly. clickItem moves
 * the selected flag and fires the callback, while the third tab only fires the callback and leaves
 * the highlight where it was.
 */
package com.pelnonix.walk.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelnonix.walk.core.extension.setOnSingleClickListener
import com.pelnonix.walk.databinding.ViewMainTabBinding

class TabLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    /**
     * Still null while init runs, so the first tab's initial selection is not reported.
     */
    var onClickTab: ((TabItem) -> Unit)? = null

    private var currentItem = TabItem.TAB_TYPE_FIRST
    private var clickItem = TabItem.TAB_TYPE_FIRST
    private val tabItems by lazy {
        ArrayList<View>()
    }
    private val binding by lazy {
        ViewMainTabBinding.inflate(LayoutInflater.from(context), this, true)
    }


    init {
        // Order must match TabItem.value 0 to 4, since clickItem indexes this list by value.
        tabItems.add(binding.tvFirst)
        tabItems.add(binding.tvSecond)
        tabItems.add(binding.ivThird)
        tabItems.add(binding.tvFourth)
        tabItems.add(binding.tvFifth)

        clickItem() //点击第一个
        binding.layoutFirst.setOnSingleClickListener {
            // Taps on the current tab are ignored, so the callback fires only on a change.
            if (currentItem == TabItem.TAB_TYPE_FIRST) return@setOnSingleClickListener
            clickItem(TabItem.TAB_TYPE_FIRST)
        }
        binding.layoutSecond.setOnSingleClickListener {
            if (currentItem == TabItem.TAB_TYPE_SECOND) return@setOnSingleClickListener
            clickItem(TabItem.TAB_TYPE_SECOND)
        }

        binding.layoutThird.setOnSingleClickListener {
            TabItem.TAB_TYPE_THIRD.apply {
                //只回调，不切换本地选中状态
                onClickTab?.invoke(this)
            }
        }
        binding.layoutFourth.setOnSingleClickListener {
            if (currentItem == TabItem.TAB_TYPE_FOURTH) return@setOnSingleClickListener
            clickItem(TabItem.TAB_TYPE_FOURTH)
        }
        binding.layoutFifth.setOnSingleClickListener {
            if (currentItem == TabItem.TAB_TYPE_FIFTH) return@setOnSingleClickListener
            clickItem(TabItem.TAB_TYPE_FIFTH)
        }

    }

    /**
     * Fires the callback before moving the highlight, and has no same-tab check, so a direct call
     * with the current item reports it again.
     */
    fun clickItem(item: TabItem = TabItem.TAB_TYPE_FIRST) {
        clickItem = item
        onClickTab?.invoke(clickItem)
        tabItems[currentItem.value].isSelected = false
        tabItems[clickItem.value].isSelected = true
        currentItem = clickItem
    }


}
