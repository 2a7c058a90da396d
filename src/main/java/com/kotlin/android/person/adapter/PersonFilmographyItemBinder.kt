/*
 * Binds one work from a person's filmography into a list row: a year header, the title, a rating,
 * a line of offices and roles, and a collapsible awards block. For mediaType 2 or 3 the year
 * appears as a group header; for other types it is appended to the title instead. Expand state
 * lives in bean.awardExpand, so it survives rebinding, and both extension helpers read it after
 * every toggle. Tapping the row opens movie details through the ticket provider when one is
 * registered.
 */
package com.kotlin.android.person.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.kotlin.android.app.router.provider.ticket.ITicketProvider
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.ktx.ext.core.visible
import com.kotlin.android.ktx.ext.core.visibleOrGone
import com.kotlin.android.mtime.ktx.color
import com.kotlin.android.mtime.ktx.formatString
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.person.R
import com.kotlin.android.person.bean.PersonFilmographyViewBean
import com.kotlin.android.person.databinding.ItemPersonFilmographyBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder
import drawable.createSelectorDrawable
import provider.ServiceLocator

/**
 * 《人物详情》影视作品条目
 */
class PersonFilmographyItemBinder(
    val bean: PersonFilmographyViewBean,
    private val mediaType: Long,
    private val showBottomLine: Boolean,
    private val preYear: String,
) : ItemBinder<ItemPersonFilmographyBinding>() {

    /**
     * May be null when no provider is registered; onClick then does nothing.
     */
    private val ticketProvider: ITicketProvider? = ServiceLocator.get(ITicketProvider::class.java)

    companion object {
        private const val TYPE_FIRST = 1
        private const val TYPE_SECOND = 2
        // Line cap for award text when expanded; collapsed text is capped at 2 lines.
        private const val EXPANDED_MAX_LINES = 100
    }

    override fun onBind(binding: ItemPersonFilmographyBinding, position: Int) {
        binding.itemLayout.background = createSelectorDrawable(
            normalColor = R.color.color_ffffff.color,
            pressedColor = R.color.color_d1cdcd.color,
        )

        with(binding) {
            // The header shows at the first row or when the year differs from the previous item's,
            // e.g. preYear "2019" and bean.year "2019" at position 3 hides it, grouping rows under
            // one year.
            if ((mediaType == 2L || mediaType == 3L) && (position == 0 || bean.year != preYear)) {
                yearTv.visible()
                yearTv.text = bean.year
            } else {
                yearTv.gone()
            }
            posterIv.setShapeBackground(strokeColorRes = R.color.color_dddddd, strokeWidth = 1)
            movieNameTv.text = StringBuffer().apply {
                append(bean.name)
                // Non-grouped media types carry the year inside the title, but only when a year
                // exists.
                if (mediaType != 2L && mediaType != 3L && bean.year.isNotEmpty()) {
                    append(
                        R.string.person_filmography_year.formatString(
                            bean.year
                        )
                    )
                }
            }.toString()
            scoreTv.text = bean.rating
            scoreTv.visibleOrGone(bean.rating.isNotEmpty())

            // 人物职位 饰演
            val content = StringBuffer().apply {
                val officesSize = bean.offices.size
                // Offices are joined with " / ", e.g. A and B give "A / B" with no trailing
                // separator.
                bean.offices.forEachIndexed { index, office ->
                    append(office.name)
                    if (index < officesSize - 1) {
                        append(" / ")
                    }
                }
                // The newline is added only when offices produced text, so a row with roles alone
                // has no blank first line.
                if (isNotEmpty()) append("\n")
                val personatesSize = bean.personates.size
                if (personatesSize > 0) {
                    // The actor prefix is written once, before all roles, and only if there is at
                    // least one role.
                    append(R.string.person_filmography_actor_tip.getString())
                }
                bean.personates.forEachIndexed { index, personate ->
                    append(personate.name)
                    if (index < personatesSize - 1) {
                        append("\uff0c ")
                    }
                }
            }
            // The text view is hidden when both offices and roles are empty.
            movieOfficeTv.visibleOrGone(content.isNotEmpty())
            movieOfficeTv.text = content.toString()

            // 人物获奖
            awardCl.visibleOrGone(bean.awards.isNotEmpty())
            // Relies on the visibility set just above, so this block runs only when awards exist.
            if (awardCl.isVisible) {
                val awardsBuffer = StringBuffer().apply {
                    // 获奖信息
                    append(R.string.person_filmography_awards_tip.getString())
                    val awardsSize = bean.awards.size
                    bean.awards.forEachIndexed { index, award ->
                        append(
                            R.string.person_filmography_award.formatString(
                                award.eventName, award.year, award.awardName
                            )
                        )
                        // Awards are separated by a blank line; three awards give two "\n\n"
                        // separators.
                        if (index < awardsSize - 1) {
                            append("\n\n")
                        }
                    }
                }
                awardTv.text = awardsBuffer.toString()
                awardTv.updateMaxLines()

                // 全部奖项/收起
                val hasMoreAwards = bean.awards.size > 1
                expandTv.visibleOrGone(hasMoreAwards)
                if (expandTv.isVisible) {
                    expandTv.updateExpandButton()
                }

                expandMarkView.visibleOrGone(hasMoreAwards)
                awardCl.isClickable = hasMoreAwards
                if (hasMoreAwards) { // 有多条获奖信息的才有点击事件
                    awardCl.onClick {
                        // 记录当前条目展开状态
                        bean.awardExpand = !bean.awardExpand
                        expandTv.updateExpandButton()
                        awardTv.updateMaxLines()
                    }
                }
            }
            // Only the last row drops its divider, unless showBottomLine forces it.
            bottomLineView.visibleOrGone(showBottomLine || position != getAdapterItemCount() - 1)
        }
    }

    private fun AppCompatTextView.updateMaxLines() {
        maxLines = if (bean.awardExpand) EXPANDED_MAX_LINES else 2
    }

    private fun AppCompatTextView.updateExpandButton() {
        text = if (bean.awardExpand) R.string.person_filmography_collapse.getString()
        else R.string.person_filmography_all.getString()
        // Only the end-side drawable is set; the icon swaps to match the collapse or expand label.
        setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (bean.awardExpand) R.drawable.ic_person_filmography_collapse
            else R.drawable.ic_person_filmography_expand,
            0
        )
    }

    override fun onClick(view: View) {
        ticketProvider?.startMovieDetailsActivity(bean.id)
    }

    override fun getLayoutRes(): Int = R.layout.item_person_filmography

    override fun isContentSame(other: ItemBinder<*>): Boolean {
        // Content sameness depends on bean equality alone; mediaType, preYear and showBottomLine
        // are not compared.
        return other is PersonFilmographyItemBinder && other.bean == bean
    }
}
