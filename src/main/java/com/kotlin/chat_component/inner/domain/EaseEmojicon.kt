/*
 * Holds one emoji's id, value, icon paths and type. The type is NORMAL unless one is given, and
 * the companion turns a Unicode code point into a String.
 */
package com.kotlin.chat_component.inner.domain

class EaseEmojicon {


    var name: String? = null
    var emojiconId: Int = 0
    var iconRes: Int = 0
    var emojiconValue: String? = null
    var iconPath: String? = null
    var type: Type? = null
    var bigIconPath: String? = null
    var description: String? = null

    enum class Type {
        /** normal expression  */
        NORMAL,
        /** big expression  */
        BIG_EXPRESSION
    }

    constructor() {
    }

    constructor(emojiconId: Int, emojiconValue: String?) {
        this.emojiconId = emojiconId
        this.emojiconValue = emojiconValue
        // The two-argument form defaults to NORMAL, while the three-argument form keeps any type
        // it is given, even null.
        this.type = Type.NORMAL
    }

    constructor(emojiconId: Int, emojiconValue: String?, type: Type?) {
        this.emojiconId = emojiconId
        this.emojiconValue = emojiconValue
        this.type = type
    }

    companion object {
        fun codePointToString(codePoint: Int): String {
            // A code point in the basic plane fits in one char; one such as 0x1F600 needs a
            // surrogate pair built by toChars.
            return if (Character.charCount(codePoint) == 1) {
                codePoint.toChar().toString()
            } else {
                String(Character.toChars(codePoint))
            }
        }
    }
}
