/*
 * Lists six digest algorithms; no hashing is done here.
 */
package com.kotlin.android.ktx.ext.hash

/**
 * Hash.
 */
enum class Hash {

    MD5,

    SHA1,

    SHA224,

    SHA256,

    SHA384,

    SHA512
}
