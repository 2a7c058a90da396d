/*
 * Shows a fixed-size rounded button, inside a LinearLayout, whose look follows a join status
 * value. The constructor builds a single text view child. setStyle records the status and restyles
 * that child for one of four statuses, and a click hands the recorded status to onClickChange.
 * setText changes only the label, so a later setStyle call replaces it.
 */
package com.kotlin.android.community.family.component.ui.manage.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.kotlin.android.community.family.component.R
import com.kotlin.android.ktx.ext.click.setOnThrottleClickListener
import com.kotlin.android.ktx.ext.core.setGradientBackground
import com.kotlin.android.mtime.ktx.colorOf
import com.kotlin.android.mtime.ktx.stringOf
import joinstatus.JoinStatusTypes

/**
 * 申请加入
 */
class JoinBtnView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {

    // 点击时回调当前状态
    var onClickChange : ((status : Long?)->Unit) ?= null

    /**
     * The only child view. It is created in initView during construction and restyled by setStyle.
     */
    private var textView : AppCompatTextView? = null

    /**
     * The last status given to setStyle, with null stored as 0. It is reported to onClickChange on
     * click, so it reads 0 before any setStyle call.
     */
    private var type : Long = 0

    init {
        initView(context)
    }

    private fun initView(context: Context){
        textView = AppCompatTextView(context)
        // 55 by 25 dp, converted with the system display density; for example, 110 by 50 px at
        // density 2.0.
        val ll = LayoutParams(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 55f, Resources.getSystem().displayMetrics).toInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics).toInt()
        )
        textView?.apply {
            setTextColor(colorOf(R.color.color_ffffff))
            textSize = 12f
            gravity = Gravity.CENTER
            layoutParams = ll
        }
        // The listener reads type at click time, not when it is registered, so later setStyle
        // calls show up in the callback.
        textView?.setOnThrottleClickListener {
            onClickChange?.invoke(type)
        }
        addView(textView)
    }

    @SuppressLint("RestrictedApi")
    fun setStyle(type : Long? = 0){
        this.type = type ?: 0
        // Matches the argument against the four statuses. A value matching none leaves the current
        // look unchanged, though type is still updated above.
        when(type){
            // Filled blue pill with white text and 15 dp corners (30 px at density 2.0). Padding
            // and the left drawable are cleared to undo what the joined branch adds.
            JoinStatusTypes.status.notJoin() ->{
                textView?.apply {
                    gravity = Gravity.CENTER
                    text = stringOf(R.string.community_join_btn)
                    setGradientBackground(
                        solidColorRes = R.color.color_20a0da,
                        strokeColorRes = R.color.color_20a0da,
                        corners = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toFloat()
                    )
                    setPadding(0,0,0,0)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    setTextColor(colorOf(R.color.color_ffffff))
                }
            }
            // White pill with a 1 dp blue outline and blue text. Like the other non-joined
            // branches, it clears padding and the compound drawable.
            JoinStatusTypes.status.joining() ->{
                textView?.apply {
                    gravity = Gravity.CENTER
                    text = stringOf(R.string.community_joining_btn)
                    setGradientBackground(
                        solidColorRes = R.color.color_ffffff,
                        strokeColorRes = R.color.color_20a0da,
                        strokeWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                        corners = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toFloat()
                    )
                    setPadding(0,0,0,0)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    setTextColor(colorOf(R.color.color_20a0da))
                }
            }
            // Outline style with a tinted check icon on the left. Gravity is not set here, so it
            // keeps the value from init or an earlier branch.
            JoinStatusTypes.status.joined() ->{
                textView?.apply {
                    text = stringOf(R.string.community_join_btn)
                    // An 8 dp left inset, e.g. 16 px at density 2.0, which shifts the icon and
                    // label rightward inside the 55 dp width.
                    setPadding(TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, Resources.getSystem().displayMetrics).toInt(),0,0,0)
                    setGradientBackground(
                        solidColorRes = R.color.color_ffffff,
                        strokeColorRes = R.color.color_20a0da,
                        strokeWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics).toInt(),
                        corners = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toFloat()
                    )
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_checkb, 0, 0, 0)
                    // The tint goes through AppCompat's compound drawable tint, which is why
                    // setStyle carries the RestrictedApi suppression.
                    supportCompoundDrawablesTintList = ColorStateList.valueOf(colorOf(R.color.color_20a0da))
                    setTextColor(colorOf(R.color.color_20a0da))
                }
            }
            // Same filled blue look as notJoin, but with the manage label.
            JoinStatusTypes.status.manage() ->{
                textView?.apply {
                    gravity = Gravity.CENTER
                    text = stringOf(R.string.community_manage_btn)
                    setGradientBackground(
                        solidColorRes = R.color.color_20a0da,
                        strokeColorRes = R.color.color_20a0da,
                        corners = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics).toFloat()
                    )
                    setPadding(0,0,0,0)
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    setTextColor(colorOf(R.color.color_ffffff))
                }
            }
        }
        // Asks the layout to redraw after the child has been restyled.
        invalidate()
    }

    /**
     * Replaces only the label, from a string resource. Background, colors and type are untouched,
     * and the next setStyle call resets the label.
     */
    fun setText(@StringRes resId :Int){
        textView?.text = stringOf(resId)
    }
}
