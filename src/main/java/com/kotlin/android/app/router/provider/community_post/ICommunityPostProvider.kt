/*
 * Declares a single entry point for publishing a post. All four of its arguments are required and
 * none has a default.
 */
package com.kotlin.android.app.router.provider.community_post

import com.kotlin.android.router.annotation.RouteProvider
import com.kotlin.android.router.provider.IBaseProvider

/**
 * 帖子 provider
 */
@RouteProvider(path = "/post/provider")
interface ICommunityPostProvider : IBaseProvider {

   fun publishPost(textId: Long, type: Long, extraId: Long, flag: Boolean)

}
