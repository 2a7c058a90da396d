/*
 * Declares the mine-area operations that a routed provider implements. These open its screens from
 * an Activity or a Context, and clear, refresh or load user, unread and data-center state. The
 * nested defaults class holds stateless static helpers that take the provider as their first
 * argument. Its init forwards to IBaseProvider.DefaultImpls.init. Its two mask helpers fill in a
 * default argument and then call the interface method of the same name on that provider.
 */
package com.kotlin.android.app.router.provider.mine;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.kotlin.android.app.data.entity.mine.DataCenterBean;
import com.kotlin.android.app.data.entity.mine.address.UserAddress;
import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/mine/provider")
public interface IMineProvider extends IBaseProvider {

    void startActivityWithBundle(@Nullable Bundle bundle, @NotNull Activity activity);

    void startMyHomePage(@NotNull Context context);

    void startMySetting(@NotNull Activity activity);

    void startMyMessage(@NotNull Activity activity);

    void startMyWallet(@NotNull Activity activity);

    void startMyPoints(@NotNull Context context);

    void startMyCoupon(@NotNull Activity activity);

    void startMyCollect(@NotNull Activity activity);

    /**
     * type may be null. The startMyContent helper below replaces it with 7L only when bit 2 of its
     * mask is set; otherwise it passes type through unchanged, null included.
     */
    void startMyContent(@NotNull Activity activity, @Nullable Long type);

    void startMyFans(@NotNull Activity activity);

    void clearUserCache();

    void refreshMineTab();

    void startMyAccountSafety(@NotNull Context context);

    void startMyVip(@NotNull Activity activity);

    void refreshUserInfo();

    void startMyDraft(@NotNull Activity activity);

    void clearLoginState();

    void startMyFollow(@NotNull Activity activity);

    void checkMineUnread();

    void startMyTabAt(@NotNull Activity activity,int index);

    void startMyCenter(@NotNull Activity activity);

    void startMyHistory(@NotNull Activity activity);

    void startMyBadge(@NotNull Activity activity);

    void saveAnalysisItem(long id, @NotNull DataCenterBean.SingleAnalysisBean.Item item);

    void loadDataCenter();

    /** 打开会员中心 (also declared by the Kotlin copy of this interface; app links call it). */
    void openMemberCenter(@NotNull Context context);

    /** 账户安全页 */
    void openAccountSafety();

    /** 打开个人中心数据中心 */
    void openDataCenter(@NotNull Context context);

    /**
     * Unlike startMyTabAt, both arguments here are nullable, so an implementation must cope with a
     * missing activity or index.
     */
    void startMyTabPage(@Nullable Activity activity,@Nullable Integer index);

    void startMyOrderList(@NotNull Activity activity,int index);

    void startMyOrder(@NotNull Activity activity);

    /**
     * address may be null, and actionType is a plain int. The helper of the same name can force
     * address to null, but it always forwards actionType as given.
     */
    void startShippingAddressInputActivity(@NotNull Activity activity, @Nullable UserAddress address,int actionType);

    final class IMineProviderDefaults {
        /**
         * Adds nothing of its own; it hands the same provider and context straight to the base
         * provider's init.
         */
        public static void init(@NotNull IMineProvider _this, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(_this, context);
        }

        // Each set bit in mask selects the default value of the matching argument
        public static void startMyContent(IMineProvider provider, Activity activity, Long type, int mask, Object handler) {
            // A non-null handler throws before any argument is looked at, so every caller must
            // pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMyContent");
            } else {
                // Bit value 1 would select activity, which has no default here, so only bit 2 has
                // an effect. With mask 2 and type 3 the call sends 7L; with mask 0 it sends 3, or
                // null if type was null.
                type = (mask & 2) != 0 ? Long.valueOf(7L) : type;
                provider.startMyContent(activity, type);
            }
        }

        public static void startShippingAddressInputActivity(IMineProvider provider, Activity activity, UserAddress address, int actionType, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startShippingAddressInputActivity");
            } else {
                // Bit 2 selects address; bits 1 and 4 (activity, actionType) are ignored. For
                // example, mask 6 with a real address still sends null together with the given
                // actionType.
                address = (mask & 2) != 0 ? null : address;
                provider.startShippingAddressInputActivity(activity, address, actionType);
            }
        }
    }

}
