/*
 * Shows a dialog fragment announcing a box: a 200dp panel image holding an icon background, a
 * BoxImageView bound to a Box and a bold title, with a close button below it. Every view is built
 * in code through lazy properties, so none exists until onCreateView first reads contentLayout,
 * and each is created once per fragment instance. Callers may set the box and title before the
 * dialog appears. The setters touch views only once a context is attached, and onViewCreated
 * applies whatever was stored.
 */
package com.kotlin.android.card.monopoly.widget.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.card.monopoly.widget.card.image.BoxImageView
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.transparentStatusBar

class DigBoxDialog : DialogFragment() {

    companion object {

        /**
         * Dismisses with state loss allowed, so a close tap after the host has saved its state
         * does not throw.
         */
        @JvmStatic
        private fun onCloseClicked(dialog: DigBoxDialog, v: View) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Each dimension is converted from dp to whole pixels once, at construction, using the system
     * display metrics rather than the fragment's context. At density 2.0 the 200dp panel is 400px,
     * and toInt drops any fraction.
     */
    private val panelHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, Resources.getSystem().displayMetrics).toInt()

    private val iconWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, Resources.getSystem().displayMetrics).toInt()
    private val iconHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100f, Resources.getSystem().displayMetrics).toInt()
    private val boxWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, Resources.getSystem().displayMetrics).toInt()
    private val closeWidth =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37f, Resources.getSystem().displayMetrics).toInt()
    private val closeHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 37f, Resources.getSystem().displayMetrics).toInt()
    /**
     * With 30dp of padding at each end, the 200dp panel leaves 140dp of inner height for its
     * children.
     */
    private val panelPaddingTop =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics).toInt()
    private val panelPaddingBottom =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, Resources.getSystem().displayMetrics).toInt()
    private val boxTopMargin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt()
    private val closeTopMargin =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()
    private val contentPadding =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, Resources.getSystem().displayMetrics).toInt()

    private val titleTextSize = 16f


    /**
     * These are set by the caller, and dismissCallback is invoked from onDismiss.
     */
    private var dismissCallback: (() -> Unit)? = null
    private var actionCallback: (() -> Unit)? = null

    private var box: Box? = null

    private var title: String = ""

    private val contentLayout: LinearLayout by lazy {
        createContentLayout()
    }

    /**
     * This is nullable because createPanelView returns null when no context is attached, and lazy
     * keeps whatever the first read produced.
     */
    private val panelLayout: FrameLayout? by lazy {
        createPanelView()
    }

    private val closeView: ImageView by lazy {
        createCloseView()
    }

    private val boxBgView: ImageView by lazy {
        createIconBgView()
    }
    private val boxView: BoxImageView? by lazy {
        createBoxView()
    }
    private val titleView: TextView by lazy {
        createTitleView()
    }

    /**
     * Does nothing when box is null, so an earlier title stays. Otherwise the title is replaced. A
     * box with a cardBoxName gets the formatted getting_box_tips_ string with that name, and a
     * null name clears the text to an empty string, overwriting anything from setTitle.
     */
    private fun bindBox() {
        box?.let {
            boxView?.data = it

            titleView.text = it.cardBoxName?.let { name ->
                getString(R.string.getting_box_tips_, name)
            } ?: ""
        }

    }

    /**
     * Also applies the flag to outside touches. Before the dialog exists, only the fragment flag
     * is set.
     */
    override fun setCancelable(cancelable: Boolean) {
        super.setCancelable(cancelable)
        dialog?.setCanceledOnTouchOutside(cancelable)
    }

    fun getBox() = box

    /**
     * Before attach, only the value is stored and onViewCreated binds it later. After attach, it
     * binds at once.
     */
    fun setBox(value: Box?) {
        box = value
        if (context != null) bindBox()
    }

    fun getDismissCallback() = dismissCallback

    fun setDismissCallback(value: (() -> Unit)?) {
        dismissCallback = value
    }

    fun getActionCallback() = actionCallback

    fun setActionCallback(value: (() -> Unit)?) {
        actionCallback = value
    }

    fun getTitle(): String = title

    /**
     * This follows the same rule as setBox, and any later bindBox with a box replaces this text.
     */
    fun setTitle(value: String) {
        title = value
        if (context != null) titleView.text = value
    }

    fun showDialog() {
        dialog?.show()
    }

    /**
     * Hides the window without dismissing it, so onDismiss and the dismiss callback do not run.
     * showDialog brings the same window back.
     */
    fun hideDialog() {
        dialog?.hide()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Zero decor padding and a null background remove the default dialog frame, and the window
        // spans the full width with wrap-content height. contentPadding then supplies the 20dp
        // side insets.
        dialog?.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(null)
        }
    }

    /**
     * Children are added in drawing order, with the icon background first so the box and title
     * draw over it inside the panel. The close button follows the panel in the vertical list.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = contentLayout.apply {
        panelLayout?.addView(boxBgView)
        panelLayout?.addView(boxView)
        panelLayout?.addView(titleView)
        addView(panelLayout)
        addView(closeView)
    }

    /**
     * Runs after every dismissal, including the close button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    /**
     * The stored title is applied before bindBox, so a bound box, whether its name is present or
     * null, takes precedence over it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView.text = title
        bindBox()
        immersive().transparentStatusBar()
    }

    private fun createContentLayout() = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setPadding(contentPadding, 0, contentPadding, 0)
    }

    private fun createPanelView() = context?.let {
        FrameLayout(it).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                panelHeight
            )
            setPadding(0, panelPaddingTop, 0, panelPaddingBottom)
            setBackgroundResource(R.mipmap.ic_dialog_panel_dig_box)
        }
    }

    private fun createCloseView() = ImageView(context).apply {
        layoutParams =
            LinearLayout.LayoutParams(closeWidth, closeHeight).also {
                it.topMargin = closeTopMargin
                it.gravity = Gravity.CENTER
            }
        setImageResource(R.drawable.ic_dialog_close)
        setOnClickListener { v -> onCloseClicked(this@DigBoxDialog, v) }
    }

    private fun createIconBgView() = ImageView(context).apply {
        layoutParams =
            FrameLayout.LayoutParams(iconWidth, iconHeight).also {
                it.gravity = Gravity.CENTER_HORIZONTAL
            }
        setBackgroundResource(R.drawable.ic_dialog_icon_bg)
    }

    private fun createBoxView() = context?.let {
        BoxImageView(it).apply {
            layoutParams =
                FrameLayout.LayoutParams(boxWidth, ViewGroup.LayoutParams.WRAP_CONTENT).also { lp ->
                    lp.gravity = Gravity.CENTER_HORIZONTAL
                    lp.topMargin = boxTopMargin
                }
        }
    }

    private fun createTitleView() = TextView(context).apply {
        layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                // Bottom gravity places the title against the panel's 30dp bottom padding, below
                // the icon area.
                it.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            }
        setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        setTextColor(resolveColor(R.color.color_1d2736))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize)
    }


    data class Data(
        var boxCover: String? = null,
        var boxName: String? = null
    )
}
