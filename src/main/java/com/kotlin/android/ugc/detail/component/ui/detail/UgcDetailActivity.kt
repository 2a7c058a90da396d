/*
 * Shows a UGC detail screen and hands the base activity's hooks the views held in the binding.
 * loadData asks for the detail and the first comments together. Because either can arrive first,
 * mergeBinders runs both in showDetail and in onCommentLoaded. showDetail saves the creator, bar
 * and family fields that the bar helpers read, then rebuilds the header binders in extraBinders.
 * The nested function classes let helper code call back into this activity through its public
 * members.
 */
package com.kotlin.android.ugc.detail.component.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.kk.taurus.playerbase.assist.g_2
import com.kotlin.android.app.data.entity.image.PhotoInfo
import com.kotlin.android.app.router.provider.publish.IPublishProvider
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.binder.CommentBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.ktx.ext.log.Logger
import com.kotlin.android.ugc.detail.component.checkExactOrToast
import com.kotlin.android.ugc.detail.component.databinding.ActivityUgcDetailBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.kk.taurus.playerbase.widget.BaseVideoView
import com.kotlin.android.comment.component.bean.CommentTitleViewBean
import com.kotlin.android.comment.component.bean.UgcCommonBarBean
import com.kotlin.android.comment.component.binder.CommentListTitleBinder
import com.kotlin.android.comment.component.helper.CommentHelper
import com.kotlin.android.comment.component.widget.CommentImageLayout
import com.kotlin.android.app.data.entity.community.content.CommunityContent
import com.kotlin.android.ugc.detail.component.BR
import com.kotlin.android.ugc.detail.component.bean.TopicFamilyViewBean
import com.kotlin.android.ugc.detail.component.binder.MovieBinder
import com.kotlin.android.ugc.detail.component.binder.UgcBannerImageBinder
import com.kotlin.android.ugc.detail.component.binder.UgcTitleBinder
import com.kotlin.android.ugc.detail.component.binder.UgcWebViewBinder
import com.kotlin.android.ugc.detail.component.ui.BaseUgcDetailActivity
import com.kotlin.android.ugc.detail.component.ui.widget.UgcTitleView
import com.kotlin.android.widget.multistate.MultiStateView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import detail.DetailBean

class UgcDetailActivity : BaseUgcDetailActivity<UgcDetailViewModel, ActivityUgcDetailBinding>() {

    // The members below are the ones this screen's helper classes call.
    val contentBinder: ActivityUgcDetailBinding? get() = mBinding

    // the content type (2: a family post, which may be commented only after joining)
    val mPostId: Long get() = detailType

    /**
     * ShareAction passes this contentId to the editor as its second argument.
     */
    val mActionSource: Long get() = contentId

    /**
     * Set in bindCommonBar only when btnEdit is 1. Otherwise it is null, and ShareAction then
     * sends a recId of 0.
     */
    val mCommunityDetailBtnShow: CommunityContent.BtnShow? get() = btnShow

    // the creator's content status the bar actions check
    val mCheckTarget: Long get() = commentParentId

    /**
     * Filled from data.groupData in showDetail and null until the detail arrives. joinFamily and
     * ExactCheckAction both read it.
     */
    var mTopicFamilyViewBean: TopicFamilyViewBean? = null

    /**
     * Does nothing while there is no family bean. The bean itself goes along with the id to
     * joinGroup.
     */
    fun joinFamily() {
        mTopicFamilyViewBean?.let { viewModel?.joinGroup(it.familyId, it) }
    }

    override fun getRefreshLayout(): SmartRefreshLayout? = mBinding?.smartRefreshLayout

    override fun getMultiStateView(): MultiStateView? = mBinding?.stateView

    override fun getTitleView(): UgcTitleView? = mBinding?.titleView

    /**
     * Returns detailType, the same value getContentType, getShareType and mPostId report.
     */
    override fun getUserId2(): Long = detailType

    override fun getVideoView(): BaseVideoView? = mBinding?.videoView

    override fun getContentType(): Long = detailType

    override fun getShareType(): Long = detailType

