/*
 * Binds one cinema feature tag item, giving its container a rounded color_edf0f3 background with a
 * corner radius of 3, and treats tags with equal text as the same content.
 */
package com.kotlin.android.search.newcomponent.ui.result.adapter

import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultCinemaFeatureBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @Description 影院特色标签绑定类
 *
 */
class CinemaFeatureBinder(val bean:String) : MultiTypeBinder<ItemSearchResultCinemaFeatureBinding>() {
    companion object {
        const val cornerRadius = 3
    }
    override fun getLayoutRes(): Int {
        return R.layout.item_search_result_cinema_feature
    }

    /**
     * The background is applied on each bind, so a recycled view gets the rounded shape again.
     */
    override fun onBind(binding: ItemSearchResultCinemaFeatureBinding, position: Int) {
        binding.run {
            ViewBackgroundBuilder.setRoundedBackgroundRes(
                this.featureLayout,
                R.color.color_edf0f3,
                cornerRadius
            )
        }
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return  other is CinemaFeatureBinder && other.bean == bean
    }
}
