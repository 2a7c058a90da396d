/*
 * Adapter for recommended families in which a debounced click on a row's root view asks the
 * community family provider from ServiceLocator to join that family.
 */
package com.kotlin.android.derivative.ui.family.binder

import com.kotlin.android.app.router.provider.community_family.ICommunityFamilyProvider
import com.kotlin.android.derivative.databinding.ItemRecommendFamilyBinding
import com.kotlin.android.derivative.ui.family.viewBean.RecommendFamily
import com.kotlin.android.ktx.ext.click.clickDelay
import com.kotlin.android.widget.adapter.bindingadapter.BindingAdapter
import provider.ServiceLocator

/**
 * 推荐家族
 */
internal class RecommendFamilyAdapter(list: MutableList<RecommendFamily>) :
    BindingAdapter<RecommendFamily, ItemRecommendFamilyBinding>(list) {

    override fun onBinding(binding: ItemRecommendFamilyBinding?, item: RecommendFamily, position: Int) {
        // A null binding leaves the row without a click handler.
        binding?.root?.apply {
            clickDelay {
                // A null familyID is sent as 0L, and with no provider the call is skipped.
                ServiceLocator.get(ICommunityFamilyProvider::class.java)?.joinFamily(item.familyID ?: 0L)
            }
        }
    }
}
