/*
 * Standalone string helpers with no shared state. They provide the prefix constants that toScheme
 * uses to move a URL between http and https, and simple format checks for ID cards, phones and
 * emails. They also extract bracketed content, find a file extension, search for the first
 * matching JSON object, and fall back to defaults for null, empty or unparsable values.
 */
package com.kotlin.android.ktx.ext

import android.text.TextUtils
import com.google.gson.JsonObject
import com.kotlin.android.ktx.ext.log.Logger

// HTTPS
const val HTTPS_PREFIX = "https://"

// HTTP
const val HTTP_PREFIX = "http://"

const val DASH = "-"

/**
 * 验证身份证号是否有效
 */
fun isValidIdCard(idCard: String): Boolean {
    // Validity here is length alone, so any 18-character string returns true.
    return idCard.length == 18
}

/**
 * 可空类型变成不可空类型
 */
fun <T : Any> T?.requireNonNull(): T {
    if (this == null) {
        throw NullPointerException("$this is null")
    }

    return this
}

/**
 * 提取<>中的内容
 */
fun substringBetween(
    msg: String,
    startChar: Char = '<',
    endChar: Char = '>',
): String {
    val result = StringBuffer()
    val len = msg.length

    // open符号与close符号的数量
    var startCharCount = 0
    var endCharCount = 0
    var contentStartIndex = 0

    // Trace for "a<b<c>d>e<f>": the outer pair closes at index 7, giving "b<c>d", then "<f>" gives
    // "f", so the result is "b<c>df".
    for (i in 0 until len) {
        if (msg[i] == startChar) {
            startCharCount++
            if (startCharCount == (endCharCount + 1)) {
                // The start index is recorded only when this open char begins a new outermost
                // pair, so nested opens stay inside the content.
                contentStartIndex = i
            }
        } else if (msg[i] == endChar && endCharCount < startCharCount) {
            // Because of the count check above, a close char with no open char waiting, such as a
            // leading '>', is skipped.
            endCharCount++

            if (endCharCount == startCharCount) {
                val msgResult = msg.substring(contentStartIndex + 1, i)
                result.append(msgResult)
            }
        }
    }

    // An open char that is never closed adds nothing, and text with no complete pair returns an
    // empty string.
    return result.toString()
}

/**
 * 获取文件格式后缀
 */
fun getFileExtension(url: String): String {
    if (TextUtils.isEmpty(url)) {
        return ""
    }

    val path = url.substringBefore('?')
    val indexPoint = path.lastIndexOf(".")
    // A dot that sits in a directory name, as in "a.b/c", comes before the last slash and gives an
    // empty result.
    if (indexPoint < 0 || indexPoint < path.lastIndexOf('/')) {
        return ""
    }

    // The dot is kept and the rest of the last path segment before any query is returned, e.g. "a/b.jpg" gives ".jpg".
    return path.substring(indexPoint)
}

/**
 * 比对json集合，找出特定匹配的json
 */
fun findJsonObjectByTag(
    list: List<JsonObject>,
    type: String,
    tag: String = "msg",
): String? {
    var matchTarget = ""

    // The labelled run lets return@breaking leave forEach at the first match, so later matches are
    // ignored.
    run breaking@{
        list.forEach { contentJson ->
            if (type == contentJson.get(tag).asString) {
                Logger.log("本地匹配成功   $contentJson")
                matchTarget = contentJson.toString()
                return@breaking
            }
        }
    }

    // This is an empty string when no element's tag value equals type.
    return matchTarget
}

/**
 * 如果当前字符串为空，使用默认值
 */
inline fun String?.orDefault(defaultValue: () -> String): String {
    // The lambda is evaluated only for null or "", so a blank string like " " is returned
    // unchanged.
    return if (this == null || this.isEmpty()) return defaultValue() else this
}

/**
 * 是否空格或者空字符串
 */
fun String.hasSpaceOrEmpty(): Boolean {
    val str = this.trim()
    // Trimming first means edge spaces don't count: "  " gives true (empty), " a " gives false,
    // and "a b" gives true.
    return str.isEmpty() || str.contains(" ")
}

/**
 * 验证是否为手机号
 */
fun String.isValidPhone(): Boolean {
    // The input is trimmed first, so " 13800000000 " passes the length and leading-1 checks.
    val phone = this.trim()

    //1. 不为空
    if (TextUtils.isEmpty(phone)) {
        return false
    }

    //2. 长度是否等于11位
    if (phone.length != 11) {
        return false
    }

    //3. 第一位是不是以1开始的
    return phone.startsWith("1")
}

/**
 * 验证是否为邮箱
 */
fun String.isValidEmail(): Boolean {
    val email = this.trim()

    //1. 不为空
    if (TextUtils.isEmpty(email)) {
        return false
    }

    //2. 是否有@以及com或cn
    return if (email.contains("@") &&
        (email.contains("com") || email.contains("cn"))
    ) {
        true
    } else {
        false
    }
}

/**
 * 给参数路径设置http/https前缀
 */
fun String.toScheme(isHttps: Boolean = false): String {
    var url = this

    if (isHttps) {
        // 添加HTTPS_PREFIX
        if (!url.startsWith(HTTPS_PREFIX, true)) {
            // 替换HTTP_PREFIX
            if (url.startsWith(HTTP_PREFIX, true)) {
                url = HTTPS_PREFIX + url.substring(HTTP_PREFIX.length)
            } else {
                url = HTTPS_PREFIX + url
            }
        }
    } else {
        // 添加HTTP_PREFIX
        if (!url.startsWith(HTTP_PREFIX, true)) {
            // 替换HTTPS_PREFIX
            if (url.startsWith(HTTPS_PREFIX, true)) {
                url = HTTP_PREFIX + url.substring(HTTPS_PREFIX.length)
            } else {
                url = HTTP_PREFIX + url
            }
        }
    }

    return url
}

/**
 * 字符串转Long类型
 */
fun String?.parseLongOrDefault(default: Long): Long {
    return try {
        // A null receiver, "12 " with a space, or a value beyond the Long range all return
        // default.
        this?.toLong() ?: default
    } catch (e: NumberFormatException) {
        default
    }
}
