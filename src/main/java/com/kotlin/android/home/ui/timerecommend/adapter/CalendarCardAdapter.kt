/*
 * Shows calendar cards in a carousel that seems to never end. When there are two or more items,
 * the adapter reports Int.MAX_VALUE positions and maps each position back to a real item by
 * modulo. Binding a card loads its cover image with a deferred fallback. A tint color taken from
 * the loaded image is applied to the blurred title mask and the title text. When no color can be
 * taken, the load fails or there is no URL, the card falls back to the default title style. The
 * expanded flag is kept for callers, and replaceItems resets it.
 */
package com.kotlin.android.home.ui.timerecommend.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.kotlin.android.home.databinding.ItemCalendarCardBinding
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.image.coil.ext.resetImageView
import com.kotlin.android.image.coil.ext.showFallbackImage
import com.kotlin.android.widget.blur.GlassBlurUtils

import calendar.CalendarItem
import com.kotlin.android.ktx.ext.span.SuperLiveCommunityBannerItem

class CalendarCardAdapter(
    items: List<CalendarItem>,
    private val onItemClick: (position: Int, item: CalendarItem) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<CalendarCardAdapter.VH>() {

    // Copies the constructor list into a new mutable list, so replaceItems can swap the contents
    // without touching the caller's list.
    private val items = items.toMutableList()
    private var expanded = false

    val itemsSize
        get() = items.size

    override fun getItemCount(): Int {
        // With two or more items, Int.MAX_VALUE lets the user keep scrolling. A single item
        // reports 1, so one card never repeats, and an empty list reports 0.
        return if (itemsSize > 1) Int.MAX_VALUE else itemsSize
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Maps the virtual position to a real index, for example 3 items at position 7 gives 7 % 3
        // = 1.
        val realPosition = getRealPosition(position)
        holder.bind(items[realPosition])
        holder.binding.itemRoot.setOnClickListener {
            // The callback gets the real index rather than the large adapter position.
            onItemClick(realPosition, items[realPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemBinding = ItemCalendarCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(itemBinding)
    }

    //实现真无限滚动的核心，返回真实数据项索引
    fun getRealPosition(position: Int): Int {
        // Skips the modulo when the list is empty, which would otherwise divide by zero. The count
        // is then 0, so no row is bound.
        return if (itemsSize > 0) {
            position % itemsSize
        } else {
            position
        }
    }

    fun isExpanded(): Boolean = expanded

    fun setExpanded(value: Boolean) {
        expanded = value
    }

    fun replaceItems(newItems: List<CalendarItem>) {
        // New data always starts collapsed.
        expanded = false
        items.clear()
        items.addAll(newItems)
        // Refreshes everything, because the item count can jump between a small number and
        // Int.MAX_VALUE.
        notifyDataSetChanged()
    }

    class VH(val binding: ItemCalendarCardBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // 预先绑定模糊目标，后续只需要刷新效果
            binding.titleMask.setupGlassWith(binding.calendarBlurTarget)
        }

        /**
         * Called at the start of every bind, so a recycled holder drops the tint and text color
         * taken from the previous card's image.
         */
        private fun applyTitleStyle() {
            GlassBlurUtils.resetGlassTint(binding.titleMask)
            binding.title.setTextColor(SuperLiveCommunityBannerItem.defaultTextColor())
        }

        fun bind(data: CalendarItem) {
            applyTitleStyle()
            binding.title.text = data.title
            // 标题为空时直接隐藏
            binding.title.isVisible = !data.title.isNullOrBlank()
            // 描述为空也要显式清空，防止复用残留
            binding.desc.text = data.description ?: ""
            binding.divider.isVisible = false
            // A cover is loaded only for a non-blank URL. Otherwise the fallback image is shown
            // straight away.
            if (!data.coverUrl.isNullOrBlank()) {
                resetImageView(binding.coverImage)
                // Requests 150x200 dp converted to pixels with the system display metrics, for
                // example 300x400 px at density 2.0.
                binding.coverImage.loadImageWithDeferredFallback(
                    data = data.coverUrl,
                    width = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        150f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    height = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        200f,
                        Resources.getSystem().displayMetrics
                    ).toInt(),
                    circleCrop = false,
                    onPrepareLoading = {
                        resetImageView(binding.coverImage)
                    },
                    onShowFallback = {
                        showFallbackImage(binding.coverFallbackImage)
                    },
                    onHideFallback = {
                        binding.coverFallbackImage.isVisible = false
                    },
                    onSuccess = { drawable ->
                        resetImageView(binding.coverImage)
                        binding.coverFallbackImage.isVisible = false
                        val glassColor = GlassBlurUtils.extractGlassColor(drawable)
                        if (glassColor == null) {
                            // No color could be taken from the image, so the title keeps the
                            // default tint and text color.
                            applyTitleStyle()
                        } else {
                            // The mask and the text share the color taken from the image.
                            binding.titleMask.setGlassTintColor(glassColor)
                            binding.title.setTextColor(glassColor)
                        }
                        binding.titleMask.refreshGlassOnce()
                    },
                    onFinalError = {
                        showFallbackImage(binding.coverFallbackImage)
                        applyTitleStyle()
                        binding.titleMask.refreshGlassOnce()
                    }
                )
            } else {
                // Clears any fallback work still pending on this reused image view before showing
                // the fallback directly.
                cancelDeferredFallback(binding.coverImage)
                binding.coverImage.setImageDrawable(null)
                showFallbackImage(binding.coverFallbackImage)
                // Redraws the blur once, so the mask matches the fallback shown behind it.
                binding.titleMask.refreshGlassOnce()
            }
        }
    }
}
