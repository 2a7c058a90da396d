/*
 * Pages a list of strong box positions through a ViewPager, one full-size CheckCardView per
 * position. Each page's key object is a CofferViewPagerAdapter.ViewHolder wrapping the card, so
 * destroyItem and isViewFromObject cast back to it; setPositions replaces the list and refreshes.
 */
package com.kotlin.android.card.monopoly.widget.coffer

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.kotlin.android.app.data.entity.monopoly.StrongBoxPosition
import com.kotlin.android.card.monopoly.widget.card.view.CheckCardView

class CPAdapter : PagerAdapter() {

    private val positions: ArrayList<StrongBoxPosition> = ArrayList()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as CofferViewPagerAdapter.ViewHolder).itemView)
    }

    override fun getCount(): Int {
        return positions.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cardView = CheckCardView(container.context)
        cardView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Posted so the coffer spec is applied on a later main-thread pass, after the card has
        // been added to the container below.
        cardView.post {
            setCofferSpec(cardView)
        }
        container.addView(cardView)
        val holder = CofferViewPagerAdapter.ViewHolder(cardView)
        // getOrNull binds null if the list has shrunk since the pager asked for this index.
        holder.bind(positions.getOrNull(position), position)
        return holder
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == (obj as CofferViewPagerAdapter.ViewHolder).itemView
    }

    private fun setCofferSpec(view: CheckCardView){
        view.setSpec(CheckCardView.Spec.COFFER)
    }

    fun setPositions(data: ArrayList<StrongBoxPosition>) {
        positions.clear()
        positions.addAll(data)
        notifyDataSetChanged()
    }


}
