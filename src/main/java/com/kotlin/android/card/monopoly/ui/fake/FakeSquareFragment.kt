/*
 * Shows a two-column staggered square of fake card suits: a recommended suit and rankings at the
 * top, then community posts, with like and purchase actions on items. The API view model's square
 * state fills the top binders and, from its second emission on, triggers a post page load on the
 * family view model, whose results are appended to the adapter. Clicks on a card's like button go
 * to the shared comment view model, whose state drives a progress dialog, the item's like toggle
 * and toasts. Purchase and suit-praise callbacks handed to the recommend binder report back
 * through two more observed states.
 */
package com.kotlin.android.card.monopoly.ui.fake

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kotlin.android.app.api.viewmodel.CommViewModel
import com.kotlin.android.card.monopoly.adapter.FakeSquareBinder
import com.kotlin.android.card.monopoly.databinding.FragmentFakeSquareBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.card.monopoly.ui.FakeCardViewModel
import com.kotlin.android.community.family.component.ui.details.FamilyDetailViewModel
import com.kotlin.android.community.card.component.item.adapter.CommunityCardBaseBinder
import com.kotlin.android.community.family.component.R
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDialog
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.user.requireLogin as afterLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.createMultiTypeAdapter
import com.kotlin.android.widget.multistate.MultiStateView

/**
 * The fragment listens to its own loading view so that the error and no-net states can retry.
 */
class FakeSquareFragment : BaseVMFragment<CardMonopolyApiViewModel, FragmentFakeSquareBinding>(), MultiStateView.MultiStateListener {

    companion object Factory{
        fun create() : FakeSquareFragment {
            return FakeSquareFragment()
        }
    }

    private var adapter: MultiTypeAdapter? = null
    private var squareViewModel: FamilyDetailViewModel? = null
    private var detailViewModel: FakeCardViewModel? = null
    private var commViewModel: CommViewModel<MultiTypeBinder<*>>? = null
    private var recLoaded = false  //推荐信息加载
    /**
     * Set by praiseManager and read later by the praise-state observer to choose the status, so a
     * second praise call before the first result arrives changes what the earlier result applies.
     */
    private var suitSelected = false
    /**
     * Holds only the recommend and rank binders; posts go straight into the adapter, so the empty
     * check in the post observer looks at these top items alone. Entries are appended on each
     * square emission and never removed here.
     */
    private var binders = ArrayList<MultiTypeBinder<*>>()

