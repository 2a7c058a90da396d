/*
 * Checks that the input is eleven digits: 1, then a digit from 3 to 9.
 */
package app.validation

import java.util.regex.Pattern

/**
 * 是否是手机号码
 */
fun isMobilePhone(phone : CharSequence) : Boolean {
    val pattern = Pattern.compile("[1][3456789]\\d{9}")
    val matcher = pattern.matcher(phone)
    // matches() needs the whole input to fit, so surrounding spaces fail.
    return matcher.matches()
}
