/*
 * Shows a dialog with a title, one inflated row per help entry (name and details), a confirm
 * button and a close icon. The setters only store values. updateContent copies them into the
 * views, and it runs once from onCreateView and can be called again later while the view exists.
 * The confirm button dismisses the dialog and then runs the callback; the close icon only
 * dismisses. itemViews records the rows added, so each refresh replaces them without touching the
 * layout's own children.
 */
package com.kotlin.android.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kotlin.android.app.data.entity.mine.HelpInfoList
import com.kotlin.android.databinding.DialogItemProblemBinding
import com.kotlin.android.databinding.DialogRankProblemBinding

/**
 * 榜单问题说明：标题、问题列表，按钮回调后关闭
 */
class RankProblemDialog : DialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and it is null outside that
     * span.
     */
    private var binding: DialogRankProblemBinding? = null
    private var titleText: String? = null
    private var helpInfoList: HelpInfoList? = null
    /**
     * Runs after the confirm button dismisses the dialog. A null callback just closes it.
     */
    private var callback: (() -> Unit)? = null

    // 问题行加在 infoLayout 原有内容之后，重设时先移除
    private val itemViews = ArrayList<View>()

    fun setTitleText(title: String?) {
        titleText = title
    }

    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    fun setHelpInfoList(helpInfoList: HelpInfoList?) {
        this.helpInfoList = helpInfoList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogRankProblemBinding.inflate(inflater, container, false)
        this.binding = binding
        // Dismissing with state loss allowed avoids an exception if the click arrives after the
        // host's state has been saved.
        binding.rankButton.setOnClickListener {
            dismissAllowingStateLoss()
            callback?.invoke()
        }
        binding.infoCloseIcon.setOnClickListener { dismissAllowingStateLoss() }
        // The setters are usually called before showing, so this first call fills the views from
        // whatever was stored by then.
        updateContent()
        return binding.root
    }

    fun updateContent() {
        // Before the view exists or after it is destroyed this is a no-op, and the stored values
        // are applied at the next onCreateView.
        val binding = binding ?: return
        binding.rankCorrelatorText.text = titleText.orEmpty()
        // Only the rows this method added are removed, so repeated calls do not stack duplicates
        // under the layout's fixed content.
        itemViews.forEach { binding.infoLayout.removeView(it) }
        itemViews.clear()
        // A null list or null helpInfos adds no rows. Null names or details show as empty text.
        helpInfoList?.helpInfos?.forEach { info ->
            val item = DialogItemProblemBinding.inflate(layoutInflater, binding.infoLayout, false)
            item.rankTitleText.text = info.helpName.orEmpty()
            item.rankContentText.text = info.details.orEmpty()
            binding.infoLayout.addView(item.root)
            itemViews.add(item.root)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding and the row references lets the destroyed views be freed, and it
        // makes later updateContent calls return early.
        binding = null
        itemViews.clear()
    }
}
