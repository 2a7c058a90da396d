/*
 * Subclass of ViewfinderView that keeps its constructor's context and attribute set in public
 * fields and leaves all drawing to the parent.
 */
package com.kotlin.android.qrcode.component.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.kotlin.android.qrcode.component.journeyapps.barcodescanner.ViewfinderView

class MViewfinderView : ViewfinderView {

    var ctx: Context
    var attrs: AttributeSet

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        this.ctx = ctx
        this.attrs = attrs
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
