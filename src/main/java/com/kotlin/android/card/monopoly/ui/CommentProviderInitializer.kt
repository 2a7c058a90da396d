/*
 * Looks up the comment service through getProvider for ICommentProvider each time it is invoked;
 * the result may be null.
 */
package com.kotlin.android.card.monopoly.ui

import com.kotlin.android.app.router.provider.comment.ICommentProvider
import app.routing.getProvider

/**
 * 评论业务下的服务构建
 */
internal object CommentProviderInitializer : Function0<ICommentProvider?> {

    override fun invoke(): ICommentProvider? {
        return getProvider(ICommentProvider::class.java)
    }

}
