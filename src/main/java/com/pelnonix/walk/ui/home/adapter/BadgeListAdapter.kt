/*
 * Shows a badge page as a list of sections, one row per BadgeType the caller adds. Rows are an
 * ordered list of type names in keyList plus a map from name to BadgeBean: the position picks the
 * name, and the name picks both the view type and the data. Callers clear the keys, then call
 * setData for each section in display order.
 */
package com.pelnonix.walk.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.data.BadgeBean
import com.pelnonix.walk.databinding.RvBadgeBottomItemBinding
import com.pelnonix.walk.databinding.RvBadgeModuleItemBinding
import com.pelnonix.walk.databinding.RvBadgeNullItemBinding
import com.pelnonix.walk.ui.home.adapter.viewholder.BadgeBottomViewHolder
import com.pelnonix.walk.ui.home.adapter.viewholder.BadgeModuleViewHolder
import com.pelnonix.walk.ui.home.adapter.viewholder.BadgeNullViewHolder
import com.pelnonix.walk.ui.home.adapter.viewholder.BaseBadgeViewHolder

class BadgeListAdapter : RecyclerView.Adapter<BaseBadgeViewHolder>() {
    /**
     * Each type pairs an int used as the RecyclerView view type with a string used as the key in
     * keyList and dataMap. Both must stay unique, since associateBy keeps only the last entry for
     * a repeated key.
     */
    enum class BadgeType(val type: Int, val value: String) {
        BADGE_PENDING(1, "Badge Pending"), // 破晓未许
        BADGE_FIRST_BREAKTHROUGH(2, "Badge First Breakthrough"), // 首破迷局
        BADGE_CUMULATIVE_BREAKTHROUGH(3, "Badge Cumulative Breakthrough"), // 累破势章
        BADGE_CONSECUTIVE_CHECK(4, "Badge Consecutive Check"), // 连签寻踪
        TITLE_BADGE_CONSECUTIVE_ACHIEVEMENT(
            5,
            "Badge Consecutive Achievement"
        ), // 累签势章
        TITLE_BADGE_BOTTOM(6, "Badge Bottom"); // 普通章

        companion object {
            private val typeMap = values().associateBy(BadgeType::type)
            private val map = values().associateBy(BadgeType::value)
            fun fromType(type: Int) = typeMap[type]
            fun fromValue(value: String) = map[value]
        }
    }

    private val keyList = arrayListOf<String>()   //key的数组，用来获取 map 里保存的 value 值
    private val dataMap = hashMapOf<String, BadgeBean>()  //数据源的 map

    /**
     * Only empties the row order; dataMap entries remain until the same type is set again. No
     * refresh is sent here, so the next setData call redraws.
     */
    fun clearKeyList() {
        keyList.clear()
    }

    /**
     * Appends the type as the next row and stores its data, using an empty BadgeBean(0, 0, empty
     * list) for null. Setting the same type twice adds a second row that shows the latest data.
     */
    fun setData(key: BadgeType, data: BadgeBean?) {
        keyList.add(key.value)
        dataMap[key.value] = data ?: BadgeBean(0, 0, arrayListOf())
        notifyDataSetChanged()
    }


    var onItemClick: ((position: Int, data: Any?) -> Unit)? = null

    override fun getItemCount() = keyList.size

    override fun getItemViewType(position: Int): Int {
        // Maps the stored name back to its number, for example "Badge Bottom" gives 6; a name with
        // no match would give -1, which onCreateViewHolder sends to its else branch.
        return BadgeType.fromValue(keyList[position])?.type ?: -1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBadgeViewHolder {
        // Types 1 to 5 share the module layout and differ only in the BadgeType given to the
        // holder; type 6 gets the bottom layout and any other number the null-item layout.
        return when (BadgeType.fromType((viewType))) {
            BadgeType.BADGE_PENDING -> {
                BadgeModuleViewHolder(
                    RvBadgeModuleItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), BadgeType.BADGE_PENDING
                )
            }

            BadgeType.BADGE_FIRST_BREAKTHROUGH -> {
                BadgeModuleViewHolder(
                    RvBadgeModuleItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), BadgeType.BADGE_FIRST_BREAKTHROUGH
                )
            }
            BadgeType.BADGE_CUMULATIVE_BREAKTHROUGH -> {
                BadgeModuleViewHolder(
                    RvBadgeModuleItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), BadgeType.BADGE_CUMULATIVE_BREAKTHROUGH
                )
            }

            BadgeType.BADGE_CONSECUTIVE_CHECK -> {
                BadgeModuleViewHolder(
                    RvBadgeModuleItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), BadgeType.BADGE_CONSECUTIVE_CHECK
                )
            }

            BadgeType.TITLE_BADGE_CONSECUTIVE_ACHIEVEMENT -> {
                BadgeModuleViewHolder(
                    RvBadgeModuleItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), BadgeType.TITLE_BADGE_CONSECUTIVE_ACHIEVEMENT
                )

            }

            BadgeType.TITLE_BADGE_BOTTOM -> {
                BadgeBottomViewHolder(
                    RvBadgeBottomItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                )
            }

            else -> {
                BadgeNullViewHolder(
                    RvBadgeNullItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)

                )
            }
        }
    }

    override fun onBindViewHolder(holder: BaseBadgeViewHolder, position: Int) {
        // The holder gets null only if the row's name has no map entry, which setData never
        // leaves.
        holder.bindData(position, dataMap[keyList[position]], onItemClick)
    }
}
