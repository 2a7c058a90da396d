/*
 * Shows Suit entries as SuitsItemView rows. setSuits replaces the list and redraws everything.
 * Each view gets suitAction once, when it is created, and binding assigns the suit at the row's
 * index, or null when the index is out of range.
 */
package com.kotlin.android.card.monopoly.widget.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.widget.card.item.SuitsItemView

class SuitsAdapter(
    private var suitAction: ((suit: Suit?) -> Unit)? = null
) : RecyclerView.Adapter<SuitsAdapter.ViewHolder>() {

    class ViewHolder(private val suitsView: SuitsItemView) : RecyclerView.ViewHolder(suitsView) {

        fun bindSuit(suit: Suit?) {
            suitsView.data = suit
        }
    }

    private val suits = ArrayList<Suit>()

    override fun getItemCount(): Int {
        return suits.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SuitsItemView(parent.context).apply {
            action = suitAction
        }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindSuit(if (position in 0 until suits.size) suits[position] else null)
    }

    /**
     * A null list clears every row.
     */
    fun setSuits(list:List<Suit>?){
        suits.clear()
        list?.let {
            suits.addAll(it)
        }
        notifyDataSetChanged()
    }
}
