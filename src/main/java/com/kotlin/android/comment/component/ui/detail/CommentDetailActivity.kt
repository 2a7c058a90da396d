/*
 * Reads the comment id, object type and user group role from the intent, then asks the view model
 * for the comment detail and the first page of replies. Two observers feed one list. The detail
 * observer stores the comment's binder. The reply-list observer replaces or appends reply binders.
 * Each then calls showBinders, which rebuilds the adapter with the comment first. The bottom
 * PublishCommentView sends text plus an optional image from commentImageLayout through saveReply.
 * A successful reply clears the input and image and reloads the first page of replies, while item
 * clicks send like and delete actions to the view model along with the tapped binder.
 */
package com.kotlin.android.comment.component.ui.detail

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import com.kotlin.android.comment.component.binder.ReplyDetailBinder
import com.kotlin.android.comment.component.binder.ReplyItemBinder
import com.kotlin.android.comment.component.observer.CommonObserver
import com.kotlin.android.comment.component.databinding.ActivityCommentDetailBinding
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.BaseVMActivity
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import keyboard.hideSoftInput

/**
 * 评论详情：评论本身和它下面的回复（分页），底部输入框回复这条评论
 */
@Route(path = "/comment/CommentDetailActivity")
class CommentDetailActivity : BaseVMActivity<CommentDetailViewModel, ActivityCommentDetailBinding>() {

    private var commentId = 0L
    private var objType = 0L
    private var userGroupRole = 0L
    /**
     * Assigned in initView; until then showBinders has no adapter to fill and does nothing.
     */
    private var adapter: MultiTypeAdapter? = null
    /**
     * Last successful detail binder, kept so that a later reply-list update is shown with the
     * comment still on top.
     */
    private var detailBinder: ReplyDetailBinder? = null
    /**
     * Reply binders gathered across pages; a first-page result clears them before adding.
     */
    private val replyBinders = ArrayList<MultiTypeBinder<*>>()

    override fun handleIntent(intent: Intent?) {
        // A null intent and a missing extra both give 0, which is then passed unchanged to every
        // view-model call.
        commentId = intent?.getLongExtra("comment_id", 0L) ?: 0L
        objType = intent?.getLongExtra("comment_object_type", 0L) ?: 0L
        userGroupRole = intent?.getLongExtra("comment_usergrouprole", 0L) ?: 0L
    }

    override fun initView() {
        binding?.apply {
            // setupRecyclerView returns the adapter, and binding the click listener here routes
            // every item click to onItemClick.
            adapter = commentDetailRecyclerView.setupRecyclerView(LinearLayoutManager(this@CommentDetailActivity))
                .setItemClickListener(::onItemClick)
            // Pull-to-refresh is off, so paging works only through load-more; the true argument
            // marks the request as an appended page.
            smartRefreshLayout.setEnableRefresh(false)
            smartRefreshLayout.setOnLoadMoreListener { viewModel?.loadReplyListData(objType, commentId, true) }
            // Any state change reported by the state view reloads both the detail and the first
            // page of replies.
            stateView.setMultiStateListener(object : MultiStateView.MultiStateListener {
                override fun onMultiStateChanged(viewState: Int) {
                    loadData()
                }
            })
            publishCommentView.apply {
                // Entering edit mode from here shows photo, keyboard and send with no movie
                // button; the bar starts in WITH_NONE.
                setWithoutMovie(true)
                setStyle(PublishCommentView.Style.WITH_NONE)
                inputEnable(true)
                // SEND passes the current input text to sendReply, KEYBOARD hides the soft input
                // for the edit text, and other button types are ignored.
                setAction { type, _ ->
                    when (type) {
                        BarButtonItem.Type.SEND -> sendReply(text)
                        BarButtonItem.Type.KEYBOARD -> hideSoftInput(editTextView)
                        else -> {}
                    }
                }
                // A tap on the inactive input first passes through requireLogin, and only then
                // switches the bar to its edit buttons.
                setEditAction { requireLogin { setEditStyle() } }
            }
        }
    }

