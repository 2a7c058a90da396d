/*
 * Declares the routed service at "/comment/provider" that opens a comment screen. A nested helper
 * attaches a context through the base provider's default. It also fills in omitted startComment
 * arguments from a bit mask before calling the interface method.
 */
package com.kotlin.android.app.router.provider.comment;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/comment/provider")
public interface ICommentProvider extends IBaseProvider {

    final class CommentProviderDefaults {
        public static void attach(@NotNull ICommentProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }

        /**
         * Each mask bit stands for one parameter position. Bit 4 sets isSecondaryComment to false
         * and bit 8 sets isToCommunity to false. Bits 16, 32, 128 and 256 set the ids to 0, and
         * bit 64 sets newsId to 1. rootId and parentId have no bit and always pass through. For
         * example, mask 68 (64+4) sends isSecondaryComment false and newsId 1. A non-null obj
         * throws UnsupportedOperationException.
         */
        public static void startCommentWithDefaults(ICommentProvider $this, long rootId, long parentId, boolean isSecondaryComment, boolean isToCommunity, long replyId, long communityId, Long newsId, long representCommentId, long originalCommentId, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startComment");
            }
            $this.startComment(rootId, parentId, (mask & 4) != 0 ? false : isSecondaryComment, (mask & 8) != 0 ? false : isToCommunity, (mask & 16) != 0 ? 0L : replyId,
                    (mask & 32) != 0 ? 0L : communityId, (mask & 64) != 0 ? Long.valueOf(1L) : newsId, (mask & 128) != 0 ? 0L : representCommentId,
                    (mask & 256) != 0 ? 0L : originalCommentId);
        }
    }

    void startComment(long rootId, long parentId, boolean isSecondaryComment, boolean isToCommunity, long replyId, long communityId, @Nullable Long newsId, long representCommentId, long originalCommentId);
}
