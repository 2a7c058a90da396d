/*
 * Declares a parameterless annotation kept only in source, invisible at runtime.
 */
package com.kotlin.android.app.data.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class VideoSource
