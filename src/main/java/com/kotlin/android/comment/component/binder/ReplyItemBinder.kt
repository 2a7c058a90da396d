/*
 * Binds one reply under a comment to ItemCommentReplyItemBinding through the replyBinder variable.
 * onBind draws a grey card whose corners are rounded according to the row's position in the
 * adapter, and sets the like and picture icons from replyBean. toggleLike flips the like state,
 * adjusts praiseCount and calls notifyChanged to rebind. buildContentSpan styles the reply text
 * with spans, followed by a tappable picture link, and uses ReplyUnderlineSpan for the link
 * colour. dispatchAttach opens the author's person page or the image browser, and passes any other
 * click to the base binder.
 */
package com.kotlin.android.comment.component.binder

import com.kotlin.android.comment.component.BR
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.kotlin.android.app.router.provider.community_person.ICommunityPersonProvider
import com.kotlin.android.app.router.provider.main.IMainProvider
import com.kotlin.android.comment.component.R
import com.kotlin.android.comment.component.bean.ReplyViewBean
import com.kotlin.android.comment.component.databinding.ItemCommentReplyItemBinding
import com.kotlin.android.mtime.ktx.ext.ViewBackgroundBuilder
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.mtime.ktx.getString
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import app.routing.getProvider

/**
 * description: 评论下的回复条目
 */
class ReplyItemBinder(bean: ReplyViewBean) : MultiTypeBinder<ItemCommentReplyItemBinding>() {

    override val variableId: Int = BR.replyBinder

    var replyBean: ReplyViewBean = bean

    private val mainProvider = getProvider(IMainProvider::class.java)

    override fun onBind(binding: ItemCommentReplyItemBinding, position: Int) {
        super.onBind(binding, position)

        /**
         * 动态加载背景
         */
        val topRadius = if (position == 1) {
            4
        } else {
            0
        }
        val bottomRadius = if (position == getAdapterItemCount() - 1) {
            4
        } else {
            0
        }

        ViewBackgroundBuilder.setCornerRadii(
            binding.rootLayout, R.color.color_f2f3f6,
            topRadius, topRadius, bottomRadius, bottomRadius
        )


        /**
         * 点赞状态
         */
        getDrawable(R.drawable.ic_like)?.mutate()?.apply {
            // A mutated copy, so the tint stays on this row's icon only: blue when liked, grey
            // otherwise.
            setTint(getColor(if (replyBean.isLike) R.color.color_20a0da else R.color.color_8798af))
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            binding.praiseCountView.setCompoundDrawables(this, null, null, null)
        }

        /**
         * 查看图片的图标
         */
        getDrawable(R.drawable.ic_link_photo)?.apply {
            // This icon is neither mutated nor tinted. It is only sized to half its intrinsic
            // width and height.
            setBounds(0, 0, this.intrinsicWidth / 2, this.intrinsicHeight / 2)
            binding.scanImgView?.setCompoundDrawables(this, null, null, null)
        }

    }

    /**
     * 点赞，更新UI
     */
    fun toggleLike(){
        // The flag is flipped first, so the branch below adds one on a new like and removes one on
        // an unlike.
        replyBean.isLike = !replyBean.isLike

        if (replyBean.isLike) {
            replyBean.praiseCount += 1L
        } else {
            replyBean.praiseCount -= 1L
        }

        // Rebinds the row so that the like icon and the count are redrawn.
        notifyChanged()
    }

    private fun buildContentSpan(): SpannableString {
        // The text is the reply content followed by two resource strings. Every span below is
        // placed by offsets from replyContent.length.
        val appendText = replyBean.replyContent + getString(R.string.comment_scan) + getString(R.string.comment_scan_image)
        return SpannableString(appendText).apply {
            /**
             * 灰色内容
             */
            setSpan(
                ForegroundColorSpan(getColor(R.color.color_505e74)),
                0, replyBean.replyContent.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            /**
             * 加上图片icon
             */
            val drawable = getDrawable(R.drawable.ic_link_photo)?.apply {
                setBounds(0, 0, intrinsicWidth / 2, intrinsicHeight / 2)
            }
            //ImageSpan
            if (drawable != null) {
                // The icon takes the place of one character, the first one after the content. If
                // the drawable is missing, that character is shown as plain text.
                setSpan(
                    ImageSpan(drawable, DynamicDrawableSpan.ALIGN_CENTER),
                    replyBean.replyContent.length,
                    replyBean.replyContent.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            /**
             * 描点颜色
             */
            setSpan(
                ForegroundColorSpan(getColor(R.color.color_8798af)),
                replyBean.replyContent.length + 1,
                appendText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            /**
             * 点击事件
             */
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // Opens replyBean.picUrl as a one-image list, starting at index 0.
                    mainProvider?.showImageBrowser(listOf(replyBean.picUrl), 0)
                }
            }

            // Worked example: content of length 10 and appendText of length 16 give grey text at
            // 0–10, the icon at 10–11, link colour and underline at 11–16, and a clickable range
            // of 10–16. Tapping the icon therefore also opens the picture.
            setSpan(
                clickableSpan,
                replyBean.replyContent.length,
                appendText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            /**
             * 下划线
             */
            setSpan(
                ReplyUnderlineSpan(),
                replyBean.replyContent.length + 1,
                appendText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }


    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        // The row is treated as unchanged only when the other binder is a ReplyItemBinder whose
        // bean is equal by ReplyViewBean's equals.
        return other is ReplyItemBinder && other.replyBean == replyBean
    }

    class ReplyUnderlineSpan internal constructor() : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // Only the paint colour is set here, to the same grey-blue used for the link text.
            ds.color = getColor(R.color.color_8798af)
        }
    }

    /**
     * ================================================================================
     * 固有属性
     * ================================================================================
     */
    override fun getLayoutRes(): Int {
        return R.layout.item_comment_reply_item
    }

    override fun dispatchAttach(view: View) {
        when (view.id) {
            R.id.replyUserPicIv, R.id.userNameTv ->
                getProvider(ICommunityPersonProvider::class.java)
                    ?.startPerson(replyBean.userId)

            // A tap on the scan view opens the same picture as the clickable span in the content.
            R.id.scanTv ->
                mainProvider?.showImageBrowser(listOf(replyBean.picUrl), 0)

            else -> super.dispatchAttach(view)
        }
    }

}
