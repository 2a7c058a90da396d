package com.kotlin.android.app.api.api

/**
 * 接口服务（BaseRepository 中按需创建）
 */
interface SnackApi
