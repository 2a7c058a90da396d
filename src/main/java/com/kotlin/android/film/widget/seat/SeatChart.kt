/*
 * Holds the seat grid's unscaled size and one Matrix that maps grid coordinates to screen
 * coordinates. Callers change the matrix with postScale and postTranslate and draw through it.
 * mapToChart runs it backwards to turn a touch into a grid point. currentScale reads the matrix
 * directly, while matrixState is only a snapshot that stays stale until updateMatrixState is
 * called again. values is a scratch array shared by these reads, so they are meant for one thread.
 */
package com.kotlin.android.film.widget.seat

import android.graphics.Matrix

/**
 * 座位图表：座位区大小（[seatWidth] x [seatHeight]，未缩放）与其变换矩阵
 */
class SeatChart {

    /**
     * 矩阵的平移与缩放，由 [updateMatrixState] 刷新
     */
    class MatrixState {
        var dx = 0f
        var dy = 0f
        var sx = 1f
        var sy = 1f
    }

    val matrix = Matrix()
    val matrixState = MatrixState()
    private val values = FloatArray(9)

    var seatWidth = 0f
    var seatHeight = 0f

    /**
     * 可视区域宽度
     */
    var chartZoom = 0f

    val halfWidth: Float
        get() = seatWidth / 2

    val currentScale: Float
        get() {
            // Only the x scale is read; the y scale is not checked here.
            matrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    fun updateMatrixState() {
        matrix.getValues(values)
        // Copies the four entries at this moment. Later postScale or postTranslate calls do not
        // update matrixState by themselves.
        matrixState.dx = values[Matrix.MTRANS_X]
        matrixState.dy = values[Matrix.MTRANS_Y]
        matrixState.sx = values[Matrix.MSCALE_X]
        matrixState.sy = values[Matrix.MSCALE_Y]
    }

    fun postScale(sx: Float, sy: Float, px: Int, py: Int) {
        matrix.postScale(sx, sy, px.toFloat(), py.toFloat())
    }

    fun postTranslate(dx: Float, dy: Float) {
        matrix.postTranslate(dx, dy)
    }

    /**
     * 屏幕坐标转图表坐标
     */
    fun mapToChart(x: Float, y: Float): FloatArray {
        // If the matrix cannot be inverted, for example at scale 0, invert leaves the identity,
        // and the point comes back unchanged. Worked case: scale 2 then translate (100, 50) maps
        // screen (300, 250) back to chart (100, 100).
        val inverse = Matrix()
        matrix.invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point
    }
}
