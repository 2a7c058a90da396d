/*
 * Builds share messages for the live quiz and hands them to the shared share manager, turning a
 * numeric target into a platform. The invite-code, all-right and game-over shares each format a
 * string resource around a code and go through shareText with a result listener that does nothing.
 * The image share sets a local image path and uses the caller's listener, or the empty one when
 * the caller gives none. Every message gets the same title string.
 */
package com.dravenix.liveanswer.share;

import android.content.Context;

import com.dravenix.base.share.MErrorModel;
import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareManager;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.liveanswer.R;

/**
 * 直播答题的分享：target 1 微信、2 朋友圈、3 QQ、4 微博；邀请码、全部答对、答题出局各有一段文字，
 * 也可分享一张图片（本地路径）。
 */
public class ShareHelper {

    /** 答题页收到的分享事件（分享框交来的监听） */
    public interface ShareDialogListener {
        void onShareEvent(ShareEventListener listener);
    }

    /**
     * Used wherever no caller listener is given, so within this class the manager is never handed
     * a null listener.
     */
    private static final ShareListener NO_RESULT = new ShareListener() {
        @Override
        public void onShareResult(SharePlatform platform, MErrorModel errorModel) {
        }
    };

    /** 分享自己的邀请码 */
    public static void share(Context context, String inviteCode, int target) {
        // This is the invite-code text path; shareInviteCode makes the same call under another
        // name.
        shareText(context, context.getString(R.string.la_share_invite_code, inviteCode), target);
    }

    /** 分享一张图片（本地路径） */
    public static void share(Context context, String imagePath, int target, ShareListener listener) {
        ShareMessage message = new ShareMessage();
        message.title = context.getString(R.string.la_share_title);
        message.imagePath = imagePath;
        // Image shares carry the title and image path but no content text.
        ShareManager.getInstance(context).share(platform(target), message, listener == null ? NO_RESULT : listener);
    }

    public static void shareInviteCode(Context context, String inviteCode, int target) {
        share(context, inviteCode, target);
    }

    public static void shareAllRight(Context context, String reviveCode, int target) {
        shareText(context, context.getString(R.string.la_share_all_right, reviveCode), target);
    }

    public static void shareGameOver(Context context, String reviveCode, int target) {
        shareText(context, context.getString(R.string.la_share_game_over, reviveCode), target);
    }

    /**
     * Text shares never report a result to the caller, because the empty listener is always passed
     * here.
     */
    private static void shareText(Context context, String content, int target) {
        ShareMessage message = new ShareMessage();
        message.title = context.getString(R.string.la_share_title);
        message.content = content;
        ShareManager.getInstance(context).share(platform(target), message, NO_RESULT);
    }

    /**
     * Any target outside 1 to 4, e.g. 0 or 5, maps to UNKNOWN rather than throwing.
     */
    static SharePlatform platform(int target) {
        switch (target) {
            case 1:
                return SharePlatform.WECHAT;
            case 2:
                return SharePlatform.FRIEND_CIRCLE;
            case 3:
                return SharePlatform.QQ;
            case 4:
                return SharePlatform.WEIBO;
            default:
                return SharePlatform.UNKNOWN;
        }
    }
}
