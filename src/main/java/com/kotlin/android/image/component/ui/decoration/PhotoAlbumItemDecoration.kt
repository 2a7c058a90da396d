/*
 * Sets per-item offsets for a photo album grid of spanCount columns, using fixed dip sizes
 * converted to pixels with the system display metrics. Each item gets a left offset that shrinks
 * toward the last column, with 3 columns being 2, 1 and 0 times itemSpaceing, plus the same top
 * gap. Items in the final line also get a larger bottom gap.
 */
package com.kotlin.android.image.component.ui.decoration

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.annotation.IntRange
import androidx.recyclerview.widget.RecyclerView

class PhotoAlbumItemDecoration(
    @IntRange(from = 2, to = 10) private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    private val totalWidth = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        60f,
        Resources.getSystem().displayMetrics
    ).toInt()    //marginStart+marginEnd
    private val itemWidth = totalWidth / spanCount    //itemTextView的宽
    /**
     * spanCount is at least 2, so spanCount - 1 never divides by zero.
     */
    private val itemSpaceing = itemWidth / (spanCount - 1)    //item间距
    private val marginSides = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        15f,
        Resources.getSystem().displayMetrics
    ).toInt()    //左右边边距
    private val itemTopSpaceing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        Resources.getSystem().displayMetrics
    ).toInt()    //顶边距
    private val itemBottomSpaceing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        60f,
        Resources.getSystem().displayMetrics
    ).toInt()    //底边距
    private val recyclerViewBottom = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        10f,
        Resources.getSystem().displayMetrics
    ).toInt()    //底部边距
    private val minItemSpace = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        5f,
        Resources.getSystem().displayMetrics
    ).toInt()    //item的间距至少留5dp

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //获取view在adapter中的位置
        val itemPosition = parent.getChildAdapterPosition(view)
        //获取该view的列号, 行号(从0开始)
        val row = itemPosition % spanCount
        // row holds the index within a line and column holds the line index, both counted from 0.
        val column = itemPosition / spanCount
        val count = parent.adapter?.itemCount ?: 0
        // With no adapter or no items, the method returns before setting any offset.
        if(count <= 0) {
            return
        }
        val lineCount = count / spanCount
        /**   1	2	3
        4	5	6
        7	8	9
         */

        outRect.left = itemSpaceing * (spanCount - row - 1)
        outRect.top = itemTopSpaceing
        // The last line index is lineCount - 1 when count fills whole lines, else lineCount; for 7
        // items in 3 columns lineCount is 2, so only position 6 gets the bottom gap.
        if(column == if(count % spanCount == 0) lineCount - 1 else lineCount) {    //最后一行
            outRect.bottom = itemBottomSpaceing
        }

    }

}
