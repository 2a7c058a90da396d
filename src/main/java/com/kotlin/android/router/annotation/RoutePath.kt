/*
 * Class-only marker annotation with no values, kept at runtime for reflective checks.
 */
package com.kotlin.android.router.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.CLASS
)
@Retention(AnnotationRetention.RUNTIME)
annotation class RoutePath()
