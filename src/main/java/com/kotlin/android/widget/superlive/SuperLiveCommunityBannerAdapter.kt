/*
 * Binds one community banner item into its row: the image is loaded by URL behind a placeholder
 * view, and a click on the row opens the item's jump link and records a tracking event. The image
 * view's tag holds the URL of the current bind. Each load callback compares the tag with that URL,
 * so results from an earlier bind of a reused row are dropped.
 */
package com.kotlin.android.widget.superlive

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import com.kotlin.android.app.router.ext.openAppLink
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import com.kotlin.android.image.coil.ext.resetImage
import com.kotlin.android.image.coil.ext.showPlaceholder
import com.kotlin.android.ktx.ext.click.setOnSafeClickListener
import com.kotlin.android.statistics.sensors.SensorsManager
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.kotlin.android.widget.databinding.SuperLiveCommunityBannerBinding
import org.json.JSONObject

internal class SuperLiveCommunityBannerAdapter(items: List<SuperLiveCommunityBannerItem>) : BindingAdapter<SuperLiveCommunityBannerItem, SuperLiveCommunityBannerBinding>(items) {

    override fun onBinding(binding: SuperLiveCommunityBannerBinding?, item: SuperLiveCommunityBannerItem, position: Int) {
        binding?.apply {
            val targetUrl = item.imageUrl.orEmpty()
            // The tag is set before any load starts, so this request's callbacks can tell whether
            // the row has since been rebound to another URL.
            superLiveBannerImage.tag = targetUrl
            superLiveBannerImage.resetImage()

            // A null or blank URL starts no load: any deferred fallback from an earlier request on
            // this view is cancelled and the placeholder is shown at once.
            if (targetUrl.isBlank()) {
                superLiveBannerImage.cancelDeferredFallback()
                superLiveBannerFallback.showPlaceholder()
            } else {
                // The request size uses the system display density: at density 2.0, 375 x 152 dp
                // gives 750 x 304 px.
                val widthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 375f, Resources.getSystem().displayMetrics).toInt()
                val heightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 152f, Resources.getSystem().displayMetrics).toInt()
                superLiveBannerImage.loadImageWithDeferredFallback(
                    data = targetUrl,
                    width = widthPx,
                    height = heightPx,
                    requestKey = targetUrl,
                    isRequestActive = { superLiveBannerImage.tag == targetUrl },
                    onPrepareLoading = { superLiveBannerImage.resetImage() },
                    onShowFallback = { superLiveBannerFallback.showPlaceholder() },
                    onSuccess = {
                        if (superLiveBannerImage.tag == targetUrl) {
                            superLiveBannerFallback.visibility = View.GONE
                        }
                    },
                    onHideFallback = { superLiveBannerFallback.visibility = View.GONE },
                    onFinalError = {
                        if (superLiveBannerImage.tag == targetUrl) {
                            superLiveBannerFallback.showPlaceholder()
                        }
                    }
                )
            }

            root.setOnSafeClickListener {
                // A null or blank jump URL opens nothing, but the click is still tracked.
                item.jumpUrl?.takeIf { it.isNotBlank() }?.let { jumpUrl ->
                    context.openAppLink(jumpUrl)
                }
                //神策埋点
                SensorsManager.track("banner_click", JSONObject().apply {
                    // contentRank is the position passed to this bind.
                    put("contentRank", position)
                })
            }
        }
    }
}
