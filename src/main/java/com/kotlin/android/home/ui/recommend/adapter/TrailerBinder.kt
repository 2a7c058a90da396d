package com.kotlin.android.home.ui.recommend.adapter

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.kotlin.android.home.BR
import com.kotlin.android.home.R
import com.kotlin.android.home.databinding.ItemTrailerPlayBinding
import com.kotlin.android.home.ui.recommend.bean.TrailerItem
import com.kotlin.android.image.coil.ext.loadImage
import com.kotlin.android.player.dataprovider.MTimeDataProvider
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 首页预告片卡片：显示当前预告片 [current]，点击封面由 [provider] 取播放地址后播放；
 * 页面隐藏时暂停，重新显示时继续。
 */
class TrailerBinder(
    val lifecycle: Lifecycle,
    val recyclerView: RecyclerView,
    val provider: MTimeDataProvider,
    val items: List<TrailerItem>
) : MultiTypeBinder<ItemTrailerPlayBinding>() {

    override val variableId: Int = BR.condition

    private var current: Int = 0

    override fun getLayoutRes(): Int = R.layout.item_trailer_play

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is TrailerBinder && other.items == items

    override fun onBind(binding: ItemTrailerPlayBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        val item = items.getOrNull(current) ?: return
        binding.titleText.text = item.title
        binding.coverImage.loadImage(item.bigPic)
    }

    override fun dispatchAttach(view: View) {
        if (view.id == R.id.cover_image) {
            val item = items.getOrNull(current) ?: return
            provider.updateSourceData(item.videoId, item.videoSource)
            getBinding()?.videoView?.start()
        } else {
            super.dispatchAttach(view)
        }
    }

    fun onShown() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            getBinding()?.videoView?.resume()
        }
    }

    fun onPageHidden() {
        getBinding()?.videoView?.pause()
    }
}
