/*
 * Shows family categories in an upper list and the families of the selected category below.
 * FamilyClassListViewModel publishes four LiveData states for classes, families, join results and
 * leave results. initView loads the classes, and showClasses hands them to ClassAdapter with the
 * requested position. Selecting a class stores position and calls loadFamilies(false), so the
 * lower list always follows the selected class. Refresh and load-more re-request with the selected
 * class id. handleJoinOrOut updates the FamilyClassAdapter row carried in a join or leave result's
 * extend.
 */
package com.kotlin.android.community.family.component.ui.clazz

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.entity.common.CommonResult
import com.kotlin.android.app.data.entity.common.CommonResultExtend
import com.kotlin.android.community.family.component.R
import com.kotlin.android.community.family.component.databinding.ActFamilyClassListBinding
import com.kotlin.android.community.family.component.databinding.ItemFamilyClassBinding
import com.kotlin.android.community.family.component.ui.clazz.adapter.FamilyClassAdapter
import com.kotlin.android.community.family.component.ui.clazz.bean.FamilyClassItem
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import joinstatus.JoinStatusTypes

/**
 * 家族分类列表：上方为分类，下方为所选分类的家族（下拉刷新、上拉加载更多），可在列表中加入或退出家族。
 * 打开时选中 [KEY_POSITION] 处的分类（缺省为第一个）。
 */
@Route(path = "/CommunityFamily/FamilyClassList")
class FamilyClassListActivity : BaseVMActivity<FamilyClassListViewModel, ActFamilyClassListBinding>() {

