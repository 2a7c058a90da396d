/*
 * Declares an empty class whose only member is an empty, named companion object.
 */
package com.kotlin.android.publish.component.widget.article.xml

class XmlHolder {
    /**
     * Because it is named, Java code reaches it as XmlHolder.XmlHolderCompanion rather than
     * Companion.
     */
    companion object XmlHolderCompanion {
    }

}
