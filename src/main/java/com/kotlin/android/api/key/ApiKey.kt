/*
 * Holds shared compile-time string constants, grouped as three keys and four short tags.
 */
package com.kotlin.android.api.key

object ApiKey {
    const val CODE = "code"
    const val DATA = "data"
    const val MSG = "msg"

    const val DEV = "dev"
    const val QAS = "qas"
    const val STG = "stg"
    const val PRD = "prd"
}
