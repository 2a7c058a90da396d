/*
 * Runs the waiting room for a friend match in one of two roles, chosen from the launch extras:
 * with no inviter user id the user is the inviter, otherwise the invited side. It registers with
 * the shared GSocketManager for signals and room updates, activates the socket and shows the
 * user's own avatar. When a room update brings another player, it shows that player and opens
 * GPlayingActivity once. Leaving goes through closeWaiting, which deactivates the socket before
 * finishing. The inviteClosed and gameStarted flags decide whether leaving asks for confirmation,
 * and a PlayAgainEvent resets the screen for another round.
 */
package com.dravenix.rankgame.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.signal.AbsSignal;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.base.utils.StatusBarHelper;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.UserManager;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.bean.GPlayerBean;
import com.dravenix.rankgame.bean.GRoomBean;
import com.dravenix.rankgame.event.PlayAgainEvent;
import com.dravenix.rankgame.socket.GSocketManager;
import com.dravenix.rankgame.view.GCommonTwoButtonDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GFriendInviteWaitingActivity extends GBaseActivity
        implements View.OnClickListener, AbsSignal.EventListener, GSocketManager.MatchRoomListener, GCommonTwoButtonDialog.ButtonListener {

    private static final String INVITE_ID_KEY = "invite_id";
    private static final String INVITE_USER_ID_KEY = "key_to_invite_user_id";
    private static final String INVITER_USER_ID_KEY = "inviter_user_id";

    /**
     * True when the launch had no inviter user id; a PlayAgainEvent can replace it.
     */
    private boolean isInviter = false;
    /**
     * Once true, back and give-up leave at once instead of asking for confirmation.
     */
    private boolean inviteClosed;
    /**
     * Set when the playing screen is opened; later room updates and the rejoin branch of
     * handleSignal are then ignored.
     */
    private boolean gameStarted;
    /**
     * Set by a PlayAgainEvent. It lets showErrorAndExit act and makes the first branch of
     * handleSignal return early.
     */
    private boolean playAgainMode;
    private ImageView backButton;
    private ImageView avatar1Image;
    private ImageView inviterTag1Image;
    private TextView name1Text;
    private ImageView avatar2Image;
    private ImageView inviterTag2Image;

    private TextView name2Text;
    private TextView hintText;
    private TextView failureHintText;
    private TextView whiteButtonText;
    private TextView purpleButtonText;
    private TextView yellowButtonText;

    private String inviteId;
    private String inviterUserId;
    /**
     * Defaults to 0 when the launch extra is missing.
     */
    private long inviteUserId;

    private GSocketManager socketManager;

    /**
     * onRoomUpdate uses this to tell the other player apart from this user.
     */
    private long myUserId;
    private String myNickName;
    private String myAvatarUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.g_activity_friend_invite_waiting;
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void onNetReload(View v) {

    }

    /**
     * Only failure is handled here: the error is shown, the invite is marked closed and the screen
     * leaves. Nothing is done on success.
     */
    private void sendInvite(String inviteId) {
        this.socketManager.invite(true, inviteId, new GSocketManager.InviteCallback() {
            @Override
            public void onInviteResult(boolean success, String errorMsg) {
                if (!success) {
                    MToastUtils.showShortToast(errorMsg);

                    inviteClosed = true;
                    closeWaiting();
                }
            }
        });
    }

    private void sendJoinRequest(String inviteId) {
        socketManager.join(inviteId, new GSocketManager.JoinCallback() {
            @Override
            public void onJoinResult(boolean success, String errorMsg) {
                if (!success) {
                    MToastUtils.showShortToast(errorMsg);

                    inviteClosed = true;
                    closeWaiting();
                }
            }
        });
    }

    /**
     * Returns the screen to its starting layout for either role; updateButtons runs after it to
     * show the role's tag and buttons.
     */
    private void resetViews() {
        inviteClosed = false;
        name2Text.setText("");
        hintText.setVisibility(View.VISIBLE);
        inviterTag1Image.setVisibility(View.GONE);
        inviterTag2Image.setVisibility(View.GONE);
        failureHintText.setVisibility(View.GONE);
        whiteButtonText.setVisibility(View.GONE);
        purpleButtonText.setVisibility(View.GONE);
        yellowButtonText.setVisibility(View.GONE);
        avatar2Image.setImageDrawable(null);
    }

    private void showJoinedState() {
        // On onJoined the screen switches to the failure layout. The failure hint and the white
        // and purple buttons are shown, and avatars, tags and the user's name are hidden. The
        // invite is marked closed so leaving needs no confirmation.
        socketManager.checkJoinState(inviterUserId, inviteId, new GSocketManager.JoinStateCallback() {
            @Override
            public void onJoined(String errMsg) {
                failureHintText.setVisibility(View.VISIBLE);
                whiteButtonText.setVisibility(View.VISIBLE);
                purpleButtonText.setVisibility(View.VISIBLE);

                hintText.setVisibility(View.GONE);

                purpleButtonText.setText(R.string.g_friend_invite_btn_join_text);
                avatar1Image.setVisibility(View.GONE);
                avatar2Image.setVisibility(View.GONE);
                inviterTag1Image.setVisibility(View.GONE);
                inviterTag2Image.setVisibility(View.GONE);
                name1Text.setVisibility(View.GONE);
                inviteClosed = true;
            }

            @Override
            public void onJoinFailed(String errMsg) {

            }
        });
    }

    private void closeWaiting() {
        // The socket is deactivated before finishing; onDestroy then removes the listeners.
        socketManager.deactiveSocket();
        finish();
    }

    private void updateButtons() {
        // The inviter gets the tag on slot 1 plus the purple and give-up buttons. The invited side
        // gets the tag on slot 2 and no buttons.
        if (isInviter) {
            inviterTag1Image.setVisibility(View.VISIBLE);

            hintText.setText(R.string.g_friend_invite_waiting_join_hint);

            purpleButtonText.setVisibility(View.VISIBLE);
            purpleButtonText.setText(R.string.g_friend_invite_btn_invite_text);

            // 退出页面
            yellowButtonText.setVisibility(View.VISIBLE);
            yellowButtonText.setText(R.string.g_friend_invite_btn_give_up_text);
        } else {
            hintText.setText(R.string.g_friend_invite_waiting_start_hint);

            inviterTag2Image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void handleSignal(int signal, JSONObject data) throws JSONException {
        // For this signal, nothing happens once a game has started or in play-again mode.
        // Otherwise the inviter rejoins with the stored invite id and invited user id, and the
        // invited side checks its join state.
        if (signal == 2147483646) {
            if (gameStarted) {
                return;
            }

            if (playAgainMode) {
                return;
            }

            if (isInviter) {
                socketManager.rejoin(inviteId, inviteUserId);
            } else {
                showJoinedState();
            }
        } else if (signal == 2147483645) {
            // The invite is marked closed before the null check, so leaving skips confirmation
            // even without data. The message is read from the top-level showMsg and defaults to
            // "".
            inviteClosed = true;
            if (data == null) {
                return;
            }

            MToastUtils.showShortToast(data.optString("showMsg", ""));
        } else if (signal == 7007) {
            // Both signals go to showErrorAndExit, which acts only in play-again mode.
            showErrorAndExit(data);
        } else if (signal == 7006) {
            showErrorAndExit(data);
        }
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(this);

        yellowButtonText.setOnClickListener(this);

        purpleButtonText.setOnClickListener(this);

        whiteButtonText.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        setTitleShow(false);
        StatusBarHelper.translucent(this, 0);

        avatar1Image = findViewById(R.id.g_activity_friend_invite_waiting_avatar1_iv);
        inviterTag1Image = findViewById(R.id.g_activty_friend_invite_waiting_inviter_tag1_iv);
        name1Text = findViewById(R.id.g_activity_friend_invite_waiting_name1_tv);
        avatar2Image = findViewById(R.id.g_activity_friend_invite_waiting_avatar2_iv);
        inviterTag2Image = findViewById(R.id.g_activty_friend_invite_waiting_inviter_tag2_iv);
        name2Text = findViewById(R.id.g_activity_friend_invite_waiting_name2_tv);
        hintText = findViewById(R.id.g_activity_friend_invite_waiting_hint_tv);
        backButton = findViewById(R.id.g_activity_friend_invite_waiting_back_btn_iv);
        failureHintText = findViewById(R.id.g_activity_friend_invite_waiting_failure_hint_tv);
        whiteButtonText = findViewById(R.id.g_activity_friend_invite_waiting_white_btn_tv);
        purpleButtonText = findViewById(R.id.g_activity_friend_invite_waiting_purple_btn_tv);
        yellowButtonText = findViewById(R.id.g_activity_friend_invite_waiting_yellow_btn_tv);

        inviteId = getIntent().getStringExtra(INVITE_ID_KEY);
        inviterUserId = getIntent().getStringExtra(INVITER_USER_ID_KEY);
        inviteUserId = getIntent().getLongExtra(INVITE_USER_ID_KEY, 0);
        // Only startFromInviter supplies an inviter user id; a missing or empty one makes this
        // user the inviter.
        if (TextUtils.isEmpty(inviterUserId)) {
            isInviter = true;
        }

        myUserId = UserManager.getInstance().getUserId();
        myAvatarUrl = UserManager.getInstance().getAvatarUrl();
        myNickName = UserManager.getInstance().getNickName();

        socketManager = GSocketManager.getInstance();
        // Both listeners are registered before the socket is activated; onDestroy removes both
        // registrations.
        socketManager.registerEvent(this);

        socketManager.setMatchRoomListener(this);

        // resetViews runs before updateButtons, the same order used in onPlayAgain.
        resetViews();

        socketManager.activeSocket();

        loadAvatar(avatar1Image, myAvatarUrl);
        name1Text.setText(myNickName);

        updateButtons();
    }

    @Override
    public void onBackPressed() {
        // System back follows the back button's logic, so it may ask for confirmation instead of
        // finishing directly.
        onClick(backButton);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            // Example: before any room update and without a closing signal, both flags are false,
            // so a confirmation dialog opens. onButtonClick handles that dialog's negative and
            // positive buttons.
            if (inviteClosed || gameStarted) {
                closeWaiting();
            } else {
                GCommonTwoButtonDialog.newInstance(getString(R.string.g_exit_friend_invite_hint),
                        null, null, getSupportFragmentManager());

            }
        } else if (isInviter && v == yellowButtonText) {
            if (inviteClosed || gameStarted) {
                closeWaiting();
            } else {
                GCommonTwoButtonDialog.newInstance(getString(R.string.g_exit_friend_invite_hint),
                        null, null, getSupportFragmentManager());
            }
        } else if (isInviter && v == purpleButtonText) {
            closeWaiting();
        } else if (v == purpleButtonText) {
            closeWaiting();
        } else if (v == whiteButtonText) {
            // The white button reopens the friend invite list with a null refer before closing.
            GFriendInviteActivity.start(this, null);

            closeWaiting();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        socketManager.removeMatchRoomListener(this);
        socketManager.unregisterEvent(this);
    }

    /**
     * EventBus delivers this on the main thread. It resets flags and views, takes the role from
     * the event and sends a request with the event's invite id. Clearing gameStarted lets the next
     * room update open a new game.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayAgain(PlayAgainEvent event) {
        playAgainMode = true;
        gameStarted = false;

        resetViews();

        isInviter = event.isInviter;
        updateButtons();

        if (isInviter) {
            sendJoinRequest(event.inviteId);
        } else {
            sendInvite(event.inviteId);
        }
    }

    @Override
    public void onRoomUpdate(GRoomBean roomBean) {
        // Ignored once a game has started, so GPlayingActivity opens at most once per round.
        if (roomBean == null || gameStarted) {
            return;
        }

        if (roomBean.sceneId != 1) {
            return;
        }

        List<GPlayerBean> playerList = roomBean.players;
        GPlayerBean p = null;
        // Picks the first player whose id differs from this user; a room holding only this user
        // leaves the screen waiting.
        for (GPlayerBean i : playerList) {
            if (i.userId != myUserId) {
                p = i;
                break;
            }
        }

        if (p == null) {
            return;
        }

        loadAvatar(avatar2Image, p.avatarUrl);
        name2Text.setText(p.nickName);

        if (isInviter) {
            purpleButtonText.setVisibility(View.GONE);
            yellowButtonText.setVisibility(View.GONE);
        }
        // Set before the playing screen starts, so later updates return at the top.
        gameStarted = true;
        GPlayingActivity.start(this, roomBean, false);
    }

    /**
     * Launches without an inviter user id, so the screen opens in the inviter role. inviteUserId
     * is what rejoin sends later.
     */
    public static void startFromInviteUserId(Context context, String inviteId, long inviteUserId, String refer) {
        Intent intent = new Intent(context, GFriendInviteWaitingActivity.class);
        intent.putExtra("intent_in_or_out_refer", refer);

        intent.putExtra(INVITE_ID_KEY, inviteId);
        intent.putExtra(INVITE_USER_ID_KEY, inviteUserId);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Launches with the inviter's id, so the screen opens in the invited role.
     */
    public static void startFromInviter(Context context, String inviteId, String inviterUserId, String refer) {
        Intent intent = new Intent(context, GFriendInviteWaitingActivity.class);
        intent.putExtra("intent_in_or_out_refer", refer);

        intent.putExtra(INVITE_ID_KEY, inviteId);
        intent.putExtra(INVITER_USER_ID_KEY, inviterUserId);

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void loadAvatar(ImageView view, String url) {
        // Loads a 60dp square cropped to a circle, with the default avatar shown while loading and
        // on error.
        int radius = MScreenUtils.dp2px(this, 60);
        ImageHelper
                .with(this)
                .load(url)
                .cropCircle()
                .override(radius, radius)
                .placeholder(R.drawable.g_icon_round_default_avatar)
                .error(R.drawable.g_icon_round_default_avatar)
                .view(view)
                .showload();
    }

    /**
     * Acts only in play-again mode. The message comes from cmdParam.showMsg and is "" when data or
     * cmdParam is missing.
     */
    private void showErrorAndExit(JSONObject data) {
        if (!playAgainMode) {
            return;
        }

        inviteClosed = true;

        JSONObject paramObj = data == null ? null : data.optJSONObject("cmdParam");
        String msg = paramObj == null ? "" : paramObj.optString("showMsg");
        MToastUtils.showShortToast(msg);
        closeWaiting();
    }

    @Override
    public void onButtonClick(int whichButton, DialogFragment target) {
        // Negative only dismisses the dialog, allowing state loss; positive leaves the waiting
        // screen.
        if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
            target.dismissAllowingStateLoss();
        } else if (whichButton == DialogInterface.BUTTON_POSITIVE) {
            closeWaiting();
        }
    }
}