    override fun initData() {
        viewModel?.detailState?.observe(this) {
            // A successful detail forces the content state, replacing an empty or error state
            // shown earlier.
            it.success?.let { binder ->
                binding?.stateView?.viewState = MultiStateView.VIEW_STATE_CONTENT
                detailBinder = binder
                showBinders()
            }
            // If several are set, empty wins over a network error, and a network error wins over
            // any other error.
            if (it.isEmpty || it.error != null || it.netError != null) {
                binding?.stateView?.viewState = when {
                    it.isEmpty -> MultiStateView.VIEW_STATE_EMPTY
                    it.netError != null -> MultiStateView.VIEW_STATE_NO_NET
                    else -> MultiStateView.VIEW_STATE_ERROR
                }
            }
        }
        viewModel?.replyListState?.observe(this) {
            binding?.smartRefreshLayout?.apply {
                // The load-more spinner stops on every result, successful or not, and load-more
                // stays enabled only while noMoreData is false.
                finishLoadMore()
                setEnableLoadMore(!it.noMoreData)
            }
            it.success?.let { list ->
                if (!it.loadMore) {
                    replyBinders.clear()
                }
                replyBinders.addAll(list)
                showBinders()
            }
        }
        // Both observers drive the bar's PRAISE item through CommonObserver; the cast fits the
        // observer to the live data's element type.
        viewModel?.getPraisExtendLiveData()?.observe(this, CommonObserver(this, CommonObserver.TYPE_REFRESH,
            binding?.publishCommentView, BarButtonItem.Type.PRAISE) as Observer<BaseUIModel<DetailBaseExtend<Any>>>)
        viewModel?.getExtendLiveData()?.observe(this, CommonObserver(this, CommonObserver.TYPE_REPLY,
            binding?.publishCommentView, BarButtonItem.Type.PRAISE) as Observer<BaseUIModel<DetailBaseExtend<Any>>>)
        viewModel?.replyState?.observe(this) {
            // On success the input is emptied, the style goes back to WITH_NONE, the pending image
            // is dropped and replies reload from page one so the new reply appears; a non-empty
            // error message is toasted.
            if (it.success != null) {
                binding?.publishCommentView?.apply {
                    resetInput()
                    setStyle(PublishCommentView.Style.WITH_NONE)
                }
                binding?.commentImageLayout?.clearImagePath()
                viewModel?.loadReplyListData(objType, commentId, false)
            }
            it.error?.let { msg -> if (msg.isNotEmpty()) showToast(msg) }
        }
        loadData()
    }

    override fun loadData() {
        // Both requests start together and may finish in either order; keeping detailBinder and
        // replyBinders apart lets showBinders handle either order.
        viewModel?.loadDetail(objType, commentId, userGroupRole)
        viewModel?.loadReplyListData(objType, commentId, false)
    }

    /**
     * 评论和回复的赞（已赞时取消），删除评论（行内已确认）
     */
    private fun onItemClick(view: View, binder: MultiTypeBinder<*>) {
        // The second argument to getPraiseUpType is 1 for the comment and 2 for a reply, and the
        // binder's current isLike value tells the view model whether to praise or cancel; delete
        // is handled only for the comment's binder.
        when {
            view.id == R.id.likeTv && binder is ReplyDetailBinder -> viewModel?.praiseUpOrCancel(
                CommConstant.getPraiseUpType(objType, 1L), commentId, binder.commentBean.isLike, binder)
            view.id == R.id.likeTv && binder is ReplyItemBinder -> viewModel?.praiseUpOrCancel(
                CommConstant.getPraiseUpType(objType, 2L), binder.replyBean.itemId, binder.replyBean.isLike, binder)
            view.id == R.id.deleteTv && binder is ReplyDetailBinder -> viewModel?.deleteComment(objType, commentId, binder)
        }
    }

    /**
     * 评论在前，回复在后
     */
    private fun showBinders() {
        // A new list on each call, with the detail first if it has loaded, then every reply;
        // replaceBinders receives the whole list.
        val binders = ArrayList<MultiTypeBinder<*>>()
        detailBinder?.let { binders.add(it) }
        binders.addAll(replyBinders)
        adapter?.replaceBinders(binders)
    }

    private fun sendReply(text: String) {
        // A null image path becomes an empty string, so an absent image counts as empty in the
        // check below.
        val path = binding?.commentImageLayout?.imagePath ?: ""
        // Sending needs non-blank text or an image; whitespace-only text with no image shows a
        // toast and sends nothing.
        if (text.isBlank() && path.isEmpty()) {
            showToast(R.string.comment_detail_cannt_send_comment)
            return
        }
        viewModel?.saveReply(objType, 0L, commentId, path, text)
    }
}
