/*
 * Hosts the live-room chat panel. Its Handler is registered with RongChatManager, and
 * handleMessage turns arrived, sent, failed and forbidden events into list rows, danmaku text or
 * notices. Text typed into LPEditTextDialog is sent through RongChatManager only after the join
 * flag is set. The like button animates and forwards to a gift fragment found by tag. A first-like
 * tip is hidden by a stored preference flag, a like or an event. On destroy the fragment leaves
 * the room, and both quit callbacks unregister the handler and log out.
 */
package com.dravenix.mlive.logic.im;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.lib.utils.c;
import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPBaseFragment;
import com.dravenix.mlive.base.views.LPBaseBottomDialog;
import com.dravenix.mlive.base.views.LPEditTextDialog;
import com.dravenix.mlive.logic.gift.LPGiftFragment;
import com.dravenix.mlive.logic.im.message.MTimeLiveChatMessage;
import com.dravenix.player.live.favour.LPAnimationManager;
import com.dravenix.mlive.model.event.LPEventClearHistory;
import com.dravenix.mlive.model.event.LPEventHideFavourTip;
import com.dravenix.mlive.model.event.LPEventSmallScreen;
import com.dravenix.player.live.LPDanMaKuViewManager;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LPLiveRongChatRoomFragment extends LPBaseFragment implements Handler.Callback, View.OnClickListener {
    /**
     * 键盘输入文字控件
     **/
    private LPEditTextDialog mEditTextDialog;
    /**
     * 聊天消息列表
     **/
    private ListView mListView;
    private RelativeLayout mBottomSendButton;
    private ChatListAdapter mAdapter;

    /**
     * Preference key, plus the value that marks the first-like tip as already seen. Any other
     * stored value, or none, keeps the tip visible.
     */
    public static final String LP_FIRST_FAVOUR_KEY = "lp_first_favour_key";
    public static final String LP_FIRST_FAVOUR_VALUE = "lp_first_favour_value";

    /**
     * 礼物框
     **/
    private LPGiftFragment mGiftFragment;

    /**
     * 点赞按钮
     **/
    private ImageView mFavourBtn;
    /**
     * 首次点赞提示
     **/
    private TextView mFavourTip;


    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.lp_fragment_rongyun_im;
    }

    /**
     * The Handler is created with this fragment as its Callback, so events RongChatManager posts
     * to it are delivered to handleMessage.
     */
    private Handler mHandler = new Handler(this);

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mEditTextDialog = new LPEditTextDialog();
        // Caps the text typed into the input dialog at 60.
        mEditTextDialog.setMaxLength(60);

        mListView = (ListView) view.findViewById(R.id.chat_listview);
        mBottomSendButton = (RelativeLayout) view.findViewById(R.id.input_bar);
        mFavourBtn = (ImageView) view.findViewById(R.id.lp_favour_v_btn);
        mFavourBtn.setOnClickListener(this);
        mAdapter = new ChatListAdapter();
        mListView.setAdapter(mAdapter);

        mFavourTip = (TextView) view.findViewById(R.id.lp_btn_favour_tip);
        // This class only reads the flag from the "sp_name" preferences and never writes it.
        SharedPreferences preferences = getContext().getSharedPreferences("sp_name", Context.MODE_PRIVATE);
        String value = preferences.getString(LP_FIRST_FAVOUR_KEY, "");
        if (value.equals(LP_FIRST_FAVOUR_VALUE)) {
            mFavourTip.setVisibility(View.GONE);
        } else {
            mFavourTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // Uses the dialog created in initView, so initView must run before this method.
        mEditTextDialog.setOnInputPanelSendClickListener(mOnInputPanelSendClickListener);
        mBottomSendButton.setOnClickListener(this);
        mEditTextDialog.setOnDismissListener(new LPBaseBottomDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // Scrolls to the newest row when the input dialog closes. The count check avoids
                // selecting index -1 on an empty list.
                if (mAdapter.getCount() > 0) {
                    mListView.setSelection(mAdapter.getCount() - 1);
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    protected void initData() {
        // addEventHandler ignores duplicates, so calling this more than once still registers the
        // handler only once.
        RongChatManager.addEventHandler(mHandler);
    }

    /**
     * 点击事件
     *
     * @param event
     */
    @Override
    public void onClick(View event) {
        if (event.equals(mBottomSendButton)) {
            // The isAdded check stops a second show while the dialog is already attached.
            if (!mEditTextDialog.isAdded()) {
                mEditTextDialog.show(getFragmentManager());
            }
        } else if (event.equals(mFavourBtn)) {
            LPAnimationManager.scaleFavourButtonAnim(mFavourBtn);
            if (mGiftFragment == null) {
                // Looks up the fragment by the tag "red" in the activity's support fragment
                // manager and caches it once found. If none exists, a click only plays the
                // animation.
                mGiftFragment = (LPGiftFragment) mActivity.getSupportFragmentManager().findFragmentByTag("red");
            }
            if (mGiftFragment != null) {
                mGiftFragment.addHeart();
                mGiftFragment.sendFavour();
                // The tip is hidden only when the like actually reaches the gift fragment.
                if (mFavourTip.getVisibility() == View.VISIBLE)
                    mFavourTip.setVisibility(View.GONE);
            }
        }
    }


    private LPEditTextDialog.OnInputPanelSendClickListener mOnInputPanelSendClickListener = new LPEditTextDialog.OnInputPanelSendClickListener() {
        @Override
        public void handleContent(String content) {
            // Sends are refused until the join flag is set; the not-connected string is passed on
            // and the method returns.
            if (!RongChatManager.isJoinSuccess()) {
                c.a(getActivity(), R.string.lp_live_chat_not_connected);
                return;
            }

            // No row is added here. The sent text appears when RongChatManager posts MESSAGE_SENT
            // back to this fragment's handler.
            RongChatManager.sendMessage(MTimeLiveChatMessage.obtain(content));
        }
    };


    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case RongChatManager.MESSAGE_ARRIVED:
                MessageContent msgContent = (MessageContent) msg.obj;
                // Only MTimeLiveChatMessage content that carries sender info is shown; any other
                // arrived content is ignored.
                if (msgContent instanceof MTimeLiveChatMessage) {
                    if (msgContent.getUserInfo() != null) {
                        LPDanMaKuViewManager.addDanmaku(((MTimeLiveChatMessage) msgContent).getContent(), false);

                        // 显示到聊天界面
                        mAdapter.addMessage(msgContent);
                        mAdapter.notifyDataSetChanged();
                        // Count is at least 1 after the append, so this selects the new last row.
                        mListView.setSelection(mAdapter.getCount() - 1);
                    }
                }
                break;
            case RongChatManager.MESSAGE_SENT:
                MessageContent msgSend = (MessageContent) msg.obj;
                mAdapter.addMessage(msgSend);
                mAdapter.notifyDataSetChanged();
                // The scroll is posted to run on a later pass of the list's thread rather than
                // inside this handler call.
                mListView.post(new Runnable() {
                    @Override
                    public void run() {
                        mListView.setSelection(mAdapter.getCount() - 1);
                    }
                });
                // Own messages go to the danmaku with true; arrived messages pass false.
                LPDanMaKuViewManager.addDanmaku(((MTimeLiveChatMessage) msgSend).getContent(), true);
                break;
            case RongChatManager.MESSAGE_SEND_ERROR:
                MessageContent msgError = (MessageContent) msg.obj;
                // A failed message is still appended as a row. A notice follows only when arg1
                // holds the kicked-from-chatroom code and the fragment is attached, since
                // getString needs an attached fragment.
                mAdapter.addMessage(msgError);
                mAdapter.notifyDataSetChanged();
                if (msg.arg1 == RongIMClient.ErrorCode.KICKED_FROM_CHATROOM.getValue() && isAdded()) {
                    c.a(getActivity(), getString(R.string.lp_you_have_out_of_room));
                }
                break;
            // The forbidden event carries the message in obj, but no row is added.
            case RongChatManager.MESSAGE_FORBIDDEN:
                if (isAdded()) {
                    c.a(getActivity(), getString(R.string.lp_you_have_been_forbidden));
                }
                break;
        }

        // Returning false lets Handler fall through to its own handleMessage after this one.
        return false;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventSmallScreen event) {
        mListView.setSelection(mAdapter.getCount() - 1);
    }

    /**
     * Sticky, so a clear posted before this fragment subscribes is still delivered. Removing the
     * sticky event afterwards stops it from clearing the list again on a later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(LPEventClearHistory event) {
        mAdapter.clearData();
        mAdapter.notifyDataSetChanged();
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(LPEventClearHistory.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventHideFavourTip event) {
        if (mFavourTip.getVisibility() == View.VISIBLE)
            mFavourTip.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Handler removal and logout wait for the quit result and run on both success and error,
        // so cleanup happens either way.
        RongChatManager.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                RongChatManager.removeEventHandler(mHandler);
                RongChatManager.logout();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                RongChatManager.removeEventHandler(mHandler);
                RongChatManager.logout();
            }
        });
        super.onDestroy();
    }
}
