/*
 * Provides a section-header row for a multi-type list that fills the binder_label layout. It shows
 * a title from a string resource or plain text, optional padding, and an optional action text
 * whose clicks go to the listener set with setActionClick.
 */
package com.kotlin.android.widget.binder

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.graphics.Rect
import android.view.View
import androidx.annotation.StringRes
import com.kotlin.android.widget.R
import com.kotlin.android.widget.adapter.multitype.adapter.binder.MultiTypeBinder
import com.kotlin.android.widget.databinding.BinderLabelBinding

/**
 * 列表中的分组标题：[title]，或给了 [titleResId] 时取其文字；[padding] 为标题四周留白（像素）；
 * 给了 [actionResId] 时右侧显示该文字，点击交给 [setActionClick]
 */
class LabelBinder(
    val title: CharSequence = "",
    @StringRes val titleResId: Int = 0,
    val padding: Rect? = null,
    @StringRes val actionResId: Int = 0
) : MultiTypeBinder<BinderLabelBinding>() {

    override fun getLayoutRes(): Int = R.layout.binder_label

    /**
     * Diffing compares only title and titleResId, so a change in padding or action alone doesn't
     * count as new content.
     */
    override fun isContentSame(other: MultiTypeBinder<*>): Boolean =
        other is LabelBinder && other.title == title && other.titleResId == titleResId

    override fun onBind(binding: BinderLabelBinding, position: Int) {
        super.onBind(binding, position)
        (binding.root.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        // A non-zero titleResId takes precedence over title.
        binding.titleView.text = if (titleResId != 0) binding.root.context.getString(titleResId) else title
        // With null padding, the root keeps whatever padding it already has.
        padding?.let { binding.root.setPadding(it.left, it.top, it.right, it.bottom) }
        binding.actionView.visibility = if (actionResId != 0) View.VISIBLE else View.GONE
        if (actionResId != 0) binding.actionView.setText(actionResId)
        // The listener is read at click time, so setActionClick may be called after binding.
        binding.actionView.setOnClickListener { actionClick?.invoke(it, this) }
    }

    private var actionClick: ((View, LabelBinder) -> Unit)? = null

    fun setActionClick(listener: (View, LabelBinder) -> Unit) {
        actionClick = listener
    }
}
