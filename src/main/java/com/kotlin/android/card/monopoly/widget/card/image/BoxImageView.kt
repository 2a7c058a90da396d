/*
 * A FrameLayout that inflates one image layout and shows a Box cover. Assigning data loads the
 * cover with a fallback drawable and sets state to FILL, or to EMPTY when data is null. Each of
 * these changes is then reported through stateChange. Setting state redraws only placeholder
 * states: EMPTY and LOCK show the empty-box drawable and NO_DISPLAY shows a transparent one. FILL
 * and SELECTED leave the image untouched.
 */
package com.kotlin.android.card.monopoly.widget.card.image

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import com.kotlin.android.app.data.entity.monopoly.Box
import com.kotlin.android.card.monopoly.R
import com.kotlin.android.image.coil.ext.loadImage

class BoxImageView : FrameLayout {

    var data: Box? = null
        set(value) {
            field = value
            fillData()
        }

    private var imageView: ImageView? = null

    var stateChange: ((state: CardState) -> Unit)? = null

    var state: CardState = CardState.EMPTY
        set(value) {
            field = value
            notifyChange()
        }
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // imageView is looked up once here. Every later image call goes through it, and those
        // calls do nothing if the id is not found.
        addView(View.inflate(context, R.layout.view_box_image, null))
        imageView = findViewById(R.id.imageView)
    }

    private fun fillData() {
        if (data != null) {
            // The size comes from system display metrics, not the view's context. At density 2.0,
            // 70 by 61 dp becomes 140 by 122 px.
            imageView?.loadImage(data?.cover,
                width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    70F,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    61F,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                defaultImgRes = R.drawable.ic_none_box)
            // notifyChange ignores FILL, so the loaded cover is not replaced by a placeholder.
            state = CardState.FILL
            stateChange?.invoke(state)
        } else {
            resetEmpty()
        }
    }

    private fun resetEmpty() {
        state = CardState.EMPTY
        stateChange?.invoke(state)
    }

    private fun notifyChange() {
        when (state) {
            CardState.EMPTY, CardState.LOCK -> {
                imageView?.setImageResource(R.drawable.ic_none_box)
            }
            CardState.NO_DISPLAY -> {
                imageView?.setImageResource(R.drawable.transparent)
            }
            else -> {

            }
        }
    }

    /**
     * Copies the parent's fitsSystemWindows onto this view and its direct children. The cast
     * throws if the parent is not a ViewGroup.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewGroup: ViewGroup = parent as ViewGroup
        fitsSystemWindows = viewGroup.fitsSystemWindows
        children.forEach {
            it.fitsSystemWindows = fitsSystemWindows
        }
    }
}
