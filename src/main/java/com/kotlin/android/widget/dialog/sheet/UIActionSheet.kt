/*
 * Builds a bottom-anchored action sheet dialog entirely in code. It shows a rounded white card
 * holding an optional title and the action rows, and below it a separate rounded cancel button.
 * onCreateView creates the root, then createViews builds the action card, title block and cancel
 * block once, and rebuildViews fills them from data. Setting data later posts a rebuild onto the
 * root, which reuses the same container views. Clicking an action passes its index to the
 * message's action callback, and clicking cancel calls its cancel callback; both then dismiss
 * while allowing state loss.
 */
package com.kotlin.android.widget.dialog.sheet

import ui.actionsheet.ActionSheetMessage
import android.app.Dialog
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.DialogFragment
import com.kotlin.android.core.annotation.DialogFragmentTag
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.core.setGradientBackgroundWithDefaults
import com.kotlin.android.ktx.ext.core.setSelectableBackground
import com.kotlin.android.widget.R
import app.statelist.createViewColorStateList

@DialogFragmentTag(tag = "tag_ui_action_sheet")
class UIActionSheet : DialogFragment() {

    companion object {

        const val TAG = "UIActionSheet"

    }

    private var rootLayout: LinearLayoutCompat? = null

    private var actionContainer: LinearLayoutCompat? = null
    private var cancelContainer: FrameLayout? = null

    private var titleContainer: FrameLayout? = null
    private var titleView: AppCompatTextView? = null

    private var cancelButton: AppCompatTextView? = null

    /**
     * When rootLayout is still null because the view is not created yet, nothing is posted; the
     * stored value is picked up by the rebuildViews call in onCreateView instead.
     */
    var data: ActionSheetMessage? = null
        set(value) {
            field = value
            rootLayout?.post {
                rebuildViews()
            }
        }

