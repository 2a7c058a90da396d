/*
 * Declares the routed service at "/community/provider" for person screens: appointments, friends,
 * a person page, collections, a person list and tags. The three state numbers appear twice with
 * equal values: once as interface constants and once as fields of the nested singleton exposed
 * through CONSTANTS. A helper class forwards attach to the base provider. It also supplies
 * defaults for five start methods from a bit mask and throws on any non-null obj.
 */
package com.kotlin.android.app.router.provider.community_person;

import android.app.Activity;
import android.content.Context;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/community/provider")
public interface ICommunityPersonProvider extends IBaseProvider {

    /**
     * Holds the same three state numbers as static fields. The private constructor leaves INSTANCE
     * as the only instance.
     */
    final class CommunityPersonConstants {
        static final CommunityPersonConstants INSTANCE = new CommunityPersonConstants();
        public static final int STATE_FIRST = 0;
        public static final int STATE_SECOND = 1;
        public static final int STATE_THIRD = 2;

        private CommunityPersonConstants() {
        }
    }

    /**
     * These values repeat the nested class's fields. Editing one set without the other lets the
     * two drift apart.
     */
    int STATE_FIRST = 0;
    int STATE_SECOND = 1;
    int STATE_THIRD = 2;

    /**
     * Interface fields are implicitly static and final, so every implementation shares this one
     * reference.
     */
    @NotNull
    CommunityPersonConstants CONSTANTS = CommunityPersonConstants.INSTANCE;

    final class CommunityPersonProviderDefaults {
        public static void attach(@NotNull ICommunityPersonProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }

        /**
         * Bit 1 makes myAppointment 0; otherwise the given value is passed on.
         */
        public static void startMyAppointmentWithDefaults(ICommunityPersonProvider $this, int myAppointment, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMyAppointment");
            }
            $this.startMyAppointment((mask & 1) != 0 ? 0 : myAppointment);
        }

        /**
         * Bit 4 defaults follow to Boolean.FALSE and bit 8 defaults activity to null. Both user
         * ids have no bit. For example, mask 12 calls startMyFriend(myUserId, toUserId, false,
         * null).
         */
        public static void startMyFriendWithDefaults(ICommunityPersonProvider $this, long myUserId, long toUserId, Boolean follow, Activity activity, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startMyFriend");
            }
            $this.startMyFriend(myUserId, toUserId, (mask & 4) != 0 ? Boolean.FALSE : follow, (mask & 8) != 0 ? null : activity);
        }

        /**
         * Bit 2 passes a boxed 0 as id. personId always passes through.
         */
        public static void startPersonWithDefaults(ICommunityPersonProvider $this, long personId, Long id, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startPerson");
            }
            $this.startPerson(personId, (mask & 2) != 0 ? Long.valueOf(0L) : id);
        }

        /**
         * Bit 1 sets myUserId to 0 and bit 2 sets userId to a boxed 0. So mask 3 calls
         * startPersonCollection(0, 0).
         */
        public static void startPersonCollectionWithDefaults(ICommunityPersonProvider $this, long myUserId, Long userId, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startPersonCollection");
            }
            $this.startPersonCollection((mask & 1) != 0 ? 0L : myUserId, (mask & 2) != 0 ? Long.valueOf(0L) : userId);
        }

        /**
         * Bit 1 nulls activity. tag has no bit and is annotated non-null, so the caller must
         * always supply it.
         */
        public static void startPersonTagWithDefaults(ICommunityPersonProvider $this, Activity activity, String tag, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startPersonTag");
            }
            $this.startPersonTag((mask & 1) != 0 ? null : activity, tag);
        }
    }

    void startMyAppointment(int myAppointment);

    /**
     * follow is a boxed Boolean. Only the mask path guarantees FALSE, and a direct caller may pass
     * null.
     */
    void startMyFriend(long myUserId, long toUserId, @Nullable Boolean follow, @Nullable Activity activity);

    void startPerson(long personId, @Nullable Long id);

    void startPersonCollection(long myUserId, @Nullable Long userId);

    void startPersonList();

    void startPersonTag(@Nullable Activity activity, @NotNull String tag);
}
