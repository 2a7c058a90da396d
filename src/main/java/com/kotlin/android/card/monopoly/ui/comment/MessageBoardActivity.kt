/*
 * Shows one user's message board: the board owner's id and name come from the intent,
 * CommentViewModel loads the comments page by page, and a CommentView displays them. Each page
 * that arrives is merged into mData, with unreleased comments placed ahead of released ones.
 * pageNum moves forward only when the response reports another page, and goes back to 1 when the
 * sort tab changes. Taps on comment items open the profile, reply, like, delete or report actions.
 * Like and delete change the shown item at once, and their result states only toggle the progress
 * dialog.
 */
package com.kotlin.android.card.monopoly.ui.comment

import android.content.Intent
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.data.entity.comment.PostComment
import com.kotlin.android.app.data.entity.community.content.CommentList
import com.kotlin.android.app.router.provider.comment.ICommentProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.databinding.ActMessageBoardBinding
import com.kotlin.android.card.monopoly.ui.CardMonopolyApiViewModel
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.bind.CommentView
import com.kotlin.android.comment.component.bind.binder.CommentItemBinder
import com.kotlin.android.comment.component.bind.binder.CommentTitleBinder
import com.kotlin.android.comment.component.bind.viewmodel.CommentViewModel
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.ktx.ext.log.i
import com.kotlin.android.mtime.ktx.ext.progressdialog.toggleProgress
import com.kotlin.android.report.showReportDialog
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.widget.titlebar.State
import com.kotlin.android.widget.titlebar.ThemeStyle
import app.dialog.showResourceDialog
import routing.getProvider
import com.kotlin.android.comment.component.R as CommentR

@Route(path = "/game/MessageBoard")
class MessageBoardActivity : BaseVMActivity<CardMonopolyApiViewModel, ActMessageBoardBinding>() {

    /**
     * Board owner's id, read from the "user_id" extra; it stays 0 when the extra is missing and is
     * sent as journalId in every list request.
     */
    private var userId: Long = 0
    private var userName: String = ""

    /**
     * Every comment shown so far across all loaded pages; it is cleared only when a first page
     * arrives.
     */
    private val mData by lazy {
        arrayListOf<CommentViewBean>()
    }

    /**
     * Total from the last response whose items were non-null, shown as the CommentView title.
     */
    private var totalCount = 0L
    private var commentList: CommentList? = null

    private val commentViewModel by lazy {
        viewModels<CommentViewModel>().value
    }

    private val personProvider by lazy {
        getProvider(ICommunityPersonProvider::class.java)
    }
    private val commentProvider by lazy {
        getProvider(ICommentProvider::class.java)
    }

    /**
     * Page to request next, sent as sceneId. For example, after page 1 returns with hasNext, it
     * becomes 2 and the next load asks for page 2.
     */
    private var pageNum = 1L
    private var pageSize = 20L

    override fun handleIntent(intent: Intent?) {
        intent?.apply {
            userId = getLongExtra("user_id", 0)
            userName = getStringExtra("user_name") ?: ""
        }
    }

    override fun initView() {
        // Starts loading the first page in the sort the CommentView currently has.
        loadCommentList()
    }

    override fun initListener() {
        initTitleView()
        initCommentView()
    }

    override fun startObserve() {
        // Each successful list result is merged into mData, and the whole list is then assigned to
        // the view again.
        commentViewModel.uiState.observe(this) { uiModel ->
            uiModel?.apply {
                this@MessageBoardActivity.toggleProgress(showLoading)
                success?.apply {
                    applyCommentList(this)
                    updateCommentView()
                }
            }
        }
        // The item was already removed locally in deleteComment, so this only toggles the progress
        // dialog.
        commentViewModel.deleteCommentUiState.observe(this) { uiModel ->
            uiModel?.apply {
                this@MessageBoardActivity.toggleProgress(showLoading)
                success?.apply {
                }
            }
        }
        // Like state and count were already changed in toggleLike; this observer only toggles the
        // progress dialog.
        commentViewModel.praiseUpUiState.observe(this) { uiModel ->
            uiModel?.apply {
                this@MessageBoardActivity.toggleProgress(showLoading)
                success?.apply {
                }
            }
        }
    }

    private fun initTitleView() {
        binding?.titleBar?.apply {
            setThemeStyle(ThemeStyle.STANDARD_STATUS_BAR)
            setState(State.NORMAL)
            addItem(
                iconRes = R.drawable.ic_title_bar_back_light,
                reversedIconRes = R.drawable.ic_title_bar_back_dark
            ) {
                finish()
            }
            setTitle("${userName}的留言板")
        }
    }

