/*
 * Shows and publishes the comments of a live broadcast whose id it reads from a hosting
 * LiveDetailActivity. Observers on DetailBaseViewModel LiveData and the login event bus are
 * registered in initView. initListener builds the adapter, state view, input bar and load-more.
 * Pages requested from onResume or load-more are appended to binderList, and the whole list is
 * handed to the adapter. A sent comment goes through saveComment, and its success inserts a
 * locally built binder at the top. liveId, binderList, isFirstLoad and sending are shared by these
 * paths.
 */
package com.kotlin.android.live.component.ui.fragment.comment

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.kotlin.android.api.base.BaseUIModel
import com.kotlin.android.comment.component.bean.DetailBaseExtend
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.router.liveevent.event.LoginState
import com.kotlin.android.comment.component.DetailBaseViewModel
import com.kotlin.android.comment.component.bar.item.BarButtonItem
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.binder.CommentListBinder
import com.kotlin.android.comment.component.binder.CommentReplyBinder
import com.kotlin.android.comment.component.observer.CommonObserver
import com.kotlin.android.comment.component.widget.PublishCommentView
import com.kotlin.android.core.BaseVMFragment
import com.kotlin.android.image.component.showPhotoAlbumFragment
import com.kotlin.android.ktx.ext.core.getActivity
import com.kotlin.android.ktx.ext.core.gone
import com.kotlin.android.ktx.ext.log.log
import com.kotlin.android.live.component.R
import com.kotlin.android.live.component.databinding.FragmentCommentListBinding
import com.kotlin.android.live.component.ui.detail.LiveDetailActivity
import com.kotlin.android.mtime.ktx.formatTime
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.ext.progressdialog.dismissProgressDialog
import com.kotlin.android.mtime.ktx.ext.progressdialog.showProgressDefaults
import com.kotlin.android.mtime.ktx.ext.showToast
import com.kotlin.android.user.UserManager
import com.kotlin.android.user.isLoggedIn
import com.kotlin.android.user.requireLogin
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.adapter.multitype.setupRecyclerView
import com.kotlin.android.widget.multistate.MultiStateView
import keyboard.KeyboardResizer
import keyboard.KeyboardUtil as SoftInputUtils

/**
 * Registers itself as the MultiStateView listener so that the error and no-net screens can start a
 * reload.
 */
class CommentListFragment : BaseVMFragment<DetailBaseViewModel, FragmentCommentListBinding>(), MultiStateView.MultiStateListener {

    companion object {
        /**
         * Limit on the trimmed text in submitCommentText: 141 characters is refused with the
         * comment_size toast, and 140 is sent.
         */
        const val MAX_COMMENT_LENGTH = 140
    }

    /**
     * Stays 0 until onResume finds a LiveDetailActivity host with liveDetail set; it is the objId
     * for loading, saving and the locally built comment.
     */
    private var liveId: Long = 0

    //是否已经加载过了
    private var isFirstLoad = true

    /**
     * Mirrors every binder the adapter shows, because each new page calls replaceBinders with this
     * whole list; clearing one without the other would drop or duplicate rows.
     */
    private val binderList = mutableListOf<MultiTypeBinder<*>>()

    /**
     * Null until createCommentAdapter runs, so earlier adapter calls do nothing.
     */
    private var adapter: MultiTypeAdapter? = null
    override fun initVM(): DetailBaseViewModel {
        return viewModels<DetailBaseViewModel>().value
    }

    /**
     * Blocks a second submit while a save is in flight; submit sets it and the save LiveData then
     * overwrites it with showLoading.
     */
    private var sending = false

    /**
     * All four observers use this fragment as lifecycle owner.
     */
    override fun initView() {
        observeComment()
        observeSaveComment()
        observeLoginState()
        observePraise()
    }

    override fun initData() {

    }

    /**
     * This repeats on every resume until the first page succeeds, so a failed first load is
     * retried on the next resume. Without a LiveDetailActivity host or its liveDetail, nothing
     * loads.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            (activity as? LiveDetailActivity)?.liveDetail?.let {
                liveId = it.liveId
                loadComments(false)
            }
        }
    }

    override fun initListener() {
        createCommentAdapter()
        initStateView()
        initBarButton()
        initRefresh()
        ViewBackgroundBuilder.setGradientBackgroundColor(
            binding?.shadowView,
            GradientDrawable.Orientation.TOP_BOTTOM,
            getColor(R.color.color_f9f9fb),
            getColor(R.color.color_ffffff)
        )
    }

    private fun createCommentAdapter() {
        binding?.commentRecyclerView?.let {
            adapter = it.setupRecyclerView(LinearLayoutManager(mContext))
        }
        // Item clicks from any binder are routed through handleListAction.
        adapter?.setItemClickListener { view, binder ->
            handleListAction(view, binder)
        }
    }

    private fun handleListAction(view: View, binder: MultiTypeBinder<*>) {
        when (view.id) {
            // Only the like button is handled; the cast assumes only a CommentListBinder delivers
            // this view id.
            com.kotlin.android.comment.component.R.id.likeTv -> {
                praiseComment((binder as CommentListBinder).bean.isLike, binder)
            }
        }
    }

    /**
     * The progress dialog is shown only when logged in, but the request is sent either way. The
     * outcome arrives through the praise LiveData watched in observePraise.
     */
    private fun praiseComment(isPraise: Boolean, binder: Any?) {
        if (isLoggedIn()) {
            activity?.showProgressDefaults()
        }
        if (binder is CommentListBinder) {
            val id = binder.bean.commentId
            viewModel?.praiseUpOrCancel(
                CommConstant.getPraiseUpType(9L, 1L),
                id,
                isPraise,
                binder
            )
        }
    }

