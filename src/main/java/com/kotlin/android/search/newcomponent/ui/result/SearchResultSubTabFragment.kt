/*
 * Shows a row of sub-type tabs above a container that holds one SearchResultTypeFragment per
 * sub-type. The parent type from the arguments selects the list of sub-types. A tab click, the
 * initial selection, or a bus event whose searchType matches a sub-type all go through select.
 * select hides every child fragment and shows, or creates, the one tagged for that sub-type. The
 * container ID is generated once and saved, so child fragments restored by the system find their
 * container.
 */
package com.kotlin.android.search.newcomponent.ui.result

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.router.liveevent.event.SearchResultTypeTabState
import com.kotlin.android.search.newcomponent.R
import com.kotlin.android.search.newcomponent.databinding.ItemSearchResultSubTabBinding
import app.routing.putValue

/**
 * 带子分类的搜索结果标签（影视综合 0、内容 5、周边 14）：上方一排子分类，下方为所选子分类的 [SearchResultTypeFragment]
 */
class SearchResultSubTabFragment : Fragment() {

    /**
     * Missing arguments give a parent type of 0.
     */
    private val parentType: Long by lazy { arguments?.getLong("key_union_search_type", 0L) ?: 0L }

    /**
     * Each pair is a tab title resource and the search type passed to the child fragment. Types
     * other than 0, 5 and 14 get a single tab carrying the parent type itself; for example, parent
     * 6 gives one tab for type 6.
     */
    private val subTypes: List<Pair<Int, Long>> by lazy {
        when (parentType) {
            0L -> listOf(R.string.search_type_movie to 0L, R.string.search_type_film_comment to 7L)
            5L -> listOf(
                R.string.search_type_article to 5L,
                R.string.search_type_post to 8L,
                R.string.search_type_log to 9L,
                R.string.search_type_video to 12L,
                R.string.search_type_audio to 13L
            )
            14L -> listOf(
                R.string.search_type_crowd_funding to 14L,
                R.string.search_type_hot_designer to 16L,
                R.string.search_type_hot_presale to 17L
            )
            else -> listOf(R.string.search_type_all to parentType)
        }
    }

    /**
     * Tab bindings in the same order as subTypes, so an index means the same sub-type in both
     * lists.
     */
    private val tabs = ArrayList<ItemSearchResultSubTabBinding>()
    /**
     * ID of the child fragment container, kept across view recreation and saved state.
     */
    private var containerId: Int = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabRow = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        subTypes.forEachIndexed { index, (titleRes, _) ->
            val tab = ItemSearchResultSubTabBinding.inflate(inflater, tabRow, false)
            tab.tabTextView.setText(titleRes)
            tab.root.setOnClickListener { select(index) }
            tabRow.addView(tab.root)
            tabs += tab
        }
        // An existing ID is kept; otherwise one is restored from saved state so that restored
        // child fragments attach to a container with the same ID. Only when neither exists is a
        // new ID generated.
        if (containerId == View.NO_ID) containerId = savedInstanceState?.getInt("key_sub_tab_container_id", View.NO_ID) ?: View.NO_ID
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(HorizontalScrollView(context).apply { addView(tabRow) })
            // The container takes the full width and height below the scrollable tab row.
            addView(FrameLayout(context).apply { id = containerId }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first tab is selected only on first creation. After a restore, the child fragment
        // manager brings back the fragments with their hidden or shown state.
        if (savedInstanceState == null) {
            select(0)
        }
        // 综合页"查看全部"指向子分类时（如影评、帖子）选中该子分类
        LiveEventBus.get("search_result_type_tab", SearchResultTypeTabState::class.java).observe(viewLifecycleOwner) { state ->
            subTypes.indexOfFirst { it.second == state.searchType }.takeIf { it >= 0 }?.let { select(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreateView so the container keeps its ID.
        outState.putInt("key_sub_tab_container_id", containerId)
    }

    /**
     * 选中第 [index] 个子分类：显示其结果页，已有的页保留（隐藏）
     */
    fun select(index: Int) {
        // Only the tab at index is marked selected and drawn bold; all others are reset.
        tabs.forEachIndexed { i, tab ->
            tab.tabTextView.isSelected = i == index
            tab.tabTextView.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        val type = subTypes[index].second
        // The tag is built from the type, for example "sub_type_7", so selecting that tab again
        // reuses the same fragment.
        val tag = "sub_type_$type"
        val transaction = childFragmentManager.beginTransaction()
        // Every child is hidden, including the one about to be shown. The later show in the same
        // transaction leaves that one visible.
        childFragmentManager.fragments.forEach { transaction.hide(it) }
        val existing = childFragmentManager.findFragmentByTag(tag)
        if (existing != null) {
            transaction.show(existing)
        } else {
            val fragment = SearchResultTypeFragment().apply {
                // The child gets its search type under the same argument key this fragment reads
                // its parent type from.
                arguments = Bundle().putValue("key_union_search_type", type)
            }
            transaction.add(containerId, fragment, tag)
        }
        // The commit is asynchronous, and allowing state loss keeps a selection made after state
        // save from throwing.
        transaction.commitAllowingStateLoss()
    }
}
