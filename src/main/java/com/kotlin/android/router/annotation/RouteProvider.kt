/*
 * Class annotation that carries one path string, which reflection can read at runtime.
 */
package com.kotlin.android.router.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteProvider(
    val path: String
)
