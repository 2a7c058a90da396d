/*
 * Shows a list of Card objects as full-width CardImageView rows and reports which one was tapped.
 * setCards replaces the backing list and redraws every row. On bind, each row gets its card and a
 * throttled click listener. The listener zeroes every card's position, stamps the tapped card with
 * its adapter index, then hands that card to itemAction.
 */
package com.kotlin.android.card.monopoly.widget.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.image.CardImageView
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener

class SuitCardAdapter(
    private var itemAction: ((card: Card) -> Unit)? = null
) : RecyclerView.Adapter<SuitCardAdapter.ViewHolder>() {

    class ViewHolder(private val cardView: CardImageView) : RecyclerView.ViewHolder(cardView) {

        fun bindCard(card: Card) {
            cardView.card = card
        }
    }

    private val cards = ArrayList<Card>()

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CardImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions outside the list leave the holder unbound and without a new click listener.
        if (position in 0 until cards.size) {
            holder.bindCard(cards[position])
            holder.itemView.setOnThrottleClickListener {
                // Zeroing every card first leaves the tapped card as the only one holding its
                // index. For example, tapping index 3 sets 3 on that card and 0 on all others.
                clearPositions()
                cards[position].position = position
                itemAction?.invoke(cards[position])
            }
        }
    }

    /**
     * A null list empties the adapter.
     */
    fun setCards(list: List<Card>?) {
        cards.clear()
        list?.let {
            cards.addAll(it)
        }
        notifyDataSetChanged()
    }

    private fun clearPositions(){
        cards.forEach {
            it.position = 0
        }
    }

}
