/*
 * Chat room panel for a live stream: it shows incoming and historical chat messages in a
 * RecyclerView, opens an input dialog to send new ones, and sends favours from a button. The host
 * activity must implement OnChatFragmentInteractionListener. initData registers the receive and
 * send-result callbacks on that listener, and the callbacks move to the UI thread before touching
 * the adapter. History is requested when a join-room event arrives, unless a history reply has
 * already come in. EventBus events also clear the list, hide the favour tip and scroll to the
 * newest message.
 */
package com.dravenix.mlive.logic.im;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.common.lib.utils.f;
import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPBaseFragment;
import com.dravenix.mlive.base.views.LPBaseBottomDialog;
import com.dravenix.mlive.base.views.LPEditTextDialog;
import com.dravenix.mlive.common.LPUrlConstants;
import com.dravenix.mlive.logic.activity.LPLiveActivity;
import com.dravenix.mlive.logic.gift.LPGiftFragment;
import com.dravenix.mlive.model.LPUserAccount;
import com.dravenix.mlive.model.event.LPEventClearHistory;
import com.dravenix.mlive.model.event.LPEventHideFavourTip;
import com.dravenix.mlive.model.event.LPEventJoinRoomSuccess;
import com.dravenix.mlive.model.event.LPEventSmallScreen;
import com.dravenix.mlive.model.response.LiveChatMessage;
import com.dravenix.mlive.socketiowrapper.OnLiveChatListener;
import com.dravenix.mlive.socketiowrapper.OnSendMessageListener;
import com.dravenix.player.live.danmu.LPDanMaKuViewManager;
import com.dravenix.player.live.favour.LPFavourButton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 聊天室 Fragment
 */
public class LPLiveChatRoomFragment extends LPBaseFragment implements View.OnClickListener {

    @Override
    protected boolean isStartEventBus() {
        return true;
    }

    /**
     * SharedPreferences key checked in initView; the favour tip stays hidden only when it holds
     * LP_FIRST_FAVOUR_VALUE.
     */
    public static final String LP_FIRST_FAVOUR_KEY = "lp_first_favour_key";

    public static final String LP_FIRST_FAVOUR_VALUE = "lp_first_favour_value";

    private LPGiftFragment mGiftFragment;

    private LPEditTextDialog mEditTextDialog;

    private RelativeLayout mBottomSendButton;

    /**
     * Last parsed history batch; it is written on the callback thread in onChatHistory and read
     * inside the runOnUiThread block that follows.
     */
    private List<LiveChatMessage> mListHistoryMessages;

    /**
     * Set as soon as any history reply arrives, whether or not its data parses, so
     * onEvent(LPEventJoinRoomSuccess) stops requesting history from then on.
     */
    private boolean isGetHistoryMessageSuccess;

    private TextView mFavourTip;

