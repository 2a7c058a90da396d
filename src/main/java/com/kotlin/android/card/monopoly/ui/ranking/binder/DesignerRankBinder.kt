/*
 * Binds one row of a designer ranking list. onBind writes the ranking type's des and note into the
 * name and title views, then setCountText builds a coloured works, praise and comment line for
 * each of the first, second and third entries. Everything reads from the nullable bean given at
 * construction, so a null bean or type leaves those texts null rather than failing. toggleToplist
 * and syncToplistPraiseStatus pass the type's number or a person id to providers looked up once
 * when the binder is created, and skip the call when the input or provider is null.
 */
package com.kotlin.android.card.monopoly.ui.ranking.binder

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.routing.getProvider
import com.kotlin.android.card.monopoly.BR
import com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ItemFakeRankListPersonDesignerBinding
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import ranking.des
import ranking.note

/**
 * @desc 设计师排行榜
 */
class DesignerRankBinder(
    val bean: ItemFakeRankViewBean?
) : MultiTypeBinder<ItemFakeRankListPersonDesignerBinding>() {

    override val variableId: Int = BR.presenter

    /**
     * Looked up through the routing getProvider when the binder is built and may be null, in which
     * case toggleToplist does nothing.
     */
    val cardProvider: ICardMonopolyProvider? = getProvider(ICardMonopolyProvider::class.java)

    private val personProvider: ICommunityPersonProvider? = getProvider(ICommunityPersonProvider::class.java)

    /**
     * Passes the ranking type's number to buyCard; nothing happens when the bean, its type or the
     * provider is null.
     */
    fun toggleToplist() {
        bean?.type?.let { type ->
            cardProvider?.buyCard(type.number)
        }
    }

    /**
     * Opens the given person through startPerson with 0L as the second argument; a null id or
     * missing provider skips the call.
     */
    fun syncToplistPraiseStatus(personId: Long?) {
        personId?.let {
            personProvider?.startPerson(it, 0L)
        }
    }

    override fun onBind(binding: ItemFakeRankListPersonDesignerBinding, position: Int) {
        with(binding) {
            tvRankListName.text = bean?.type?.des
            tvRankListTitle.text = bean?.type?.note
        }

        setCountText(
            bean = bean?.first,
            view = binding.tvTop1Des
        )
        setCountText(
            bean = bean?.second,
            view = binding.tvTop2Des
        )
        setCountText(
            bean = bean?.third,
            view = binding.tvTop3Des
        )
    }

    /**
     * Builds label and count pairs joined by single spaces, with grey spans for labels and orange
     * spans for counts. Counts come from toString on nullable values, so a null bean shows the
     * text null in every count slot.
     */
    private fun setCountText(bean: ItemFakeRankListViewBean?, view: TextView?) {
        val salesText = getString(R.string.card_monopoly_works)
        val salesCount = bean?.wcount.toString()
        val priseText = getString(R.string.card_monopoly_prise)
        val priseCount = bean?.pcount.toString()
        val commentText = getString(R.string.card_monopoly_comment)
        val commentCount = bean?.ccount.toString()
        val count = SpannableStringBuilder()
            .append(salesText).append(salesCount)
            .append(" ").append(priseText).append(priseCount)
            .append(" ").append(commentText).append(commentCount)
            .apply {
                // Each offset is the summed length of the pieces appended so far; for example, a
                // label of length 2 followed by count 15 gives a grey span from 0 to 2 and an
                // orange span from 2 to 4, with the space at 4.
                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_8a9199)),
                    0,
                    salesText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_feb12a)),
                    salesText.length,
                    salesText.length + salesCount.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The +1 steps over the space appended before the praise label, so in the example
                // above the praise label's grey span starts at 5.
                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_8a9199)),
                    salesText.length + salesCount.length + 1,
                    salesText.length + salesCount.length + 1 + priseText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_feb12a)),
                    salesText.length + salesCount.length + 1 + priseText.length,
                    salesText.length + salesCount.length + 1 + priseText.length + priseCount.length + 1,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_8a9199)),
                    salesText.length + salesCount.length + 1 + priseText.length + priseCount.length,
                    salesText.length + salesCount.length + 1 + priseText.length + priseCount.length + 1 + commentText.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
                setSpan(
                    ForegroundColorSpan(getColor(R.color.color_feb12a)),
                    salesText.length + salesCount.length + 1 + priseText.length + priseCount.length + 1 + commentText.length,
                    salesText.length + salesCount.length + 1 + priseText.length + priseCount.length + 1 + commentText.length + commentCount.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }

        // A null view simply drops the built text.
        view?.text = count
    }

    /**
     * Any other DesignerRankBinder counts as the same content, whatever its bean holds.
     */
    override fun isContentSame(other: MultiTypeBinder<*>) = other is DesignerRankBinder

    override fun getLayoutRes() = R.layout.item_fake_rank_list_person_designer
}
