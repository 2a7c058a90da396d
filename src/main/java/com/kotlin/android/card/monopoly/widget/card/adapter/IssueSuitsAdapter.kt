/*
 * Lists suits with one SuitImageView per entry and forwards clicks to the callback given to the
 * constructor. setSuits replaces the whole list and rebinds every row, and a null list leaves the
 * adapter empty with no rows.
 */
package com.kotlin.android.card.monopoly.widget.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.widget.card.image.SuitImageView

class IssueSuitsAdapter(action: ((Suit) -> Unit)? = null) : RecyclerView.Adapter<IssueSuitsAdapter.ViewHolder>() {
    private var onSuitClick : ((Suit) -> Unit)? = null

    private val suits = ArrayList<Suit>()

    init {
        onSuitClick = action
    }

    override fun getItemCount(): Int {
        return suits.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Because getItemCount equals suits.size, this branch always finds a suit, so the null
        // case is never reached.
        val suit =
            if (position in suits.indices) {
                suits[position]
            } else {
                null
            }
        holder.bind(suit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = SuitImageView(parent.context)
        // The suit is read from the view at click time, so a recycled view reports the suit it
        // currently shows. Clicks on a view holding no suit are dropped.
        item.setOnClickListener { view ->
            item.data?.let { onSuitClick?.invoke(it) }
        }
        return ViewHolder(item)
    }

    fun setSuits(list: List<Suit>?) {
        suits.clear()
        list?.also {
            suits.addAll(it)
        }
        notifyDataSetChanged()
    }

    class ViewHolder(private val suitView: SuitImageView) : RecyclerView.ViewHolder(suitView) {

        fun bind(suit: Suit?) {
            this.suitView.data = suit
        }
    }

}
