/*
 * Share payload kinds: text, images, image-text, music, video, mini program.
 */
package com.kotlin.android.share

/**
 * What a share carries.
 */
enum class ShareType {
    SHARE_TEXT,
    SHARE_IMAGE,
    SHARE_MULTI_IMAGE,
    SHARE_IMAGE_TEXT,
    SHARE_MUSIC,
    SHARE_VIDEO,
    SHARE_MINI_PROGRAM
}
