/*
 * Binds one owned prop into a multi-type list row, showing its cover image, a remaining-count
 * label and a rounded use button. Callers set propClickListener after construction, and tapping
 * the button passes the prop to it. isContentSame compares rows by the prop's equality so the list
 * can treat matching rows as unchanged.
 */
package com.kotlin.android.card.monopoly.adapter

import android.view.View
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.app.data.entity.monopoly.UserInfo
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemMyPropBinding
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import routing.getProvider

class MyPropItemBinder(val data: PropCard, val user: UserInfo) :
    MultiTypeBinder<ItemMyPropBinding>() {

    interface PropClickListener {
        fun onPropClick(prop: PropCard)
    }

    var propClickListener: PropClickListener? = null

    val provider: ICardMonopolyProvider? =
        getProvider(ICardMonopolyProvider::class.java)

    override fun getLayoutRes(): Int {
        return R.layout.item_my_prop
    }

    override fun onBind(binding: ItemMyPropBinding, position: Int) {
        super.onBind(binding, position)

        // Only the cover is copied into the Card, which is enough for the card image view to draw
        // it.
        val card = Card(
            cardCover = data.toolCover
        )
        binding.cardImageView.setCard(card)
        // The remaining count is formatted into the string resource template; for example,
        // remainCount 3 fills the template's placeholder with 3.
        binding.tvCount.text = String.format(getString(R.string.str_my_prop_remain), data.remainCount)

        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(
            binding.tvUse,
            getColor(R.color.color_feb12a),
            45
        )

        // A prop whose toolId is 10 has no use button. Both branches set visibility so that a
        // reused row does not keep the state from its previous binding.
        if (data.toolId == 10L) {
            binding.tvUse.visibility = View.GONE
        } else {
            binding.tvUse.visibility = View.VISIBLE
        }

        // The throttled listener sends the bound prop, and nothing happens if no propClickListener
        // is set.
        binding.tvUse.setOnThrottleClickListener {
            propClickListener?.onPropClick(data)
        }

    }

    /**
     * Rows of another binder type never match; otherwise the result depends on PropCard's equals.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is MyPropItemBinder && other.data == data
    }
}
