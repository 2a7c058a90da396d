/*
 * Inflates view_publish_review straight into this ConstraintLayout during construction, then runs
 * initView. The constructor needs both a context and attributes, as when the view is built from
 * XML.
 */
package com.kotlin.android.publish.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout

class PublishReviewComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_publish_review, this)
        initView()
    }

    private fun initView() {
    }

}
