/*
 * Shows a pager-style banner of images in a RecyclerView. setImageUrls replaces the list and
 * redraws every page. Each holder loads its URL at the fixed width and height given to the
 * adapter, with a second ImageView used as a deferred fallback. A tap opens the photo detail
 * screen with every URL, starting at the tapped one. The main image view's tag holds the URL the
 * holder is bound to, so callbacks from an older load on a recycled holder can tell they are
 * stale.
 */
package com.kotlin.android.community.post.component.item.ui.zhongcao

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.community.post.component.R
import com.kotlin.android.image.coil.ext.cancelDeferredFallback
import com.kotlin.android.image.coil.ext.clearImage
import com.kotlin.android.image.coil.ext.loadImageWithDeferredFallback
import router.ServiceLocator

class ZhongcaoPostDetailBannerAdapter(
    private val width: Int,
    private val height: Int
) : RecyclerView.Adapter<ZhongcaoPostDetailBannerAdapter.VH>() {

    /**
     * Owned by the adapter: setImageUrls copies into it, so later changes to the caller's list do
     * not show here.
     */
    private val imageUrls = mutableListOf<String>()

    override fun getItemCount(): Int = imageUrls.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_zhongcao_detail_banner_image, parent, false)
        return VH(
            view,
            view.findViewById(R.id.bannerItemIv),
            view.findViewById(R.id.bannerItemFallbackIv)
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(imageUrls[position], position)
    }

    fun setImageUrls(urls: List<String>) {
        imageUrls.clear()
        imageUrls.addAll(urls)
        // The whole list is replaced without diffing, so every bound page is rebound.
        notifyDataSetChanged()
    }

    inner class VH(
        root: View,
        private val imageView: ImageView,
        private val fallbackView: ImageView
    ) : RecyclerView.ViewHolder(root) {

        fun bind(url: String, position: Int) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // A blank URL leaves an empty page: any pending fallback is cancelled and both views
            // are cleared.
            if (url.isBlank()) {
                imageView.cancelDeferredFallback()
                imageView.clearImage()
                fallbackView.clearImage()
            } else {
                // Set before the load starts so isRequestActive and the guarded callbacks compare
                // against the URL of this bind.
                imageView.tag = url
                imageView.loadImageWithDeferredFallback(
                    data = url,
                    width = width,
                    height = height,
                    false,
                    requestKey = url,
                    isRequestActive = { imageView.tag == url },
                    onPrepareLoading = {
                        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                    },
                    onSuccess = {
                        fallbackView.clearImage()
                    },
                    onHideFallback = {
                        fallbackView.visibility = View.GONE
                    },
                    onFinalError = {
                        if (imageView.tag == url) {
                            // By the time of the final error the holder may have been rebound, so
                            // only the current URL may hide the fallback.
                            fallbackView.visibility = View.GONE
                        }
                    },
                    onShowFallback = {
                        if (imageView.tag == url) {
                            // Same guard as above, so a stale request cannot clear the fallback of
                            // the holder's new URL.
                            fallbackView.clearImage()
                        }
                    }
                )
            }

            // Reset on each bind so the position matches the current item; ArrayList passes a copy
            // of the list as it is at the time of the tap.
            itemView.setOnClickListener {
                ServiceLocator.getProvider(IMainProvider::class.java)
                    ?.startPhotoDetailActivity(ArrayList(imageUrls), position, false)
            }
        }
    }
}
