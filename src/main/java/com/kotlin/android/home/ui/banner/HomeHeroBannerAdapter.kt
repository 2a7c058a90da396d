/*
 * Binds hero banner pages. Each page paints its background colour, then takes one of three image
 * paths depending on whether the item has an image URL and a fallback drawable resource, and sets
 * a click that passes the item's jump data to onItemClick. When both a URL and a fallback exist,
 * the image view's tag holds the URL, so callbacks from a load started for an earlier bind of a
 * recycled view are ignored. tryDispatchFirstPage calls onFirstPage at most once per adapter, the
 * first time page 0 reaches a shown state in one of these paths.
 */
package com.kotlin.android.home.ui.banner

import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.view.isVisible
import com.kotlin.android.app.data.entity.home.HomeJumpVo
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.HomeHeroBannerBinding
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.clearCoilImage
import com.kotlin.android.image.coil.ext.loadFallbackImage
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter

/**
 * 首页 Hero banner 适配器。
 */
internal class HomeHeroBannerAdapter(
    items: List<BannerItem2>,
    private val onItemClick: (HomeJumpVo) -> Unit,
    private val onFirstPage: (() -> Unit)?,
    private val crossfade: Boolean
) : BindingAdapter<BannerItem2, HomeHeroBannerBinding>(items) {

    /**
     * Set once and never reset, so rebinding page 0 later in the same adapter does not fire
     * onFirstPage again.
     */
    private var firstPageDispatched = false

    override fun onBinding(binding: HomeHeroBannerBinding?, data: BannerItem2, position: Int) {
        binding?.run {
            bannerBackground.setBackgroundColor(data.backgroundColor)

            val fallbackImageRes = data.fallbackImageRes
            val imageUrl = data.imageUrl
            // A null or blank URL clears the tag, so any pending isRequestActive or callback check
            // from an earlier bind of this view fails.
            if (imageUrl.isNullOrBlank()) {
                bannerImage.cancelDeferredFallback()
                bannerImage.tag = null
                // With neither a URL nor a fallback, both image views are hidden and onFirstPage
                // is not fired for this page.
                if (fallbackImageRes == null) {
                    bannerImage.isVisible = false
                    bannerFallbackImage.isVisible = false
                } else {
                    // The main image stays visible but empty, and the fallback view draws the
                    // resource; this counts as page 0 being shown.
                    bannerImage.isVisible = true
                    bannerImage.setImageDrawable(null)
                    bannerFallbackImage.loadFallbackImage(fallbackImageRes)
                    tryDispatchFirstPage(position)
                }
            } else {
                bannerImage.isVisible = true
                // URL without a fallback gets a plain load with default_image as the error
                // drawable; only success triggers onFirstPage, so an error on page 0 never fires
                // it.
                if (fallbackImageRes == null) {
                    bannerFallbackImage.isVisible = false
                    bannerImage.cancelDeferredFallback()
                    bannerImage.tag = null
                    // Background and scale type are set before the load and again in onSuccess, so
                    // the view looks the same whatever an earlier bind left on it.
                    bannerImage.setBackgroundColor(0)
                    bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
                    bannerImage.loadImage(
                        source = imageUrl,
                        width = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            375f,
                            Resources.getSystem().displayMetrics
                        ).toInt(),
                        height = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            375f,
                            Resources.getSystem().displayMetrics
                        ).toInt(),
                        errorImgRes = R.drawable.default_image,
                        errorImg = null,
                        onSuccess = {
                            bannerImage.setBackgroundColor(0)
                            bannerImage.scaleType = ImageView.ScaleType.CENTER_CROP
                            tryDispatchFirstPage(position)
                        }
                    )
                } else {
                    // The tag marks the URL this view currently expects. For example, if the view
                    // is bound to A and then to B, A's late onSuccess sees tag B and does nothing.
                    bannerImage.tag = imageUrl
                    bannerImage.clearCoilImage()
                    // Same 375 dp square as the plain path, for example 1125 px at density 3.0.
                    val widthPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        375f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    val heightPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        375f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                    // When the fallback is shown or hidden during the load is decided by
                    // loadImageWithDeferredFallback; this code only supplies the show, hide and
                    // clear actions and the tag-based activity check.
                    bannerImage.loadImageWithDeferredFallback(
                        data = imageUrl,
                        requestKey = imageUrl,
                        isRequestActive = { bannerImage.tag == imageUrl },
                        onPrepareLoading = { bannerImage.clearCoilImage() },
                        onShowFallback = { bannerFallbackImage.loadFallbackImage(fallbackImageRes) },
                        onHideFallback = { bannerFallbackImage.isVisible = false },
                        onSuccess = {
                            if (bannerImage.tag == imageUrl) {
                                // Hides the fallback once the remote image arrives for the URL
                                // this view still expects.
                                bannerFallbackImage.isVisible = false
                                tryDispatchFirstPage(position)
                            }
                        },
                        onFinalError = {
                            if (bannerImage.tag == imageUrl) {
                                // After a final error the fallback resource is shown instead, and
                                // that still counts as page 0 shown.
                                bannerFallbackImage.loadFallbackImage(fallbackImageRes)
                                tryDispatchFirstPage(position)
                            }
                        },
                        width = widthPx,
                        height = heightPx,
                    )
                }
            }

            // The listener is replaced on every bind, so a recycled root always sends the current
            // item's jumpVo.
            root.setOnClickListener {
                onItemClick(data.jumpVo)
            }
        }
    }

    /**
     * Only position 0 counts; other pages never trigger the callback, even if page 0 never loads.
     */
    private fun tryDispatchFirstPage(position: Int) {
        if (position == 0 && !firstPageDispatched) {
            firstPageDispatched = true
            onFirstPage?.invoke()
        }
    }
}