    /**
     * SEND submits the bar text, KEYBOARD toggles the soft input, and PHOTO opens a one-photo
     * album; other button types are ignored.
     */
    private fun initBarButton() {
        binding?.publishCommentView?.let {
            it.setEditStyle(PublishCommentView.EditStyle.WITHOUT_MOVIE_ONLY)
            it.setStyle(PublishCommentView.Style.WITH_NONE)
            it.inputEnable(true)
            it.setAction { type, selected ->
                when (type) {
                    BarButtonItem.Type.SEND -> {
                        //发送评论
                        submitCommentText(it.text)
                    }
                    BarButtonItem.Type.KEYBOARD -> {//键盘
                        SoftInputUtils.showOrHideSoftInput(it.getActivity(), it.getEditTextView())
                    }
                    BarButtonItem.Type.PHOTO -> {//选图
                        activity?.showPhotoAlbumFragment(
                            false,
                            maxCount = 1L
                        )?.onConfirmCallback = {
                            log(it)
                            if (it.isNotEmpty()) {
                                // Only the first chosen photo is kept; saveComment and sendMessage
                                // later read its path from this layout.
                                binding?.commentImageLayout?.setPhotoInfo(it[0])
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
            // Tapping the edit box needs a login before the edit style is switched.
            it.setEditAction { _ ->
                requireLogin {
                    it.setEditStyle()
                }
            }
        }

        activity?.let {
            KeyboardResizer.attach(it, true)
        }

    }

    /**
     * 重置输入框
     */
    fun resetInputStyle(): Boolean {
        // Returns true only when the bar was in another style and has now been put back to
        // WITH_NONE with input enabled, so a caller can tell whether anything changed.
        if (binding?.publishCommentView?.getStyle() != PublishCommentView.Style.WITH_NONE) {
            binding?.publishCommentView?.setStyle(PublishCommentView.Style.WITH_NONE)
            binding?.publishCommentView?.inputEnable(true)
            return true
        }
        return false
    }

    private fun initStateView() {
        binding?.multiStateView?.setMultiStateListener(this)
    }

    private fun initRefresh() {
        binding?.refreshLayout?.let {
            // Pull-to-refresh is off, and only load-more is used; it appends the next page.
            it.setEnableRefresh(false)
            it.setEnableLoadMore(true)
            it.setOnLoadMoreListener {
                loadComments(true)
            }
        }
    }

    /**
     * 加载评论回复
     */
    private fun loadComments(loadMore: Boolean) {
        // No request is made while the fragment has no activity.
        activity?.let {
            viewModel?.loadCommentList(
                it,
                liveId,
                9L,
                true,
                loadMore
            )
        }
    }

    private fun observeLoginState() {
        // Listens to the login_state bus event for as long as this fragment's lifecycle allows.
        LiveEventBus.get("login_state", LoginState::class.java).observe(this) {
            onLoginStateChanged(it)
        }
    }

    private fun onLoginStateChanged(data: LoginState?) {
        // Only a login reloads; a logout leaves the list as it is. The adapter and binderList are
        // cleared together, so the first page is not appended after old rows.
        if (data != null && data.isLogin) {
            //清除适配器重新刷新
            adapter?.clearBinders()
            binderList.clear()
            loadComments(false)
        }
    }

    /**
     * 观察评论
     */
    private fun observeComment() {
        // Each result carries at most one of success, error or netError handling paths. Failures
        // before the first success switch the whole view to a state screen; later ones only end
        // load-more and show a toast.
        viewModel?.getReplyListLiveData()?.observe(this) { it ->
            it?.let { model ->
                model.success?.let {
                    if (isFirstLoad) {
                        // After this, onResume stops loading and failures become toasts.
                        isFirstLoad = false
                    }
                    binding?.refreshLayout?.finishLoadMore()
                    binderList.addAll(it.commentBinderList)
                    adapter?.replaceBinders(binderList)
                    // The model's noMoreData flag turns load-more off once the last page is
                    // reached.
                    binding?.refreshLayout?.setNoMoreData(model.noMoreData)
                }
                model.error?.let {
                    if (isFirstLoad) {
                        // The error and no-net states set here are the ones onMultiStateChanged
                        // answers by reloading from the first page.
                        binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_ERROR
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                        it.showToast()
                    }
                }
                model.netError?.let {
                    if (isFirstLoad) {
                        binding?.multiStateView?.viewState = MultiStateView.VIEW_STATE_NO_NET
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                        it.showToast()
                    }
                }
            }
        }
    }

    /**
     * 观察点赞
     */
    private fun observePraise() {
        activity?.let {
            // Praise results go to CommonObserver with the host activity, 1, the publish bar and
            // the PRAISE type; the cast makes it fit the LiveData's element type.
            viewModel?.getPraisExtendLiveData()?.observe(this, CommonObserver(it, 1, binding?.publishCommentView, BarButtonItem.Type.PRAISE) as Observer<BaseUIModel<DetailBaseExtend<Any>>>)
        }
    }

    /**
     * 观察评论
     */
    private fun observeSaveComment() {
        viewModel?.getCountLiveData()?.observe(this) { it ->
            it?.let {
                // sending follows showLoading, so a new submit is allowed again once the save
                // reports it is no longer loading.
                sending = it.showLoading
                if (!it.showLoading) {
                    dismissProgressDialog()
                }
                it.success?.let {
                    showToast(R.string.comment_component_publish_success)
                    // The bar text is read here, before sendMessage resets the input.
                    sendMessage(binding?.publishCommentView?.text ?: "", it)
                }
                if (it.netError != null) {
                    showToast(R.string.live_component_live_comment_publish_net_error)
                }
                it.error?.let {
                    it.showToast()
                }
            }
        }
    }

    /**
     * 评论保存成功
     *
     * @param text 文本
     * @param commentId 评论ID
     */
    private fun sendMessage(text: String, commentId: Long) {
        // This is the position of the first top-level comment, or -1 when there is none, for
        // example when only reply binders are present.
        var index = binderList.indexOfFirst {
            it is CommentListBinder
        }
        var activiy = activity
        if (activiy != null) {
            val name = UserManager.instance.getNickname()
            val userId = UserManager.instance.getUserId()
            val userPic = UserManager.instance.getHeadPic() ?: ""
            val commentTime = System.currentTimeMillis().formatTime()
            val commentViewBean = CommentViewBean(
                commentId = commentId,
                userId = userId,
                userName = name,
                userPic = userPic,
                publishDate = commentTime,
                content = text,
                commentPic = viewModel?.getPhotoUrl(binding?.commentImageLayout?.getImagePath() ?: "") ?: "",
                objType = 9L,
                objId = liveId
            )
            val binder = CommentListBinder(activiy, commentViewBean)
            //重制UI, 恢复原状
            binding?.commentImageLayout?.gone()
            binding?.commentImageLayout?.clearImagePath()
            // All reply binders are removed from the adapter, and binderList is updated only
            // inside the removal callback, after they are gone.
            val replyBinders = binderList.filter {
                it is CommentReplyBinder
            }.toList()
            adapter?.removeBinders(replyBinders) {
                // A -1 index becomes 0, so the new comment goes first in binderList.
                if (index <= -1) index = 0
                binderList.removeAll(replyBinders)
                binderList.add(index, binder)
                // The adapter always gets the new binder at position 0; after the insert the list
                // scrolls to the top and the bar is reset and cleared.
                adapter?.insertBinders(0, mutableListOf(binder)) {
                    binding?.commentRecyclerView?.scrollToPosition(0)
                    binding?.publishCommentView?.let {
                        it.setStyle(PublishCommentView.Style.WITH_NONE)
                        it.inputEnable(true)
                        it.resetInput()
                    }
                }
            }

        }
    }


    private fun submitCommentText(text: String) {
        // The local text shadows the parameter, so the checks and the request use the trimmed
        // text. For example, "  hi " is sent as "hi", and "   " gets the cannot-send toast.
        val text = text.trim().toString()
        if (TextUtils.isEmpty(text)) {
            showToast(com.kotlin.android.comment.component.R.string.comment_detail_cannt_send_comment)
            return
        }
        if (text.length > MAX_COMMENT_LENGTH) {
            showToast(getString(R.string.comment_size, MAX_COMMENT_LENGTH))
            return
        }
        //正在发送中?
        if (sending) return
        // When logged out, sending stays false, so nothing blocks a later submit.
        sending = isLoggedIn()
        showProgressDialog()
        // The selected image path, if any, is sent along with the text; the reply comes back
        // through observeSaveComment.
        viewModel?.saveComment(
            9L,
            liveId,
            path =  binding?.commentImageLayout?.getImagePath() ?: "",//图片路径
            content = text
        )
    }

    private fun showProgressDialog() {
        if (isLoggedIn()) {
            showProgressDefaults()
        }
    }

    override fun onMultiStateChanged(viewState: Int) {
        // Any other state change is ignored.
        when (viewState) {
            MultiStateView.VIEW_STATE_ERROR, MultiStateView.VIEW_STATE_NO_NET -> {
                loadComments(false)
            }
        }
    }

    override fun releaseResources() {

    }

}
