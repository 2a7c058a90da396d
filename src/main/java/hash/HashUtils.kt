/*
 * Hex-encoded message digests for strings and byte arrays: string input is trimmed of leading and
 * trailing characters up to and including space, encoded with a charset defaulting to UTF-8,
 * digested through MessageDigest looked up by the algorithm's enum name, then rendered as
 * lowercase hex.
 */
@file:JvmName("HashUtils")

package hash

import com.kotlin.android.ktx.ext.hash.Hash
import java.nio.charset.Charset
import java.security.MessageDigest

private val HEX_DIGITS =
    charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun String.hashString(algorithm: Hash, charset: Charset = Charset.forName("utf-8")): String =
    trim { it <= ' ' }.toByteArray(charset).hashBytes(algorithm)

/**
 * 计算 [this] 的哈希
 */
fun ByteArray.hashBytes(algorithm: Hash): String {
    return digest2(this, algorithm).toHex()
}

/**
 * 计算 [bs] 的哈希
 */
private fun digest2(bs: ByteArray, hash: Hash): ByteArray {
    val digest = MessageDigest.getInstance(hash.name)
    digest.update(bs)
    return digest.digest()
}


fun String.md5String(charset: Charset = Charset.forName("utf-8")): String =
    trim { it <= ' ' }.toByteArray(charset).md5Bytes()

/**
 * 计算 [this] 的 MD5 Hex 字符串
 */
fun ByteArray.md5Bytes(): String {
    return digest2(this, Hash.MD5).toHex()
}


/**
 * 将 [this] 转化为 Hex
 */
fun ByteArray.toHex(): String {
    val ret = StringBuilder(size * 2)
    for (b in this) {
        // High nibble comes first, so byte 0xAB yields 'a' then 'b'; masking with 0xF0 before the
        // shift keeps negative bytes inside 0..15.
        ret.append(HEX_DIGITS[(b.toInt() and 0xF0) ushr 4])
        ret.append(HEX_DIGITS[b.toInt() and 0x0F])
    }
    return ret.toString()
}
