/*
 * Renders a featured community card and keeps its image and like views in step with the bound
 * item. onBind first runs the data-binding layout, then loads the content image, then applies the
 * like state. The image view's tag holds the URL it is currently meant to show, and every async
 * image callback checks it first. A separate fallback view shows a placeholder when there is no
 * URL or the load finally fails.
 */
package com.kotlin.android.home.ui.superlivev2

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.community.card.component.item.bean.CommunityCardItem
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.SuperLiveTaShuoFeaturedCardBinding
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.image.coil.ext.resetImage
import com.kotlin.android.image.coil.ext.showPlaceholder
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * isFeatured is not read while binding here; it only takes part in isContentSame, so changing it
 * alone still counts as a content change.
 */
class SuperLiveTaShuoFeaturedCardBinder(
    item: CommunityCardItem,
    private val isFeatured: Boolean
) : CommunityCardBaseBinder<SuperLiveTaShuoFeaturedCardBinding>(item) {

    override fun getLayoutRes(): Int {
        return R.layout.super_live_ta_shuo_featured_card
    }

    /**
     * Only id, like flag, like count and isFeatured are compared, so a change in other item fields
     * such as pic is not treated as a content change by this method.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is SuperLiveTaShuoFeaturedCardBinder &&
            other.item.id == item.id &&
            other.item.isLike == item.isLike &&
            other.item.likeCount == item.likeCount &&
            other.isFeatured == isFeatured
    }

    override fun onBind(binding: SuperLiveTaShuoFeaturedCardBinding, position: Int) {
        super.onBind(binding, position)
        // The layout's expressions run immediately here, so the image and like settings made below
        // are applied after them and are not overwritten by them.
        binding.binder = this
        binding.executePendingBindings()
        bindContentImage(binding)
        bindLikeState(binding)
    }

    private fun bindContentImage(binding: SuperLiveTaShuoFeaturedCardBinding) {
        val imageUrl = item.pic.orEmpty()
        // Set before any load starts, so callbacks from a load begun for an earlier item on this
        // recycled view fail the tag check.
        binding.mCommunityCardImgIv.tag = imageUrl
        // Clears whatever image a previous binding left in the recycled view.
        binding.mCommunityCardImgIv.resetImage()
        // A null pic becomes an empty string through orEmpty, so it takes this placeholder path
        // too.
        if (imageUrl.isBlank()) {
            binding.mCommunityCardImgIv.cancelDeferredFallback()
            binding.mCommunityCardImgFallbackIv.showPlaceholder()
            return
        }
        // One dp in pixels from the system display metrics; at density 3 this gives 3, so the
        // request is 492 by 654 pixels.
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics)
        val targetWidth = (164 * dp).toInt()
        val targetHeight = (218 * dp).toInt()
        binding.mCommunityCardImgIv.loadImageWithDeferredFallback(
            data = imageUrl,
            width = targetWidth,
            height = targetHeight,
            // The tag guards against callbacks arriving after the view was rebound to another image
            isRequestActive = { binding.mCommunityCardImgIv.tag == imageUrl },
            onPrepareLoading = { binding.mCommunityCardImgIv.resetImage() },
            onShowFallback = { binding.mCommunityCardImgFallbackIv.showPlaceholder() },
            onHideFallback = { binding.mCommunityCardImgFallbackIv.visibility = View.GONE },
            onSuccess = {
                if (binding.mCommunityCardImgIv.tag == imageUrl) {
                    binding.mCommunityCardImgFallbackIv.visibility = View.GONE
                }
            },
            onFinalError = {
                if (binding.mCommunityCardImgIv.tag == imageUrl) {
                    binding.mCommunityCardImgFallbackIv.showPlaceholder()
                }
            }
        )
    }

    private fun bindLikeState(binding: SuperLiveTaShuoFeaturedCardBinding) {
        // Text comes from formatLikeCount on the item, so any count formatting lives there.
        binding.likeCountTv.text = item.formatLikeCount()
        if (item.isLike) {
            // Both branches set the icon and the tint, so a recycled view never keeps the previous
            // item's like state.
            binding.likeIv.setImageResource(R.drawable.ic_zhongcao_like_filled)
            binding.likeIv.clearColorFilter()
        } else {
            binding.likeIv.setImageResource(R.drawable.ic_zhongcao_like)
            binding.likeIv.setColorFilter(BLACK_COLOR)
        }
    }

    companion object {
        private val BLACK_COLOR = Color.parseColor("#000000")
    }
}
