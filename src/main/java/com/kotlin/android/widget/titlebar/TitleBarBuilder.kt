/*
 * Builds a title bar on top of an Activity's layout and sets up its views through chained calls.
 * attachActivity inflates the bar, then either wraps the existing content in a vertical
 * LinearLayout or inserts the bar at the top of the decor view's first child. Every view setter
 * reaches into that inflated view, so attach must run first. Text, icon and color setters change
 * the views at once, whereas click listeners and the left view's visibility are only stored in
 * fields and take effect when applyListeners runs, so that call comes last.
 */
package com.kotlin.android.widget.titlebar

import android.app.Activity
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.kotlin.android.mtime.ktx.getColor
import com.kotlin.android.mtime.ktx.getDrawable
import com.kotlin.android.widget.R
import java.util.LinkedList
import java.util.NoSuchElementException
import kotlin.ReplaceWith

/**
 * description : 头部控件建造者
 */
@Deprecated(message = "替代", replaceWith = ReplaceWith(expression = "com.kotlin.android.widget.titlebar.TitleBarManager"))
class TitleBarBuilder {

    //头部控件显示隐藏状态
    private var leftViewVisibility = View.VISIBLE

    //点击事件
    private var leftClickListener: View.OnClickListener? = null
    /**
     * When non-null at applyListeners time, this also makes the second left button visible; while
     * null that button's visibility is left as inflated.
     */
    private var leftSecondClickListener: View.OnClickListener? = null
    /**
     * Applied to rightTv only in applyListeners; null there clears any listener on it.
     */
    private var rightClickListener: View.OnClickListener? = null
    private var titleClickListener: View.OnClickListener? = null

    //头部父布局
    private lateinit var titleView: View

    //TitleBar所在的Activity
    private val activityStack: LinkedList<Activity> = LinkedList()

    /**
     * Size is interpreted in sp, so it scales with the user's font-size setting.
     */
    private fun setTitleTextSize(id: Int, sp: Float) {
        findChild<AppCompatTextView>(id).setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }


    /**
     * 在指定id对应的TextView上设置文案，如果resId为0则保留原来的文案
     */
    private fun setTextResOrShow(id: Int, resId: Int): AppCompatTextView {
        val textView = findChild<AppCompatTextView>(id)
        // A zero id means "keep the inflated text and visibility", letting callers pass an
        // optional resource.
        if (resId != 0) {
            textView.visibility = View.VISIBLE
            textView.setText(resId)
        }
        return textView
    }

    /**
     * 在指定id对应的TextView上设置文案，如果传递String为空则保留原来的文案
     */
    private fun setTextIfNotEmpty(id: Int, text: String?): AppCompatTextView {
        val textView = findChild<AppCompatTextView>(id)
        // Null or "" leaves the view untouched, including a hidden view staying hidden.
        if (!TextUtils.isEmpty(text)) {
            textView.visibility = View.VISIBLE
            textView.text = text
        }
        return textView
    }

    /**
     * 设置标题文案(资源文件)
     */
    fun setTitleTextResWithColor(resId: Int, @ColorRes color: Int = R.color.color_000000) =
        setTextResOrShow(
            R.id.titleTv,
            resId
        ).let {
            // The color is resolved from the TextView's own context, so it follows that Activity's
            // theme and configuration.
            it.setTextColor(ContextCompat.getColor(it.context, color))
            // Returns the builder rather than the TextView so the call can be chained.
            this
        }

    /**
     * 设置标题文案(资源文件)，黑色
     */
    fun setTitle(resId: Int) = setTitleTextResWithColor(resId)

    /**
     * 设置标题文案(字符串)，黑色
     */
    fun setTitle(mTitle: String) = setTitleTextWithColor(mTitle)

    /**
     * 设置标题文案(字符串)
     */
    fun setTitleTextWithColor(mTitle: String, @ColorRes color: Int = R.color.color_000000) =
        setTextIfNotEmpty(R.id.titleTv, mTitle).let {
            it.setTextColor(ContextCompat.getColor(it.context, color))
            this
        }

