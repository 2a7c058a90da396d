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
    val viewBean: PersonFilmographyViewBean,
    private val mediaType: Long,
    private val showBottomLine: Boolean,
    private val preYear: String,
) : ItemBinder<ItemPersonFilmographyBinding>() {

    private val ticketProvider: ITicketProvider? = ServiceLocator.get(ITicketProvider::class.java)

    companion object {
        private const val TYPE_FIRST = 1
        private const val TYPE_SECOND = 2
        private const val EXPANDED_MAX_LINES = 100
    }

    override fun onBindViewHolder(binding: ItemPersonFilmographyBinding, position: Int) {
        binding.I.setShapeBackground(
            drawable = createSelectorDrawable(
                normalColor = R.color.color_ffffff.color,
                pressedColor = R.color.color_d1cdcd.color,
            )
        )

        with(binding) {
            // The year header appears only for media types 2 and 3, on the first row or when this
            // row's year differs from the previous row's year, so rows with the same year share
            // one header.
            if ((mediaType == 2L || mediaType == 3L) && (position == 0 || viewBean.year != preYear)) {
                O.visible()
                O.text = viewBean.year
            } else {
                O.gone()
            }
            H.setShapeBackground(strokeColorRes = R.color.color_dddddd, strokeWidth = 1)
            L.text = StringBuffer().apply {
                append(viewBean.name)
                // Other media types have no year header, so a non-empty year is added after the
                // name instead.
                if (mediaType != 2L && mediaType != 3L && viewBean.year.isNotEmpty()) {
                    append(
                        R.string.person_filmography_year.formatString(
                            viewBean.year
                        )
                    )
                }
            }.toString()
            N.text = viewBean.rating
            N.visibleOrGone(viewBean.rating.isNotEmpty())

            // 人物职位 饰演
            val content = StringBuffer().apply {
                val officesSize = viewBean.offices.size
                viewBean.offices.forEachIndexed { index, office ->
                    append(office.name)
                    // Separators go only between entries, e.g. three offices give "A / B / C" with
                    // no trailing separator.
                    if (index < officesSize - 1) {
                        append(" / ")
                    }
                }
                // The line break is added only when offices produced text, so a list with only
                // roles does not start with a blank line.
                if (isNotEmpty()) append("\n")
                val personatesSize = viewBean.personates.size
                if (personatesSize > 0) {
                    append(R.string.person_filmography_actor_tip.getString())
                }
                viewBean.personates.forEachIndexed { index, personate ->
                    append(personate.name)
                    if (index < personatesSize - 1) {
                        append("\uff0c ")
                    }
                }
            }
            M.visibleOrGone(content.isNotEmpty())
            M.text = content.toString()

            // 人物获奖
            D.visibleOrGone(viewBean.awards.isNotEmpty())
            // This reads the visibility just set above, so the award text is built only when there
            // is at least one award.
            if (D.isVisible) {
                val awardsBuffer = StringBuffer().apply {
                    // 获奖信息
                    append(R.string.person_filmography_awards_tip.getString())
                    val awardsSize = viewBean.awards.size
                    viewBean.awards.forEachIndexed { index, award ->
                        append(
                            R.string.person_filmography_award.formatString(
                                award.eventName, award.year, award.awardName
                            )
                        )
                        if (index < awardsSize - 1) {
                            append("\n\n")
                        }
                    }
                }
                J.text = awardsBuffer.toString()
                J.updateMaxLines()

                // 全部奖项/收起
                val hasMoreAwards = viewBean.awards.size > 1
                G.visibleOrGone(hasMoreAwards)
                if (G.isVisible) {
                    G.updateExpandButton()
                }

                F.visibleOrGone(hasMoreAwards)
                // A single award fits the collapsed view, so only lists with two or more awards
                // can be toggled.
                D.isClickable = hasMoreAwards
                if (hasMoreAwards) { // 有多条获奖信息的才有点击事件
                    D.onClick {
                        // 记录当前条目展开状态
                        viewBean.awardExpand = !viewBean.awardExpand
                        G.updateExpandButton()
                        J.updateMaxLines()
                    }
                }
            }
            // The divider is hidden only on the last row, unless showBottomLine forces it on.
            E.visibleOrGone(showBottomLine || position != itemCount - 1)
        }
    }

    private fun AppCompatTextView.updateMaxLines() {
        // Collapsed rows show two lines, and the expanded limit is high enough for the whole list.
        maxLines = if (viewBean.awardExpand) EXPANDED_MAX_LINES else 2
    }

    private fun AppCompatTextView.updateExpandButton() {
        text = if (viewBean.awardExpand) R.string.person_filmography_collapse.getString()
        else R.string.person_filmography_all.getString()
        setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            if (viewBean.awardExpand) R.drawable.ic_person_filmography_collapse
            else R.drawable.ic_person_filmography_expand,
            0
        )
    }

    override fun onItemClick(view: View) {
        // With no ticket provider registered, a click does nothing.
        ticketProvider?.startMovieDetailsActivity(viewBean.id)
    }

    override fun getLayoutId(): Int = R.layout.item_person_filmography

    override fun isSameContent(other: ItemBinder<*>): Boolean {
        return other is PersonFilmographyItemBinder && other.viewBean == viewBean
    }
}
