/*
 * Joins the non-null results of block over the list with separator, so results 1, null, 2 give
 * "1,2", and an empty list gives "".
 */
package text.util

/**
 * desc   : List Join 工具包
 */
fun <T> List<T>.joinToString(
    separator: String = ",", block: (t: T) -> Any?
): String {
    val buffer = StringBuilder()

    forEach { element ->
        block(element)?.let {
            if (buffer.isNotEmpty()) {
                buffer.append(separator)
            }
            buffer.append(it)
        }
    }

    return buffer.toString()
}
