package com.kotlin.android.message.ui.praise.binder

import com.kotlin.android.core.ext.showDialogFragment
import com.kotlin.android.message.R2
import com.kotlin.android.message.databinding.ItemPraiseBinding
import com.kotlin.android.message.tools.MessageCenterJumper
import com.kotlin.android.message.ui.praise.dialog.MultiplePraiseDialog
import com.kotlin.android.message.ui.praise.viewBean.PraiseViewBean
import com.kotlin.android.widget.adapter.multitype.adapter.binder.ItemBinder

class ItemPraiseBinder(private val bean: PraiseViewBean) : ItemBinder<ItemPraiseBinding>() {

    override fun areItemsTheSame(other: ItemBinder<*>): Boolean {
        return other is ItemPraiseBinder
    }

    /**
     * 点击事件：点赞人信息
     */
    fun openPraiseDetail() {
        // A multiple-praise item opens the list of likers; a single praise goes straight to that
        // person's profile.
        if (bean.isMultiplePraise) {
            showMultiplePraiseDialog()
        } else {
            jumpToAuthorProfile()
        }
    }

    /**
     * 多人点赞
     */
    private fun showMultiplePraiseDialog() {
        // Without a message id the list can't be loaded, and without a bound view there is nothing
        // to host the dialog, so the tap does nothing.
        val msgId = bean.messageId ?: return
        val root = getBinding()?.root ?: return
        root.showDialogFragment(MultiplePraiseDialog::class.java, {
            // E.g. priseCount 5 gives a title that starts with "5人", followed by
            // praiseContentType.
            MultiplePraiseDialog.create(msgId, "${bean.priseCount}人${bean.praiseContentType}")
        })
    }

    /**
     * 点击事件：查看作者信息
     */
    private fun jumpToAuthorProfile() {
        val context = getBinding()?.root?.context
        val authorId = bean.authHeader?.userId
        MessageCenterJumper.jumpToUserProfile(context, authorId)
    }

    override fun layoutId(): Int {
        return R2.LayoutRes2.message_item_praise
    }

    fun getBean(): PraiseViewBean {
        return bean
    }
}
