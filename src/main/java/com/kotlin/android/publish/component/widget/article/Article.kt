/*
 * Collects paragraph body holders for an article, in the order addParagraph receives them.
 */
package com.kotlin.android.publish.component.widget.article

import app.spannable.SpannableBodyHolder

class Article {

    private val paragraphList: ArrayList<SpannableBodyHolder> by lazy { ArrayList<SpannableBodyHolder>() }

    fun addParagraph(content: SpannableBodyHolder) {
        paragraphList.add(content)
    }

}