    override fun initView() {
        mBinding?.mLoadingView?.setMultiStateListener(this)

        mBinding?.mRecyclerView?.let {
            it.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // The adapter is given its own layout manager instance, separate from the one set on
            // the line above.
            adapter = it.createMultiTypeAdapter(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
            adapter?.setOnItemClick(::onBinderClick)
        }
    }

    override fun startObserve() {
        registerRecAndRankInfoObserve()
        registerPostObserve()
        registerPraiseUpObserve()
        registerRecommendObserve()
    }

    override fun onMultiStateChanged(viewState: Int) {
        when(viewState) {
            // Clicks in the error and no-net states reload the square. Other states ignore the
            // click.
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> mViewModel?.loadFakeSquare()
        }
    }

    override fun initData() {
        // Requests the square data; the fakeSquareState observer handles the response, including
        // the later post load.
        mViewModel?.loadFakeSquare()
    }

    /**
     * [帖子列表]观察
     */
    private fun registerPostObserve() {

        // If this view model was not set in initVM, no post observer is registered at all.
        squareViewModel?.let {
            it.binderUiState?.observe(this@FakeSquareFragment) { iCommunityCardPostState ->
                iCommunityCardPostState ?: return@observe

                // 帖子列表展示
                iCommunityCardPostState.binders?.let { posts ->
                    if (posts.isEmpty()) {
                        return@let
                    }
                    // A FakeSquareBinder with all arguments null is added ahead of each non-empty
                    // page of posts.
                    adapter?.addBinder(FakeSquareBinder(null, null, null, null))
                    iCommunityCardPostState.binders?.forEach {
                        adapter?.addBinder(it)
                    }
                }

                // 空界面
                if (binders.isEmpty()) {
                    // Both checks run, so when error and netError are both set the no-net state,
                    // applied second, is the one that stays.
                    if (iCommunityCardPostState.error != null) {
                        mBinding?.mLoadingView?.setViewState(MultiStateView.VIEW_STATE_EMPTY)
                    }
                    if (iCommunityCardPostState.netError != null) {
                        mBinding?.mLoadingView?.setViewState(MultiStateView.VIEW_STATE_NO_NET)
                    }
                }
            }
        }
    }

    /**
     * 卡品点赞
     */
    private fun registerPraiseUpObserve() {
        commViewModel?.praiseUpState?.observe(this@FakeSquareFragment) { iCommunityPraiseState ->
            iCommunityPraiseState ?: return@observe
            val context = this@FakeSquareFragment
            if (iCommunityPraiseState.showLoading) {
                context.showProgressDialog()
            } else {
                context.dismissProgressDialog()
            }

            // On success the binder carried in extend flips its like state locally; the safe cast
            // skips any other binder type.
            iCommunityPraiseState.success?.let { result ->
                if (result.result.isSuccess()) {
                    (result.extend as? CommunityCardBaseBinder<*>)?.toggleLike()
                } else {
                    context.showToast(result.result.bizMsg ?: "")
                }
            }
            iCommunityPraiseState.error?.let {
                context.showToast(it)
            }
            iCommunityPraiseState.netError?.let {
                context.showToast(it)
            }
        }
    }

    /**
     * binder的点击事件
     * */
    private fun onBinderClick(v: View, binder: MultiTypeBinder<*>) {
        // Only community card binders react to clicks; every other binder type is ignored.
        when (binder) {
            is CommunityCardBaseBinder<*> -> onPraiseClick(v, binder)
            else -> {
            }
        }
    }

    /**
     * 点赞按钮的点击
     */
    private fun onPraiseClick(v: View, binder: CommunityCardBaseBinder<*>) {
        when (v.id) {
            // Only the like view of a card triggers a praise; clicks elsewhere on the card do
            // nothing.
            R.id.mCommunityCardLikeTv -> {
                onPraiseUpBtnClick(
                    binder.item.isLike,
                    binder.item.praiseObjType,
                    binder.item.id,
                    binder
                )
            }
            else -> {
            }
        }
    }

    /**
     * 帖子的点赞
     */
    private fun onPraiseUpBtnClick(
        isLike: Boolean,
        objType: Long,
        objId: Long,
        binder: MultiTypeBinder<*>
    ) {
        // The praise request is passed as the block to afterLogin rather than sent directly.
        afterLogin {
            commViewModel?.praiseUp(
                if (isLike) {
                    // The first argument depends on the current like state: an already liked item
                    // sends 2, otherwise 1.
                    2L
                } else {
                    1L
                },
                objType,
                objId,
                binder
            )
        }
    }

    /**
     * [推荐&排名信息]观察
     */
    private fun registerRecAndRankInfoObserve() {

        // Each emission appends a recommend binder when present and a rank binder when rankings
        // qualify, then replaces the whole adapter content with binders, which drops any posts
        // added earlier.
        mViewModel?.fakeSquareState?.observe(this@FakeSquareFragment) {
            it?.run {
                it.success?.let {
                    it.recommend?.let {
                        binders.add(
                            FakeSquareBinder(
                                it,
                                null,
                                this@FakeSquareFragment::buyFakeSuit,
                                this@FakeSquareFragment::praiseManager,
                            )
                        )
                    }
                    it.rankInfo?.let { rank ->
                        val salesRank = rank.salesRank
                        val priseRank = rank.priseRank
                        val designerRank = rank.designerRank

                        // A null list counts as non-empty here, because null?.isEmpty() is null
                        // and null != true holds. Example: salesRank null with the other two empty
                        // still shows the rank binder; only three non-null empty lists hide it.
                        if (salesRank?.isEmpty() != true || priseRank?.isEmpty() != true || designerRank?.isEmpty() != true) {
                            // 排行榜不全为空时显示排行榜
                            val rankBinder = FakeSquareBinder(null, rank, null, null)
                            binders.add(rankBinder)
                        }
                    }
                }
                adapter?.replaceBinders(binders)
            }

            // The first emission only sets the flag; every later emission requests the first page
            // of posts.
            if (recLoaded) {
                squareViewModel?.loadPostListByStampCardPage(true, 1, 18, 9824)
            }
            recLoaded = true
        }
    }

    /**
     * 推荐卡品购买及点赞结果观察
     */
    private fun registerRecommendObserve() {
        mViewModel?.buyFakeSuitState?.observe(this@FakeSquareFragment) {
            it?.run {
                it.success?.let {
                    // binders[0] is the recommend binder when a recommend was present, since it is
                    // added first; otherwise the safe cast yields null and no buy status changes.
                    if (it.bizCode == 1L) {
                        (binders[0] as? FakeSquareBinder)?.updateBuyStatus(1)
                    }
                    it.bizMessage?.let {
                        showToast(it)
                    }
                }
                it.error?.let {
                    showToast(it)
                }
                it.netError?.let {
                    showToast(it)
                }
            }

        }

        detailViewModel?.praiseState?.observe(this@FakeSquareFragment) {
            it?.run {
                // The status written is 0 when suitSelected is true and 1 when false, using the
                // flag's value at the time the result arrives.
                it.success?.let {
                    (it.extend as FakeSquareBinder).updatePraiseStatus(
                        if (suitSelected) 0L else 1L
                    )
                }
            }
        }
    }

    /**
     * Passed to the recommend binder as its purchase callback; the outcome arrives through
     * buyFakeSuitState.
     */
    private fun buyFakeSuit(suitId: Long) {
        mViewModel?.buyFakeSuit(suitId)
    }

    /**
     * Passed to the recommend binder as its praise callback. suitId only sets suitSelected; the id
     * sent comes from binder.card, or 0 when card is null. Example: suitId 42 sets suitSelected
     * true, praise gets true, and a success later sets the praise status to 0.
     */
    private fun praiseManager(suitId: Long, binder: FakeSquareBinder) {
        suitSelected = suitId != 0L
        detailViewModel?.praise(
            15L,
            binder.card?.suitId ?: 0L,
            suitSelected,
            binder
        )
    }

    override fun initVM(): CardMonopolyApiViewModel? {
        // These three view models must be set before the observers are registered; each
        // registration uses ?. and is silently skipped when its view model is still null.
        squareViewModel = viewModels<FamilyDetailViewModel>().value
        commViewModel = viewModels<CommViewModel<MultiTypeBinder<*>>>().value
        detailViewModel = viewModels<FakeCardViewModel>().value
        return super.initVM()
    }
}
