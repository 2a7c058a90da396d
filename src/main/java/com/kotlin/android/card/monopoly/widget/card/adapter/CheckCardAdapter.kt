/*
 * Shows a fixed number of card slots, set by spec.spec, and fills them in order from an internal
 * card list. It also tracks which filled slots the user has toggled into a selection. Each click
 * first reports an ActionEvent to itemAction. It then flips a slot that holds a card between FILL
 * and SELECTED, updates selectedCards and notifies selectionListener. Empty slots at or past
 * fillCount are bound as LOCK. Changing spec or fillCount, or calling setCards, rebinds every
 * slot, and setCards and clearSelection also empty the selection and report the empty list.
 */
package com.kotlin.android.card.monopoly.widget.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.image.CardState
import com.kotlin.android.card.monopoly.widget.card.item.CheckCardItemView
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView

class CheckCardAdapter : RecyclerView.Adapter<CheckCardAdapter.ViewHolder>() {
    /**
     * The slot count comes from spec.spec, not from the number of cards, so the setter rebinds all
     * rows for the new count to show.
     */
    var spec = CheckCardView.Spec.COFFER
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Slots below this index are never locked. With fillCount 3 and one card, slots 1 and 2 get a
     * null card but no LOCK state, while empty slots from 3 on are locked.
     */
    var fillCount = 3
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var anchorPosition = -1

    private val cards = ArrayList<Card>()

    /**
     * The same list instance is passed to selectionListener, so a listener holding it sees later
     * changes.
     */
    var selectedCards = ArrayList<Card>()

    var itemAction: ((CheckCardAdapter.ActionEvent) -> Unit)? = null

    var selectionListener: ((ArrayList<Card>) -> Unit)? = null

    override fun getItemCount(): Int {
        return spec.spec
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions past the end of the card list bind a null card, which happens whenever
        // spec.spec exceeds cards.size.
        val card =
            if (position in cards.indices) {
                cards[position]
            } else {
                null
            }
        holder.bind(card, position, fillCount, anchorPosition)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = CheckCardItemView(parent.context)
        // Position, state and card are read from the view at click time, so a recycled view
        // reports whatever slot it is currently bound to.
        item.setOnClickListener { view ->
            itemAction?.invoke(
                ActionEvent(
                    item.position,
                    state = item.state,
                    card = item.card
                )
            )
            // The ActionEvent above carries the state from before this toggle. Views without a
            // card do not toggle, and states other than SELECTED and FILL, such as LOCK, are left
            // as they are.
            item.card?.also { card ->
                when (item.state) {
                    CardState.SELECTED -> {
                        item.state = CardState.FILL
                        selectedCards.remove(card)
                        selectionListener?.invoke(selectedCards)
                    }
                    CardState.FILL -> {
                        item.state = CardState.SELECTED
                        selectedCards.add(card)
                        selectionListener?.invoke(selectedCards)
                    }
                    else -> {
                        // Do Nothing
                    }
                }
            }
        }
        return ViewHolder(item)
    }

    fun clearSelection() {
        selectedCards.clear()
        selectionListener?.invoke(selectedCards)
    }

    fun setCards(list: List<Card>?) {
        cards.clear()
        list?.also {
            cards.addAll(it)
        }
        // New cards drop any previous selection, and the listener is told about the now-empty
        // list.
        selectedCards.clear()
        selectionListener?.invoke(selectedCards)
        notifyDataSetChanged()
    }

    class ViewHolder(private val item: CheckCardItemView) : RecyclerView.ViewHolder(item) {
        fun bind(card: Card?, position: Int, fillCount: Int, anchorPosition: Int) {
            item.position = position
            if (position < fillCount) {
                item.card = card
            } else {
                if (card != null) {
                    item.card = card
                } else {
                    item.card = null
                    item.state = CardState.LOCK
                }
            }
        }
    }

    /**
     * The creator only fills itemPosition, state and card, so position keeps its default of 1.
     */
    data class ActionEvent(
        var itemPosition: Int,
        var position: Int = 1,
        var state: CardState,
        var card: Card? = null,
    )

}
