/*
 * A card that, at construction, inflates only the layout for its type, so the other binding stays
 * null. Setting the other kind's data stores it but changes nothing on screen. Each data setter
 * updates its views first and then calls onChanged, so the owning layout recomputes its state with
 * the new value.
 */
package com.kotlin.android.publish.component.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.data.entity.search.Movie
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.publish.component.databinding.ViewPublishImageCardBinding
import com.kotlin.android.publish.component.databinding.ViewPublishMovieCardBinding

/**
 * 发布内容里的一张卡片：[ItemType.IMAGE_CARD] 显示 [imageDate]，[ItemType.MOVIE_CARD] 显示 [movie]
 */
class PublishCardView(context: Context, val type: ItemType) : FrameLayout(context) {

    private val imageBinding: ViewPublishImageCardBinding? =
        if (type == ItemType.IMAGE_CARD) ViewPublishImageCardBinding.inflate(LayoutInflater.from(context), this, true) else null

    private val movieBinding: ViewPublishMovieCardBinding? =
        if (type == ItemType.MOVIE_CARD) ViewPublishMovieCardBinding.inflate(LayoutInflater.from(context), this, true) else null

    /** 内容变化（卡片数据设入）时通知所在的 [PublishLayout] */
    internal var onChanged: (() -> Unit)? = null

    var imageDate: PhotoInfo? = null
        set(value) {
            field = value
            // The image source falls back from url to uri to path, and the first one that is not
            // null is shown.
            imageBinding?.icon?.loadImage(value?.url ?: value?.uri ?: value?.path)
            imageBinding?.descView?.text = value?.name
            onChanged?.invoke()
        }

    var movie: Movie? = null
        set(value) {
            field = value
            movieBinding?.title?.text = value?.name
            movieBinding?.icon?.loadImage(value?.img)
            onChanged?.invoke()
        }

    /** 电影卡片的跳转按钮 */
    fun setOnLinkClick(action: (Movie) -> Unit) {
        // Reads movie at click time, so the latest movie is passed and nothing happens when none
        // is set; an image card has no movie binding, so no listener is attached.
        movieBinding?.actionLink?.setOnClickListener { movie?.let(action) }
    }
}
