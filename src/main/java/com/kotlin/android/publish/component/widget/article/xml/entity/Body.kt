/*
 * Holds the editor's top-level element list, creating it lazily on first add. It joins the
 * elements' own body strings into one string and reports whether every element is empty.
 */
package com.kotlin.android.publish.component.widget.article.xml.entity

import com.kotlin.android.app.data.ProguardRule

/**
 * description : body 根节点
 */
data class Body(
    var elements: ArrayList<Element>? = null,
): ProguardRule {

    /**
     * An index from 0 to size inserts there, with size meaning the end. The default -1 or any
     * larger value appends. With 3 elements, index 3 and index 7 both append.
     */
    fun add(element: Element, index: Int = -1) {
        if (elements == null) {
            elements = ArrayList()
        }
        if (index in 0..(elements?.size ?: 0)) {
            elements?.add(index, element)
        } else {
            elements?.add(element)
        }
    }

    /**
     * Concatenates only elements whose view is ready and not in error. A null view fails both
     * checks and is skipped.
     */
    fun getBody(): String {
        val list = StringBuilder()
        var maxIndex = elements?.size ?: 0
        // A trailing empty element is left out. With 4 elements and the last empty, only indices 0
        // to 2 are checked.
        if (elements?.lastOrNull()?.isEmpty() == true) {
            maxIndex -= 1
        }
        if (maxIndex > 0) {
            for (i in 0 until maxIndex) {
                if (elements?.get(i)?.view?.isReady == true &&
                    elements?.get(i)?.view?.isError == false) {
                    elements?.get(i)?.getBody()?.let(list::append)
                }
            }
        }
        return list.toString()
    }

    /**
     * True for a null or empty list, and also when every element reports isEmpty.
     */
    fun isEmpty(): Boolean {
        var isEmpty = true
        if (elements?.isNullOrEmpty() == false) {
            elements?.forEach {
                if (!it.isEmpty()) {
                    isEmpty = false
                }
            }
        }
        return isEmpty
    }

}
