/*
 * Binds one comment in a reply-detail list row to ItemCommentReplyDetailBinding through the
 * replyBinder data-binding variable. onBind paints the row from commentBean: an underlined string
 * in the user-name view, tinted compound icons, and the comment body in the web view. toggleLike
 * and updateReplyEmpty change commentBean in place and then call notifyChanged so that the row is
 * bound again. dispatchAttach routes clicks to the image browser, a person page, the report dialog
 * or a delete confirmation, and passes any other click to the base binder.
 */
package com.kotlin.android.comment.component.binder

import com.kotlin.android.comment.component.BR
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import com.kotlin.android.app.data.constant.CommConstant
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.databinding.ItemCommentReplyDetailBinding
import com.kotlin.android.ktx.ext.core.setVisibleOrGone
import com.kotlin.android.ktx.ext.log.log
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.report.showReportDialog
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider
import app.dialog.CommonDialog

/**
 * description: 获取评论者回复列表
 */
class ReplyDetailBinder(
    bean: CommentViewBean,
    sourceId: Long
) :
    MultiTypeBinder<ItemCommentReplyDetailBinding>() {

    override val variableId: Int = BR.replyBinder

    /**
     * 评论信息
     */
    var commentBean: CommentViewBean = bean
    var sourceId: Long = sourceId

    /**
     * Looked up once per binder and may be null, so each use goes through a safe call.
     */
    private val mainProvider = getProvider(IMainProvider::class.java)

    override fun onBind(binding: ItemCommentReplyDetailBinding, position: Int) {
        super.onBind(binding, position)

        /**
         * 加上下划线
         */
        binding.userNameTv.text = getString(R.string.comment_delete).let {
            // The underline covers the whole string, from 0 to its length;
            // SPAN_EXCLUSIVE_INCLUSIVE lets text added at the end extend the span.
            SpannableString(it).apply {
                setSpan(
                    UnderlineSpan(),
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }

        /**
         * ic_comment_reply
         */
        getDrawable(R.drawable.ic_comment_reply)?.mutate()?.apply {
            // Both sides use intrinsicWidth, so the icon is drawn as a square at half the width: a
            // 48-wide, 40-high drawable becomes 24 by 24.
            setBounds(0, 0, intrinsicWidth / 2, intrinsicWidth / 2)
            // mutate() gives this drawable its own state, so the tint does not spread to other
            // users of the same resource.
            setTint(getColor(R.color.color_8798af))
            binding.likeCountTv.setCompoundDrawables(
                this,
                null,
                null,
                null
            )
        }

        /**
         * 点赞状态
         */
        getDrawable(R.drawable.ic_like)?.mutate()?.apply {
            // Blue when liked and grey otherwise. This is worked out again on every bind, so
            // toggleLike only needs notifyChanged for the icon to follow.
            setTint(getColor(if (commentBean.isLike) R.color.color_20a0da else R.color.color_8798af))
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            binding.timeTv.setCompoundDrawables(this, null, null, null)
        }

        binding.contentWebView.setData(
            commentBean.commentContent, 1, isComment = true
        )
    }

    /**
     * 点赞，更新UI
     */
    fun toggleLike() {
        // Sets userPraised from the current isLike: 1 when not liked and 0 when liked. The count
        // branch below reads isLike again after this write.
        commentBean.userPraised = if (commentBean.isLike) 0L else 1L

        if (commentBean.isLike) {
            commentBean.likeCount += 1L
        } else {
            commentBean.likeCount -= 1L
        }

        // Triggers a rebind so that onBind recolours the like icon.
        notifyChanged()
    }

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // Equality of the two beans decides whether the adapter treats the row as unchanged, so
        // the result depends on CommentViewBean's equals.
        return other is ReplyDetailBinder && other.commentBean == commentBean
    }

    /**
     * 更新三角形的显示状态
     */
    fun updateReplyEmpty(isShowTriangle: Boolean) {
        log("updateReplyEmpty== isShowTriangle:$isShowTriangle")
        // Stored on the bean so that the state survives a rebind. The visibility change below
        // applies it at once, but only when a binding exists.
        commentBean.isShowTriangle = isShowTriangle

        getBinding()?.let {
            it.replyIv?.setVisibleOrGone(isShowTriangle)
        }
        notifyChanged()
    }

    /**
     * ================================================================================
     * 固有属性
     * ================================================================================
     */
    override fun getLayoutRes(): Int {
        return R.layout.item_comment_reply_detail
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.commentIvCV -> {
                // Opens the image browser with the single comment picture, starting at index 0.
                mainProvider?.showImageBrowser(listOf(commentBean.commentPic), 0)
            }

            R.id.userPicIv, R.id.userNameTv -> {
                getProvider(ICommunityPersonProvider::class.java)
                    ?.startPerson(commentBean.userId)
            }

            R.id.reportIv -> {
                view.showReportDialog(
                    //评论类型
                    CommConstant.getPraiseUpType(commentBean.type, 1L),
                    //评论id
                    commentBean.commentId,
                    //用户id
                    commentBean.userId,
                    //发布时间
                    commentBean.publishDateStamp
                )
            }

            R.id.deleteTv -> {
                // Deletion needs a confirmation. The base click handling runs only from the sure
                // button, and both buttons close the dialog.
                CommonDialog.Builder(view.context)
                    .setTitle("")
                    .setContent(R.string.comment_is_delete_comment)
                    .setSureButton(R.string.widget_sure) { it, _ ->
                        super.dispatchAttach(view)
                        it.cancel()
                    }
                    .setCancelButton(R.string.widget_cancel) { it, _ -> it.cancel() }
                    .create()
                    .show()
            }

            else -> super.dispatchAttach(view)
        }
    }

}
