/*
 * Runs a title bar whose message button records a statistics event, notifies the listener with
 * TYPE_SETTING_MESSAGE, and then opens MsgActivity. setAlpha fades only the background view, and
 * setNum passes the broadcast and notification counts to the button.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.mtmovie.MsgActivity;
import com.dravenix.util.StatHelper;

public class TitleOfSettingMsgView extends BaseTitleView {

    private View rootView;
    private MessageNewBtn msg;

    public TitleOfSettingMsgView(final BaseActivity context, View view, final String fragmentPageLabel, final ITitleViewLActListener listener) {
        rootView = view.findViewById(R.id.background);
        msg = (MessageNewBtn) view.findViewById(R.id.msgbtn_Msg);
        msg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                StatHelper.record(fragmentPageLabel, context.buildStatParams("envelope", null, null, null, null, null), null, null);

                if (null != listener) {
                    listener.onEvent(ActionType.TYPE_SETTING_MESSAGE, null);
                }

                Intent intentMsg = new Intent();
                // The broadcast flag is set when no user is logged in, or when a logged-in user
                // has unread broadcasts but no unread notifications. For example, 2 broadcasts and
                // 0 notifications sets it, while 2 and 1 does not.
                if (!FrameApplication.getInstance().isLogin) {
                    intentMsg.putExtra("key_messagebroadcast", true);
                } else {
                    if (FrameApplication.getInstance().unreadMessage != null
                            && FrameApplication.getInstance().unreadMessage.getUnreadBroadcastCount() > 0
                            && FrameApplication.getInstance().unreadMessage.getUnreadNotificationCount() <= 0) {
                        intentMsg.putExtra("key_messagebroadcast", true);
                    }
                }
                context.launchActivity(MsgActivity.class, intentMsg);
            }
        });

    }

    @SuppressLint("NewApi")
    @Override
    public void setAlpha(float alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Returns early when the alpha already matches. The comparison happens before
            // clamping, so 1.5 against a current 1 still goes on to setAlpha(1).
            if (rootView.getAlpha() == alpha) {
                return;
            }
            alpha = alpha > 1 ? 1 : alpha;
            alpha = alpha < 0 ? 0 : alpha;
            rootView.setAlpha(alpha);
        }

    }

    public void setNum(int num_broadcast, int num_notification) {
        msg.setNum(num_broadcast, num_notification);
    }

}
