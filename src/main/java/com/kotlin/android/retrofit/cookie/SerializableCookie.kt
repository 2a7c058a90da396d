/*
 * Converts an OkHttp Cookie to a hex string and back. encode writes eight fields to an
 * ObjectOutputStream in a fixed order and prints the bytes as hex. decode reads the fields back in
 * that same order and rebuilds the cookie through Cookie.Builder, so the two orders must stay in
 * step. Either way, a failure gives null instead of an exception.
 */
package com.kotlin.android.retrofit.cookie

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import okhttp3.Cookie

/**
 * cookie 与可存入 SharedPreferences 的字符串（序列化字节的十六进制）互转
 */
class SerializableCookie {

    fun encode(cookie: Cookie): String? {
        return runCatching {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { out ->
                out.writeObject(cookie.name)
                out.writeObject(cookie.value)
                // A session cookie stores the -1 marker, so decode leaves its expiry unset.
                out.writeLong(if (cookie.persistent) cookie.expiresAt else NON_VALID_EXPIRES_AT)
                out.writeObject(cookie.domain)
                out.writeObject(cookie.path)
                out.writeBoolean(cookie.secure)
                out.writeBoolean(cookie.httpOnly)
                out.writeBoolean(cookie.hostOnly)
            }
            // This runs after use has closed and flushed the stream. Each byte becomes two
            // lowercase hex digits, so byte -1 becomes ff.
            bytes.toByteArray().joinToString("") { "%02x".format(it) }
        }.getOrNull()
    }

    fun decode(encodedCookie: String): Cookie? {
        // An empty or odd-length string cannot hold whole bytes, so it gives null.
        if (encodedCookie.isEmpty() || encodedCookie.length % 2 != 0) {
            return null
        }
        return runCatching {
            val bytes = ByteArray(encodedCookie.length / 2) {
                // Each pair is read as base 16 and then narrowed: ff is 255, which becomes byte
                // -1, as encode wrote it.
                encodedCookie.substring(it * 2, it * 2 + 2).toInt(16).toByte()
            }
            ObjectInputStream(ByteArrayInputStream(bytes)).use { input ->
                val builder = Cookie.Builder()
                    .name(input.readObject() as String)
                    .value(input.readObject() as String)
                val expiresAt = input.readLong()
                if (expiresAt != NON_VALID_EXPIRES_AT) {
                    builder.expiresAt(expiresAt)
                }
                val domain = input.readObject() as String
                val path = input.readObject() as String
                builder.path(path)
                if (input.readBoolean()) builder.secure()
                if (input.readBoolean()) builder.httpOnly()
                // The host-only flag chooses between hostOnlyDomain and domain, which is why the
                // domain is read early but applied last.
                if (input.readBoolean()) builder.hostOnlyDomain(domain) else builder.domain(domain)
                builder.build()
            }
        }.getOrNull()
    }

    companion object {
        private const val NON_VALID_EXPIRES_AT = -1L
    }
}

/**
 * cookie 是否已过期
 */
fun isExpired(cookie: Cookie): Boolean = cookie.expiresAt < System.currentTimeMillis()
