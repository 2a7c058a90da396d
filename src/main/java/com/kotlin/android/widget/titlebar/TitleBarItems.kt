/*
 * Extension functions on TitleBar that add preset icon items and a center title block. Each icon
 * preset passes a matching pair of normal and reversed drawables to addItem, forwards an optional
 * click listener and returns the bar so calls can be chained. addCenterSubTitleView builds and
 * configures a CenterSubTitleView, adds it as the center view and returns the view instead of the
 * bar. allowShadow sets the bar's elevation so it casts a shadow.
 */
package com.kotlin.android.widget.titlebar

import android.view.View
import androidx.annotation.ColorInt
import com.kotlin.android.ktx.ext.core.resolveColor
import com.kotlin.android.widget.R
import com.kotlin.android.widget.titlebar.item.CenterSubTitleView

fun TitleBar.addAddItem(listener: ((View) -> Unit)? = null): TitleBar {
    // The normal and reversed drawables are both handed over, and addItem picks which one is
    // shown; this preset explicitly passes isLeft = true.
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_add,
        reversedIconRes = R.drawable.ic_title_bar_36_add_reversed,
        listener = listener
    )
    // Returning the receiver allows chaining, e.g. bar.addBackItem { }.addSearchItem { }.
    return this
}

fun TitleBar.addBackItem(listener: ((View) -> Unit)? = null): TitleBar {
    // Unlike the other presets, isLeft is not passed here, so the side comes from addItem's own
    // default.
    addItem(
        iconRes = R.drawable.ic_title_bar_36_back,
        reversedIconRes = R.drawable.ic_title_bar_36_back_reversed,
        listener = listener
    )
    return this
}

fun TitleBar.addFansItem(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_fans,
        reversedIconRes = R.drawable.ic_title_bar_36_fans_reversed,
        listener = listener
    )
    return this
}

fun TitleBar.addFilterItem(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_filter,
        reversedIconRes = R.drawable.ic_title_bar_36_filter_reversed,
        listener = listener
    )
    return this
}

fun TitleBar.addHelpItem(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_help,
        reversedIconRes = R.drawable.ic_title_bar_36_help_reversed,
        listener = listener
    )
    return this
}

fun TitleBar.addInfoItem(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_info,
        reversedIconRes = R.drawable.ic_title_bar_36_info_reversed,
        listener = listener
    )
    return this
}

/**
 * The optional message is forwarded to addItem along with the icons; it is null when omitted.
 */
fun TitleBar.addMessageItem(message: String? = null, listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_message,
        reversedIconRes = R.drawable.ic_title_bar_36_message_reversed,
        message = message,
        listener = listener
    )
    return this
}

fun TitleBar.addMoreItem(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_more_h,
        reversedIconRes = R.drawable.ic_title_bar_36_more_h_reversed,
        listener = listener
    )
    return this
}

/**
 * The only preset where the caller chooses the side; isLeft has no default, so it must always be
 * given.
 */
fun TitleBar.addScanItem(isLeft:Boolean, listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = isLeft,
        iconRes = R.drawable.ic_title_bar_36_scan,
        reversedIconRes = R.drawable.ic_title_bar_36_scan_reversed,
        listener = listener
    )
    return this
}

fun TitleBar.addSearchItem(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_search,
        reversedIconRes = R.drawable.ic_title_bar_36_search_reversed,
        listener = listener
    )
    return this
}

fun TitleBar.addShare1Item(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_share_1,
        reversedIconRes = R.drawable.ic_title_bar_36_share_1_reversed,
        listener = listener
    )
    return this
}

fun TitleBar.addShare2Item(listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_share_2,
        reversedIconRes = R.drawable.ic_title_bar_36_share_2_reversed,
        listener = listener
    )
    return this
}

/**
 * Like addMessageItem, this preset also forwards an optional message, null by default.
 */
fun TitleBar.addSettingItem(message: String? = null, listener: ((View) -> Unit)? = null): TitleBar {
    addItem(
        isLeft = true,
        iconRes = R.drawable.ic_title_bar_36_setting,
        reversedIconRes = R.drawable.ic_title_bar_36_setting_reversed,
        message = message,
        listener = listener
    )
    return this
}

/**
 * Title sizes default to 16f and 10f. When the color arguments are left out, they are resolved
 * from the color resource again on every call. Because the created view is returned rather than
 * the bar, this call ends a chain.
 */
fun TitleBar.addCenterSubTitleView(
        title: CharSequence,
        titleSize: Float = 16f,
        @ColorInt titleColor: Int = resolveColor(R.color.color_1d2736),
        subTitle: CharSequence = "",
        subTitleVisible: Boolean = true,
        subTitleSize: Float = 10f,
        @ColorInt subTitleColor: Int = resolveColor(R.color.color_1d2736),

        ): CenterSubTitleView {
    val subTitleView = CenterSubTitleView(context).apply {
        this.title = title
        this.titleSize = titleSize
        this.titleColor = titleColor
        this.subTitle = subTitle
        // Visibility is set apart from the text, so by default an empty subtitle is still marked
        // visible.
        this.isSubTitleVisible = subTitleVisible
        this.subTitleSize = subTitleSize
        this.subTitleColor = subTitleColor
    }

    // The view is fully configured before it is added to the bar.
    addCenterView(view = subTitleView)
    return subTitleView
}

/**
 * 标题栏下方投出阴影
 */
fun TitleBar.allowShadow(): TitleBar = apply {
    // Multiplying by density turns 2dp into pixels; for example, a density of 3.0 gives an
    // elevation of 6px.
    elevation = 2f * resources.displayMetrics.density
}