    override fun getRecyclerView(): RecyclerView? = mBinding?.articleRv

    override fun getPublishView(): PublishCommentView? = mBinding?.barButton

    override fun getCoverImage(): ImageView? = mBinding?.closeIv

    override fun getImageLayout(): CommentImageLayout? = mBinding?.commentImgLayout

    override fun onFollowChanged(follow: Boolean) {
        // Both title views get the new follow state, since either may be the one on screen.
        mBinding?.titleView?.updateFollow(follow)
        mBinding?.albumTitleView?.updateFollow(follow)
    }

    // 标题栏（图集时为 albumTitleView）：返回、分享、关注发布者
    override fun initCommonTitleView() {
        super.initCommonTitleView()
        // listOfNotNull skips a title view the binding lacks, so the same back, share and follow
        // listeners go on each one present.
        listOfNotNull(mBinding?.titleView, mBinding?.albumTitleView).forEach {
            it.setListener({ onBackPressed() }, { showShareDialog() }, { _, userId -> viewModel?.follow(userId) })
        }
    }

    override fun loadData() {
        // The view model variable and lifecycle owner are bound before any request, so layout
        // bindings see its LiveData updates.
        mBinding?.setVariable(BR.viewModel, viewModel)
        mBinding?.lifecycleOwner = this
        viewModel?.loadDetail(contentId, detailType, recId)
        refreshComments(false)
    }

