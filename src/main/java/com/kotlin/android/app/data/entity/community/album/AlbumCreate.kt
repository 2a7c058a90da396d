package com.kotlin.android.app.data.entity.community.album

/**
 * Answer of an album creation: the same answer as an album change (bizCode 0 is success).
 */
typealias AlbumCreate = AlbumUpdate
