/*
 * Parameterless marker annotation for classes, visible to reflection at runtime.
 */
package com.kotlin.android.router.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(
    AnnotationTarget.CLASS
)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteGroup()
