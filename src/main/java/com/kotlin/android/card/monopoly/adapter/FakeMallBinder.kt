/*
 * Binds one FakeCardResult into a list row and forwards its buy and praise taps to the supplied
 * callbacks. The update methods change that same data object and then refresh the row.
 */
package com.kotlin.android.card.monopoly.adapter

import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeMallBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class FakeMallBinder(
    val data: FakeCardResult,
    var mBuyCallBack: ((Long, Int) -> Unit),
    var mPraiseCallBack: ((Long, FakeMallBinder) -> Unit)
) :
    ItemBinder<ItemFakeMallBinding>() {
    override fun onBind(binding: ItemFakeMallBinding, position: Int) {
        super.onBind(binding, position)
        val itemFake = binding.itemFake!!
        itemFake.setData(data)
        itemFake.praiseCallBack = {
            mPraiseCallBack.invoke(it, this)
        }
        // The position is captured when the row is bound, so the buy callback reports the row
        // index from the last bind.
        itemFake.buyCallBack = {
            mBuyCallBack.invoke(it, position)
        }
    }

    fun updateBuyStatus(status: Long) {
        data.buyStatus = status
        notifyChanged()
    }

    fun updatePraiseStatus(status: Long) {
        // Status 0 takes one from upCount and any other value adds one. For example, upCount 5
        // with status 0 becomes 4.
        if (status == 0L) {
            data.upCount += -1
        } else {
            data.upCount += 1
        }
        data.upStatus = status
        updateView(data)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_fake_mall
    }

    /**
     * Any two FakeMallBinder instances count as the same item, so isContentSame decides whether
     * the row changed.
     */
    override fun isSameItem(other: ItemBinder<*>): Boolean {
        return other is FakeMallBinder
    }

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is FakeMallBinder && other.data == data
    }

    private fun updateView(card: FakeCardResult) {
        getBinding()?.itemFake?.setData(card, false)
    }
}
