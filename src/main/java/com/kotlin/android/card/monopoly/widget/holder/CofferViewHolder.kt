/*
 * Sets up the coffer page of a ViewPagerAdapter: a horizontal tab strip, a CheckCardView and a
 * button. Construction calls setupViews, which attaches a horizontal LinearLayoutManager, the
 * spacing decoration and a lazily built CofferTabAdapter. That adapter's callback scrolls the
 * strip when a tab is near a screen edge. The card view gets its limit at once but its spec only
 * in a posted runnable, and onBind does nothing.
 */
package com.kotlin.android.card.monopoly.widget.holder

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.adapter.ViewPagerAdapter
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView
import com.kotlin.android.card.monopoly.widget.coffer.tab.CofferTabAdapter
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults

class CofferViewHolder(view: View) : ViewPagerAdapter.ViewHolder(view) {

    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    private val checkCardView: CheckCardView = itemView.findViewById(R.id.checkCardView)
    private val putPocketView: TextView = itemView.findViewById(R.id.putPocketView)

    /**
     * Built on first read, which happens in setupViews. The listener captures recyclerView, which
     * is already resolved because the field initializers run before init.
     */
    private val adapter: CofferTabAdapter by lazy {
        CofferTabAdapter().apply {
            val recycler = recyclerView
            // Scroll the tab strip when the selected tab sits within 60dp of either screen edge
            actionListener = { itemWrapper ->
                val firstVisibleItemPosition = itemWrapper.left
                if (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics
                ).toInt() >= firstVisibleItemPosition
                ) {
                    // Example at density 2.0 on a 1080px-wide display: the threshold is 120px. A
                    // tab whose left is 100 scrolls back by its scrollOffset, and one whose right
                    // is 1000 (past 960) scrolls forward. A tab that meets both conditions takes
                    // only the first branch. The right edge is compared with the display width,
                    // not the RecyclerView width.
                    recycler.smoothScrollBy(-itemWrapper.scrollOffset, 0)
                } else if (itemWrapper.right >= Resources.getSystem().displayMetrics.widthPixels - TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 60f, Resources.getSystem().displayMetrics
                ).toInt()
                ) {
                    recycler.smoothScrollBy(itemWrapper.scrollOffset, 0)
                }
            }
        }
    }

    init {
        setupViews()
    }

    private fun setupViews() {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        recyclerView.addItemDecoration(CofferTabItemDecoration())
        recyclerView.adapter = adapter
        checkCardView.limit = 6
        // The spec is set later, from the view's message queue, so it is always applied after the
        // limit.
        checkCardView.post { applyCofferSpec(checkCardView) }
        putPocketView.setGradientBackgroundWithDefaults(
            color = R.color.color_12c7e9,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 18f, Resources.getSystem().displayMetrics
            )
        )
    }

    override fun onBind() {

    }

    private fun applyCofferSpec(checkCardView: CheckCardView) {
        checkCardView.spec = CheckCardView.Spec.COFFER
    }
}
