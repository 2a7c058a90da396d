/*
 * Gson target for parsed article JSON, converted one-to-one into a Body.
 */
package com.kotlin.android.publish.component.widget.article.xml.entity

import com.kotlin.android.app.data.ProguardRule

/**
 * description : body
 */
data class ParserBody(
    var elements: ArrayList<ParserElement>? = null,
): ProguardRule {

    /**
     * Keeps element order. A null list yields a Body with an empty list, not null.
     */
    fun toBody(): Body {
        val list = ArrayList<Element>()
        elements?.forEach {
            list.add(it.toElement())
        }
        return Body(list)
    }

}
