/*
 * A text view that, once attached to a window, copies its parent's fitsSystemWindows flag so it
 * handles system-window insets the same way as its container.
 */
package com.kotlin.android.card.monopoly.widget.search

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView

class HighlightTextView : AppCompatTextView{

    constructor(context:Context) : super(context){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        initView()
    }

    private fun initView(){

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The cast requires the parent to be a ViewGroup; any other parent type throws
        // ClassCastException here.
        fitsSystemWindows = (parent as ViewGroup).fitsSystemWindows
    }

    fun setText(text:String,highlightText:String,@ColorRes colorRes:Int){
    }

    fun setText(text:String,highlightText:ArrayList<String>,@ColorRes colorRes:Int){
    }
}
