/*
 * Turns amounts in cents into yuan strings: each path divides by 100 with BigDecimal, converts to
 * Double and formats through one shared lazy DecimalFormat that keeps at most two decimals by
 * truncation. formatWithUnit further scales large amounts into 万 or 亿 units, while the public
 * formatPrice functions delegate to private twins that can strip a trailing .0 or .00.
 */
package com.kotlin.android.mtime.ktx

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 处理分为单位的数据进行显示的工具
 */
object PriceUtils {

    private val decimalFormat = lazy {
        DecimalFormat("#.##").apply {
            // DOWN truncates rather than rounds, so 1.999 yuan shows as "1.99"; the # digits also
            // drop zeros, so 2.50 formats as "2.5".
            roundingMode = RoundingMode.DOWN
        }
    }

    private fun removeTrailingZeros(numberStr: String): String {
        return when {
            numberStr.endsWith(".00") -> numberStr.substring(0, numberStr.length - 3)
            numberStr.endsWith(".0") -> numberStr.substring(0, numberStr.length - 2)
            else -> numberStr
        }
    }

    private fun getDecimalFormat(): DecimalFormat {
        return decimalFormat.value
    }

    fun formatWithUnit(price: Long): String {
        // 分转换为元
        var value = BigDecimal.valueOf(price).divide(BigDecimal.valueOf(100)).toDouble()
        var unit = ""
        // Thresholds compare yuan: 123456789 cents is 1234567.89 yuan, at least 10000, so it
        // becomes 123.456789 and prints "123.45万"; negative amounts never get a unit.
        if (value >= 100000000) {
            // 大于亿
            unit = "亿"
            // Dividing by powers of ten always terminates, so BigDecimal.divide without a scale
            // does not throw here.
            value = BigDecimal.valueOf(price)
                .divide(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(100_000_000))
                .toDouble()
        } else if (value >= 10000) {
            // 大于万
            unit = "万"
            value = BigDecimal.valueOf(price)
                .divide(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(10_000)).toDouble()
        }
        return removeTrailingZeros(getDecimalFormat().format(value)) + unit
    }


    /**
     * 格式化价格（单位：分）返回以元为单位的字符串
     */
    fun formatPriceDouble(cents: Double, removeZeros: Boolean = true): String {
        return formatCentsDouble(cents, removeZeros)
    }

    /**
     * 格式化价格（单位：分）返回以元为单位的字符串
     */
    fun formatPriceLong(cents: Long, removeZeros: Boolean = true): String {
        return formatCentsLong(cents, removeZeros)
    }



    private fun formatCentsDouble(cents: Double, removeZeros: Boolean = false): String {
        // 分转换为元
        val value = BigDecimal.valueOf(cents).divide(BigDecimal.valueOf(100)).toDouble()
        var result = getDecimalFormat().format(value)

        // 去除末尾的零（如果有）
        if (removeZeros) {
            result = removeTrailingZeros(result)
        }

        return result
    }

    private fun formatCentsLong(cents: Long, removeZeros: Boolean = false): String {
        // 分转换为元
        val value = BigDecimal.valueOf(cents).divide(BigDecimal.valueOf(100)).toDouble()
        var result = getDecimalFormat().format(value)

        // 去除末尾的零（如果有）
        if (removeZeros) {
            result = removeTrailingZeros(result)
        }

        return result

    }
}