    override fun initData() {
        super.initData()
        // The checks do not exclude each other. A state with both error and isEmpty set calls
        // onStateChanged twice: error first, then empty.
        viewModel?.detailUiState?.observe(this) { state ->
            toggleProgress(state.showLoading)
            state.success?.let { showDetail(it) }
            state.netError?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_NO_NET) }
            state.error?.let { onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_ERROR) }
            if (state.isEmpty) {
                onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_EMPTY)
            }
        }
    }

    /**
     * 详情头部：图集、标题、正文、影片、评论标题，放在评论之前
     */
    private fun showDetail(data: DetailBean) {
        // The content view is shown before the header is rebuilt.
        onStateChanged(mBinding?.stateView, MultiStateView.VIEW_STATE_CONTENT)
        mTopicFamilyViewBean = data.groupData
        // A detail with images counts as an album, which the creator binding is told through
        // albumTitle.
        data.commonBar?.let { bindCommonBar(it, data.images.isNotEmpty()) }
        // Clearing first means a repeated success state replaces the header instead of appending a
        // second copy.
        extraBinders.clear()
        if (data.images.isNotEmpty()) {
            extraBinders.add(UgcBannerImageBinder(data.images, data.titleData?.title ?: ""))
        }
        data.titleData?.let { extraBinders.add(UgcTitleBinder(it)) }
        data.webData?.let { extraBinders.add(UgcWebViewBinder(it, mBinding?.articleRv, videoListener)) }
        data.movieData?.let { extraBinders.add(MovieBinder(it)) }
        // Always added last, so the comment title sits just before the comments. The count is 0
        // when commonBar or commentSupport is missing.
        extraBinders.add(CommentListTitleBinder(CommentTitleViewBean(data.commonBar?.commentSupport?.commentCount ?: 0L)))
        mergeBinders()
    }

    private fun bindCommonBar(data: UgcCommonBarBean, albumTitle: Boolean) {
        // Every field is assigned before updateBar(INIT), so the bar is built from this detail's
        // values.
        barBean = data
        ownerId = data.createUser.userId
        // The content status lands in commentParentId, which mCheckTarget exposes to
        // ExactCheckAction.
        commentParentId = data.createUser.contentStatus
        btnShow = if (data.btnEdit == 1L) CommunityContent.BtnShow(recId) else null
        viewModel?.bindCreateUser(data.createUser, albumTitle)
        updateBar(CommentHelper.UpdateBarState.INIT)
    }

    override fun onCommentLoaded(init: Boolean) {
        // Runs whether or not this is the first page, so the current header is merged again with
        // the newly loaded comments.
        mergeBinders()
    }

    /**
     * 用于播放器的[g_2]
     */
    class PlayerAssist : g_2() {

    }

    /**
     * Matches only comment and reply binders. A CommentListTitleBinder, for example, gives false.
     */
    object CommentBinderFilter : (MultiTypeBinder<*>) -> Boolean {
        override fun invoke(p1: MultiTypeBinder<*>): Boolean {
            return p1 is CommentBinder || p1 is CommentReplyBinder
        }
    }

    /**
     * Only the first selected photo is shown. An empty selection is logged and otherwise ignored.
     */
    class CommentImageHandler(private val activity: UgcDetailActivity) : (ArrayList<PhotoInfo>) -> Unit {
        override fun invoke(selected: ArrayList<PhotoInfo>) {
            Logger.log(selected)
            if (selected.isNotEmpty()) {
                activity.contentBinder?.commentImgLayout?.setPhotoInfo(selected[0])
            }
        }
    }

    class ListActionHandler(private val receiver: UgcDetailActivity) : (View, MultiTypeBinder<*>) -> Unit {
        override fun invoke(p1: View, p2: MultiTypeBinder<*>) {
            receiver.handleListAction(p1, p2)
        }
    }


    /**
     * The selected status is read when invoked, not when built, so it reflects the bar at click
     * time.
     */
    class ToggleStatusAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView,
        private val barType: BarButtonItem.Type
    ) : () -> Unit {
        override fun invoke() {
            val status = view.getSelectedStatusByType(barType)
            activity.onBarItemSelected(status, view)
        }
    }

    class ExactCheckAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView
    ) : () -> Unit {
        /**
         * Acts only when checkExactOrToast lets the block run. For type 2 the edit style opens
         * once the family is joined. If the bean reports not joined, a join is sent instead. When
         * the bean is null, or in neither state, nothing happens. Every other type opens the edit
         * style directly.
         */
        override fun invoke() {
            activity.mCheckTarget.checkExactOrToast {
                if (activity.mPostId == 2L) {
                    val topicFamilyViewBean = activity.mTopicFamilyViewBean
                    if (topicFamilyViewBean != null && topicFamilyViewBean.isJoinSuccess()) {
                        view.setEditStyle()
                    } else {
                        val bean = activity.mTopicFamilyViewBean
                        if (bean != null && bean.isUnJoinFamily()) {
                            activity.joinFamily()
                        }
                    }
                } else {
                    view.setEditStyle()
                }
            }
        }
    }

    class BarToggledAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView,
        private val barType: BarButtonItem.Type
    ) : () -> Unit {
        /**
         * Like ToggleStatusAction, this reads the status at call time, but it reports through
         * onBarToggled.
         */
        override fun invoke() {
            val status = view.getSelectedStatusByType(barType)
            activity.onBarToggled(status)
        }
    }

    class BarSwitchedAction(
        private val activity: UgcDetailActivity,
        private val view: PublishCommentView,
        private val barType: BarButtonItem.Type
    ) : () -> Unit {
        /**
         * Reads the status at call time and reports it through onBarSwitched.
         */
        override fun invoke() {
            val status = view.getSelectedStatusByType(barType)
            activity.onBarSwitched(status)
        }
    }

    class ShowMoreAction(private val activity: UgcDetailActivity) : () -> Unit {
        override fun invoke() {
            activity.showMoreAction()
        }
    }

    class ShareAction(private val activity: UgcDetailActivity) : (IPublishProvider) -> Unit {
        override fun invoke(provider: IPublishProvider) {
            // The editor receives detailType, contentId and the edit recId, or 0 when no edit
            // button was granted.
            provider.startEditorActivity(
                activity.mPostId,
                activity.mActionSource,
                activity.mCommunityDetailBtnShow?.recId ?: 0L,
            )
        }
    }


    class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            // Supplies the activity's default factory for view model lookups.
            return activity.defaultViewModelProviderFactory
        }
    }

    class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // A given extras producer wins. Only when it is null are the activity's default
            // creation extras used.
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // View models come from the activity's own store, so they share its lifetime.
            return activity.viewModelStore
        }
    }
}
