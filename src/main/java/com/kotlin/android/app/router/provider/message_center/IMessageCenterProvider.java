/*
 * Declares the routed service at "/messageCenter/provider" for messaging screens: chat, center,
 * detail, history, list, notice, search, settings, notice list and system messages. Most methods
 * take an Activity; detail and settings take a MessageCallback instead. A nested helper forwards
 * attach and builds the startChatActivity call from a bit mask.
 */
package com.kotlin.android.app.router.provider.message_center;

import android.app.Activity;
import android.content.Context;

import callback.MessageCallback;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/messageCenter/provider")
public interface IMessageCenterProvider extends IBaseProvider {

    final class MessageCenterProviderDefaults {
        public static void attach(@NotNull IMessageCenterProvider $this, @Nullable Context context) {
            IBaseProvider.BaseProviderDefaults.attach($this, context);
        }

        /**
         * Bit 4 makes singlePush Boolean.FALSE. Bits 32, 64, 128, 256 and 512 null roomId,
         * groupName, groupAvatar, companyId and unreadMessage. activity, targetId, fromUserName
         * and fromUserAvatar have no bit checked and always pass through. For example, mask 480
         * (32+64+128+256) nulls the room, group and company values but keeps unreadMessage. A
         * non-null obj throws UnsupportedOperationException.
         */
        public static void startChatActivityWithDefaults(IMessageCenterProvider $this, Activity activity, Long targetId, Boolean singlePush, String fromUserName, String fromUserAvatar, Long roomId, String groupName, String groupAvatar, Long companyId, String unreadMessage, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startChatActivity");
            }
            $this.startChatActivity(activity, targetId, (mask & 4) != 0 ? Boolean.FALSE : singlePush, fromUserName, fromUserAvatar,
                    (mask & 32) != 0 ? null : roomId, (mask & 64) != 0 ? null : groupName, (mask & 128) != 0 ? null : groupAvatar,
                    (mask & 256) != 0 ? null : companyId, (mask & 512) != 0 ? null : unreadMessage);
        }
    }

    void startChatActivity(@NotNull Activity activity, @Nullable Long targetId, @Nullable Boolean singlePush, @Nullable String fromUserName, @Nullable String fromUserAvatar, @Nullable Long roomId, @Nullable String groupName, @Nullable String groupAvatar, @Nullable Long companyId, @Nullable String unreadMessage);

    void startMessageCenter(@NotNull Activity activity);

    /**
     * Receives a MessageCallback rather than an Activity, as startMessageSettings does.
     */
    void startMessageDetail(@NotNull MessageCallback callback);

    void startMessageHistory(@NotNull Activity activity);

    void startMessageList(@NotNull Activity activity);

    void startMessageNotice(@NotNull Activity activity);

    void startMessageSearch(@NotNull Activity activity);

    void startMessageSettings(@NotNull MessageCallback callback);

    void startNoticeList(@NotNull Activity activity);

    void startSystemMessage(@NotNull Activity activity);
}
