/*
 * Builds its rows in code in onCreateView from the items list, one centred TextView per item, and
 * hides the layout's title. onStart then docks the window at the bottom at full width. The list
 * and the callback are plain fields set by newInstance, not fragment arguments.
 */
package com.kotlin.android.community.family.component.ui.manage.widget

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.kotlin.android.community.family.component.databinding.DialogActionSheetBinding

/**
 * 底部选项单（对话框 Fragment）：每个 [SheetItemBean] 一行，点中一行后关闭并回调它的序号（从 0 起），
 * 取消一行只关闭。
 */
class ActionSheetDialog : DialogFragment() {

    /**
     * 行的文字颜色，取值同 [com.dravenix.mtmovie.widgets.ActionSheetDialog.SheetItemColor]
     */
    enum class SheetItemColor(val color: String) {
        /**
         * Each constant reuses the color string of the constant with the same name in the other
         * enum.
         */
        Blue(com.dravenix.mtmovie.widgets.ActionSheetDialog.SheetItemColor.Blue.color),
        Red(com.dravenix.mtmovie.widgets.ActionSheetDialog.SheetItemColor.Red.color)
    }

    companion object {
        fun newInstance(
            activity: FragmentActivity,
            items: List<SheetItemBean>,
            onItemClick: (Int) -> Unit
        ): ActionSheetDialog = ActionSheetDialog().apply {
            // Set on the new instance before it is shown, so onCreateView builds its rows from
            // them.
            this.items = items
            this.onItemClick = onItemClick
        }
    }

    private var items: List<SheetItemBean> = emptyList()
    private var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Drops the title area the default dialog window would otherwise reserve.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogActionSheetBinding.inflate(inflater, container, false)
        binding.titleTv.visibility = View.GONE
        items.forEachIndexed { which, item ->
            binding.contentLayout.addView(row(item).apply {
                // Each row gets its own listener, which captures that row's position in items.
                setOnClickListener {
                    dismiss()
                    onItemClick?.invoke(which)
                }
            })
        }
        binding.cancelTv.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog's window exists, so the gravity and size apply to the
        // window actually shown.
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun row(item: SheetItemBean): TextView = TextView(requireContext()).apply {
        text = item.strItem
        // A row without a colour uses Blue; Color.parseColor throws IllegalArgumentException on a
        // string it can't parse.
        setTextColor(Color.parseColor((item.color ?: SheetItemColor.Blue).color))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        gravity = Gravity.CENTER
        // Converts 15 dp to pixels by screen density; for example, a density of 2.0 gives 30 px
        // above and below the text.
        val padding = (15 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