    companion object {
        private const val KEY_POSITION = "family_class_position"

        /**
         * Defaults to position 0, which selects the first class.
         */
        fun start(context: Context, position: Int = 0) {
            val intent = Intent(context, FamilyClassListActivity::class.java).putExtra(KEY_POSITION, position)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, so
            // the flag is added only in that case.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created eagerly because showClasses and loadFamilies use it before any user action.
     */
    private val classAdapter = ClassAdapter()
    /**
     * Assigned in initListener. showFamilies uses it, so initListener must run before any family
     * state arrives.
     */
    private lateinit var familyAdapter: MultiTypeAdapter
    /**
     * Index of the class to select. It is read from the intent and then updated by
     * ClassAdapter.select on each new selection.
     */
    private var position = 0

    override fun initVM(): FamilyClassListViewModel = viewModels<FamilyClassListViewModel>().value

    override fun handleIntent(intent: Intent?) {
        // A null intent or a missing extra both give 0.
        position = intent?.getIntExtra(KEY_POSITION, 0) ?: 0
    }

    override fun initListener() {
        binding?.let { binding ->
            binding.familyClassRecyclerView.layoutManager = LinearLayoutManager(this)
            binding.familyClassRecyclerView.adapter = classAdapter
            // setupRecyclerView attaches a MultiTypeAdapter to the family list and returns it for
            // later replace and add calls.
            familyAdapter = binding.familyRecyclerView.setupRecyclerView()
            familyAdapter.setItemClickListener { view, binder -> onFamilyClick(view, binder) }
            // A pull-to-refresh reloads the first page of the currently selected class.
            binding.refreshLayout.setOnRefreshListener { loadFamilies(false) }
            // Load-more appends the next page for the same class.
            binding.refreshLayout.setOnLoadMoreListener { loadFamilies(true) }
            binding.multiStateView.setMultiStateListener(object : MultiStateView.MultiStateListener {
                override fun onMultiStateChanged(viewState: Int) {
                    // Entering the error or no-network state of the outer view triggers a fresh
                    // class load.
                    if (viewState == MultiStateView.VIEW_STATE_ERROR || viewState == MultiStateView.VIEW_STATE_NO_NET) {
                        viewModel?.loadClassData()
                    }
                }
            })
        }
    }

    override fun initView() {
        // Starts the chain: the class result selects a class, and selecting it loads that class's
        // families.
        viewModel?.loadClassData()
    }

    override fun startObserve() {
        viewModel?.classUiState?.observe(this) { showClasses(it) }
        viewModel?.listUiState?.observe(this) { showFamilies(it) }
        // A join result updates its row through onJoined, which handles each status itself.
        viewModel?.joinUiState?.observe(this) { state ->
            handleJoinOrOut(state) { result, item -> item.onJoined(result) }
        }
        // A leave result updates its row only when the status is 1.
        viewModel?.outUiState?.observe(this) { state ->
            handleJoinOrOut(state) { result, item -> if (result.status == 1L) item.onOut() }
        }
    }

    private fun showClasses(state: BaseUIModel<List<FamilyClassItem>>) {
        // Returns early when the binding is gone, such as after the view is destroyed.
        val view = binding?.multiStateView ?: return
        when {
            state.success != null -> {
                // orEmpty only satisfies the nullable type here, because the branch already
                // requires success to be non-null.
                val list = state.success.orEmpty()
                view.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                // Clamps the requested position into the list. For example, position 7 with 5
                // classes selects index 4.
                classAdapter.submit(list, position.coerceIn(0, list.lastIndex))
            }
            state.isEmpty -> view.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            state.netError != null -> view.setViewState(MultiStateView.VIEW_STATE_NO_NET)
            state.error != null -> view.setViewState(MultiStateView.VIEW_STATE_ERROR)
        }
    }

    private fun showFamilies(state: BaseUIModel<List<MultiTypeBinder<*>>>) {
        val binding = binding ?: return
        // Ignores loading states so that the refresh and load-more indicators keep spinning until
        // a result arrives.
        if (state.showLoading) {
            return
        }
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // Uses the state's noMoreData flag to control whether load-more can still trigger.
        binding.refreshLayout.setNoMoreData(state.noMoreData)
        val list = state.success
        when {
            list != null -> {
                binding.listMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT)
                // A load-more page is appended, and a first page replaces the whole list.
                if (state.loadMore) familyAdapter.addBinders(list) else familyAdapter.replaceBinders(list)
            }
            // A failed load-more shows only a toast and keeps the loaded families. Because it is
            // matched before the empty and error cases, the list's view state stays unchanged.
            state.loadMore -> state.error?.takeIf { it.isNotEmpty() }?.let { showToast(it) }
            state.isEmpty -> binding.listMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY)
            state.netError != null -> binding.listMultiStateView.setViewState(MultiStateView.VIEW_STATE_NO_NET)
            state.error != null -> binding.listMultiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR)
        }
    }

    private fun loadFamilies(loadMore: Boolean) {
        // Does nothing when no class is selected, for example before the classes arrive.
        val item = classAdapter.selected() ?: return
        viewModel?.loadFamilyList(loadMore, item.id)
    }

    /**
     * 加入按钮（整行之外的点击）：未加入时申请加入，否则退出
     */
    private fun onFamilyClick(view: View, binder: MultiTypeBinder<*>) {
        // Ignores taps on the whole row and on binders of other types, so only the join button
        // acts.
        if (binder !is FamilyClassAdapter || view.id == R.id.rootLayout) {
            return
        }
        // Any status other than not-joined, including a pending request, sends a leave request.
        if (binder.info.joinType == JoinStatusTypes.status.notJoin()) {
            // Passes the row itself so the result can update it.
            viewModel?.joinFamily(binder.info.id, binder)
        } else {
            viewModel?.outFamily(binder.info.id, binder)
        }
    }

    private fun handleJoinOrOut(
        state: BaseUIModel<CommonResultExtend<CommonResult, FamilyClassAdapter?>>,
        onResult: (CommonResult, FamilyClassAdapter) -> Unit
    ) {
        // The success value carries the server result plus the row it concerns. A missing row
        // skips the update but still allows the message below.
        state.success?.let { success ->
            success.extend?.let { onResult(success.result, it) }
            // Shows a non-empty failMsg whenever the status is not 1. A join answered with status
            // 3 or 5 therefore also shows its message.
            success.result.failMsg?.takeIf { success.result.status != 1L && it.isNotEmpty() }?.let { showToast(it) }
        }
        (state.error ?: state.netError)?.takeIf { it.isNotEmpty() }?.let { showToast(it) }
    }

    /**
     * 分类列表：点中一项即选中它，并刷新它的家族
     */
    private inner class ClassAdapter : RecyclerView.Adapter<ClassAdapter.Holder>() {

        /**
         * Replaced wholesale by submit. Selection is stored on the items themselves through
         * isSelected.
         */
        private var items: List<FamilyClassItem> = emptyList()

        inner class Holder(val binding: ItemFamilyClassBinding) : RecyclerView.ViewHolder(binding.root)

        /**
         * Each submit replaces the list and then runs select, which normally loads the families
         * for the chosen index.
         */
        fun submit(list: List<FamilyClassItem>, index: Int) {
            items = list
            select(index)
        }

        /**
         * Returns the first item marked selected, or null if the list is empty or nothing is
         * marked.
         */
        fun selected(): FamilyClassItem? = items.firstOrNull { it.isSelected }

        private fun select(index: Int) {
            // An out-of-range index, such as any index into an empty list, only redraws the list
            // and loads nothing.
            if (index !in items.indices) {
                notifyDataSetChanged()
                return
            }
            // Clears every other item so that exactly one stays selected.
            items.forEachIndexed { i, item -> item.isSelected = i == index }
            // Writes the activity's position, so a later class reload keeps this selection.
            position = index
            notifyDataSetChanged()
            // Loads the first page for the new class, replacing the families of the previous one.
            loadFamilies(false)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(ItemFamilyClassBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = items.size

        /**
         * The parameter shadows the activity's position field. The click handler reads
         * bindingAdapterPosition instead, so it uses the row's position at tap time.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.item = items[position]
            // Applies the item at once so that recycled rows do not briefly show the previous
            // class.
            holder.binding.executePendingBindings()
            holder.binding.root.setOnClickListener {
                val index = holder.bindingAdapterPosition
                // Skips rows that are no longer bound and a tap on the class already selected, so
                // no duplicate load occurs.
                if (index != RecyclerView.NO_POSITION && !items[index].isSelected) {
                    select(index)
                }
            }
        }
    }
}
