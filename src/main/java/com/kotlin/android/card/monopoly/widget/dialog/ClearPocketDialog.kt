/*
 * Shows a confirmation dialog whose whole view tree is built in code rather than inflated from a
 * layout. The dialog is a padded vertical column holding a panel with an icon, a title and an
 * action button, with a close button beneath the panel. Each view is created lazily on first use
 * and put together in onCreateView. Tapping the action button runs onActionListener, then launches
 * the monopoly card screen unless clickConsumed is true, then dismisses. Any dismissal, from
 * either button or otherwise, calls onDismissListener.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.monopoly2.MonopolyCardLauncher
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.immersive.Immersive
import com.kotlin.android.ktx.ext.immersive.ImmersiveHelper
import com.kotlin.android.ktx.ext.immersive.setFullscreenStatic

/**
 * 清空卡包弹框
 */
class ClearPocketDialog : DialogFragment() {

    /**
     * Every dp size here is converted with the system display metrics when the fragment is
     * constructed, not with the fragment's own context. The result is truncated to whole pixels,
     * so 38dp at density 2.0 gives 76px.
     */
    private val actionHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        38f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val iconWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        150f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val iconHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        100f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val closeWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        37f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val closeHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        37f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val panelPaddingTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        30f,
        Resources.getSystem().displayMetrics
    ).toInt()
    private val panelPaddingBottom = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        30f,
        Resources.getSystem().displayMetrics
    ).toInt()
    private val titleMarginTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20f,
        Resources.getSystem().displayMetrics
    ).toInt()
    private val actionMarginTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20f,
        Resources.getSystem().displayMetrics
    ).toInt()
    private val closeMarginTop = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val contentPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val actionPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        45f,
        Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * These are in sp, because the TextView textSize setter reads its value as scaled pixels.
     */
    private val titleTextSize = 16f
    private val actionTextSize = 15f

    /**
     * Each view is built once, on first access, and then reused.
     */
    private val contentView by lazy { createContentView() }
    private val panelView by lazy { createPanelView() }
    private val closeView by lazy { createCloseView() }
    private val iconView by lazy { createIconView() }
    private val titleView by lazy { createTitleView() }
    private val actionView by lazy { createActionView() }

    /**
     * Setting this creates the title view if it does not exist yet, so the text is in place before
     * the view is shown.
     */
    var title: String = ""
        set(value) {
            field = value
            titleView.text = value
        }

    /**
     * This writes to the same title view as title does, so whichever of the two is set last is the
     * text shown.
     */
    var message: String? = null
        set(value) {
            field = value
            titleView.text = value
        }

    var onActionListener: (() -> Unit)? = null

    var onDismissListener: (() -> Unit)? = null

    /**
     * The action listener runs before this flag is checked. Setting it to true inside
     * onActionListener therefore stops the card screen from launching on that same tap.
     */
    var clickConsumed = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The decor padding is cleared and the window background set to null so that only the
        // panel drawable shows. The window spans the full width, less contentPadding on each side.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.apply {
                decorView.setPadding(0, 0, 0, 0)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawable(null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Builds the view order the user sees: the panel holds icon, title and action from top to
        // bottom, and the close button sits under the panel.
        return contentView.also {
            panelView.addView(iconView)
            panelView.addView(titleView)
            panelView.addView(actionView)
            it.addView(panelView)
            it.addView(closeView)
        }
    }

    /**
     * Calls the listener after the fragment's own dismiss handling, whatever closed the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    /**
     * Keeps outside-touch cancelling in step with back-button cancelling. Before the dialog exists
     * only the fragment flag changes.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    /**
     * Does nothing until the dialog has been created. Unlike dismiss, hideDialog only hides the
     * window and keeps the fragment.
     */
    fun showDialog() {
        dialog?.show()
    }

    fun hideDialog() {
        dialog?.hide()
    }

    private fun createContentView() = LinearLayout(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        setPadding(contentPadding, 0, contentPadding, 0)
    }

    private fun createPanelView() = LinearLayout(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = LinearLayout.VERTICAL
        setPadding(0, panelPaddingTop, 0, panelPaddingBottom)
        // The panel background image frames the icon, title and action; the 30dp vertical padding
        // keeps them inside it.
        setBackgroundResource(R.mipmap.ic_dialog_panel_open_box)
    }

    private fun createCloseView() = ImageView(context).apply {
        LinearLayout.LayoutParams(closeWidth, closeHeight).apply {
            topMargin = closeMarginTop
            gravity = Gravity.CENTER
        }.also {
            layoutParams = it
        }
        setImageResource(R.drawable.ic_dialog_close)
        setOnClickListener {
            // Dismisses with state loss allowed, so tapping close still works after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
    }

    private fun createIconView() = ImageView(context).apply {
        val params = LinearLayout.LayoutParams(iconWidth, iconHeight).apply {
            gravity = Gravity.CENTER_HORIZONTAL
        }
        layoutParams = params
        setImageResource(R.mipmap.ic_dialog_icon_open_box_ph)
    }

    private fun createTitleView() = TextView(context).apply {
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = titleMarginTop
            gravity = Gravity.CENTER_HORIZONTAL
        }.also {
            layoutParams = it
        }
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        setTextColor(resolveColor(R.color.color_1d2736))
        textSize = titleTextSize
    }

    private fun createActionView() = TextView(context).apply {
        LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            actionHeight
        ).apply {
            topMargin = actionMarginTop
            gravity = Gravity.CENTER_HORIZONTAL
        }.also {
            layoutParams = it
        }
        // The 45dp side padding sets the button's width around its text, while its height is fixed
        // at actionHeight.
        setPadding(actionPadding, 0, actionPadding, 0)
        gravity = Gravity.CENTER
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        setTextColor(resolveColor(R.color.color_ff5a36))
        textSize = actionTextSize
        setText(R.string.clear_pocket)

        // A white rounded background whose 19dp radius is half of the 38dp button height, giving
        // fully round ends.
        setGradientBackgroundWithDefaults(
            startColorResId = R.color.color_ffffff,
            cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                19f,
                Resources.getSystem().displayMetrics
            )
        )

        setOnClickListener { view ->
            onActionListener?.invoke()
            if (!clickConsumed) {
                MonopolyCardLauncher.launchMonopolyCard(view, null, 0)
            }
            // Dismisses after the launch, whether or not the launch was skipped.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Holds a card cover and a message, and both fields count in equality.
     */
    data class PocketDialogData(
        var cardCover: String? = null,
        var message: String? = null
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PocketDialogData) return false

            if (cardCover != other.cardCover) return false
            if (message != other.message) return false

            return true
        }

        override fun hashCode(): Int {
            // A null field hashes as 0, so two instances with both fields null hash to 0.
            // Otherwise the cover's hash is multiplied by 31 and the message hash is added.
            var result = cardCover?.hashCode() ?: 0
            result = 31 * result + (message?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // The printed form is labelled Data rather than the class name.
            return "Data(cardCover=$cardCover, message=$message)"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies static fullscreen immersive mode only once the view exists.
        ImmersiveHelper.immersive(this).setFullscreenStatic()
    }
}
