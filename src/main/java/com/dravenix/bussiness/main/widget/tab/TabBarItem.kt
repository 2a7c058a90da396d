package com.dravenix.bussiness.main.widget.tab

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.kotlin.android.image.coil.ext.loadImage

/**
 * One tab of [TabBar]: an icon over a title. [fragment] is the page shown in the container when the
 * tab is checked; a tab without one only reports its click through [TabBar.setAction].
 * [emptyUrl]/[checkUrl] (icons handed out by the server) take the place of [emptyImg]/[checkImg]
 * when present.
 */
class TabBarItem(
    context: Context,
    val tag: String,
    val fragment: Fragment?,
    @StringRes val titleRes: Int,
    private val emptyUrl: String? = null,
    private val checkUrl: String? = null,
    private val emptyImg: Drawable? = null,
    private val checkImg: Drawable? = null,
) : LinearLayout(context) {

    val iconView: ImageView = ImageView(context)
    val titleView: TextView = TextView(context)

    var isChecked: Boolean = false
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val dp = resources.displayMetrics.density
        val padding = (5 * dp).toInt()
        setPadding(0, padding, 0, padding)
        val iconSize = (24 * dp).toInt()
        addView(iconView, LayoutParams(iconSize, iconSize))
        titleView.setText(titleRes)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        titleView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setChecked(false)
    }

    fun setChecked(checked: Boolean) {
        isChecked = checked
        isSelected = checked
        titleView.setTextColor(if (checked) COLOR_CHECKED else COLOR_NORMAL)
        val url = if (checked) checkUrl else emptyUrl
        val img = if (checked) checkImg else emptyImg
        if (url.isNullOrEmpty()) {
            iconView.setImageDrawable(img)
        } else {
            iconView.loadImage(url, defaultImg = img, errorImg = img)
        }
    }

    companion object {
        private val COLOR_NORMAL = Color.parseColor("#8798AF")
        private val COLOR_CHECKED = Color.parseColor("#1D2736")
    }
}
