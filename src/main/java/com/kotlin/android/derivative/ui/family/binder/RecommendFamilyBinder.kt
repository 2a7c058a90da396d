package com.kotlin.android.derivative.ui.family.binder

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.derivative.R
import com.kotlin.android.derivative.databinding.ItemFamilyHotPostRecommendFamilyBinding
import com.kotlin.android.derivative.ui.family.viewBean.RecommendFamily
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * @description: 推荐家族 view
 */
class RecommendFamilyBinder(
        private val viewBean: ArrayList<RecommendFamily>
) : MultiTypeBinder<ItemFamilyHotPostRecommendFamilyBinding>() {

    override fun getLayoutRes(): Int = R.layout.item_family_hot_post_recommend_family

    /**
     * Each bind makes the item span all columns when the parent uses a staggered grid, then gives
     * the nested list a new adapter over the same viewBean list.
     */
    override fun onBind(binding: ItemFamilyHotPostRecommendFamilyBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        binding.recyclerView.adapter = RecommendFamilyAdapter(viewBean)
    }

    /**
     * Content counts as the same whenever the other binder is also a RecommendFamilyBinder,
     * whatever its list holds, so a change in the families alone does not show up in this check.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is RecommendFamilyBinder
    }
}
