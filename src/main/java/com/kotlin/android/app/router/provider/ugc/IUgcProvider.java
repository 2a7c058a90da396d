/*
 * Declares the user-content detail service at /ugcDetail/provider, with methods that open comments
 * and launch detail pages from a content id, a related id, a related sub-id and an admin flag.
 * DefaultImpls.init defers to IBaseProvider's shared setup. The three $default helpers share one
 * masking rule, so any of the detail launchers can be called with the last two arguments left out.
 */
package com.kotlin.android.app.router.provider.ugc;

import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/ugcDetail/provider")
public interface IUgcProvider extends IBaseProvider {

    /**
     * 评论
     */
    void openUgcComments(long ugcId);

    /**
     * 打开视频、长文、...非图片动态详情页
     *
     * @param ugcId   动态id
     * @param refId   动态关联id
     * @param subId   动态关联子Id（电影Id，服务端：mSubRelatedId）
     * @param isAdmin 是否是后台运营进入Ugc详情
     */
    void startUgcDetail(long ugcId, long refId, long subId, boolean isAdmin);

    /**
     * 打开视频、长文、...非图片动态详情页
     *
     * @param ugcId   动态id
     * @param refId   动态关联id
     * @param subId   动态关联子Id（电影Id，服务端：mSubRelatedId）
     * @param isAdmin 是否是后台运营进入Ugc详情
     */
    void launchDetail(long ugcId, long refId, long subId, boolean isAdmin);

    /**
     * 根据传入的ugcId、refId跳转到不同Activity：
     * 打开图片类动态详情、 保利威直播间详情 页
     *
     * @param ugcId   动态id
     * @param refId   动态关联id
     * @param subId   动态关联子Id（电影Id，服务端：mSubRelatedId）
     * @param isAdmin 是否是后台运营进入Ugc详情
     */
    void startUgcMediaDetail(long ugcId, long refId, long subId, boolean isAdmin);

    final class DefaultImpls {
        public static void init(@NotNull IUgcProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }

        /**
         * Bit 4 replaces subId with 0L and bit 8 replaces isAdmin with false, while ugcId and
         * refId are always forwarded. For example, mask 12 with subId 99 and isAdmin true calls
         * launchDetail(ugcId, refId, 0, false), and mask 4 gives (ugcId, refId, 0, true). A
         * non-null handler throws before the provider is reached.
         */
        public static void launchDetail$default(IUgcProvider provider, long ugcId, long refId, long subId, boolean isAdmin, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: launchDetail");
            }
            provider.launchDetail(ugcId, refId, (mask & 4) != 0 ? 0L : subId, (mask & 8) != 0 ? false : isAdmin);
        }

        /**
         * Uses the same bit layout as launchDetail$default, applied to startUgcDetail.
         */
        public static void startUgcDetail$default(IUgcProvider provider, long ugcId, long refId, long subId, boolean isAdmin, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startUgcDetail");
            }
            provider.startUgcDetail(ugcId, refId, (mask & 4) != 0 ? 0L : subId, (mask & 8) != 0 ? false : isAdmin);
        }

        /**
         * Uses the same bit layout again, so mask 8 alone keeps subId but forces isAdmin to false
         * for startUgcMediaDetail.
         */
        public static void startUgcMediaDetail$default(IUgcProvider provider, long ugcId, long refId, long subId, boolean isAdmin, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startUgcMediaDetail");
            }
            provider.startUgcMediaDetail(ugcId, refId, (mask & 4) != 0 ? 0L : subId, (mask & 8) != 0 ? false : isAdmin);
        }
    }
}
