/*
 * Names the bus key of an event class, kept at runtime so it can be read by reflection.
 */
package com.kotlin.android.router.bus.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LiveEventKey(val key: String)
