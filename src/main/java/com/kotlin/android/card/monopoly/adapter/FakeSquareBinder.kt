/*
 * Renders one full-width section in a staggered grid. If card is non-null it shows a recommended
 * card; otherwise, if rankList is non-null, it shows rank lists; otherwise it shows a comment
 * entry. onBind picks the mode, updateMode shows or hides the matching views, and then the
 * section's data and tap handlers are attached. The update methods act only on card and do nothing
 * when it is null.
 */
package com.kotlin.android.card.monopoly.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.app.data.entity.monopoly.FakeCardResult
import com.kotlin.android.app.data.entity.monopoly.FakeRankListResult
import android.app.Activity
import com.kotlin.android.router.RouterManager
import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeSquareBinding
import com.kotlin.android.ktx.ext.click.click
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.mtime.ktx.getColorRes
import com.kotlin.android.mtime.ktx.getString as getStringRes
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import router.ServiceLocator

class FakeSquareBinder(
    var card: FakeCardResult?,
    var rankList: FakeRankListResult?,
    var buyCallBack: ((Long) -> Unit)?,
    var praiseCallBack: ((Long, FakeSquareBinder) -> Unit)?
) :
    ItemBinder<ItemFakeSquareBinding>() {

    val modeFake = 0
    val modeRank = 1
    val modeComment = 2

    override fun onBind(binding: ItemFakeSquareBinding, position: Int) {
        super.onBind(binding, position)
        val layoutParams = binding.root.layoutParams
        // The row is stretched across every span only under a StaggeredGridLayoutManager; any
        // other layout params are left unchanged.
        if(layoutParams is StaggeredGridLayoutManager.LayoutParams){
            layoutParams.isFullSpan = true
        }
        val rankStr = rankList
        val cardStr = card
        // The card takes priority, so when both card and rankList are set, the rank section is
        // never shown.
        if (cardStr != null) {
            updateMode(modeFake)
            binding.tvTitle.text = getStringRes(R.string.str_fake_square_title_recommend)
            binding.itemFake.setData(cardStr)
            binding.itemFake.buyCallBack = {
                buyCallBack?.invoke(it)
            }
            binding.itemFake.praiseCallBack = {
                praiseCallBack?.invoke(it, this)
            }
        } else if (rankStr != null) {
            updateMode(modeRank)
            binding.tvTitle.text = getStringRes(R.string.str_fake_square_title_rank)
            binding.tvMore.click {
                RouterManager.instance.navigation("/game/RankListActivity")
            }
            // Each rank view is bound only when its list is present. A null list leaves that view
            // untouched, so it keeps whatever an earlier bind put there.
            rankStr.salesRank?.let {
                binding.rankSales.setData(it, "销量榜", getColorRes(R.color.color_19b3c2))
            }
            rankStr.priseRank?.let {
                binding.rankPrise.setData(it, "点赞榜", getColorRes(R.color.color_ff5a36))
            }
            rankStr.designerRank?.let {
                binding.rankDesigner.setData(it, "设计师榜", getColorRes(R.color.color_20a0da))
            }
        } else {
            updateMode(modeComment)
            binding.tvTitle.text = getStringRes(R.string.str_fake_square_title_comment)
            binding.tvMore.click {
                // The cast requires the row's context to be an Activity. If no
                // ICommunityFamilyProvider is found, the tap does nothing.
                ServiceLocator.get(ICommunityFamilyProvider::class.java)?.openFamilyDetail(binding.root.context as Activity, 9824L, 0)
            }
        }

    }

    fun updateBuyStatus(status: Long) {
        card?.buyStatus = status
        notifyChanged()
    }

    /**
     * Status 0 takes one from upCount and any other value adds one. The card view is then
     * refreshed directly rather than through notifyChanged.
     */
    fun updatePraiseStatus(status: Long) {
        card?.let{ card->
            if (status == 0L) {
                card.upCount += -1
            } else {
                card.upCount += 1
            }
            card.upStatus = status
            updateCard(card)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_fake_square
    }

    /**
     * Every pair of FakeSquareBinder instances compares as equal content, so data changes are not
     * detected here. Refreshes go through notifyChanged or updateCard instead.
     */
    override fun isContentSame(other: ItemBinder<*>): Boolean {
        return other is FakeSquareBinder
    }

    private fun updateCard(card: FakeCardResult) {
        getBinding()?.itemFake?.setData(card, false)
    }

    /**
     * Runs inside onBind before any data is set. It reaches the views through getBinding, so it
     * changes nothing if that returns null.
     */
    private fun updateMode(mode: Int) {
        getBinding()?.apply {
            if (mode == modeFake) {
                tvInfo.gone()
                tvMore.gone()
                itemFake.visible()
                rankInfo.gone()
            } else if (mode == modeRank) {
                tvInfo.visible()
                tvMore.visible()
                itemFake.gone()
                rankInfo.visible()
            } else if (mode == modeComment){
                tvInfo.gone()
                tvMore.visible()
                itemFake.gone()
                rankInfo.gone()
            }

        }

    }

}
