/*
 * Two-valued outcome reported after a third-party authorization attempt.
 */
package com.kotlin.android.share.auth

/**
 * 第三方授权结果
 */
enum class AuthState {
    SUCCESS, FAILURE
}