    /**
     * Requires titleView to be inflated; findChild on an id missing from the layout yields null
     * and this line would then throw.
     */
    private fun setViewVisibility(id: Int, visibility: Int) {
        findChild<View>(id).visibility = visibility
    }

    /**
     * Both attach modes inflate this same layout, so every id used by findChild must exist in it.
     */
    private val layoutId: Int get() = R.layout.view_title_bar

    /**
     * 方式1：将标题栏与Activity原有布局纵向放入LinearLayout，再添加到ContentViewGroup
     */
    private fun attachToContent() {
        // 获取Activity ContentViewGroup 用来addView
        val contentViewGroup =
            activityStack.last.findViewById<ViewGroup>(android.R.id.content)
        //获取Activity原有的根布局
        val originActivityViewGroup =
            contentViewGroup.getChildAt(0) as ViewGroup

        //填充
        titleView = LayoutInflater.from(activityStack.last)
            .inflate(layoutId, contentViewGroup, false)
        //用LinearLayout纵向排列标题栏和原有布局
        val linearLayout = LinearLayout(activityStack.last)
        // Vertical order puts the bar (index 0) above the original layout (index 1).
        linearLayout.orientation = LinearLayout.VERTICAL

        (originActivityViewGroup.parent as ViewGroup).let {
            // The original root's parent is the content group itself; it is detached here so it
            // can be re-parented into the LinearLayout.
            it.removeAllViews()
            // mutate gives this ImageView its own drawable state, so a later tint does not leak
            // into other users of the same icon resource.
            titleView.findViewById<AppCompatImageView>(R.id.leftIv)?.let {iv ->
                val backDrawable = getDrawable(R.drawable.icon_back)?.mutate()
                iv.setImageDrawable(backDrawable)
            }

            titleView.findViewById<AppCompatImageView>(R.id.leftSecondIv).let {iv ->
                val crossDrawable = getDrawable(R.drawable.ic_title_bar_close)?.mutate()
                iv.setImageDrawable(crossDrawable)
            }

            // The bar is inflated with the content group as parent but not attached, so its layout
            // params come from the layout file.
            linearLayout.addView(titleView, 0)
            linearLayout.addView(originActivityViewGroup, 1)
            contentViewGroup.addView(linearLayout, 0)
        }
    }

    /**
     * 方式2：将标题栏添加到DecorView第一个子布局的顶部
     */
    private fun attachToDecorView() {
        //获取顶层window的decorView的第一个子布局
        val decorChildViewGroup =
            (activityStack.last.window.decorView as ViewGroup).getChildAt(0) as ViewGroup

        //填充
        titleView = LayoutInflater.from(activityStack.last)
            .inflate(layoutId, decorChildViewGroup, false)

        // The height is fixed at 69dp instead of the layout's own height; LinearLayout params are
        // used because they are set before adding the view to the decor child.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            dpToPx(69)
        )
        titleView.layoutParams = layoutParams

