/*
 * Binds one CommentViewBean into a comment row of CommentView and registers the row's clickable
 * child views for click handling.
 */
package com.kotlin.android.comment.component.bind.binder

import com.kotlin.android.bind.holder.ItemViewBindingHolder
import com.kotlin.android.comment.component.bean.CommentViewBean
import com.kotlin.android.comment.component.databinding.BindItemCommentItemBinding
import app.recycler.ViewBindingItemDelegate

class CommentItemBinder : ViewBindingItemDelegate<CommentViewBean, BindItemCommentItemBinding, CommentItemBinder.Holder>() {

    class Holder(binding: BindItemCommentItemBinding) : ItemViewBindingHolder<CommentViewBean, BindItemCommentItemBinding>(binding) {

        override fun onBind(binding: BindItemCommentItemBinding, position: Int, item: CommentViewBean) {

            binding.commentViewBean = item
            // Applies the new item to the views at once, so a recycled row does not show the
            // previous comment until the next frame.
            binding.executePendingBindings()

            // 头像、昵称、认证标识进入用户主页；回复、点赞、删除、举报各自处理
            attachClickListener(binding.userAvatarIv)
            attachClickListener(binding.userNameTv)
            attachClickListener(binding.authIv)
            attachClickListener(binding.replyCountTv)
            attachClickListener(binding.likeTv)
            attachClickListener(binding.deleteTv)
            attachClickListener(binding.reportIv)
        }
    }
}
