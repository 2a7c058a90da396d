/*
 * A RecyclerView adapter that lists suits as single-line text rows built in code, with a label
 * icon at the end of each row. Selection is stored on each Suit's isSelected flag, and each bind
 * copies that flag onto the row's view state. A click marks the suit selected and clears every
 * suit with a different suitId. It then redraws the list and passes the suit to onSuitSelected.
 */
package com.kotlin.android.card.monopoly.widget.search

import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.recyclerview.widget.RecyclerView
import app.statelist.createViewColorStateList
import app.statelist.createViewStateListDrawable
import com.kotlin.android.app.data.entity.monopoly.Suit
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.ktx.ext.core.resolveColor

class SearchCardSuitAdapter(val onSuitSelected:((Suit) -> Unit)? = null) : RecyclerView.Adapter<SearchCardSuitAdapter.ViewHolder>() {

    /**
     * These sizes are converted from dp to pixels once, using the system display metrics. For
     * example, 35dp at density 3.0 gives 105 px, and toInt drops any fraction.
     */
    private val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35f, Resources.getSystem().displayMetrics).toInt()

    private val labelWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
    private val labelHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()

    private val paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt()
    private val paddingEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()

    private val drawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics).toInt()

    /**
     * This value is used as sp by setTextSize in onCreateViewHolder.
     */
    private val textSize = 14f

    private val suits by lazy { arrayListOf<Suit>() }

    override fun getItemCount(): Int = suits.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val suit = suits[position]

        holder.bind(suit,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight)
            gravity = Gravity.CENTER_VERTICAL
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            // The names are qualified because, inside apply, paddingStart and paddingEnd would
            // resolve to the TextView's own properties.
            setPadding(this@SearchCardSuitAdapter.paddingStart,0,this@SearchCardSuitAdapter.paddingEnd,0)
            compoundDrawablePadding = drawablePadding

            setBackgroundResource(R.drawable.ic_search_item_bg)

            val compoundDrawable = createViewStateListDrawable(enabledRes = R.drawable.ic_search_item_label, selectedRes = R.drawable.ic_search_item_label_highlight)

            // setCompoundDrawables uses the drawable's existing bounds, so they must be set
            // explicitly to the 15dp label size.
            compoundDrawable.setBounds(0,0, labelWidth, labelHeight)
            setCompoundDrawables(null,null, compoundDrawable,null)

            setTextColor(createViewColorStateList(
                    defaultColor = resolveColor(R.color.color_4e5e73),
                    selectedColor = resolveColor(R.color.color_feb12a),
                    activatedColor = resolveColor(R.color.color_feb12a)
            ))

            // The text color switches to the highlight color when the view is selected or
            // activated.
            setTextSize(Dimension.SP,this@SearchCardSuitAdapter.textSize)
        }

        val viewHolder = ViewHolder(itemView){ funSuit ->
            //  所有其他都取消选中
            suits.forEach {
                // Every suit sharing the clicked suitId ends up selected. notifyDataSetChanged
                // runs once per suit inside this loop.
                it.isSelected = it.suitId == funSuit.suitId
                notifyDataSetChanged()
            }

            //  回调
            onSuitSelected?.invoke(funSuit)
        }

        return viewHolder
    }

    class ViewHolder(val textView: TextView,val onSuitSelected:((Suit) -> Unit)? = null) : RecyclerView.ViewHolder(textView) {

        fun bind(suit: Suit,position: Int){
            textView.text = suit.suitName
            textView.isSelected = suit.isSelected
            // The row is highlighted at once, before the shared handler refreshes the list.
            // Clicking an already selected suit still fires the handler.
            textView.setOnClickListener {
                if(suit.isSelected.not()){
                    suit.isSelected = true
                    textView.isSelected = suit.isSelected
                }

                onSuitSelected?.invoke(suit)
            }
        }
    }

    /**
     * A null list leaves the adapter empty.
     */
    fun replaceSuits(list:List<Suit>?){
        suits.clear()
        list?.run {
            suits.addAll(this)
        }
        notifyDataSetChanged()
    }
}
