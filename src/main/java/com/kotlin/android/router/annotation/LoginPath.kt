/*
 * Marker annotation for fields and functions; runtime retention keeps it readable through
 * reflection.
 */
package com.kotlin.android.router.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginPath()
