/*
 * Builds a callback that copies the images dialog's photo list into the article footer, replacing
 * the footer's current photos.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.publish.component.databinding.ActivityEditorBinding
import com.kotlin.android.publish.component.widget.dialog.EditorImagesDialog

internal fun ArticleFooterPhotosHandler(
    binding: ActivityEditorBinding,
    dialog: EditorImagesDialog,
): () -> Unit = {
    binding.articleFooter.photos = dialog.photos
}
