/*
 * One comment row in a detail page's comment list, built around a mutable CommentViewBean. onBind
 * fills the text, up to two reply previews and the reply button. dispatchAttach sends clicks
 * either to other screens or on to the page. setCommentPermission and toggleLike change state and
 * then call notifyChanged.
 */
package com.kotlin.android.comment.component.binder

import com.kotlin.android.comment.component.BR
import androidx.fragment.app.FragmentActivity
import android.view.View
import app.routing.getProvider
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.router.provider.comment.ICommentProvider
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.comment.component.R
import com.kotlin.android.report.showReportDialog
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.databinding.ItemCommentListBinding
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

/**
 * 详情页评论列表的一条评论
 */
class CommentBinder(val context: FragmentActivity, var bean: CommentViewBean) : MultiTypeBinder<ItemCommentListBinding>() {

    override val variableId: Int = BR.variableId

    /**
     * CommentHelper.removeComment matches rows by this id.
     */
    val commentId: Long get() = bean.commentId

    /** 内容的评论权限：1 或未给出时可回复，其他值隐藏回复按钮 */
    private var commentPermission: Long? = null

    fun setCommentPermission(permission: Long?) {
        commentPermission = permission
        notifyChanged()
    }

    override fun onBind(binding: ItemCommentListBinding, position: Int) {
        super.onBind(binding, position)
        binding.contentTv.text = bean.content
        // 评论下的前两条回复：回复者与回复内容，没有的那条隐藏
        binding.replyRl.visibility = if (bean.replies.isEmpty()) View.GONE else View.VISIBLE
        // Slot i shows replies[i]. With one reply, the first slot is visible and all three views
        // of the second slot are gone. An absent reply sets both texts to null.
        listOf(
            Triple(binding.firstItemLl, binding.firstUserNameTv, binding.firstReplyCommentTv),
            Triple(binding.secondItemLl, binding.secondUserNameTv, binding.secondReplyCommentTv)
        ).forEachIndexed { index, (item, name, content) ->
            val reply = bean.replies.getOrNull(index)
            listOf(item, name, content).forEach { it.visibility = if (reply == null) View.GONE else View.VISIBLE }
            name.text = reply?.userName
            content.text = reply?.replyContent
        }
        binding.replyBtn.visibility = if (commentPermission == null || commentPermission == 1L) View.VISIBLE else View.GONE
    }

    override fun getLayoutRes(): Int = R.layout.item_comment_list

    /**
     * 布局中的点击，交给 [dispatchAttach]
     */
    fun onViewClick(view: View) = dispatchAttach(view)

    /**
     * 整条打开评论详情，头像和名字打开作者主页，举报和图片同评论详情页的评论；其余（赞、删除）交给页面
     */
    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.rootCl -> getProvider(ICommentProvider::class.java)?.startComment(bean.commentId, bean.objType)
            R.id.userAvatarIv, R.id.userNameTv -> getProvider(ICommunityPersonProvider::class.java)?.startPerson(bean.userId)
            // The report dialog gets a type derived from the comment's objType, plus the comment
            // id, the author id and the userCreateTime stamp.
            R.id.reportIv -> view.showReportDialog(CommConstant.getPraiseUpType(bean.type, 1L), bean.commentId, bean.userId, bean.publishDateStamp)
            R.id.picCv -> getProvider(IMainProvider::class.java)?.showImageBrowser(listOf(bean.commentPic), 0)
            else -> super.dispatchAttach(view)
        }
    }

    /**
     * 赞或取消赞后更新赞数和状态
     */
    fun toggleLike() {
        // Only userPraised == 1 counts as liked, so a disliked comment (2) becomes liked and gains
        // one. For example, liked with likeCount 5 goes to 0 and 4, and unliked with 5 goes to 1
        // and 6.
        if (bean.isLike) {
            bean.userPraised = 0L
            bean.likeCount -= 1L
        } else {
            bean.userPraised = 1L
            bean.likeCount += 1L
        }
        notifyChanged()
    }

    /**
     * Compares the beans with data class equality, which ignores isShowTriangle.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is CommentBinder && other.bean == bean
}
