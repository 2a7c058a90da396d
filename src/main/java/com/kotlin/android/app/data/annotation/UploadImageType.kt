package com.kotlin.android.app.data.annotation

/**
 * 图片上传结果
 */
@Retention(AnnotationRetention.SOURCE)
annotation class UploadImageType