    private fun initCommentView() {
        binding?.commentView?.apply {
            // Tapping the title switches the list to the newest sort, and tapping the new tag
            // switches it back; both restart from page 1.
            actionTitle = {
                if (it.view == it.holder.binding.titleTv) {
                    setTitleNew(this, it.holder)
                } else if (it.view == it.holder.binding.newTagTv) {
                    markTitleRead(this, it.holder)
                }
            }
            actionItem = {
                val holder = it.holder
                when (it.view) {
                    holder.binding.userAvatarIv, holder.binding.userNameTv, holder.binding.authIv -> {
                        jumpToUserHome(holder)
                    }
                    holder.binding.replyCountTv -> {
                        replyComment(holder)
                    }
                    holder.binding.likeTv -> {
                        toggleLike(holder)
                    }
                    holder.binding.deleteTv -> {
                        deleteComment(this, holder)
                    }
                    holder.binding.reportIv -> {
                        holder.item?.apply {
                            it.view.showReportDialog(
                                type,
                                commentId,
                                userId,
                                publishDateStamp
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * When on page 1 with a logged-in user, this first sends an extra request with flag false and
     * page size 10. It then always sends the main request with flag true and pageSize, so later
     * pages trigger only the main request.
     */
    fun loadCommentList() {
        val isNewest = binding?.commentView?.isNew ?: false
        i("loadCommentList: ${if (isNewest) "最新" else "最热"}")
        if (pageNum == 1L && isLoggedIn()) {
            commentViewModel.loadCommentList(
                isNewest, false, PostComment(
                    type = 2L,
                    journalId = userId, sceneId = pageNum, pageSize = 10
                )
            )
        }
        commentViewModel.loadCommentList(
            isNewest,
            true,
            PostComment(
                type = 2L, journalId = userId,
                sceneId = pageNum, pageSize = pageSize
            )
        )
    }

    private fun applyCommentList(v: CommentList?) {
        commentList = v
        // Only a first page clears the list, so later pages append to what is already shown.
        if (pageNum == 1L) {
            mData.clear()
        }
        v?.apply {
            items?.let {
                // totalCount is updated only when the response carries items.
                this@MessageBoardActivity.totalCount = this.totalCount
                // Unreleased comments are collected apart and inserted at index 0. For example,
                // page 1 holding [A released, B unreleased, C released] yields B, A, C. On later
                // pages, unreleased comments go to the top of the whole list.
                val unAuditList = arrayListOf<CommentViewBean>()
                it.forEach { comment ->
                    if (comment.releasedState) {
                        mData.add(CommentViewBean.from(comment))
                    } else {
                        unAuditList.add(CommentViewBean.from(comment))
                    }
                }
                if (unAuditList.isNotEmpty()) {
                    mData.addAll(0, unAuditList)
                }
            }
        }
        v?.apply {
            // Without hasNext, pageNum stays the same, so another load would request the same page
            // again.
            if (hasNext) {
                pageNum++
            }
        }
    }

    private fun updateCommentView() {
        binding?.commentView?.apply {
            title = totalCount
            data = mData
        }
    }

    private fun deleteComment(v: CommentView, holder: CommentItemBinder.Holder) {
        // After the user confirms, the delete request is sent and the row is removed from the
        // adapter right away. A position of -1 means the holder is not bound, so no row is
        // removed.
        showResourceDialog(this, titleResource = CommentR.string.comment_is_delete_comment, positiveListener = {
            holder.item?.apply {
                commentViewModel.deleteComment(type, commentId)
                if (holder.position > -1) {
                    v.apply {
                        notifyItemRemoved(holder.position)
                    }
                }
            }
        })
    }

    private fun replyComment(holder: CommentItemBinder.Holder) {
        holder.item?.apply {
            commentProvider?.startComment(commentId, type)
        }
    }

    private fun jumpToUserHome(holder: CommentItemBinder.Holder) {
        holder.item?.apply {
            personProvider?.startPerson(userId)
        }
    }

    private fun markTitleRead(v: CommentView, holder: CommentTitleBinder.Holder) {
        holder.item?.apply {
            // The title item and the CommentView are both set to the hottest sort. Resetting
            // pageNum makes applyCommentList clear mData when the response arrives.
            isNew = false
        }
        v.apply {
            isNew = false
        }
        holder.refresh()
        pageNum = 1L
        loadCommentList()
    }

    private fun setTitleNew(v: CommentView, holder: CommentTitleBinder.Holder) {
        holder.item?.apply {
            // This mirrors markTitleRead but selects the newest sort, which loadCommentList reads
            // from commentView.isNew.
            isNew = true
        }
        v.apply {
            isNew = true
        }
        holder.refresh()
        pageNum = 1L
        loadCommentList()
    }

    /**
     * Flips the like state locally, then sends the matching action. Action 1 is sent when
     * userPraised is not 1, including null; action 2 is sent otherwise. For example, an unliked
     * item with likeCount 5 becomes liked with 6, and a second tap returns it to null and 5.
     */
    private fun toggleLike(holder: CommentItemBinder.Holder) {
        holder.item?.apply {
            var type = 1L
            if (userPraised != 1L) {
                type = 1L
                userPraised = 1L
                likeCount += 1
            } else {
                type = 2L
                userPraised = null
                likeCount += -1
            }
            commentViewModel.praiseUp(
                action = type,
                objType = CommConstant.getPraiseUpType(
                    this.type,
                    1
                ),
                objId = commentId
            )
        }
        // Redraws the item so the new like state and count show without waiting for the request.
        holder.refresh()
    }

}
