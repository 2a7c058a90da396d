/*
 * Builds JSON text by hand from the current XML pull-parser element, appending to a builder the
 * caller shares across calls. A comma goes in only when the buffer doesn't already end in "{", "["
 * or ",". Attributes are copied only when their name matches a pair's first value, and are written
 * under the pair's second. Neither opening function closes what it opens, so closing brackets come
 * from later appends.
 */
package com.kotlin.android.publish.component.widget.article.xml

import org.xmlpull.v1.XmlPullParser

fun writeObjectAttributes(
    parser: XmlPullParser,
    sb: StringBuilder,
    tag: String,
    vararg keys: Pair<String, String>
) {
    // A buffer ending in "}" gets a comma first, while one ending in "[" does not.
    if (!sb.endsWith("{") &&
        !sb.endsWith("[") &&
        !sb.endsWith(",")
    ) sb.append(",")
    sb.append("\"$tag\":{")
    (0 until parser.attributeCount).forEach { i ->
        val key = parser.getAttributeName(i)
        val value = parser.getAttributeValue(i)
        keys.forEach {
            if (it.first == key) {
                // Only the first matched attribute follows "{" without a comma.
                if (!sb.endsWith("{")) {
                    sb.append(",")
                }
                sb.appendKeyValue(it.second, value)
            }
        }
    }
}

fun StringBuilder.startObject(key: String) {
    append("{")
    append("\"")
    append(key)
    append("\"")
    append(":")
}

fun StringBuilder.appendKeyValue(key: String, value: String?) {
    append("\"")
    append(key)
    append("\"")
    append(":")
    // A null value leaves the key and colon with nothing after them.
    if (value != null) {
        append("\"")
        // Backslashes are escaped before quotes, so the backslashes added for quotes aren't
        // doubled.
        append(value.replace("\\", "\\\\").replace("\"", "\\\""))
        append("\"")
    } else append("")
}

fun startItemWithAttributes(
    parser: XmlPullParser,
    sb: StringBuilder,
    tag: String,
    vararg keys: Pair<String, String>
) {
    if (!sb.endsWith("{") &&
        !sb.endsWith("[") &&
        !sb.endsWith(",")
    ) sb.append(",")
    sb.append("{")
    sb.appendKeyValue("tag", tag)
    (0 until parser.attributeCount).forEach { i ->
        val key = parser.getAttributeName(i)
        val value = parser.getAttributeValue(i)
        keys.forEach {
            if (it.first == key) {
                if (!sb.endsWith("{") &&
                    !sb.endsWith("[") &&
                    !sb.endsWith(",")
                ) sb.append(",")
                sb.appendKeyValue(it.second, value)
            }
        }
    }
    if (!sb.endsWith("{") &&
        !sb.endsWith("[") &&
        !sb.endsWith(",")
    ) sb.append(",")
    // The array stays open for the element's children.
    sb.append("\"items\":[")
}
