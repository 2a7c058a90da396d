/*
 * Shows local videos as a three-column grid of square tiles, each with a cover image, a duration
 * label and a check mark, and opens a preview screen when a tile is tapped. The adapter owns a
 * mutable list that appendMedia and replaceMedia change before redrawing the whole grid. Tapping a
 * tile clears every check flag in that list, checks the tapped item and redraws only the old and
 * new positions, so at most one item stays checked. The multiSelect flag is only passed on to the
 * preview screen.
 */
package com.kotlin.android.publish.component.ui.adapter

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.ktx.ext.click.onClick
import com.kotlin.android.mtime.ktx.formatDuration
import com.kotlin.android.publish.component.databinding.ItemVideoListBinding
import com.kotlin.android.publish.component.R
import com.kotlin.android.publish.component.widget.selector.LocalMedia
import router.getProvider
import java.util.ArrayList

class VideoListAdapter(
    var activity: Activity?,
    var mediaList: ArrayList<LocalMedia> = ArrayList(),
    var multiSelect: Boolean = true
) : RecyclerView.Adapter<VideoListAdapter.VideoListViewHolder>() {

    private val inflater = LayoutInflater.from(activity)

    inner class VideoListViewHolder(
        var binding: ItemVideoListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        private val columnCount = 3
        private val sidePadding =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem()
                    .displayMetrics
            ).toInt()
        private val spacing =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7f, Resources.getSystem()
                    .displayMetrics
            ).toInt()
        // Screen width minus 15dp padding on each side and two 7dp gaps, split in three. For
        // example, on a 1080px screen at density 3: padding 45, spacing 21, so (1080 - 90 - 42) /
        // 3 = 316px; itemHeight copies it so tiles are square.
        private val itemWidth: Int =
            (Resources.getSystem().displayMetrics.widthPixels - sidePadding * 2 - spacing * (columnCount - 1)) / columnCount
        private val itemHeight = itemWidth

        fun bindData(media: LocalMedia?, position: Int) {
            if (media == null) {
                return
            }

            // The root is inflated without a parent, so its size and margins are set here on every
            // bind.
            binding.root.layoutParams = RecyclerView.LayoutParams(itemWidth, itemHeight).apply {
                this.marginStart = spacing
                this.bottomMargin = spacing
            }

            // The stored duration is divided by 1000 before formatDuration turns it into a label.
            binding.durationTv.text = media.duration.div(1000).formatDuration()

            binding.fgView.setBackgroundResource(R.color.color_80000000)
            binding.checkIv.setBackgroundResource(
                with(media.isChecked) {
                    if (this) R.drawable.ic_check_orange
                    else R.drawable.ic_un_check
                }
            )

            binding.root.onClick {
                // Single selection: uncheck the previous item before checking this one
                var lastPosition = mediaList.indexOfFirst { it.isChecked }
                mediaList.forEach {
                    it.isChecked = false
                }
                media.isChecked = true
                // Uses the position captured when this tile was bound; lastPosition was found
                // before the flags were cleared, and is -1 when nothing was checked, so the second
                // redraw is skipped.
                notifyItemChanged(position)
                if (lastPosition >= 0) {
                    notifyItemChanged(lastPosition)
                }

                getProvider(IPublishProvider::class.java) {
                    startPreviewVideoActivity(
                        activity, media, multiSelect
                    )
                }
            }

            binding.coverIv.loadImage(media.realPath, circleCrop = false)
        }
    }

    override fun getItemCount(): Int {
        return mediaList.size
    }

    /**
     * Leaving out multiSelect resets the flag to true; existing items are kept and the new ones
     * are added after them.
     */
    fun appendMedia(it: ArrayList<LocalMedia>, multiSelect: Boolean = true) {
        this.multiSelect = multiSelect
        mediaList.addAll(it)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: VideoListAdapter.VideoListViewHolder,
        position: Int,
    ) {
        holder.run {
            bindData(mediaList.get(position), position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VideoListAdapter.VideoListViewHolder {
        return VideoListViewHolder(
            ItemVideoListBinding.inflate(inflater)
        )
    }

    /**
     * Unlike appendMedia, this empties the list first, so any checked item is dropped along with
     * it.
     */
    fun replaceMedia(
        it: ArrayList<LocalMedia>,
        multiSelect: Boolean = true,
    ) {
        this.multiSelect = multiSelect
        mediaList.clear()
        mediaList.addAll(it)
        notifyDataSetChanged()
    }
}
