/*
 * Static file helpers for Java callers: the size of a regular file, a timestamp file name and
 * quiet closing.
 */
package fileutils

import java.io.Closeable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 文件工具
 */
object FileUtils {

    /**
     * 文件大小（字节），不存在时为 0
     */
    @JvmStatic
    fun getFileSize(file: File?): Long = if (file?.isFile == true) file.length() else 0L

    /**
     * 以当前时间（到毫秒）命名，不含后缀，如 20240101_120000_123
     */
    @JvmStatic
    fun createFileName(): String = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())

    /**
     * Closes a non-null closeable and swallows any Exception from close, so cleanup code cannot
     * throw here.
     */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }
}
