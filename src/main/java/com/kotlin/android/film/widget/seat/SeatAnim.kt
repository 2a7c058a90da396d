/*
 * Animates zooming and panning of the seat chart by running a float scale animator and a Point
 * move animator together in one AnimatorSet. Each public entry point refreshes the chart's matrix
 * state and sets the shared centerPoint, startPoint, endPoint and vertexType fields. It then loads
 * target values into the animators and starts the set. On every frame the scale listener rescales
 * the chart about centerPoint, and the move listener translates it so the anchor named by
 * vertexType sits on the interpolated point. Each listener then calls refreshCallback. Frame size,
 * seat-view position and margin come from setLayout and stay zero until it is called.
 */
package com.kotlin.android.film.widget.seat

import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Point
import android.util.TypedValue
import android.view.animation.DecelerateInterpolator
import com.kotlin.android.ktx.ext.log.LogUtil

/**
 * seatChart缩放、平移动画控制器
 */
class SeatAnim(
    private val seatChart: SeatChart,
    private var animDuration: Long = 400L,
    private var spacing: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 5f, Resources.getSystem().displayMetrics
    ),
    /**
     * 动画每次更新后执行的刷新回调
     */
    val refreshCallback: () -> Unit
) {

    /**
     * Matrix state read for dx, dy, sx and sy; most entry points call
     * seatChart.updateMatrixState() before reading it so the values match the chart's current
     * transform.
     */
    private val chartMetrics = seatChart.matrixState


    /**
     * Frame size, written by setLayout or setChartSize and read only by computeVertexType to bound
     * the visible region.
     */
    private var frameWidth = 0
    private var frameHeight = 0

    /**
     * Seat-view point used as the scale center and as the destination of the chart's top-center in
     * the first, reset and auto animations.
     */
    private var seatViewCenterX = 0f
    private var seatViewY = 0f

    private var margin = 0f
    private val minScale = 1f
    /**
     * Upper clamp of 2 applied by startAutoAnim and startDoubleTapAnim.
     */
    private val maxScale = minScale * 2
    /**
     * Example: chartZoom 900 and seatWidth 1000 give 0.9, while chartZoom 1500 gives 1.5, which is
     * capped to 1.2; it is the lower clamp for auto scaling and the target of resetScale.
     */
    private val fitScale : Float
        get() {
            // 图表宽度与座位区宽度之比，最大为1.2
            val tmpRatio = chartZoom / seatWidth
            return if (tmpRatio > 1.2f) 1.2f else tmpRatio
        }


    /**
     * These points are mutated in place rather than replaced, so every method that sets them
     * overwrites what the previous animation left.
     */
    private var centerPoint = Point()
    private var startPoint = Point()
    private var endPoint = Point()
    /**
     * Reused by moveEvaluator, which returns this same instance on every frame.
     */
    private var currentPoint = Point()

    private val chartZoom: Float
        get() = seatChart.chartZoom
    private val halfWidth: Float
        get() = seatChart.halfWidth
    private val seatHeight: Float
        get() = seatChart.seatHeight
    private val seatWidth: Float
        get() = seatChart.seatWidth

    /**
     * One interpolator instance is shared by both animators.
     */
    private val interpolator: DecelerateInterpolator by lazy {
        DecelerateInterpolator()
    }

    fun setLayout(width: Int,height: Int,viewCenterX: Float,viewY: Float,margin: Float) {
        frameWidth = width
        frameHeight = height
        seatViewCenterX = viewCenterX
        seatViewY = viewY
        this.margin = margin
    }

    /**
     * Updates only the frame width and height; seat-view position and margin keep their earlier
     * values.
     */
    fun setChartSize(width: Int,height: Int) {
        frameWidth = width
        frameHeight = height
    }

    /**
     * 根据缩放后的图表大小与可视区域的关系，选择移动动画的对齐点（边的中点或顶点）
     */
    private fun computeVertexType() : VertexType{
        //缩放后的图表宽高
        val px = seatWidth * chartMetrics.sx
        // px and py are the chart's scaled width and height; the matching visible width and height
        // follow.
        val py = seatHeight * chartMetrics.sy
        //可视区域的宽高
        val leftPointX = frameWidth - 2 * (spacing + margin + spacing)
        // Visible width removes margin plus two spacings on each side, e.g. frameWidth 1080,
        // margin 20, spacing 15 gives 1080 - 2*50 = 980; visible height runs from seatViewY to one
        // spacing above the frame bottom.
        val topPointY = frameHeight - seatViewY - spacing
        // Visible edges use the same insets, e.g. left 50 and right 1030 for the numbers above.
        val left = (margin + spacing + spacing).toInt()
        val right = frameWidth - left
        val top = seatViewY.toInt()
        val bottom = (frameHeight - spacing).toInt()
        // 图表的4个边界
        val clipLeft = chartMetrics.dx.toInt()
        // The chart's current on-screen bounds are its translation plus its scaled size.
        val clipTop = chartMetrics.dy.toInt()
        val clipRight = (chartMetrics.dx + seatWidth * chartMetrics.sx).toInt()
        val clipBottom = (chartMetrics.dy + seatHeight * chartMetrics.sy).toInt()
        //可视区域4顶点
        val mLT = Point(left, top) //左上
        val mRT = Point(right, top) //右上
        val mLB = Point(left, bottom) //左下
        val mRB = Point(right, bottom) //右下
        //图表4顶点
        val mlT = Point(clipLeft, clipTop) // 左上
        val mrT = Point(clipRight, clipTop) //右上
        val mlL_ = Point(clipLeft, clipBottom) //左下
        val mrB = Point(clipRight, clipBottom) //右下

        // The four cases are: fits both ways, wider only, taller only, or larger both ways. Each
        // resolver writes startPoint and endPoint as a side effect and returns the anchor type
        // that the move listener uses.
        return when {
            px <= leftPointX && py <= topPointY -> {
                resolveTopCenterVertex(mlT, mrT, mLT, mRT)
            }
            px > leftPointX && py <= topPointY -> {
                resolveTopVertex(mlT, mrT, mLT, mRT)
            }
            px <= leftPointX && py > topPointY -> {
                resolveCenterVertex(mlT, mrT, mlL_, mrB, mLT, mRT, mLB)
            }
            else -> {
                resolveVertexAnchor(mlT, mrT, mlL_, mrB, mLT, mRT, mLB, mRB)
            }
        }
    }

    /**
     * Example: chart spanning x 100..500 and visible area 50..1030 gives start x 300 and end x
     * 540, so the chart moves 240 right and up to the visible top.
     */
    private fun resolveTopCenterVertex(
        mlT: Point,
        mrT: Point,
        mLT: Point,
        mRT: Point
    ): VertexType {
        startPoint.x = (mlT.x + mrT.x) / 2
        startPoint.y = mlT.y
        endPoint.x = (mLT.x + mRT.x) / 2
        endPoint.y = mLT.y
        return VertexType.VERTEX_TYPE_CENTER_TOP
    }

    /**
     * Used when the chart is wider than the visible area but fits vertically. If there is a gap on
     * the right, the right-top corners are aligned; otherwise, if there is a gap on the left, the
     * left-top corners are aligned; otherwise only the top is aligned.
     */
    private fun resolveTopVertex(
        mlT: Point,
        mrT: Point,
        mLT: Point,
        mRT: Point
    ): VertexType {
        if (mrT.x <= mRT.x) { //右:右顶点
            startPoint.x = mrT.x
            startPoint.y = mrT.y
            endPoint.x = mRT.x
            endPoint.y = mRT.y
            return VertexType.VERTEX_TYPE_RIGHT_TOP
        }
        if (mlT.x >= mLT.x) {
            startPoint.x = mlT.x //左:左顶点
            startPoint.y = mlT.y
            endPoint.x = mLT.x
            endPoint.y = mLT.y
            return VertexType.VERTEX_TYPE_LEFT_TOP
        }
        // Start and end share one x, and the TOP case of the move listener uses only dy, so the
        // horizontal position is kept.
        startPoint.x = (mLT.x + mRT.x) / 2 //中:上中点
        startPoint.y = mlT.y
        endPoint.x = (mLT.x + mRT.x) / 2
        endPoint.y = mLT.y
        return VertexType.VERTEX_TYPE_TOP
    }

    /**
     * Used when the chart is larger than the visible area in both directions. Tests run in order:
     * corners with a gap on both axes, then top, right, bottom and left edges alone. The first
     * match wins, so the order decides which gap is closed.
     */
    private fun resolveVertexAnchor(
        mlT: Point,
        mrT: Point,
        mlL_: Point,
        mrB: Point,
        mLT: Point,
        mRT: Point,
        mLB: Point,
        mRB: Point
    ): VertexType {
        var mVertexType = VertexType.VERTEX_TYPE_DEFAULT
        // A gap here means the chart's left edge is at or right of the visible left and its top is
        // at or below the visible top.
        if (mlT.x >= mLT.x && mlT.y >= mLT.y) {
            startPoint.x = mlT.x//左上:左上顶点
            startPoint.y = mlT.y
            endPoint.x = mLT.x
            endPoint.y = mLT.y
            mVertexType = VertexType.VERTEX_TYPE_LEFT_TOP
            return mVertexType
        }
        if (mrT.x <= mRT.x && mrT.y >= mRT.y) {
            startPoint.x = mrT.x//右上:右上顶点
            startPoint.y = mrT.y
            endPoint.x = mRT.x
            endPoint.y = mRT.y
            mVertexType = VertexType.VERTEX_TYPE_RIGHT_TOP
            return mVertexType
        }
        if (mlL_.x >= mLB.x && mlL_.y <= mLB.y) {
            startPoint.x = mlL_.x //左下:左下顶点
            startPoint.y = mlL_.y
            endPoint.x = mLB.x
            endPoint.y = mLB.y
            mVertexType = VertexType.VERTEX_TYPE_LEFT_BOTTOM
            return mVertexType
        }
        if (mrB.x <= mRB.x && mrB.y <= mRB.y) {
            startPoint.x = mrB.x //右下:右下顶点
            startPoint.y = mrB.y
            endPoint.x = mRB.x
            endPoint.y = mRB.y
            mVertexType = VertexType.VERTEX_TYPE_RIGHT_BOTTOM
            return mVertexType
        }
        // Only the top gap is tested here, since the corner tests above have already failed.
        if (mlT.y >= mLT.y) {
            startPoint.x = (mLT.x + mRT.x) / 2 //上:上中点
            startPoint.y = mlT.y
            endPoint.x = (mLT.x + mRT.x) / 2
            endPoint.y = mLT.y
            mVertexType = VertexType.VERTEX_TYPE_TOP
            return mVertexType
        }
        // Start and end y are both the visible right edge's midpoint, and the RIGHT case applies
        // only dx.
        if (mrT.x <= mRT.x) {
            startPoint.x = mrT.x //右:右中点
            startPoint.y = (mRT.y + mRB.y) / 2
            endPoint.x = mRT.x
            endPoint.y = (mRT.y + mRB.y) / 2
            mVertexType = VertexType.VERTEX_TYPE_RIGHT
            return mVertexType
        }
        if (mlL_.y <= mLB.y) {
            startPoint.x = (mLB.x + mRB.x) / 2 //下:下中点
            startPoint.y = mlL_.y
            endPoint.x = (mLB.x + mRB.x) / 2
            endPoint.y = mLB.y
            return VertexType.VERTEX_TYPE_BOTTOM
        }
        // The left-top points are recorded, but LEFT makes the listener move the chart
        // horizontally only.
        if (mlT.x >= mLT.x) {
            startPoint.x = mlT.x //左:左顶点
            startPoint.y = mlT.y
            endPoint.x = mLT.x
            endPoint.y = mLT.y
            return VertexType.VERTEX_TYPE_LEFT
        }
        // No edge leaves a gap, so the chart covers the visible area; DEFAULT yields zero
        // translation and leaves startPoint and endPoint as they were.
        return VertexType.VERTEX_TYPE_DEFAULT
    }

    /**
     * Used when the chart is narrower than the visible area but taller. A top gap aligns the top
     * centers, a bottom gap aligns the bottom centers, and otherwise the chart is only centered
     * horizontally.
     */
    private fun resolveCenterVertex(
        mlT: Point,
        mrT: Point,
        mlL_: Point,
        mrB: Point,
        mLT: Point,
        mRT: Point,
        mLB: Point
    ): VertexType {
        var mVertexType = VertexType.VERTEX_TYPE_DEFAULT
        when {
            mlT.y >= mLT.y -> {
                startPoint.x = (mlT.x + mrT.x) / 2 //上:上中点
                startPoint.y = mlT.y
                endPoint.x = (mLT.x + mRT.x) / 2
                endPoint.y = mLT.y
                mVertexType = VertexType.VERTEX_TYPE_CENTER_TOP
            }
            mlL_.y <= mLB.y -> {
                startPoint.x = (mlL_.x + mrB.x) / 2 //下:下中点
                startPoint.y = mlL_.y
                // The midpoint of the visible top edge equals that of the bottom edge, because
                // both use the same left and right.
                endPoint.x = (mLT.x + mRT.x) / 2
                endPoint.y = mLB.y
                mVertexType = VertexType.VERTEX_TYPE_CENTER_BOTTOM
            }
            else -> {
                //中左右
                startPoint.x = (mlT.x + mrT.x) / 2
                // Start and end y are equal, and CENTER_HORIZONTAL applies only dx.
                startPoint.y = (mLT.y + mLB.y) / 2
                endPoint.x = (mLT.x + mRT.x) / 2
                endPoint.y = (mLT.y + mLB.y) / 2
                mVertexType = VertexType.VERTEX_TYPE_CENTER_HORIZONTAL
            }
        }
        return mVertexType
    }

    /**
     * 普通缩放动画
     */
    private fun startScaleAnim(from: Float,toScale: Float,mVertexType: VertexType) {
        // A from value of 0 means starting at the chart's current scale.
        var sx = from
        val sy = toScale
        if (sx == 0f) {
            sx = chartMetrics.sx
        }
        LogUtil.log("anim from=$sx toScale=$sy")

        // Only the scale values are reloaded here; moveAnimator is given no new values by this
        // method.
        scaleAnimator?.setFloatValues(sx,sy)
        // The move listener reads vertexType on every frame, so it must be set before the set
        // starts.
        vertexType = mVertexType

        // 开始动画
        animatorSet.start()
    }

    /**
     * 缩放并将图表移动到座位区中心
     */
    private fun startFirstAndRestAnim(from: Float,toScale: Float) {
        // Refreshes dx, dy and sx so the start point reflects the chart as it is now.
        seatChart.updateMatrixState()
        // 缩放中心
        centerPoint.x = seatViewCenterX.toInt()
        centerPoint.y = seatViewY.toInt()

        //放大动画
        var sx = from
        val sy = toScale
        if (sx == 0f) {
            sx = chartMetrics.sx
        }
        LogUtil.log("firstAndRestAnim from=$sx toScale=$toScale")
        //移动动画
        startPoint.x = (chartMetrics.dx + halfWidth * chartMetrics.sx).toInt() //上中
        startPoint.y = chartMetrics.dy.toInt() //上
        endPoint.x = seatViewCenterX.toInt()
        endPoint.y = seatViewY.toInt()
        vertexType = VertexType.VERTEX_TYPE_CENTER_TOP
        LogUtil.log(
            "firstAndRestAnim (dx, dy, sx, sy):(" + chartMetrics.dx + ", " + chartMetrics.dy + ", " +
                    chartMetrics.sx + ", " + chartMetrics.sy + ") halfW=" + halfWidth + " halfWS=" + halfWidth * chartMetrics.sx + " seatViewCenterX=" + seatViewCenterX + " seatViewY=" + seatViewY
        )

        LogUtil.log("moveAnim set start=$startPoint end=$endPoint")
        // Unlike startScaleAnim, both animators receive new values here.
        scaleAnimator?.setFloatValues(sx, sy)
        moveAnimator?.setObjectValues(startPoint, endPoint)

        // 开始动画
        animatorSet.start()
    }

    /**
     * 首次进入的动画
     */
    fun startFirstAnim() {
        // Always starts from 0.1 rather than the current scale.
        startFirstAndRestAnim(0.1f, 1f)
    }

    /**
     * 将图片恢复原大小
     */
    fun resetScale() {
        LogUtil.log("resetScale=$fitScale")
        // Animates from the current scale to fitScale while moving the top-center to the seat-view
        // point.
        startFirstAndRestAnim(0f, fitScale)
    }

    /**
     * 取消动画
     */
    fun cancel() {
        animatorSet.cancel()
    }

    /**
     * 暂停
     */
    fun pauseIfRunning() {
        // Pauses only a running set that is not already paused.
        if (animatorSet.isRunning && !animatorSet.isPaused) {
            animatorSet.pause()
        }
    }

    /**
     * 自动缩放，将缩放比例限制在合理范围内
     */
    fun startAutoAnim() {
        seatChart.updateMatrixState()
        // Clamp examples: sx 2.5 becomes 2; sx 0.8 with fitScale 1.0 becomes 1.0; otherwise the
        // scale is unchanged.
        var ty = chartMetrics.sx
        val sx = chartMetrics.sx
        if (sx > maxScale) {
            ty = maxScale
        } else if (chartMetrics.sx < fitScale) {
            ty = fitScale
        }
        centerPoint.x = seatViewCenterX.toInt()
        centerPoint.y = seatViewY.toInt()

        startPoint.x = (chartMetrics.dx + halfWidth * chartMetrics.sx).toInt() //上中
        startPoint.y = chartMetrics.dy.toInt() //上
        endPoint.x = seatViewCenterX.toInt()
        endPoint.y = seatViewY.toInt()

        LogUtil.log(
            "autoStartAnim sx=" + sx + " targetScale=" + ty + " centerPoint=" + centerPoint
                    + " start=" + startPoint + " end=" + endPoint
        )
        // computeVertexType runs before startScaleAnim and overwrites the points set above, except
        // when it returns DEFAULT from resolveVertexAnchor. It uses the scale from before the
        // animation, not ty.
        startScaleAnim(chartMetrics.sx, ty, computeVertexType()
        )
    }

    /**
     * 双击动画，以点击位置为中心缩放
     */
    fun startDoubleTapAnim(x: Float,y: Float) {
        seatChart.updateMatrixState()
        var toScale = chartMetrics.sx
        val sx = chartMetrics.sx
        if (sx > maxScale) {
            toScale = maxScale
        } else if (chartMetrics.sx < fitScale) {
            toScale = fitScale
        }
        val sxTmp = chartMetrics.sx
        // Low scales zoom in to 1.8, overriding the clamp: sx 1.2 becomes 1.8, sx 1.7 stays 1.7,
        // and sx 2.4 becomes 2.
        if (sxTmp < minScale * 1.5f) {
            toScale = minScale * 1.8f
        }
        // The zoom is centered on the tap, and DEFAULT means the move animator applies no
        // translation.
        centerPoint.x = x.toInt()
        centerPoint.y = y.toInt()
        startPoint.x = 0
        startPoint.y = 0
        endPoint.x = 0
        endPoint.y = 0
        LogUtil.log(
            "autoStartDoubleAnim sx=" + chartMetrics.sx + " targetScale=" + toScale + " centerPoint=" + centerPoint
                    + " start=" + startPoint + " end=" + endPoint
        )
        startScaleAnim(chartMetrics.sx, toScale, VertexType.VERTEX_TYPE_DEFAULT)
    }


    /**
     * Created lazily on first start or cancel, which also creates both animators. Scale and move
     * run together, and the set's duration applies to both.
     */
    private val animatorSet by lazy {
        AnimatorSet().apply {
            play(scaleAnimator)?.with(moveAnimator)
            duration = animDuration
        }
    }

    /**
     * Created with no values; setFloatValues supplies them before each start.
     */
    private val scaleAnimator by lazy {
        ValueAnimator.ofFloat().apply {
            interpolator = this@SeatAnim.interpolator
            addUpdateListener(scaleUpdateListener)
            duration = animDuration //设置动画时间
        }
    }



    //放大缩小动画更新事件
    private val scaleUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            val value = animation.animatedValue
            if (value is Float) {
                // The animated value is an absolute scale, so it is divided by the chart's current
                // scale to get the relative factor for postScale, e.g. value 1.2 with currentScale
                // 1.0 gives 1.2.
                val sxxy = value / seatChart.currentScale
                seatChart.postScale(sxxy, sxxy,
                    centerPoint.x,
                    centerPoint.y)
                refreshCallback()
            }
        }
    }

    //移动动画更新事件
    private var vertexType: VertexType = VertexType.VERTEX_TYPE_CENTER_TOP
    /**
     * Each frame re-reads the matrix state, because the scale animator changes it concurrently.
     * The listener then finds the chart's anchor for vertexType and translates by the difference,
     * e.g. LEFT_TOP with dx 120 and point x 80 gives dx -40.
     */
    private val moveUpdateListener by lazy {
        ValueAnimator.AnimatorUpdateListener { animation ->
            val value = animation.animatedValue
            if (value is Point) {
                val currentPoint = value
                // 移动动画
                seatChart.updateMatrixState()
                var dy = 0f
                var dx = 0f
                when (vertexType) {
                    VertexType.VERTEX_TYPE_LEFT_TOP -> {
                        //左上
                        dx = currentPoint.x - chartMetrics.dx
                        dy = currentPoint.y - chartMetrics.dy
                    }
                    VertexType.VERTEX_TYPE_RIGHT_TOP -> {
                        //右上
                        dx = currentPoint.x - (chartMetrics.dx + seatWidth * chartMetrics.sx)
                        dy = currentPoint.y - chartMetrics.dy
                    }
                    VertexType.VERTEX_TYPE_LEFT_BOTTOM -> {
                        //左下
                        dx = currentPoint.x - chartMetrics.dx
                        dy = currentPoint.y - (chartMetrics.dy + seatHeight * chartMetrics.sy)
                    }
                    VertexType.VERTEX_TYPE_RIGHT_BOTTOM -> {
                        //右下
                        dx = currentPoint.x - (chartMetrics.dx + seatWidth * chartMetrics.sx)
                        dy = currentPoint.y - (chartMetrics.dy + seatHeight * chartMetrics.sy)
                    }
                    VertexType.VERTEX_TYPE_CENTER_BOTTOM -> {
                        //下中点
                        dx = currentPoint.x - (chartMetrics.dx + halfWidth * chartMetrics.sx)
                        dy = currentPoint.y - (chartMetrics.dy + seatHeight * chartMetrics.sy)
                    }
                    VertexType.VERTEX_TYPE_CENTER_TOP -> {
                        //上中点
                        dx = currentPoint.x - (chartMetrics.dx + halfWidth * chartMetrics.sx)
                        dy = currentPoint.y - chartMetrics.dy
                    }
                    // The single-edge and horizontal types leave the other delta at zero, so the
                    // chart moves along one axis only.
                    VertexType.VERTEX_TYPE_LEFT -> {
                        //左
                        dx = currentPoint.x - chartMetrics.dx
                    }
                    VertexType.VERTEX_TYPE_RIGHT -> {
                        //右
                        dx = currentPoint.x - (chartMetrics.dx + seatWidth * chartMetrics.sx)
                    }
                    VertexType.VERTEX_TYPE_BOTTOM -> {
                        //下
                        dy = currentPoint.y - (chartMetrics.dy + seatHeight * chartMetrics.sy)
                    }
                    VertexType.VERTEX_TYPE_TOP -> {
                        //上
                        dy = currentPoint.y - chartMetrics.dy
                    }
                    VertexType.VERTEX_TYPE_CENTER_HORIZONTAL -> {
                        //中间
                        dx = currentPoint.x - (chartMetrics.dx + halfWidth * chartMetrics.sx)
                    }
                    VertexType.VERTEX_TYPE_DEFAULT -> {
                        dx = 0f
                        dy = 0f
                    }
                }
                seatChart.postTranslate(dx, dy)
                refreshCallback()
            }
        }
    }

    /**
     * Built on first access from the startPoint and endPoint values at that moment.
     */
    private val moveAnimator by lazy {
        LogUtil.log("moveAnim init start=$startPoint end=$endPoint")
        ValueAnimator.ofObject(moveEvaluator, startPoint, endPoint).apply {
            interpolator = this@SeatAnim.interpolator
            addUpdateListener(moveUpdateListener)
            duration = animDuration //设置动画时间
        }
    }

    /**
     * Linear interpolation truncated to Int, using the already-interpolated fraction. For example,
     * (100,0) to (540,200) at fraction 0.5 gives (320,100).
     */
    private val moveEvaluator by lazy {
        TypeEvaluator<Point> { fraction: Float, startValue: Point, endValue: Point ->
            val x = (startValue.x + fraction * (endValue.x - startValue.x)).toInt()
            val y = (startValue.y + fraction * (endValue.y - startValue.y)).toInt()
            currentPoint.x = x
            currentPoint.y = y
            currentPoint
        }
    }

}