    /**
     * Sizes are computed from system display metrics rather than the fragment's context, so they
     * are ready at construction, before attach. For example, 8dp at density 2.0 gives 16f px.
     */
    private val cornerRadius = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8f,
        Resources.getSystem().displayMetrics
    )

    private val titleTextSize = 14f
    private val actionTextSize = 17f
    private val cancelTextSize = 17f

    private val actionHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        50f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val titleHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        36f,
        Resources.getSystem().displayMetrics
    ).toInt()
    /**
     * Raw pixels, not dp, unlike the other sizes.
     */
    private val dividerHeight = 2
    private val horizontalPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        15f,
        Resources.getSystem().displayMetrics
    ).toInt()

    private val bottomPadding = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        20f,
        Resources.getSystem().displayMetrics
    ).toInt()

    /**
     * Clears the root and the action card before re-adding, so repeated rebuilds do not duplicate
     * rows. The title and cancel containers are reused instances and a view may have only one
     * parent, so they must be detached first; the title container is detached by clearing the
     * action card. It returns early while data or the root is missing.
     */
    private fun rebuildViews() {
        val value = data ?: return
        val root = rootLayout ?: return
        root.removeAllViews()
        actionContainer?.removeAllViews()
        // The title block is added only for a non-empty title. Otherwise it is left out of the
        // card, even though titleView keeps any earlier text.
        if (!value.title.isNullOrEmpty()) {
            actionContainer?.addView(titleContainer)
            titleView?.text = value.title
        }
        value.buttonTitles.forEachIndexed { index, title ->
            addActionItem(index, title)
        }
        cancelButton?.text = value.cancelTitle
        root.addView(actionContainer)
        root.addView(cancelContainer)
    }


    /**
     * Returns null when the fragment has no context.
     */
    private fun createDivider(): View? {
        return context?.let {
            View(it).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dividerHeight
                )
                setBackgroundColor(resolveColor(R.color.colorDialogDivider))
            }
        }
    }

    /**
     * Does nothing while the fragment has no context. The index is captured by the click listener,
     * so the callback receives the position in buttonTitles.
     */
    private fun addActionItem(index: Int, title: CharSequence) {
        context?.let {
            val item = AppCompatTextView(it).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    actionHeight
                ).apply {
                    gravity = Gravity.CENTER
                }
                gravity = Gravity.CENTER
                textSize = actionTextSize

                setTextColor(
                    createViewColorStateList(
                        defaultColor = resolveColor(R.color.colorDialogActionPositive),
                        pressedColor = resolveColor(R.color.colorDialogActionPositivePressed)
                    )
                )

                text = title
                // Reads data at click time, so the current message's callback runs rather than the
                // one present when the row was built.
                setOnClickListener { view ->
                    data?.action?.invoke(index)
                    dismissAllowingStateLoss()
                }
                setSelectableBackground()
            }
            // Dividers go only between rows: three titles give item, divider, item, divider, item.
            // The title block carries its own bottom divider, so the first row needs none.
            if (index > 0) {
                actionContainer?.addView(createDivider())
            }
            actionContainer?.addView(item)
        }
    }

    /**
     * The cancel button sits in its own 50dp rounded white frame, with a 10dp top margin that
     * separates it from the action card.
     */
    private fun createCancelButton() {
        context?.let {
            cancelContainer = FrameLayout(it).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    actionHeight
                ).apply {
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                }

                setGradientBackgroundWithDefaults(
                    startColorResId = android.R.color.white,
                    cornerRadius = cornerRadius
                )
            }
            cancelButton = AppCompatTextView(it).apply {

                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    actionHeight
                )
                gravity = Gravity.CENTER
                textSize = cancelTextSize
                typeface = Typeface.DEFAULT_BOLD

                setTextColor(
                    createViewColorStateList(
                        defaultColor = resolveColor(R.color.colorDialogActionNegative),
                        pressedColor = resolveColor(R.color.colorDialogActionNegativePressed)
                    )
                )

                setOnClickListener { view ->
                    data?.cancel?.invoke()
                    dismissAllowingStateLoss()

                }

                setSelectableBackground()
            }
            cancelContainer?.addView(cancelButton)

        }
    }

    /**
     * Vertical card that wraps its content; rebuildViews fills it with the title block, rows and
     * dividers.
     */
    private fun createActionContainer() {
        context?.let {
            actionContainer = LinearLayoutCompat(it).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayoutCompat.VERTICAL
                setGradientBackgroundWithDefaults(
                    startColorResId = android.R.color.white,
                    cornerRadius = cornerRadius
                )

            }
        }
    }

    /**
     * The divider is a sibling in the same frame with bottom gravity. It therefore overlays the
     * bottom 2px of the 36dp title area rather than adding height below it.
     */
    private fun createTitleView() {
        context?.let {
            titleContainer = FrameLayout(it).apply {
                layoutParams = LinearLayoutCompat.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            titleView = AppCompatTextView(it).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    titleHeight
                ).apply {
                    gravity = Gravity.CENTER
                }
                gravity = Gravity.CENTER
                textSize = titleTextSize
                setTextColor(resolveColor(R.color.colorDialogActionNegative))
            }
            val divider = View(it).apply {
                layoutParams =
                    FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        dividerHeight
                    ).apply { gravity = Gravity.BOTTOM }
                setBackgroundColor(resolveColor(R.color.colorDialogDivider))
            }
            titleContainer?.run {
                addView(titleView)
                addView(divider)
            }
        }
    }

    /**
     * Must run before rebuildViews, which only re-parents and fills these views and never creates
     * them.
     */
    private fun createViews() {
        createActionContainer()
        createTitleView()
        createCancelButton()
    }


    /**
     * Clears decor padding and makes the window background transparent, so only the rounded cards
     * show. The window is set to full width, wraps its height and is anchored to the bottom of the
     * screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root supplies the 15dp side inset and the 20dp gap below the cancel button.
        rootLayout = LinearLayoutCompat(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            orientation = LinearLayoutCompat.VERTICAL
            setPadding(horizontalPadding, 0, horizontalPadding, bottomPadding)
        }
        createViews()
        // Fills the views when data was assigned before the view existed, since the setter could
        // not post then.
        rebuildViews()
        return rootLayout
    }
}
