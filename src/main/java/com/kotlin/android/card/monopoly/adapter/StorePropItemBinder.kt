/*
 * Renders one PropCard as an item_store_prop row: cover image, today's sale count, price and a
 * throttled buy button. A tap opens a buy-count dialog priced from the card. On confirmation the
 * chosen count is written into data.buyNum, and the same PropCard is passed to onBuyPropCard. If
 * there is no activity, taps do nothing.
 */
package com.kotlin.android.card.monopoly.adapter

import androidx.fragment.app.FragmentActivity
import com.kotlin.android.app.data.entity.monopoly.Card
import com.kotlin.android.app.data.entity.monopoly.PropCard
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemStorePropBinding
import com.kotlin.android.card.monopoly.ext.showCommDialog
import com.kotlin.android.card.monopoly.widget.dialog.CommDialog
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class StorePropItemBinder(
    val data: PropCard,
    val activity: FragmentActivity?,
    private var onBuyPropCard: ((PropCard) -> Unit)
) : MultiTypeBinder<ItemStorePropBinding>(){
    override val variableId: Int = BR.itemBinder
    override fun onBind(binding: ItemStorePropBinding, position: Int) {
        super.onBind(binding, position)
        // Wraps the cover in a Card that has only cardCover set, so the card view can show it.
        binding.cardImage.setCard(Card(cardCover = data.toolCover))
        binding.countText.text = String.format(getString(R.string.str_store_prop),data.todaySaleCount)
        binding.priceText.text = data.price.toString()
        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(binding.buyButton, getColor(R.color.color_feb12a), 45)

        // Only an explicit false hides the button; true or null shows it.
        if(data.buy == false){
            binding.buyButton.visibility = android.view.View.GONE
        }else{
            binding.buyButton.visibility = android.view.View.VISIBLE
        }
        binding.buyButton.setOnThrottleClickListener {
            // A null activity means no dialog can be shown, so the tap is ignored.
            activity?.let {
                it.showCommDialog(
                    CommDialog.Style.BUY_COUNT,
                    CommDialog.CommDialogConfig(propCardPrice = data.price)
                ) { dialog ->
                    dialog?.let{
                        // buyNum is set on the shared data object before the callback runs, so the
                        // callback reads the count from the same PropCard.
                        data.buyNum = it.value.toLong()
                        onBuyPropCard.invoke(data)
                    }
                }
            }
        }

    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Equal only when both binders hold equal PropCard values; a changed buyNum also makes
        // them differ.
        return other is StorePropItemBinder && other.data == data
    }

    override fun getLayoutRes(): Int = R.layout.item_store_prop
}