        //0 添加在顶部
        decorChildViewGroup.addView(titleView, 0)
    }

    /**
     * Converts using the last attached Activity's display density, truncating; e.g. 69dp at
     * density 3.0 gives 207px, and at 2.625 gives 181.125, stored as 181.
     */
    private fun dpToPx(dp: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        activityStack.last.resources.displayMetrics
    ).toInt()

    /**
     * Generic lookup in the bar only; it needs attach to have set titleView, otherwise the
     * lateinit access throws.
     */
    private fun <T : View> findChild(id: Int): T = titleView.findViewById(id)

    private fun setTextColorRes(resId: Int, colorRes: Int) {
        findChild<AppCompatTextView>(resId).let {
            it.setTextColor(ContextCompat.getColor(it.context, colorRes))
        }
    }

    /**
     * 隐藏左侧View（[View.INVISIBLE]）
     */
    fun hideLeftView() = apply {
        // Only recorded here; the left view changes visibility when applyListeners runs, and
        // INVISIBLE keeps its space in the layout.
        leftViewVisibility = View.INVISIBLE
    }

    /**
     * 设置左侧icon
     */
    fun setLeftIconRes(resId: Int) = apply {
        // Zero keeps the default back icon set during attach.
        if (resId != 0) {
            findChild<AppCompatImageView>(R.id.leftIv).setImageResource(resId)
        }
    }

    /**
     * 设置左侧第一个icon及点击事件
     */
    fun setLeftIcon(resId: Int,listener: View.OnClickListener) = apply {
        // The drawable is mutated so a tint on this copy does not affect other uses of the
        // resource.
        findChild<ImageView>(R.id.leftIv)?.let {
            val drawable = getDrawable(resId)?.mutate()
            it.setImageDrawable(drawable)
        }

        // Stored only; bound to the left view by applyListeners, which also skips the default
        // finish behavior.
        leftClickListener = listener
    }

    fun setLeftIconTint(@ColorRes resId: Int) = apply {
        // Always tints the default back icon, so calling this after setLeftIcon or setLeftIconRes
        // replaces the custom icon with the tinted back arrow.
        val drawable = DrawableCompat.wrap(getDrawable(R.drawable.icon_back)!!).mutate()
        DrawableCompat.setTint(drawable, getColor(resId))
        findChild<AppCompatImageView>(R.id.leftIv).let {
            it.setImageDrawable(drawable)
        }
    }

    /**
     * 设置左侧点击事件
     */
    fun setLeftClickListener(mLeftClickListener: View.OnClickListener) = apply {
        leftClickListener = mLeftClickListener
    }

    /**
     * 设置左侧第二个icon点击事件
     */
    fun setLeftSecondClickListener(mLeftSecondClickListener: View.OnClickListener) = apply {
        leftSecondClickListener = mLeftSecondClickListener
    }

    /**
     * 设置右侧文案
     */
    fun setRightText(mRightText: String) = apply {
        // An empty string leaves rightTv hidden or unchanged.
        setTextIfNotEmpty(R.id.rightTv, mRightText)
    }

    /**
     * 设置右侧字体样式
     */
    fun setRightTypeface(typeface: Int) = apply {
        // The int is a Typeface style constant such as Typeface.BOLD, applied to the default font
        // family.
        findChild<AppCompatTextView>(R.id.rightTv).typeface = Typeface.defaultFromStyle(typeface)
    }

    /**
     * 设置右侧点击与文案
     */
    fun setRightTextWithListener(mRightText: String, listener: View.OnClickListener) = apply {
        setTextIfNotEmpty(R.id.rightTv, mRightText)
        // Stored only; wired to rightTv when applyListeners runs.
        rightClickListener = listener
    }

    /**
     * 设置右侧文案
     */
    fun setRightTextRes(resId: Int) = apply {
        setTextResOrShow(R.id.rightTv, resId)
    }

    /**
     * 设置右侧点击与文案
     */
    fun setRightTextResWithListener(resId: Int, listener: View.OnClickListener) = apply {
        // A zero resId keeps rightTv's current text but still records the listener.
        setTextResOrShow(R.id.rightTv, resId)
        rightClickListener = listener
    }

    /**
     * 设置右侧点击事件
     */
    fun setRightClickListener(mRightClickListener: View.OnClickListener) = apply {
        rightClickListener = mRightClickListener
    }

    /**
     * 设置标题点击事件
     */
    fun setTitleClickListener(mTitleClickListener: View.OnClickListener) = apply {
        titleClickListener = mTitleClickListener
    }

    /**
     * 美化标题文案颜色
     */
    fun setTitleColorRes(resId: Int) = apply {
        setTextColorRes(R.id.titleTv, resId)
    }

    /**
     * 美化标题文案字号
     */
    fun setTitleTextSizeRes(resId: Int) = apply {
        // The int is passed directly as an sp size; it is not looked up as a dimension resource.
        setTitleTextSize(R.id.titleTv, resId.toFloat())
    }

    /**
     * 美化右侧文案颜色
     */
    fun setRightTextColorRes(resId: Int) = apply {
        setTextColorRes(R.id.rightTv, resId)
    }

    /**
     * 美化标题背景
     */
    fun setBackgroundRes(resId: Int) = apply {
        // Applied to the whole inflated bar, not to a single child.
        titleView.setBackgroundResource(resId)
    }


    /**
     * 设置右侧文字到Icon的距离
     */
    fun setRightDrawablePadding(padding: Int) =
        findChild<AppCompatTextView>(R.id.rightTv).let {
            // The padding argument is in dp and converted to pixels for the gap between text and
            // compound drawable.
            it.compoundDrawablePadding = dpToPx(padding)
            this
        }

    fun setRightDrawable(resId: Int, seat: String): TitleBarBuilder = apply {
        if (resId != 0) {
            // Zero resId leaves rightTv entirely untouched, including its visibility.
            findChild<AppCompatTextView>(R.id.rightTv).apply {
                visibility = View.VISIBLE
                val drawable = ContextCompat.getDrawable(activityStack.last, resId)
                // setCompoundDrawables draws nothing without bounds, so bounds are set to the
                // drawable's minimum size.
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // "right" puts the icon after the text; "left" and any other value put it before.
                when(seat) {
                    "left" -> setCompoundDrawables(drawable, null, null, null)
                    "right" -> setCompoundDrawables(null, null, drawable, null)
                    else -> setCompoundDrawables(drawable, null, null, null)
                }
            }
        }
    }

    /**
     * Uses content-wrapping mode; the decor mode is reachable only through attachActivity.
     */
    fun attach(activity: Activity) = attachActivity(activity)

    fun attachActivity(activity: Activity, decorViewMode: Boolean = false) = apply {
        // The Activity is added before attaching because both attach paths read activityStack.last
        // for context.
        activityStack.add(activity)
        if (decorViewMode) {
            attachToDecorView()
        } else {
            attachToContent()
        }
    }

    /**
     * Binds the stored listeners and left visibility to the views; listeners set after this call
     * are not applied unless it runs again.
     */
    fun applyListeners() {
        //设置文字TextView
        setClickListener(R.id.rightTv, rightClickListener)
        setClickListener(R.id.titleTv, titleClickListener)
        //显示隐藏左侧View
        setViewVisibility(R.id.leftView, leftViewVisibility)
        //左侧点击事件
        if (leftClickListener == null) {
            // With no custom left listener, tapping the left view finishes the last attached
            // Activity.
            setClickListener(R.id.leftView) { view ->
                //关闭Activity
                fun finishCurrentActivity(view: View) {
                    try {
                        // finish is called before removal, so a failing finish leaves the Activity
                        // in the list; on an empty list, last throws NoSuchElementException, which
                        // is caught and printed.
                        activityStack.last.finish()
                        activityStack.removeLast()
                    } catch (e: NoSuchElementException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                finishCurrentActivity(view)
            }
        } else {
            setClickListener(R.id.leftView, leftClickListener)
        }
        //左侧第二个按钮点击事件
        if (leftSecondClickListener != null) {
            // The wrapper and the icon both get the listener, so a tap on either area triggers it.
            setViewVisibility(R.id.leftSecondView, View.VISIBLE)
            setClickListener(R.id.leftSecondView, leftSecondClickListener)
            setClickListener(R.id.leftSecondIv, leftSecondClickListener)
        }
    }

    private fun setClickListener(
        id: Int,
        listener: View.OnClickListener?) {
        // Passing null removes any previous listener from the view.
        findChild<View>(id).setOnClickListener(listener)
    }

    /**
     * Returns null if the layout has no titleTv, which lets callers such as setTextSpans skip
     * work.
     */
    fun getTitleView(): AppCompatTextView? = titleView.findViewById(R.id.titleTv)
}
