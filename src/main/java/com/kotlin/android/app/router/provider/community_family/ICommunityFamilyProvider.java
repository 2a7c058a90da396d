/*
 * Declares the routed service at "/CommunityFamily/provider" that opens family screens: chat,
 * detail, edit, group, home, invite, members, notice, rank, requests, search, topic and the family
 * list. Callers pass ids and int flags, and the implementation decides what they mean. A nested
 * helper forwards attach to the base provider default and supplies startFamilyMember defaults from
 * a bit mask.
 */
package com.kotlin.android.app.router.provider.community_family;

import android.app.Activity;
import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/CommunityFamily/provider")
public interface ICommunityFamilyProvider extends IBaseProvider {

    final class CommunityFamilyProviderDefaults {
        public static void attach(@NotNull ICommunityFamilyProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }

        /**
         * Bit 1 replaces activity with null and bit 4 replaces memberOrDissolve with 0. familyId
         * has no bit and always passes through. For example, mask 5 becomes
         * startFamilyMember(null, familyId, 0). A non-null obj throws
         * UnsupportedOperationException before any call is made.
         */
        public static void startFamilyMemberWithDefaults(ICommunityFamilyProvider $this, Activity activity, long familyId, int memberOrDissolve, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFamilyMember");
            }
            $this.startFamilyMember((mask & 1) != 0 ? null : activity, familyId, (mask & 4) != 0 ? 0 : memberOrDissolve);
        }
    }

    void startFamilyChat(@NotNull Activity activity, long familyId, long masterId, int isMaster);

    void startFamilyDetail(long familyId);

    void startFamilyEdit(@NotNull Activity activity, long familyId, int isEdit);

    void startFamilyGroup(long familyId);

    void startFamilyHome();

    void startFamilyInvite(@NotNull Activity activity, long familyId, int isHead);

    void startFamilyMain();

    /**
     * Unlike most sibling methods, activity is nullable here. Implementations must therefore
     * accept a null activity, which the mask default produces.
     */
    void startFamilyMember(@Nullable Activity activity, long familyId, int memberOrDissolve);

    void startFamilyNotice(@NotNull Activity activity, long memberId, int isMaster);

    void startFamilyRank(@NotNull Activity activity, long familyId, int isMaster);

    void startFamilyRequest(@NotNull Activity activity, long familyId, int isHead);

    void startFamilySearch(@NotNull Activity activity, long familyId, int isHead);

    /**
     * This method takes typeId and familyId as ints and the id as a String. The other family
     * methods take familyId as a long.
     */
    void startFamilyTopic(@NotNull Activity activity, int typeId, @NotNull String id, int familyId);

    void openFamilyList();
}
