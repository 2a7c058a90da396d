/*
 * Shows one praise message as a list row and routes its click by how many people praised. When
 * several did, it opens a bottom dialog listing them, titled with the count joined to the praised
 * content type. Otherwise it opens the profile of the single praising user.
 */
package com.kotlin.android.message.ui.praise.binder

import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.message.R
import com.kotlin.android.message.databinding.MessageItemPraiseBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.praise.dialog.MultiplePraiseDialog
import com.kotlin.android.message.ui.praise.viewBean.PraiseViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder

class ItemPraiseBinder(val viewBean: PraiseViewBean) : MultiTypeBinder<MessageItemPraiseBinding>() {

    override fun isContentSame(other: MultiTypeBinder<*>): Boolean {
        return other is ItemPraiseBinder
    }

    /**
     * 点击事件：点赞人信息
     */
    fun onItemClick() {
        if (viewBean.isMultiplePraise) {
            showMultiplePraiseDialog()
        } else {
            jumpToAuthorProfile()
        }
    }

    /**
     * 多人点赞
     */
    private fun showMultiplePraiseDialog() {
        // Both the message id and a bound root view are required; if either is missing the click
        // does nothing.
        val msgId = viewBean.messageId ?: return
        val root = getBinding()?.root ?: return
        root.context.showDialogFragment(MultiplePraiseDialog::class.java, {
            // Count and type are joined with 人 between them, so a count of 3 and a type X give the
            // title 3人X.
            MultiplePraiseDialog.create(msgId, "${viewBean.priseCount}人${viewBean.praiseContentType}")
        })
    }

    /**
     * 点击事件：查看作者信息
     */
    private fun jumpToAuthorProfile() {
        // Context and author id may both be null here; they are passed on unchecked, and the
        // jumper decides what happens.
        val context = getBinding()?.root?.context
        val authorId = viewBean.authHeader?.userId
        MessageCenterJumper.jumpToUserProfile(context, authorId)
    }

    override fun getLayoutRes(): Int {
        return R.layout.message_item_praise
    }

    fun getBean(): PraiseViewBean {
        return viewBean
    }
}
