/*
 * Callback that passes a local state section binding, and the PageState it should show, to
 * SuperIpFragment.bindLocalStateSection.
 */
package com.kotlin.android.home.ui.superip

import com.kotlin.android.home.databinding.ItemSuperIpLocalStateSectionBinding

internal class LocalStateSectionBindRef(private val fragment: SuperIpFragment) : (
    ItemSuperIpLocalStateSectionBinding,
    PageState
) -> Unit {
    override fun invoke(
        binding: ItemSuperIpLocalStateSectionBinding,
        state: PageState
    ) {
        fragment.bindLocalStateSection(binding, state)
    }
}
