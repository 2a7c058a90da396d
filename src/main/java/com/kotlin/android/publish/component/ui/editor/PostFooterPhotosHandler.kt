/*
 * Builds a callback that finds the EditorImagesDialog enclosing postFooterView and seeds it with
 * the post footer's photos. When the user confirms, it writes the dialog's photos back to the
 * footer.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.core.ext.findParentOfType
import com.kotlin.android.publish.component.databinding.ActivityEditorBinding
import com.kotlin.android.publish.component.widget.article.footer.EditorFooterPostView
import com.kotlin.android.publish.component.widget.dialog.EditorImagesDialog

/**
 * 将帖子底部的图片交给图片对话框，确认后回写
 */
internal fun PostFooterPhotosHandler(
    postFooterView: EditorFooterPostView,
    binding: ActivityEditorBinding,
): () -> Unit = {
    postFooterView.findParentOfType(EditorImagesDialog::class.java)?.let {
        // A null photo list leaves the dialog's current photos untouched.
        binding.postFooter.photos?.let { photos ->
            it.photos = photos
        }
        it.confirmCallback = {
            binding.postFooter.photos = it.photos
        }
    }
}
