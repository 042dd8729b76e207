/*
 * Binds one BoardItem into a ranking row. Positions 0 to 2 show a top image in iv_sort with
 * tv_sort hidden, and later positions show the item's no as text instead. Every row then gets an
 * avatar, nickname, step count and gender icon. A null item, or an item of any other type, leaves
 * the row as it was.
 */
package com.pelnonix.walk.ui.home.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelnonix.walk.R
import com.pelnonix.walk.core.base.BaseViewHolder
import com.pelnonix.walk.core.extension.hide
import com.pelnonix.walk.core.extension.invisible
import com.pelnonix.walk.core.extension.show
import com.pelnonix.walk.core.extension.toIntString
import com.pelnonix.walk.data.BoardItem
import com.pelnonix.walk.util.loadRound

class HomeTopViewHolder(itemView: View): BaseViewHolder(itemView) {
    override fun bindData(position: Int, item: Any?, onItemClick: ((Int, Any?) -> Unit)?) {
        val rootView = itemView
        item?.let {
            if (it is BoardItem) {
                // The rank image comes from the adapter position, not from it.no. An item at
                // position 0 gets ic_top_1 whatever its no is, and an item at position 3 shows its
                // no as text.
                when (position) {
                    0 -> {
                        rootView.findViewById<TextView>(R.id.tv_sort).hide()
                        rootView.findViewById<ImageView>(R.id.iv_sort).show()
                        rootView.findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.ic_top_1)
                    }
                    1 -> {
                        rootView.findViewById<TextView>(R.id.tv_sort).hide()
                        rootView.findViewById<ImageView>(R.id.iv_sort).show()
                        rootView.findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.ic_top_2)
                    }
                    2 -> {
                        rootView.findViewById<TextView>(R.id.tv_sort).hide()
                        rootView.findViewById<ImageView>(R.id.iv_sort).show()
                        rootView.findViewById<ImageView>(R.id.iv_sort).setImageResource(R.mipmap.ic_top_3)
                    }
                    else -> {
                        rootView.findViewById<TextView>(R.id.tv_sort).show()
                        rootView.findViewById<ImageView>(R.id.iv_sort).invisible()
                        rootView.findViewById<TextView>(R.id.tv_sort).text = it.no
                    }
                }

                rootView.findViewById<ImageView>(R.id.iv_avatar).loadRound(it.avatar)
                rootView.findViewById<TextView>(R.id.tv_name).text = it.nickname
                // step is nullable. When it is null the text is set to null, which a TextView
                // shows as empty.
                rootView.findViewById<TextView>(R.id.tv_steps).text = it.step?.toIntString()
                rootView.findViewById<ImageView>(R.id.iv_gender)
                    .setImageResource(it.gender.image)
                rootView.setOnClickListener {

                }
            }
        }
    }

    companion object {
        private const val TAG = "HomeTopViewHolder"
    }
}
