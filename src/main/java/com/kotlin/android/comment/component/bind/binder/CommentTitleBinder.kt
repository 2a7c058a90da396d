/*
 * Shows a CommentTitle row in a recycler list: the holder puts the item into the layout's data
 * variable and registers the new-tag and title views for clicks.
 */
package com.kotlin.android.comment.component.bind.binder

import com.kotlin.android.app.data.entity.comment.CommentTitle
import com.kotlin.android.bind.holder.ItemViewBindingHolder
import com.kotlin.android.comment.component.databinding.BindItemCommentTitleBinding
import com.kotlin.android.comment.component.BR
import app.recycler.ViewBindingItemDelegate

class CommentTitleBinder : ViewBindingItemDelegate<CommentTitle, BindItemCommentTitleBinding, CommentTitleBinder.Holder>() {

    class Holder(binding: BindItemCommentTitleBinding) : ItemViewBindingHolder<CommentTitle, BindItemCommentTitleBinding>(binding) {

        override fun onBind(binding: BindItemCommentTitleBinding, position: Int, item: CommentTitle) {

            binding.setVariable(BR.data, item)

            // This runs on each bind, so a reused holder registers both views again for the item
            // it now shows.
            attachClickListener(binding.newTagTv)
            attachClickListener(binding.titleTv)
        }
    }
}
