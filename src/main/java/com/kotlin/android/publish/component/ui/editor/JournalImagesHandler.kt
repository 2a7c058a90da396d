/*
 * Builds a callback that finds the EditorImagesDialog enclosing addImagesView and loads it with
 * the journal images. When the user confirms, it writes the dialog's photos back into
 * addImagesView.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.core.ext.findParentOfType
import com.kotlin.android.publish.component.databinding.ActivityEditorBinding
import com.kotlin.android.publish.component.widget.article.label.AddImagesView
import com.kotlin.android.publish.component.widget.dialog.EditorImagesDialog

/**
 * 将当前图片交给图片对话框，确认后回写到AddImagesView
 */
internal fun JournalImagesHandler(
    addImagesView: AddImagesView,
    binding: ActivityEditorBinding,
): () -> Unit = {
    addImagesView.findParentOfType(EditorImagesDialog::class.java)?.let {
        it.photos = binding.journalImages.photos
        // This replaces any confirm callback set earlier on the dialog.
        it.confirmCallback = {
            addImagesView.photos = it.photos
        }
    }
}
