/*
 * Shows posts as cards in a RecyclerView and keeps each card's like state in step with its data.
 * The adapter owns a mutable list: setData replaces it wholesale, and appendItems adds to the end
 * and notifies only the new range. Like changes edit items in place and notify with a like
 * payload, so the payload-aware onBindViewHolder refreshes just the icon and count instead of
 * rebinding the card. PostViewHolder wires the three click callbacks, loads the cover and avatar
 * images, and draws a top-rounded background using sizes computed once in the companion object.
 */
package com.kotlin.android.community.post.component.item.zhongcao

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.community.post.component.R
import com.kotlin.android.community.post.component.databinding.ZhongcaoPostItemBinding
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.clearImage
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.image.coil.ext.loadPlaceholder
import com.kotlin.android.mtime.ktx.formatCount

/** Converts dp to pixels using the system display metrics. */
private fun dpToPx(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)

class ZhongcaoPostAdapter(
    private val onItemClick: (ZhongcaoPostItem) -> Unit,
    private val onAvatarClick: (ZhongcaoPostItem) -> Unit,
    private val onLikeClick: (ZhongcaoPostItem) -> Unit
) : RecyclerView.Adapter<ZhongcaoPostAdapter.PostViewHolder>() {

    // updateLikes and toggleLike edit these items in place, so the objects handed to setData or
    // appendItems are the same objects the caller holds.
    private val items = mutableListOf<ZhongcaoPostItem>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        val binding = ZhongcaoPostItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostViewHolder(binding, onItemClick, onAvatarClick, onLikeClick)
    }

    // Rebinds every visible row, so appendItems is the better call when rows are only being added
    // at the end.
    fun setData(data: List<ZhongcaoPostItem>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun appendItems(data: List<ZhongcaoPostItem>) {
        if (data.isEmpty()) {
            return
        }
        // The old size is the first new position; for example, 10 existing items plus 5 new ones
        // notify positions 10 to 14.
        val startIndex = items.size
        items.addAll(data)
        notifyItemRangeInserted(startIndex, data.size)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            holder.bind(items[position])
            return
        }
        // Only the like payload takes the cheap path; any other payload falls back to a full bind.
        if (payloads.contains(LIKE_PAYLOAD)) {
            holder.updateLikeState(items[position])
        } else {
            holder.bind(items[position])
        }
    }

    // isLiked is asked once per item id, and only rows whose flag differs are changed and
    // notified; for example, a row at 0 likes that becomes unliked stays at 0.
    fun updateLikes(isLiked: (Long) -> Boolean) {
        items.forEachIndexed { index, item ->
            val newLiked = isLiked(item.id)
            if (item.isLiked == newLiked) {
                return@forEachIndexed
            }
            item.isLiked = newLiked
            item.likeCount = if (newLiked) {
                item.likeCount + 1
            } else {
                (item.likeCount - 1).coerceAtLeast(0)
            }
            notifyItemChanged(index, LIKE_PAYLOAD)
        }
    }

    fun toggleLike(item: ZhongcaoPostItem) {
        // Matching on both id and type keeps apart items that share an id but differ in type; an
        // item not in the list is ignored.
        val index = items.indexOfFirst { it.id == item.id && it.type == item.type }
        if (index == -1) {
            return
        }
        val target = items[index]
        // The count follows the new flag: liking at 7 gives 8, and unliking at 0 stays at 0.
        target.isLiked = !target.isLiked
        target.likeCount = if (target.isLiked) {
            target.likeCount + 1
        } else {
            (target.likeCount - 1).coerceAtLeast(0)
        }
        notifyItemChanged(index, LIKE_PAYLOAD)
    }

    class PostViewHolder(
        private val binding: ZhongcaoPostItemBinding,
        private val onItemClick: (ZhongcaoPostItem) -> Unit,
        private val onAvatarClick: (ZhongcaoPostItem) -> Unit,
        private val onLikeClick: (ZhongcaoPostItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on each bind so they capture the item this recycled holder now
         * shows.
         */
        fun bind(item: ZhongcaoPostItem) {
            binding.root.setOnClickListener {
                onItemClick(item)
            }
            binding.avatarContainer.setOnClickListener {
                onAvatarClick(item)
            }
            binding.likeContainer.setOnClickListener {
                onLikeClick(item)
            }
            binding.titleTv.text = item.title
            binding.nicknameTv.text = item.nickname
            // The first character of the nickname, or empty text when the nickname is empty.
            binding.avatarTextTv.text = item.nickname.take(1)
            updateLikeState(item)
            binding.videoIconIv.visibility = if (item.isVideo) View.VISIBLE else View.GONE

            val background = GradientDrawable().apply {
                setColor(item.placeholderColor)
                val radius = dpToPx(10f)
                // The array holds x,y radius pairs clockwise from top-left, so only the two top
                // corners are rounded.
                cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    0f, 0f,
                    0f, 0f
                )
            }
            binding.cardBackground.background = background
            binding.postCoverIv.scaleType = ImageView.ScaleType.CENTER_CROP
            if (item.coverUrl.isNotBlank()) {
                binding.postCoverIv.loadImageWithDeferredFallback(
                    data = item.coverUrl,
                    width = COVER_WIDTH,
                    height = COVER_HEIGHT,
                    roundedRadius = dpToPx(10f),
                    direction = 3,
                    onSuccess = {
                        binding.postCoverIv.scaleType = ImageView.ScaleType.CENTER_CROP
                    },
                    onShowFallback = {
                        binding.postCoverFallbackIv.loadPlaceholder()
                    },
                    onHideFallback = {
                        binding.postCoverFallbackIv.visibility = View.GONE
                    }
                )
            } else {
                // With no cover, any pending fallback from an earlier bind of this recycled view
                // is cancelled and the old image cleared before the placeholder is shown.
                binding.postCoverIv.cancelDeferredFallback()
                binding.postCoverIv.clearImage()
                binding.postCoverFallbackIv.loadPlaceholder()
            }

            val hasAvatar = item.avatarUrl.isNotBlank()
            binding.avatarIv.visibility = if (hasAvatar) View.VISIBLE else View.GONE
            if (hasAvatar) {
                binding.avatarIv.loadImage(
                    source = item.avatarUrl,
                    width = AVATAR_SIZE,
                    height = AVATAR_SIZE,
                    circleCrop = true
                )
            } else {
                // Clears the image so a recycled holder does not show the previous item's avatar.
                binding.avatarIv.setImageDrawable(null)
            }
        }

        /**
         * Runs both from bind and alone for like payloads, so it sets every like-related view
         * itself.
         */
        fun updateLikeState(item: ZhongcaoPostItem) {
            binding.likeCountTv.text = formatCount(item.likeCount)
            if (item.isLiked) {
                binding.likeIconIv.setImageResource(R.drawable.ic_zhongcao_like_filled)
                binding.likeIconIv.clearColorFilter()
            } else {
                binding.likeIconIv.setImageResource(R.drawable.ic_zhongcao_like)
                binding.likeIconIv.setColorFilter(PLACEHOLDER_COLOR)
            }
        }
    }

    companion object {
        private const val LIKE_PAYLOAD = "like"
        /**
         * Computed once from the system display: half of the screen width left after 47dp; for
         * example, a 1080px screen at density 3 gives (1080 - 141) / 2 = 469px.
         */
        private val COVER_WIDTH = run {
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            val horizontalPadding = dpToPx(47f).toInt()
            (screenWidth - horizontalPadding) / 2
        }
        private val COVER_HEIGHT = dpToPx(218f).toInt()
        private val AVATAR_SIZE = dpToPx(24f).toInt()
        private val PLACEHOLDER_COLOR = Color.parseColor("#000000")
    }
}
