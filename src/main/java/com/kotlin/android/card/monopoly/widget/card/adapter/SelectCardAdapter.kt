/*
 * Lists every card given to setCards and lets the user select cards under the mode held in
 * selectModel. SINGLE toggles one card at a time, MULTIPART toggles any number, and
 * SINGLE_NOT_CANCEL selects one card that can be replaced but not cleared. Selection lives in each
 * card's isSelected flag, which selectedCards mirrors. bind turns that flag into the view's
 * SELECTED or FILL state and writes the row index back into card.position. The single-choice modes
 * use those stored positions to rebind the rows selected before. Every click ends by passing the
 * view's card to the constructor's callback.
 */
package com.kotlin.android.card.monopoly.widget.card.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.card.monopoly.widget.card.image.CardState
import com.kotlin.android.card.monopoly.widget.card.item.SelectCardItemView
import com.kotlin.android.card.monopoly.widget.card.view.SelectCardView
import com.kotlin.android.ktx.ext.log.Logger

class SelectCardAdapter(action: ((Card?) -> Unit)? = null) : RecyclerView.Adapter<SelectCardAdapter.ViewHolder>() {

    private var cardClickListener: ((Card?) -> Unit)? = null

    var selectionListener: ((ArrayList<Card>) -> Unit)? = null

    private val cards = ArrayList<Card>()

    /**
     * Mirrors the cards whose isSelected is true. The same instance goes to selectionListener, so
     * a listener holding it sees later changes.
     */
    var selectedCards = ArrayList<Card>()

    /**
     * The mode is read at click time, so a change applies from the next click without a rebind.
     */
    var selectModel = SelectCardView.SelectModel.SINGLE


    init {
        cardClickListener = action
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItemCount equals cards.size, so every position in range binds a card.
        if (position in cards.indices) {
            holder.bind(cards[position],position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = SelectCardItemView(parent.context)
        item.setOnClickListener { view ->
            item.card?.also { card ->
                if (view is SelectCardItemView) {
                    Logger.log(selectModel)
                    when (selectModel) {
                        SelectCardView.SelectModel.SINGLE -> {
                            when (item.state) {
                                // In SINGLE mode, tapping the selected card clears it and leaves
                                // nothing selected.
                                CardState.SELECTED -> {
                                    item.state = CardState.FILL
                                    selectedCards.remove(card)
                                    card.isSelected = false
                                    selectionListener?.invoke(selectedCards)
                                }
                                CardState.FILL -> {
                                    // Each earlier choice is unflagged and its row rebound through
                                    // the position stored at bind time. For example, if the card
                                    // at row 2 was selected and row 5 is tapped, row 2 is notified
                                    // and rebinds as FILL.
                                    selectedCards.forEach { velocity->
                                        velocity.isSelected = false
                                        notifyItemChanged(velocity.position)
                                    }
                                    selectedCards.clear()

                                    item.state = CardState.SELECTED
                                    card.isSelected = true
                                    selectedCards.add(card)
                                    selectionListener?.invoke(selectedCards)
                                }
                                else -> {
                                    // Do Nothing
                                }
                            }
                        }
                        SelectCardView.SelectModel.MULTIPART -> {
                            when (item.state) {
                                CardState.SELECTED -> {
                                    item.state = CardState.FILL
                                    selectedCards.remove(card)
                                    card.isSelected = false
                                    selectionListener?.invoke(selectedCards)
                                }
                                CardState.FILL -> {
                                    item.state = CardState.SELECTED
                                    card.isSelected = true
                                    selectedCards.add(card)
                                    selectionListener?.invoke(selectedCards)
                                }
                                else -> {
                                    // Do Nothing
                                }
                            }
                        }
                        SelectCardView.SelectModel.SINGLE_NOT_CANCEL -> {
                            when (item.state) {
                                // Only an unselected card reacts, so tapping the chosen card does
                                // nothing and one card stays selected once picked.
                                CardState.FILL -> {
                                    selectedCards.forEach { velocity->
                                        velocity.isSelected = false
                                        notifyItemChanged(velocity.position)
                                    }
                                    selectedCards.clear()

                                    item.state = CardState.SELECTED
                                    card.isSelected = true
                                    selectedCards.add(card)
                                    selectionListener?.invoke(selectedCards)
                                }
                                else -> {
                                    // Do Nothing
                                }
                            }
                        }
                        else -> {
                            // Do Nothing
                        }
                    }
                }
            }
            // Runs on every click after any selection change, and item.card can be null here.
            cardClickListener?.invoke(item.card)
        }
        return ViewHolder(item)
    }


    fun setCards(list: List<Card>?) {
        cards.clear()
        list?.also {
            cards.addAll(it)
        }
        // The selection is rebuilt from the incoming cards' isSelected flags, so preselected cards
        // are kept. For example, three cards with only the second flagged give a selectedCards of
        // size one.
        selectedCards.clear()
        cards.forEach { card ->
            if(card.isSelected){
                selectedCards.add(card)
            }
        }
        selectionListener?.invoke(selectedCards)
        notifyDataSetChanged()
    }

    class ViewHolder(private val item: SelectCardItemView) : RecyclerView.ViewHolder(item) {
        fun bind(card: Card,position: Int) {
            item.card = card
            // Stores the bind-time row in the card so click handling can later notify that row
            // when deselecting it.
            card.position = position
            if(card.isSelected) {
                item.state = CardState.SELECTED
            } else {
                item.state = CardState.FILL
            }
        }

    }

    /**
     * The setter marks the card at that index selected and rebinds all rows. An out-of-range index
     * is stored but changes nothing. The card is also added to selectedCards.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            // Earlier selections are kept because this only adds, and selectionListener is not
            // called. An index set before setCards is never applied, since setCards does not read
            // it.
            if (selectedIndex in cards.indices) {
                cards[selectedIndex].isSelected = true
                if (!selectedCards.contains(cards[selectedIndex])) {
                    selectedCards.add(cards[selectedIndex])
                }
                notifyDataSetChanged()
            }
        }

}
