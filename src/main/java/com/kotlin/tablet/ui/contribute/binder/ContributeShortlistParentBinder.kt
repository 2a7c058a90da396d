/*
 * Binds a parent row that holds a nested vertical list of shortlist entries. Each TalentStatistics
 * in statisticsList is wrapped in a ContributeShortlistBinder and handed to the nested adapter.
 * The info icon's click is forwarded to the binder's onClick, so the page's click handling decides
 * what it does.
 */
package com.kotlin.tablet.ui.contribute.binder

import android.content.res.Resources
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import com.kotlin.android.app.data.entity.filmlist.TalentStatistics
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.tablet.R
import com.kotlin.tablet.databinding.ItemContributeShortlistedParentBinding
import com.kotlin.tablet.view.VerticalItemDecoration

class ContributeShortlistParentBinder(val statisticsList: List<TalentStatistics>?)
    : MultiTypeBinder<ItemContributeShortlistedParentBinding>() {

    override fun getLayoutRes(): Int  = R.layout.item_contribute_shortlisted_parent

    override fun onBind(binding: ItemContributeShortlistedParentBinding, position: Int) {
        binding.apply {
            root.findViewById<android.view.View>(R.id.mInfoIv)?.setOnClickListener { onClick(it) }
            val adapter = mShortListRv.setupRecyclerView(LinearLayoutManager(root.context))
            val data = mutableListOf<MultiTypeBinder<*>>()
            // Only the first five entries are shown, and a null list leaves the nested list empty.
            statisticsList?.take(5)?.forEach {
                data.add(ContributeShortlistBinder(it))
            }
            adapter.addBinders(data)
            // The decoration stays on the RecyclerView across rebinds, so this check stops another
            // 1dp divider from being stacked on each bind.
            if (mShortListRv.itemDecorationCount == 0) mShortListRv.addItemDecoration(
                VerticalItemDecoration(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics),
                    color = R.color.color_1f9dafb4
                )
            )
        }
    }

    /**
     * Returns true for any other ContributeShortlistParentBinder, whatever its statisticsList
     * holds.
     */
    override fun isContentSame(oldItem: MultiTypeBinder<*>): Boolean {
        return oldItem is ContributeShortlistParentBinder
    }
}
