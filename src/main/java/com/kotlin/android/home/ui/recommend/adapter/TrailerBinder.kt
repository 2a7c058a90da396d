/*
 * Plays home-page trailers in one feed card. The binder keeps the selected index itself, so the
 * selection survives rebinds of the same binder. A row click in the trailer list changes the
 * index, redraws the title and cover, and starts playback. A tap on the cover reaches play through
 * dispatchAttach; all other taps go to the base binder. The host calls onPageHidden and onShown to
 * pause and resume the video.
 */
package com.kotlin.android.home.ui.recommend.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTrailerListItemBinding
import com.kotlin.android.home.databinding.ItemTrailerPlayBinding
import com.kotlin.android.home.ui.recommend.bean.TrailerItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.player.bean.MTimeVideoData
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 首页预告片卡片：显示当前预告片 [current]，下面列出全部预告片；点击封面播放当前预告片，
 * 点击列表中的一个则换成它并播放。播放地址由 [provider] 去取；页面隐藏时暂停，重新显示时继续。
 */
class TrailerBinder(
    val lifecycle: Lifecycle,
    val recyclerView: RecyclerView,
    val provider: MTimeDataProvider,
    val items: List<TrailerItem>
) : MultiTypeBinder<ItemTrailerPlayBinding>() {

    override val variableId: Int = BR.condition

    /**
     * Index into items of the trailer on show, starting at the first. Readers go through
     * getOrNull, so an index past the end shows and plays nothing.
     */
    private var current: Int = 0

    override fun getLayoutRes(): Int = R.layout.item_trailer_play

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is TrailerBinder && other.items == items

    override fun onBind(binding: ItemTrailerPlayBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        binding.videoView.setDataProvider(provider)
        showCurrent(binding)
        binding.trailerRecyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        // The row-click lambda captures this bind's binding, so the title and cover change on the
        // view bound here.
        binding.trailerRecyclerView.adapter = TrailerListAdapter(items) { index ->
            current = index
            showCurrent(binding)
            play()
        }
    }

    private fun showCurrent(binding: ItemTrailerPlayBinding) {
        val item = items.getOrNull(current) ?: return
        binding.titleText.text = item.title
        binding.coverImage.loadImage(item.bigPic)
    }

    override fun dispatchAttach(view: View) {
        if (view.id == R.id.cover_image) {
            play()
        } else {
            super.dispatchAttach(view)
        }
    }

    /**
     * Plays the current trailer: the provider asks for its play address, the video view plays
     * what it answers.
     */
    private fun play() {
        val item = items.getOrNull(current) ?: return
        // Uses the binding held by the base binder, so nothing plays when getBinding gives null.
        val videoView = getBinding()?.videoView ?: return
        videoView.setDataSource(MTimeVideoData(videoId = item.videoId, videoSource = item.videoSource))
        videoView.start()
    }

    fun onShown() {
        // Resumes only when the lifecycle is at least RESUMED, so showing the page behind a paused
        // screen does not restart the video.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            getBinding()?.videoView?.resume()
        }
    }

    fun onPageHidden() {
        getBinding()?.videoView?.pause()
    }

    /**
     * 预告片列表：每个预告片一行，点击一行交给 [onClick]（行的位置）
     */
    private class TrailerListAdapter(
        items: List<TrailerItem>,
        private val onClick: (Int) -> Unit
    ) : BindingAdapter<TrailerItem, ItemTrailerListItemBinding>(items) {

        override fun onBinding(binding: ItemTrailerListItemBinding?, item: TrailerItem, position: Int) {
            binding ?: return
            binding.trailerItem = item
            binding.executePendingBindings()
            // The click reports the position this row was bound at.
            binding.root.setOnClickListener { onClick(position) }
        }
    }
}
