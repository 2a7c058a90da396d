/*
 * Sets up one card page for a ViewPagerAdapter. It looks up a CheckCardView and three TextViews
 * once, at construction, and configures them in init. onBind is empty, so every binding shows the
 * same setup. All three buttons get backgrounds with the same corner radius: the first two share
 * one color resource and the save button uses another.
 */
package com.kotlin.android.card.monopoly.widget.holder

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.ViewPagerAdapter
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults

class CardViewHolder(view: View) : ViewPagerAdapter.ViewHolder(view) {

    /**
     * Views are resolved once from itemView. Each lookup is assigned to a non-null type, so
     * construction fails if the layout lacks any of these ids.
     */
    private val checkCardView: CheckCardView = itemView.findViewById(R.id.checkCardView)
    private val composeView: TextView = itemView.findViewById(R.id.composeView)
    private val discardView: TextView = itemView.findViewById(R.id.discardView)
    private val saveCofferView: TextView = itemView.findViewById(R.id.saveCofferView)

    init {
        checkCardView.limit = 12
        checkCardView.spec = CheckCardView.Spec.CARD
        // The radius is 18dp converted to pixels with the system display metrics, for example 36px
        // at density 2.0.
        composeView.setGradientBackgroundWithDefaults(
            color = R.color.color_feb12a,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
            )
        )
        discardView.setGradientBackgroundWithDefaults(
            color = R.color.color_feb12a,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
            )
        )
        saveCofferView.setGradientBackgroundWithDefaults(
            color = R.color.color_12c7e9,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
            )
        )
    }

    override fun onBind() {

    }
}
