/*
 * Renders one Box as an item_store_box row in a multi-type list, picking one of four looks from
 * data.type: 1 is buyable with a header countdown and top margin, 2 is buyable without a header, 3
 * is sold out with no button, and 4 offers to open a held box. onBind sends the row to one bind
 * helper, wires the button for types 1, 2 and 4, then styles the button. The helpers set layout
 * params, backgrounds and visibilities explicitly, since a recycled row may have shown a box of
 * another type. onBuyClick gets the box and a flag that is true only for type 4.
 */
package com.kotlin.android.card.monopoly.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemStoreBoxBinding
import com.kotlin.android.card.monopoly.ext.startCountDown
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.time.TimeExt
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @description 盲盒 item
 */
class StoreBoxItemBinder(val data: Box, onBuyClick: ((Box, Boolean) -> Unit)) :
    MultiTypeBinder<ItemStoreBoxBinding>() {
    override val variableId: Int = BR.itemBinder

    /**
     * Seeded from the constructor argument but nullable and mutable, so setting it to null makes
     * later taps do nothing through the safe call.
     */
    var onBuyClick: ((Box, Boolean) -> Unit)? = onBuyClick

    override fun onBind(binding: ItemStoreBoxBinding, position: Int) {
        super.onBind(binding, position)
        // Any type outside 1–4 runs no helper and sets no listener; only the button background
        // below is applied.
        when(data.type){
            1 -> {
                bindBuyState(binding)
                binding.buyText.setOnThrottleClickListener {
                    onBuyClick?.invoke(data,false)
                }
            }
            2 -> {
                bindRedeemStateTwo(binding)
                binding.buyText.setOnThrottleClickListener {
                    onBuyClick?.invoke(data,false)
                }
            }
            3 -> {
                bindSoldOutState(binding)
            }
            // Only this branch passes true, which separates opening a box already held from buying
            // one.
            4 -> {
                bindRedeemState(binding)
                binding.buyText.setOnThrottleClickListener {
                    onBuyClick?.invoke(data,true)
                }
            }
        }
        // Runs after the dispatch for every type, including sold out where the button is GONE.
        ViewBackgroundBuilder.setSolidBackgroundColorWithRadius(binding.buyText, getColor(R.color.color_feb12a), 45)
    }

    /**
     * 可购买状态
     */
    private fun bindBuyState(binding: ItemStoreBoxBinding) {
        // Converts 10dp with the system display metrics and truncates, e.g. density 2.75 gives
        // 27.5 and then 27 px.
        val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
        // A new RecyclerView.LayoutParams is built on each bind, so the margin never carries over
        // from another state.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            this.topMargin = topMargin
        }
        binding.contentLayout.layoutParams = layoutParams

        // Only the buyable state gets this rounded background; the other helpers set the
        // background to null.
        ViewBackgroundBuilder.setSolidBackgroundResWithRadius(binding.contentLayout, R.color.color_dbf0f9, 12)
        binding.headerLayout.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0)
        binding.boxContentArea.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0)
        // Unlike the header and content area, the description also gets 15dp of bottom padding.
        binding.descriptionText.setPadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt(), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toInt())
        binding.headerLayout.visibility = View.VISIBLE
        // The current time is divided by 1000 before subtracting, e.g. end 1000 and now 995000
        // give 5; a null end time gives a negative value and so cancels the timer.
        val remainTime = (data.activityEndTime ?: 0L) - TimeExt.getCurrentTime() / 1000
        val countDownTimer = binding.countdownText.startCountDown(remainTime, binding.countdownText)
        // The timer from startCountDown is started only while time remains; at zero or below it is
        // cancelled instead.
        if (remainTime > 0) {
            countDownTimer.start()
        } else {
            countDownTimer.cancel()
        }
        setActionButton(binding, true, getString(R.string.str_buy))
        // A nonzero count is appended, e.g. name "A" with 3 left shows "A(3个)"; a count of 0 shows
        // the bare name.
        if(data.remainCount != 0L){
            setNameText(binding, data.cardBoxName + "(" + data.remainCount + "个)")
        }else{
            setNameText(binding, data.cardBoxName)
        }
        binding.boxImageView.data = data
        binding.priceText.text = data.price.toString()

        binding.infoText.visibility = View.GONE
        binding.priceText.visibility = View.VISIBLE
        // The bottom line is hidden only here; the other helpers leave its visibility as the row
        // last had it.
        binding.bottomLine.visibility = View.GONE
    }


    /**
     * 可兑换状态
     */
    private fun bindRedeemState(binding: ItemStoreBoxBinding) {
        // A zero top margin and zero content padding undo what the buyable state may have set on a
        // recycled row.
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 0
        }
        binding.contentLayout.layoutParams = layoutParams
        binding.contentLayout.setPadding(0,0,0,0)

        setActionButton(binding, true, getString(R.string.str_open))
        // The box name fills the format placeholder of str_unrevice_box.
        setNameText(binding, String.format(getString(R.string.str_unrevice_box), data.cardBoxName))

        // Clearing the background removes the rounded fill the buyable state may have set.
        binding.contentLayout.background = null
        binding.headerLayout.visibility = View.GONE
        binding.priceText.text = data.price.toString()
        binding.infoText.visibility = View.GONE
        binding.priceText.visibility = View.VISIBLE
        binding.boxImageView.data = data
    }

    /**
     * 已售罄状态
     */
    private fun bindSoldOutState(binding: ItemStoreBoxBinding) {
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 0
        }
        binding.contentLayout.layoutParams = layoutParams
        binding.contentLayout.setPadding(0,0,0,0)

        binding.contentLayout.background = null
        setNameText(binding, data.cardBoxName)
        // The button is hidden, so no click listener is attached for this state in onBind.
        setActionButton(binding, false, "")
        binding.headerLayout.visibility = View.GONE

        // The price is hidden and priceText is not refreshed; infoText is shown in its place.
        binding.infoText.visibility = View.VISIBLE
        binding.priceText.visibility = View.GONE
        binding.boxImageView.data = data
    }

    /**
     * Same layout as the open state, but with the buy label and the plain name, and its tap passes
     * false.
     */
    private fun bindRedeemStateTwo(binding: ItemStoreBoxBinding) {
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 0
        }
        binding.contentLayout.layoutParams = layoutParams
        binding.contentLayout.setPadding(0,0,0,0)

        setNameText(binding, data.cardBoxName)
        setActionButton(binding, true, getString(R.string.str_buy))

        binding.contentLayout.background = null
        binding.headerLayout.visibility = View.GONE
        binding.priceText.text = data.price.toString()
        binding.infoText.visibility = View.GONE
        binding.priceText.visibility = View.VISIBLE
        binding.boxImageView.data = data
    }

    private fun setNameText(binding: ItemStoreBoxBinding, name: String?){
        // A null name shows as empty text.
        binding.nameText.text = name ?: ""
    }

    /**
     * Only true shows the button; false or null hides it and leaves its text unchanged.
     */
    private fun setActionButton(binding: ItemStoreBoxBinding, visible: Boolean?, name: String?){
        if (visible == true) {
            binding.buyText.visibility = View.VISIBLE
            binding.buyText.text = name
        } else {
            binding.buyText.visibility = View.GONE
        }
    }

    override fun getLayoutRes(): Int = R.layout.item_store_box

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Equal only when both binders hold equal Box values, so any field change, e.g.
        // remainCount, counts as new content.
        return other is StoreBoxItemBinder && other.data == data
    }
}
