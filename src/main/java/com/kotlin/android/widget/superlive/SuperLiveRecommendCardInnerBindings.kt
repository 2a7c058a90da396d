/*
 * Binds a recommend card's image and title and keeps a frosted glass mask over the title in step
 * with the image. The mask is first attached to its blur source and reset to its default tint. A
 * successful load tints it from the loaded image, while a blank URL or a final load error keeps
 * the default tint. The image view's tag holds the current URL, and each load callback checks it,
 * so a late result from an earlier bind of a reused view changes nothing.
 */
package com.kotlin.android.widget.superlive

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.image.coil.ext.resetImage
import com.kotlin.android.image.coil.ext.showPlaceholder
import com.kotlin.android.widget.blur.GlassBlurUtils
import com.kotlin.android.widget.databinding.SuperLiveRecommendCardInnerBinding

internal fun SuperLiveRecommendCardInnerBinding.bindSuperLiveRecommendContent(
    imageUrl: String,
    title: String,
    imageWidthDp: Int,
    imageHeightDp: Int
) {
    val targetUrl = imageUrl
    superLiveRecommendImage.tag = targetUrl
    //模糊预备
    val blurSource = superLiveRecommendBlurTarget
    // The glass is set up and its tint reset before any load begins, so no tint from the view's
    // previous image remains while this one loads.
    titleMask.setupGlassWith(blurSource)
    GlassBlurUtils.resetGlassTint(titleMask)
    superLiveRecommendImage.resetImage()
    if (targetUrl.isBlank()) {
        superLiveRecommendImage.cancelDeferredFallback()
        superLiveRecommendFallback.showPlaceholder()
        GlassBlurUtils.resetGlassTint(titleMask)
        // With no load to wait for, the glass is redrawn at once with the default tint.
        titleMask.refreshGlassOnce()
    } else {
        // Pixel size comes from the caller's dp size and the system display density: 160 x 90 dp
        // at density 2.0 gives 320 x 180 px.
        val widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageWidthDp.toFloat(), Resources.getSystem().displayMetrics).toInt()
        val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, imageHeightDp.toFloat(), Resources.getSystem().displayMetrics).toInt()
        superLiveRecommendImage.loadImageWithDeferredFallback(
            data = targetUrl,
            width = widthPx,
            height = heightPx,
            requestKey = targetUrl,
            isRequestActive = { superLiveRecommendImage.tag == targetUrl },
            onPrepareLoading = { superLiveRecommendImage.resetImage() },
            onShowFallback = { superLiveRecommendFallback.showPlaceholder() },
            onSuccess = {
                if (superLiveRecommendImage.tag == targetUrl) {
                    superLiveRecommendFallback.visibility = View.GONE
                    // Tint the title glass with a color taken from the loaded image, if any
                    val tintColor = GlassBlurUtils.extractGlassColor(it)
                    // With no color from the image, the default glass tint is applied again instead of a
                    // tint.
                    if (tintColor == null) {
                        GlassBlurUtils.resetGlassTint(titleMask)
                    } else {
                        titleMask.setGlassTintColor(tintColor)
                    }
                    titleMask.refreshGlassOnce()
                }
            },
            onHideFallback = { superLiveRecommendFallback.visibility = View.GONE },
            onFinalError = {
                if (superLiveRecommendImage.tag == targetUrl) {
                    superLiveRecommendFallback.showPlaceholder()
                    // A load that finally failed gets the same placeholder and glass as a blank URL.
                    GlassBlurUtils.resetGlassTint(titleMask)
                    titleMask.refreshGlassOnce()
                }
            }
        )
    }
    // The title is set on every path, whatever happens to the image load.
    superLiveRecommendTitle.text = title
}
