/*
 * Builds a title bar from three children stacked in a FrameLayout: a left row and a right row of
 * items, and a centre box holding either a title TextView or a custom view. Each of the three is
 * bar-height tall and pinned to the bottom, so the top padding set for the status bar pushes them
 * down. Icon items are recorded in items so that applyState can swap their images when the state
 * changes; applyState also recolours the title and the background. of sets the style and, when
 * there is no fragment, inserts the bar at the top of the activity content; createViewOfFragment
 * wraps a fragment's content instead.
 */
package com.kotlin.android.widget.titlebar

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.kotlin.android.core.FragmentViewCreator
import com.kotlin.android.core.SkinAware
import com.kotlin.android.ktx.ext.core.getActivity
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.ktx.ext.immersive.immersive
import com.kotlin.android.ktx.ext.immersive.statusBarDarkFont
import com.kotlin.android.widget.R

/**
 * 通用标题栏：左右两侧的图标项（[addItem]）、居中的标题（[setTitle]）或自定义视图（[addCenterView]）。
 * [of] 按 [ThemeStyle] 挂到 Activity 内容的顶部；Fragment 通过 [createViewOfFragment] 包住其内容。
 * [State.REVERSE] 用于深色背景之上：图标换成反色图、标题变白、背景透明。
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FragmentViewCreator, SkinAware {

    /**
     * Pairs an icon view with its normal and reversed images; a reversed id of 0 keeps the normal
     * image in REVERSE state.
     */
    private class Item(val view: ImageView, @DrawableRes val iconRes: Int, @DrawableRes val reversedIconRes: Int)

    /**
     * The height of each row and of the centre box; the whole bar is this plus the top padding set
     * in of. For example, 44dp at density 3 gives 132 px.
     */
    private val barHeight = dp(44f)

    private val leftContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private val rightContainer = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    private val centerContainer = FrameLayout(context)

    /**
     * Holds only the icons added by the icon overload of addItem, in the order added; text items
     * are never listed, so applyState changes no text item.
     */
    private val items = ArrayList<Item>()

    /** 图标项的文字说明，按图标名（ic_title_bar_[36_]<词>...）中的词取，如 back -> 返回。 */
    private val iconWords = linkedMapOf(
        "back" to R.string.base_title_back, "more" to R.string.button_more, "share" to R.string.base_title_share,
        "close" to R.string.button_close, "search" to R.string.button_search, "scan" to R.string.button_scan,
        "setting" to R.string.base_title_setting, "message" to R.string.button_message, "info" to R.string.button_info,
        "help" to R.string.button_help, "filter" to R.string.button_filter, "fans" to R.string.button_fans,
        "add" to R.string.button_add
    )

    /**
     * Set by the first setTitle call and cleared by addCenterView, so the next setTitle after a
     * custom view builds a new TextView and removes the custom view.
     */
    private var titleView: TextView? = null

    /**
     * Only setState changes this. NORMAL shows the normal icons on white; REVERSE shows the
     * reversed icons and a white title on a transparent background.
     */
    var state: State = State.NORMAL
        private set

    /**
     * Set by of or setThemeStyle. IMMERSIVE keeps applyState from painting a background, and makes
     * attachment and fragment wrapping lay the bar over the content instead of pushing the content
     * down.
     */
    var themeStyle: ThemeStyle = ThemeStyle.STANDARD
        private set

    /**
     * The centre box is added first, so the side rows added after it draw above it. Its 56dp side
     * margins cover one icon on each side (36dp plus 4dp margins on both sides is 44dp).
     */
    init {
        addView(centerContainer, LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM).apply {
            leftMargin = dp(56f)
            rightMargin = dp(56f)
        })
        addView(leftContainer, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.START or Gravity.BOTTOM))
        addView(rightContainer, LayoutParams(LayoutParams.WRAP_CONTENT, barHeight, Gravity.END or Gravity.BOTTOM))
        // Paints the NORMAL colours before any item exists, so even an empty bar gets the white
        // background.
        applyState()
    }

    /**
     * 设置样式；不是 Fragment 的标题栏时挂到所在 Activity 的内容顶部
     */
    fun of(themeStyle: ThemeStyle = ThemeStyle.STANDARD, fragment: Fragment? = null): TitleBar {
        this.themeStyle = themeStyle
        // The three status-bar styles pad the top by the status bar height so that the rows sit
        // below it; the other styles have no top padding.
        val top = if (themeStyle == ThemeStyle.STATUS_BAR || themeStyle == ThemeStyle.STANDARD_STATUS_BAR || themeStyle == ThemeStyle.IMMERSIVE) {
            statusBarHeight()
        } else {
            0
        }
        setPadding(0, top, 0, 0)
        // The background is set only here for this style, because applyState skips the background
        // for IMMERSIVE; it therefore stays transparent in both states.
        if (themeStyle == ThemeStyle.IMMERSIVE) {
            setBackgroundColor(Color.TRANSPARENT)
        }
        // A fragment's bar is placed by createViewOfFragment, so only a bar without a fragment is
        // attached; if no activity is found from the context, nothing is attached.
        if (fragment == null) {
            (context.getActivity())?.let { attachToActivity(it) }
        }
        return this
    }

    private fun attachToActivity(activity: Activity) {
        // Returns without change if the content view is missing or the bar already has a parent,
        // so calling of twice neither adds the bar twice nor shifts the content twice.
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (parent != null) {
            return
        }
        // In non-immersive styles, each content child already present is pushed down by the whole
        // bar height. For example, 132 px plus 75 px of padding adds a 207 px top margin. Children
        // without margin params are skipped, and children added later are not moved.
        if (themeStyle != ThemeStyle.IMMERSIVE) {
            // 内容让出标题栏的高度
            val height = barHeight + paddingTop
            for (i in 0 until content.childCount) {
                (content.getChildAt(i).layoutParams as? MarginLayoutParams)?.let { it.topMargin += height }
            }
        }
        // Added last, so the bar draws above the content; in IMMERSIVE style the content keeps its
        // margins and shows under the bar.
        content.addView(this, FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP))
    }

    /**
     * Fragment 的根视图：标题栏在上、内容在下（沉浸式时标题栏浮在内容之上）
     */
    override fun createViewOfFragment(contentView: View?): View? {
        // With no content, the bar itself is the root.
        contentView ?: return this
        // Reads themeStyle at call time, so of or setThemeStyle must run first. IMMERSIVE lays the
        // bar over full-size content; the other styles stack the bar above the content, and the
        // content fills the height left over through height 0 and weight 1.
        return if (themeStyle == ThemeStyle.IMMERSIVE) {
            FrameLayout(context).apply {
                addView(contentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                addView(this@TitleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            }
        } else {
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(this@TitleBar, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                addView(contentView, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            }
        }
    }

    /**
     * 添加一个图标项（[isLeft] 为 false 时在右侧）。[message] 不为空时在图标旁显示角标文字。
     */
    fun addItem(
        isLeft: Boolean = true,
        @DrawableRes iconRes: Int = 0,
        @DrawableRes reversedIconRes: Int = 0,
        message: String? = null,
        listener: ((View) -> Unit)? = null
    ): TitleBar {
        // Each icon is a 36dp square. When there is a message, the icon is wrapped in a
        // FrameLayout with a badge at its top end.
        val size = dp(36f)
        val icon = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            // Takes the icon's resource entry name and uses the first key of iconWords, in map
            // order, that appears after an underscore. For example, ic_title_bar_back matches
            // _back. If no key matches, the content description stays unset.
            if (iconRes != 0) {
                val name = resources.getResourceEntryName(iconRes)
                iconWords.entries.firstOrNull { name.contains("_${it.key}") }?.let { contentDescription = context.getString(it.value) }
            }
            // The listener is read at click time; with a null listener the icon still takes clicks
            // but does nothing.
            setOnClickListener { listener?.invoke(it) }
        }
        // Recorded before any image is set, so the applyState call at the end chooses the image
        // for the current state.
        items.add(Item(icon, iconRes, reversedIconRes))
        val itemView: View = if (message.isNullOrEmpty()) {
            icon
        } else {
            FrameLayout(context).apply {
                addView(icon, LayoutParams(size, size))
                addView(TextView(context).apply {
                    text = message
                    textSize = 9f
                    setTextColor(Color.WHITE)
                    setBackgroundColor(resolveColor(R.color.color_ff4840))
                }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP))
            }
        }
        // A wrapper, when there is one, gets the same 36dp square and 4dp side margins as a bare
        // icon.
        val lp = LinearLayout.LayoutParams(size, size).apply {
            leftMargin = dp(4f)
            rightMargin = dp(4f)
        }
        (if (isLeft) leftContainer else rightContainer).addView(itemView, lp)
        // Resets the image of every recorded icon, not only the new one.
        applyState()
        return this
    }

    /**
     * 添加一个文字项（[isRight] 为 true 时在右侧），[title] 文案，[color] 文字颜色，[bgDrawable] 背景
     */
    fun addItem(
        isRight: Boolean,
        @StringRes title: Int,
        @ColorRes color: Int,
        paddingStart: Int = 0,
        paddingEnd: Int = 0,
        paddingTop: Int = 0,
        paddingBottom: Int = 0,
        bgDrawable: Drawable? = null,
        onClick: ((View) -> Unit)? = null
    ): TitleBar {
        // Text items are not recorded in items, so state changes leave the colour and background
        // set here; the paddings are pixels.
        val item = TextView(context).apply {
            setText(title)
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(resolveColor(color))
            setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
            background = bgDrawable
            setOnClickListener { onClick?.invoke(it) }
        }
        // Sized to its content and centred vertically in the row, unlike icons, which are fixed
        // squares.
        val lp = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            leftMargin = dp(4f)
            rightMargin = dp(4f)
        }
        (if (isRight) rightContainer else leftContainer).addView(item, lp)
        return this
    }

    /**
     * 左侧（[isLeft]）或右侧第 [index] 个项的角标：[isShow] 为 true 时显示 [text]，否则隐藏
     */
    fun updateRedPoint(index: Int, isLeft: Boolean, isShow: Boolean, text: String?): TitleBar {
        // The index counts every child of the row, icons and text items alike, in the order added;
        // an index past the end returns without change.
        val container = if (isLeft) leftContainer else rightContainer
        val child = container.getChildAt(index) ?: return this
        // Reuses the second child of a FrameLayout wrapper when it is a TextView, as in the
        // wrapper addItem builds for a message. Otherwise it builds a badge, moves the child into
        // a new FrameLayout at the same index with the child's old params, and adds the badge at
        // the top end. Inside the wrapper the child becomes a 36dp square, text items included.
        val badge = ((child as? FrameLayout)?.getChildAt(1) as? TextView) ?: TextView(context).apply {
            textSize = 9f
            setTextColor(Color.WHITE)
            setBackgroundColor(resolveColor(R.color.color_ff4840))
            val params = child.layoutParams
            // The child is removed first so that it has no parent when it is put into the wrapper.
            container.removeViewAt(index)
            container.addView(FrameLayout(context).apply {
                addView(child, LayoutParams(dp(36f), dp(36f)))
            }, index, params)
            (container.getChildAt(index) as FrameLayout).addView(
                this, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.TOP)
            )
        }
        // A hidden badge is GONE but keeps its wrapper, so the next call finds it and reuses it.
        badge.text = text
        badge.visibility = if (isShow) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 居中显示自定义视图（替换标题）
     */
    fun addCenterView(view: View): TitleBar {
        // Clearing titleView makes a later setTitle build a new title that replaces this view.
        centerContainer.removeAllViews()
        titleView = null
        centerContainer.addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return this
    }

    /**
     * 标题：[title] 优先，为空时取 [titleRes]；[drawablePadding] 为标题与其图标的间距（像素）
     */
    fun setTitle(
        title: CharSequence? = null,
        @StringRes titleRes: Int = 0,
        isBold: Boolean = true,
        gravity: Int = Gravity.CENTER,
        drawablePadding: Int = 0,
        endCompoundDrawable: Drawable? = null,
        touchText: String? = null,
        clickAction: ((TextTouchListener.Data) -> Unit)? = null
    ): TitleBar {
        // Reuses the current title view; a new one fills the centre box and replaces whatever was
        // there.
        val view = titleView ?: TextView(context).apply {
            textSize = 17f
            maxLines = 1
            centerContainer.removeAllViews()
            centerContainer.addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            titleView = this
        }
        // CENTER_VERTICAL is always added, so a gravity such as START still keeps the text centred
        // vertically in the bar.
        view.gravity = gravity or Gravity.CENTER_VERTICAL
        view.typeface = if (isBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        view.compoundDrawablePadding = drawablePadding
        // A non-null title wins even when it is empty; with a null title and a titleRes of 0, the
        // text is cleared.
        view.text = title ?: if (titleRes != 0) context.getString(titleRes) else ""
        // Uses the end slot, which follows the layout direction; passing null removes an earlier
        // icon.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, endCompoundDrawable, null)
        // [touchText] 为标题中可点的文字，点中它或末尾图标时回调 [clickAction]
        view.setOnTouchListener(clickAction?.let { TextTouchListener(context, view, touchText, it) })
        // Recolours the title for the current state.
        applyState()
        return this
    }

    /**
     * 右侧各项：[enable] 可否点击，[visible] 是否显示
     */
    fun updateEnable(enable: Boolean = true, visible: Boolean = true): TitleBar {
        // Affects only the right row; INVISIBLE keeps each item's space in the row.
        for (i in 0 until rightContainer.childCount) {
            rightContainer.getChildAt(i).apply {
                isEnabled = enable
                visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
        return this
    }

    /**
     * 设置样式（标题栏已在布局中，不再挂到 Activity 内容顶部）
     */
    fun setThemeStyle(themeStyle: ThemeStyle): TitleBar {
        // Unlike of, this changes neither the padding nor the parent. Switching away from
        // IMMERSIVE repaints the background; switching to IMMERSIVE leaves the current background.
        this.themeStyle = themeStyle
        applyState()
        return this
    }

    /**
     * Reapplies the colours, then sets the status bar font for the new state.
     */
    fun setState(state: State): TitleBar {
        this.state = state
        applyState()
        syncStatusBar()
        return this
    }

    /**
     * 状态栏文字：[State.NORMAL] 深色，[State.REVERSE] 浅色
     */
    override fun syncStatusBar() {
        (context.getActivity())?.immersive()?.statusBarDarkFont(state == State.NORMAL)
    }

    /**
     * In REVERSE, an icon with a reversed image shows that image and the others keep the normal
     * one. An icon whose chosen id is 0 is left untouched; for example, an icon with normal 0 and
     * reversed 0 keeps whatever image it had.
     */
    private fun applyState() {
        val reversed = state == State.REVERSE
        items.forEach {
            val res = if (reversed && it.reversedIconRes != 0) it.reversedIconRes else it.iconRes
            if (res != 0) {
                it.view.setImageResource(res)
            }
        }
        titleView?.setTextColor(if (reversed) Color.WHITE else resolveColor(R.color.color_1d2736))
        // IMMERSIVE bars keep whatever background they have; the other styles become transparent
        // in REVERSE and white in NORMAL.
        if (themeStyle != ThemeStyle.IMMERSIVE) {
            setBackgroundColor(if (reversed) Color.TRANSPARENT else resolveColor(R.color.color_ffffff))
        }
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if it is not found, the bar
     * gets no top padding.
     */
    private fun statusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    /**
     * Uses the system display metrics, not this view's, and truncates the result; for example, 4dp
     * at density 2.75 gives 11 px.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics).toInt()
}

/**
 * 返回项（[addBackItem]）
 */
fun TitleBar.back(listener: ((View) -> Unit)? = null): TitleBar = addBackItem(listener)

/**
 * [back] 的另一个名字
 */
fun TitleBar.setLeftClick(listener: ((View) -> Unit)? = null): TitleBar = addBackItem(listener)
