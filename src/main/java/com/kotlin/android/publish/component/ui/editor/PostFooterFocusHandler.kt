/*
 * Builds a callback that drops focus from the title view and from whichever content child holds
 * it.
 */
package com.kotlin.android.publish.component.ui.editor

import com.kotlin.android.publish.component.databinding.ActivityEditorBinding

internal fun PostFooterFocusHandler(
    binding: ActivityEditorBinding
): () -> Unit = {
    binding.titleView.clearFocus()
    binding.contentView.findFocus()?.clearFocus()
}
