/*
 * Shows a goods link inside the article editor as a fixed-height card, with a goods icon over a
 * rounded, single-line title strip. The card keeps its content in a GoodsElementData. Setting
 * either data (a Funding) or element updates that data and then posts a title refresh. Focus
 * changes drive the editor state: gaining focus moves the card to EDIT and notifies hasFocused,
 * and losing focus moves it to NORMAL. Each state change is passed on to dispatchState.
 */
package com.kotlin.android.publish.component.widget.article.view.item

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.kotlin.android.app.data.entity.search.Funding
import com.kotlin.android.ktx.ext.core.getColor
import com.kotlin.android.ktx.ext.core.setShapeBackground
import com.kotlin.android.publish.component.R as PublishComponentR
import com.kotlin.android.publish.component.logFocusChanged
import com.kotlin.android.publish.component.logHeight
import com.kotlin.android.publish.component.widget.article.view.EditorState
import com.kotlin.android.publish.component.widget.article.view.entity.ElementData
import com.kotlin.android.publish.component.widget.article.view.entity.GoodsElementData
import com.kotlin.android.publish.component.widget.article.xml.entity.Element

/**
 * @Description 商品卡片
 */
class GoodsCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), EditorItem {

    /**
     * The card has no description and can be deleted, moved and linked.
     */
    override val count = 0

    override val hasDesc: Boolean = false

    override val hasDelete: Boolean = true

    override val hasMove: Boolean = true

    override fun editState() {
        logHeight("  editState", height)
    }

    override fun normalState() {
        logHeight("normalState", height)
    }

    override fun moveState() {
        logHeight("  moveState", height)
    }

    override var hasFocused: ((View, Boolean) -> Unit)? = null

    override var focusChanged: ((View, Boolean) -> Unit)? = null

    /**
     * A height of 74dp converted with the system display metrics; for example, at density 3.0 it
     * is 222 px.
     */
    private val mHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 74f, Resources.getSystem().displayMetrics).toInt()

    /**
     * Always a GoodsElementData, so the cast at goodsElementData cannot fail.
     */
    override val elementData: ElementData = GoodsElementData()

    override val hasLink: Boolean = true

    var data : Funding? = null
        set(value) {
            field = value
            // The Funding is stored in the element data before the title is refreshed, so fillData
            // reads the new title.
            goodsElementData.funding = value
            fillData()
        }

    private fun fillData() {
        // Posting delays the text update until the view's message queue runs it; a null funding or
        // title shows an empty string.
        post {
            titleView.text = goodsElementData.funding?.title.orEmpty()
        }
    }

    //标签
    private val labelView by lazy {
        ImageView(context).apply {
            val layoutParams = FrameLayout.LayoutParams(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, Resources.getSystem().displayMetrics).toInt()
            ).also { layoutParams ->
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                // The 16dp icon sits 25dp from the start edge, inside the title's 45dp start
                // padding, so it does not cover the text.
                layoutParams.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, Resources.getSystem().displayMetrics).toInt()
            }
            this.layoutParams = layoutParams
            setImageResource(PublishComponentR.drawable.icon_publish_content_goods)
        }
    }


    //标题
    private val titleView by lazy {
        TextView(context).apply {
            setShapeBackground(
                    colorRes = PublishComponentR.color.color_f2f3f6,
                    cornerRadius = cornerRadius
            )
            layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT).apply {
                setMargins(itemMargin, itemMargin, itemMargin, itemMargin)
                gravity = Gravity.CENTER_VERTICAL
            }
            gravity = Gravity.CENTER_VERTICAL
            // The 75dp end padding keeps the one-line title clear of the card's right side before
            // the ellipsis is applied.
            setPadding(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45f, Resources.getSystem().displayMetrics).toInt(),
                    0,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 75f, Resources.getSystem().displayMetrics).toInt(),
                    0
            )
            setTextColor(getColor(PublishComponentR.color.color_303a47))
            textSize = 17f
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    override var element: Element
        set(value) {
            // Replacing the element replaces the GoodsElementData's element before the title is
            // refreshed.
            elementData.element = value
            fillData()
        }
        get() = elementData.element

    override fun onFocusChanged(
            gainFocus: Boolean,
            direction: Int,
            previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        logFocusChanged(gainFocus)
        // focusChanged fires on every focus change, while hasFocused fires only when focus is
        // gained.
        focusChanged?.invoke(this, gainFocus)
        state = if (gainFocus) {
            hasFocused?.invoke(this, gainFocus)
            EditorState.EDIT
        } else {
            EditorState.NORMAL
        }
    }

    /**
     * Declared after elementData, so it is initialised only after elementData exists.
     */
    private val goodsElementData: GoodsElementData = elementData as GoodsElementData

    override var state: EditorState = EditorState.NORMAL
        set(value) {
            // The initial NORMAL value is assigned without going through this setter, so
            // dispatchState runs only on later assignments.
            field = value
            dispatchState(value)
        }

    init {
        initView()
    }

    fun getGoodsElementData(): GoodsElementData {
        return goodsElementData
    }

    fun initView() {
        // Overrides any layout params the view was created with, giving a full-width card of
        // mHeight.
        layoutParams = ViewGroup.MarginLayoutParams(LayoutParams.MATCH_PARENT, mHeight)
        addView(titleView)
        // The label is added after the title, so the icon is drawn on top of the title's
        // background.
        addView(labelView)

    }
}