    public LPLiveChatRoomFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.lp_fragment_chat_im;
    }

    private RecyclerView mRecyclerView;
    private ChatAdapter mChatAdapter;
    private OnChatFragmentInteractionListener mInteractionListener;
    private LPFavourButton mFavourBtn;

    /**
     * Delay in milliseconds before scrolling to the newest message after the input dialog closes
     * or a small-screen event arrives.
     */
    private long REFRESH_MESSAGE_AFTER_SEND = 300;

    /**
     * 发送消息输入框最大字数限制
     */
    private final int maxCommentLength = 60;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mEditTextDialog = new LPEditTextDialog();
        mBottomSendButton = (RelativeLayout) view.findViewById(R.id.input_bar);

        // The input dialog caps the typed message at maxCommentLength, 60 characters.
        mEditTextDialog.setMaxLength(maxCommentLength);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.chat_rcview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        mChatAdapter = new ChatAdapter();
        mRecyclerView.setAdapter(mChatAdapter);

        mFavourBtn = (LPFavourButton) view.findViewById(R.id.lp_favour_v_btn);
        // The listener casts mActivity to LPLiveActivity to reach its pager, so this fragment has
        // to be hosted by that activity for the favour button to work.
        mFavourBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On press, lock the activity's pager so the touch is not taken as a page swipe,
                // and send one favour. Only ACTION_UP or ACTION_CANCEL unlocks it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    ((LPLiveActivity) mActivity).getViewPager().setLocked(true);
                    favour();
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    ((LPLiveActivity) mActivity).getViewPager().setLocked(false);
                }

                // Returning false leaves the event unconsumed, so the button's own touch handling
                // still runs after the pager lock is set.
                return false;
            }
        });
        mFavourTip = (TextView) view.findViewById(R.id.lp_btn_favour_tip);
        SharedPreferences sp = getContext().getSharedPreferences("sp_name", Context.MODE_PRIVATE);
        String isShowTip = sp.getString(LP_FIRST_FAVOUR_KEY, "");
        // Example: on a first launch the key is absent, getString returns "", the comparison fails
        // and the tip is shown.
        if (isShowTip.equals(LP_FIRST_FAVOUR_VALUE)) {
            mFavourTip.setVisibility(View.GONE);
        } else {
            mFavourTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {
        // The send listener only emits the payload; the list itself grows only in onChat and
        // onChatHistory.
        mEditTextDialog.setOnInputPanelSendClickListener(mOnInputPanelSendClickListener);

        mBottomSendButton.setOnClickListener(this);

        mEditTextDialog.setOnDismissListener(new LPBaseBottomDialog.DismissListener() {
            @Override
            public void onDismiss() {
                // The check keeps scrollToPosition from getting -1 on an empty list; the scroll
                // runs 300 ms after dismissal and reads the item count at that moment, so messages
                // that arrive during the delay are included.
                if (mChatAdapter.getItemCount() > 0) {

                    mRecyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
                        }
                    }, REFRESH_MESSAGE_AFTER_SEND);
                }

            }
        });
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // initData calls through mInteractionListener without a null check, so a host that does
        // not implement the interface is rejected here with a RuntimeException.
        if (activity instanceof OnChatFragmentInteractionListener) {
            mInteractionListener = (OnChatFragmentInteractionListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnChatFragmentInteractionListener");
        }

    }

    @Override
    protected void initData() {
        // The JSON is parsed on whatever thread delivers the callback; only the danmaku, adapter
        // and scroll updates are posted with runOnUiThread.
        mInteractionListener.setChatListener(new OnLiveChatListener() {
            @Override
            public void onChat(Object args) {

                Log.e("mtimes", " receive lis  " + args.toString());

                // fastjson maps the payload onto LiveChatMessage; a malformed payload throws out
                // of onChat before anything is posted.
                final LiveChatMessage msg = JSON.parseObject(args.toString(), LiveChatMessage.class);

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A message whose sender id equals the signed-in account's id goes to the
                        // danmaku with true; all other messages go with false.
                        if (msg.getUserId() == LPUserAccount.getInstance().getUserId()) {
                            LPDanMaKuViewManager.addDanmaku(msg.getMessage(), true);

                        } else {
                            LPDanMaKuViewManager.addDanmaku(msg.getMessage(), false);
                        }

                        mChatAdapter.addMessage(msg);
                        // With three rows already shown, the new message lands at index 3, and
                        // notifyItemInserted(3) animates just that row instead of rebinding the
                        // whole list.
                        mChatAdapter.notifyItemInserted(mChatAdapter.getItemCount() - 1);

                        // The scroll is posted so that it runs after the RecyclerView has
                        // processed the insertion.
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                mRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
                            }
                        });
                    }
                });

            }

            @Override
            public void onChatHistory(Object args) {

                isGetHistoryMessageSuccess = true;

                com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(args.toString());

                // Only the "data" field is used; when it is absent, nothing is parsed or shown,
                // but the success flag above is already set.
                Object object = jsonObject.get("data");

                if (object != null) {
                    try {
                        // A parse failure is printed, and mListHistoryMessages keeps whatever it
                        // held before.
                        mListHistoryMessages = JSON.parseArray(object.toString(), LiveChatMessage.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mListHistoryMessages != null && mListHistoryMessages.size() > 0) {

                                // History is appended after any live messages already shown: with
                                // 2 rows present and 10 history items, rows 2 to 11 are reported
                                // as inserted.
                                int start = mChatAdapter.getItemCount();
                                mChatAdapter.addMessages(mListHistoryMessages);
                                mChatAdapter.notifyItemRangeInserted(start, mListHistoryMessages.size());

                                mRecyclerView.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // History ends with a smooth scroll, while live messages
                                        // in onChat jump with scrollToPosition.
                                        mRecyclerView.smoothScrollToPosition(mChatAdapter.getItemCount() - 1);
                                    }
                                });
                            }
                        }
                    });
                }


            }
        });

        mInteractionListener.sendMessageListener(new OnSendMessageListener() {

            @Override
            public void onMessageSend(Object args) {
                Log.e("mtimes", " send lis " + " " + args.toString());

                // The send result is cast to an org.json JSONObject, unlike the fastjson objects
                // used for incoming chat.
                JSONObject jsonObject = (JSONObject) args;

                try {
                    // A reply counts as failed when the response-code key is missing or differs
                    // from the success code; the text under data.errorMessage is then passed with
                    // the context to f.a. A missing data or errorMessage throws JSONException,
                    // which is caught below and only printed.
                    if (!jsonObject.has(LPUrlConstants.Response.RESPONSE_CODE_STRING) ||
                            jsonObject.getInt(LPUrlConstants.Response.RESPONSE_CODE_STRING) != LPUrlConstants.Response.RESPONSE_SUCCESS_CODE) {
                        String errorMessage = jsonObject.getJSONObject("data").getString("errorMessage");
                        f.a(getContext(), errorMessage);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The isAdded check keeps a second tap from showing the same dialog instance while it is
        // already showing.
        if (v.equals(mBottomSendButton)) {
            if (!mEditTextDialog.isAdded()) {
                mEditTextDialog.show(getFragmentManager());
            }
        }
    }


    /**
     * 发送消息输入框点击发送按钮后发送消息
     */
    private LPEditTextDialog.OnInputPanelSendClickListener mOnInputPanelSendClickListener = new LPEditTextDialog.OnInputPanelSendClickListener() {
        @Override
        public void handleContent(String content) {
            // Builds the payload from the typed text and the current account's name, avatar, room
            // number and user id, plus clientType 1, then hands it to the host. If a put throws,
            // the exception is printed and nothing is sent.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("message", content);
                jsonObject.put("userName", LPUserAccount.getInstance().getUserName());
                jsonObject.put("headIcon", LPUserAccount.getInstance().getUserAvatar());
                jsonObject.put("roomNum", LPUserAccount.getInstance().getRoomNum());
                jsonObject.put("userId", LPUserAccount.getInstance().getUserId());
                jsonObject.put("clientType", 1);
                mInteractionListener.sendChatMessage(jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * 点赞
     */
    private void favour() {
        // The gift fragment is looked up by the tag "red" and cached once found; until it exists,
        // a favour press does nothing and the tip stays visible.
        if (mGiftFragment == null) {
            mGiftFragment = (LPGiftFragment) mActivity.getSupportFragmentManager().findFragmentByTag("red");
        }
        if (mGiftFragment != null) {
            // addHeart runs before sendFavour, and the first press that reaches the gift fragment
            // hides the favour tip.
            mGiftFragment.addHeart();
            mGiftFragment.sendFavour();
            if (mFavourTip.getVisibility() == View.VISIBLE) {
                mFavourTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Threshold for onEvent(LPEventSmallScreen): with 5 or fewer messages no scroll happens; with
     * 6 or more the list jumps to the last one.
     */
    private final int REFRESH_MESSAGE_COUNT = 5;

    /**
     * 接收小屏消息通知滚动到最后一条消息
     *
     * @param eventSmallScreen
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventSmallScreen eventSmallScreen) {

        // The count is checked after the 300 ms delay, so it uses the number of messages at that
        // time, not when the event arrived.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mChatAdapter.getItemCount() > REFRESH_MESSAGE_COUNT) {

                    mRecyclerView.scrollToPosition(mChatAdapter.getItemCount() - 1);
                }
            }
        }, REFRESH_MESSAGE_AFTER_SEND);

    }


    /**
     * 接收清除历史消息通知,刷新界面
     *
     * @param eventClearHistory
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventClearHistory eventClearHistory) {
        // Only the adapter's list is cleared; mListHistoryMessages and isGetHistoryMessageSuccess
        // keep their values, so a later join event does not fetch history again.
        mChatAdapter.clearData();
        mChatAdapter.notifyDataSetChanged();
    }

    /**
     * 接收点赞提示通知,隐藏提示
     *
     * @param eventHideFavourTip
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventHideFavourTip eventHideFavourTip) {
        if (mFavourTip.getVisibility() == View.VISIBLE) {
            mFavourTip.setVisibility(View.GONE);
        }
    }

    /**
     * 接收房间号加入成功事件消息
     *
     * @param eventJoinRoomSuccess
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LPEventJoinRoomSuccess eventJoinRoomSuccess) {
        // Each join event fetches history until a history reply has been received; after that,
        // joins do nothing here.
        if (!isGetHistoryMessageSuccess) {
            mInteractionListener.fetchChatHistoryMessages();
        }
    }


    /**
     * 接口函数
     */
    public interface OnChatFragmentInteractionListener {
        /**
         * initData calls setChatListener and sendMessageListener, the input dialog's send handler
         * calls sendChatMessage, and the join-room event calls fetchChatHistoryMessages.
         */
        void setChatListener(OnLiveChatListener onLiveChatListener);

        void sendChatMessage(JSONObject jsonObject);

        void sendMessageListener(OnSendMessageListener onSendMessageListener);

        void fetchChatHistoryMessages();
    }


    /**
     * Non-static inner adapter: it inflates rows with the fragment's activity and reads the orange
     * colour from the fragment's resources, so binding depends on the fragment being attached.
     */
    public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.MyViewHolder> {

        class MyViewHolder extends RecyclerView.ViewHolder {

            TextView usernameTV;

            public MyViewHolder(View view) {
                super(view);
                usernameTV = (TextView) view.findViewById(R.id.username);
            }
        }

        /**
         * The add and clear methods change this list without notifying, so every caller pairs them
         * with the matching notify call, as onChat, onChatHistory and the clear-history event do.
         */
        private ArrayList<LiveChatMessage> msgList = new ArrayList<LiveChatMessage>();

        @Override
        public ChatAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.lp_msg_livesdk_text_view, parent, false));
        }

        @Override
        public void onBindViewHolder(ChatAdapter.MyViewHolder holder, int position) {


            LiveChatMessage msg = msgList.get(position);

            String userName = msg.getUserName();

            String headAndContent = String.format("%s: ", userName);

            String content = msg.getMessage();

            SpannableStringBuilder spb = new SpannableStringBuilder(headAndContent + content);

            // Same formatting as ChatListAdapterN: for a user "Bo" the prefix is "Bo: ", and
            // characters 0 to 4 are tinted orange.
            spb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.orange)), 0, headAndContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.usernameTV.setText(spb);
        }

        @Override
        public int getItemCount() {
            return msgList.size();
        }

        public void addMessage(LiveChatMessage msg) {
            msgList.add(msg);
        }

        /**
         * 添加消息在尾部
         *
         * @param msgs
         */
        public void addMessages(List<LiveChatMessage> msgs) {
            msgList.addAll(msgs);
        }

        /**
         * 清空列表
         */
        public void clearData() {
            msgList.clear();
        }
    }
}
