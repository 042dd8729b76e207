/*
 * Fills one sport log row from a SportBean: the logo and name from its type, its date, and a line
 * joining distance and calories.
 */
package com.pelnonix.walk.ui.sports.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.pelnonix.walk.R
import com.pelnonix.walk.data.sports.SportBean
import com.pelnonix.walk.databinding.RvSportLogItemBinding

class SportLogViewHolder(val binding: RvSportLogItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(position: Int, item: SportBean, onItemClick: ((type: Int, data: SportBean) -> Unit)?) {
        with(itemView) {
            binding.sportLogo.setImageResource(item.type.logo)
            binding.sportType.setText(item.type.name)
            binding.sportDate.setText(item.date)
            // Distance is formatted with the "#0.00" pattern, then both values fill the
            // sports_kilometer_calories_format resource.
            binding.sportDetail.setText(
                itemView.context.getString(
                    R.string.sports_kilometer_calories_format,
                    item.displayKilometer("#0.00"), item.displayCalories()
                )
            )
        }
    }
}
