/*
 * Declares the review screens a routed provider opens: list, detail, writer, editor and share. The
 * nested defaults class adds an init that forwards to IBaseProvider.IBaseProviderDefaults.init. It
 * also has two mask helpers that fill in defaults and then call the interface method of the same
 * name. Each helper throws UnsupportedOperationException if given a non-null handler.
 */
package com.kotlin.android.app.router.provider.review;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/review/provider")
public interface IReviewProvider extends IBaseProvider {

    void startReviewList(long contentId);

    void startReviewDetail(long reviewId, long articleId,long quoteId,boolean scrollToEnd);

    /**
     * Writer and editor take typeId and contentId as non-null strings, whereas list, detail and
     * share take long ids.
     */
    void startReviewWriter(@NotNull String typeId, @NotNull String contentId);

    void startReviewEditor(@NotNull String typeId, @NotNull String contentId);

    void startReviewShare(long reviewId, boolean prefixSetting, boolean showSoftInput);

    final class IReviewProviderDefaults {
        public static void init(@NotNull IReviewProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }

        // Each set bit in mask selects the default value of the matching argument
        public static void startReviewDetail(IReviewProvider provider, long reviewId, long articleId, long quoteId, boolean scrollToEnd, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startReviewDetail");
            } else {
                // Bits 1 and 2 (reviewId, articleId) have no default. For example, mask 0xC with
                // quoteId 5 and scrollToEnd false sends 0 and true.
                quoteId = (mask & 4) != 0 ? 0L : quoteId;
                scrollToEnd = (mask & 8) != 0 ? true : scrollToEnd;
                provider.startReviewDetail(reviewId, articleId, quoteId, scrollToEnd);
            }
        }

        public static void startReviewShare(IReviewProvider provider, long reviewId, boolean prefixSetting, boolean showSoftInput, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startReviewShare");
            } else {
                // mask 6 sends prefixSetting true and showSoftInput false. reviewId is always
                // passed as given.
                prefixSetting = (mask & 2) != 0 ? true : prefixSetting;
                showSoftInput = (mask & 4) != 0 ? false : showSoftInput;
                provider.startReviewShare(reviewId, prefixSetting, showSoftInput);
            }
        }
    }

}
