/*
 * Shows spec.spec card slots and fills the leading ones from the list passed to setCards. Slots
 * without a card have their card cleared. Filled slots receive the onCardClick callback together
 * with their card, and the adapter attaches no click handling of its own. Changing spec or calling
 * setCards rebinds every row.
 */
package com.kotlin.android.card.monopoly.widget.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.item.PickCardItemView
import com.kotlin.android.card.monopoly.widget.card.view.PickCardView

class PickCardAdapter : RecyclerView.Adapter<PickCardAdapter.ViewHolder>() {

    var spec = PickCardView.Spec.ROBOT
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val cards = ArrayList<Card>()

    var onCardClick: ((Card) -> Unit)? = null

    override fun getItemCount(): Int {
        // The row count comes from the spec, not the card list, so any slots beyond the cards bind
        // as empty.
        return spec.spec
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card =
            if (position in cards.indices) {
                cards[position]
            } else {
                null
            }
        // The callback is copied onto the holder at each bind, so a newly assigned onCardClick
        // reaches a row only when that row is rebound.
        holder.action = onCardClick
        holder.bind(card, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = PickCardItemView(parent.context)
        return ViewHolder(item)
    }

    fun setCards(list: List<Card>?) {
        cards.clear()
        list?.also {
            cards.addAll(it)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(private val item: PickCardItemView) : RecyclerView.ViewHolder(item) {

        var action : ((Card) -> Unit)? = null


        private fun clearCard(position: Int){
            item.card = null
        }


        fun bind(card: Card?,position: Int) {
            // The action and card are set on the item only when a card exists. The empty branch
            // clears the card alone.
            if (card != null) {
                item.action = action
                item.card = card
            } else {
                clearCard(position)
            }
        }
    }

}
