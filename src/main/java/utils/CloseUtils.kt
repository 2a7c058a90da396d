package utils

import java.io.Closeable

/**
 * 关闭流，忽略关闭时的异常
 */
object CloseUtils {

    @JvmStatic
    fun closeQuietly(vararg closeables: Closeable?) {
        closeables.forEach {
            try {
                it?.close()
            } catch (e: Exception) {
                // 关闭失败无需处理
            }
        }
    }
}
