/*
 * Keeps one signalling connection for matching, friend invites and in-game reports. Outgoing
 * requests go through emit with a listener chosen by kind. Match failures go to the match-fail
 * listener; room request failures go to the room listener with a code; invite and reply results go
 * to one-off callbacks. Pushed room signals fan out to every registered room listener, and
 * roomMatched tracks whether the start room of the current match or invite has been seen, so the
 * first rooms count as ready.
 */
package com.dravenix.rankgame.socket;

import android.content.Context;

import com.dravenix.account.LoginManager;
import com.dravenix.base.signal.AbsSignal;
import com.dravenix.base.signal.DataSignalListener;
import com.dravenix.base.signal.SignalListener;
import com.dravenix.base.utils.MJsonUtils;
import com.dravenix.rankgame.bean.GRoomBean;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 排位赛的信令连接：匹配、好友邀请、对战中的上报。连上并鉴权后告诉匹配页可以开始匹配；服务端推来的
 * 房间信令（7001，cmdParam 为房间）交给房间的监听者；请求失败时的说明交给各自的回调。
 */
public class GSocketManager extends AbsSignal implements AbsSignal.EventListener {

    /** 房间信令：cmdParam 为 {@link GRoomBean} */
    public static final int SIGNAL_ROOM = 7001;

    /**
     * Lazily made singleton, so all pages share the same listeners and match state.
     */
    private static GSocketManager instance;

    /**
     * 0 means init hasn't been called, and then the token comes from LoginManager.
     */
    private long userId;
    private MatchReadyListener matchReadyListener;
    private MatchFailListener matchFailListener;
    private RoomListener roomListener;
    /**
     * Copy-on-write lets a listener remove itself during dispatch without breaking the loop.
     */
    private final List<MatchRoomListener> matchRoomListeners = new CopyOnWriteArrayList<>();
    /** 本次匹配的开局房间（sceneId 1）是否已交给监听者；之前推来的其他房间仍交给 onRoomReady */
    private volatile boolean roomMatched;

    /** 连上并鉴权后，可以开始匹配 */
    public interface MatchReadyListener {
        default void onMatchReady() {
        }

        /** 一个请求失败 */
        default void onError(String msg) {
        }
    }

    /** 匹配失败 */
    public interface MatchFailListener {
        void onMatchError(String msg);
    }

    /** 房间的推送 */
    public interface MatchRoomListener {
        /** 匹配到的房间 */
        default void onRoomReady(GRoomBean room) {
        }

        /** 房间的每次更新 */
        default void onRoomUpdate(GRoomBean room) {
        }

        default void onRoomError(int code, String msg) {
        }
    }

    /** 对战中的房间请求 */
    public interface RoomListener {
        /** 重试后拿到的房间 */
        void onRoomChanged(GRoomBean room);

        /** 对战中的请求失败 */
        void onFailure2(int code, String msg);

        /** 页面的重试 */
        default void onRetryClick() {
        }
    }

    public interface InviteCallback {
        void onInviteResult(boolean success, String errorMsg);
    }

    public interface JoinCallback {
        void onJoinResult(boolean success, String errorMsg);
    }

    public interface JoinStateCallback {
        void onJoined(String errMsg);

        void onJoinFailed(String errMsg);
    }

    public interface ResultCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Synchronized, so two threads can't make two instances.
     */
    public static synchronized GSocketManager getInstance() {
        if (instance == null) {
            instance = new GSocketManager();
        }
        return instance;
    }

    private GSocketManager() {
        // Registers itself with the base class so that connection events and pushes reach
        // handleSignal.
        registerEvent(this);
    }

    /** 首页打开时：记下玩家 */
    public void init(Context context, long userId) {
        this.userId = userId;
    }

    @Override
    protected String getToken() {
        // The token is the user id as text: the one given to init when non-zero, otherwise the
        // logged-in user's.
        return String.valueOf(userId != 0 ? userId : LoginManager.getUserId());
    }

    public void setMatchReadyListener(MatchReadyListener listener) {
        matchReadyListener = listener;
    }

    public void setMatchFailListener(MatchFailListener listener) {
        matchFailListener = listener;
    }

    public void setRoomListener(RoomListener listener) {
        roomListener = listener;
    }

    public void addMatchRoomListener(MatchRoomListener listener) {
        // Null and duplicate listeners are ignored, so adding the same listener twice gives one
        // delivery.
        if (listener != null && !matchRoomListeners.contains(listener)) {
            matchRoomListeners.add(listener);
        }
    }

    /** 同 {@link #addMatchRoomListener} */
    public void setMatchRoomListener(MatchRoomListener listener) {
        addMatchRoomListener(listener);
    }

    public void removeMatchRoomListener(MatchRoomListener listener) {
        matchRoomListeners.remove(listener);
    }

    @Override
    public void handleSignal(int type, JSONObject data) {
        // On connect only the match-ready listener is told; room listeners aren't called.
        if (type == EVENT_CONNECTED) {
            if (matchReadyListener != null) {
                matchReadyListener.onMatchReady();
            }
        } else if (type == SIGNAL_ROOM) {
            // room is null when cmdParam is absent, and listeners still get that null.
            GRoomBean room = room(data.optJSONObject("cmdParam"));
            // ready is read before the flag is set, so the start room itself is delivered as
            // ready. After requestMatch, a sceneId 2 room is ready, then sceneId 1 is ready and
            // sets the flag, and any later room is an update only.
            boolean ready = !roomMatched;
            if (room != null && room.sceneId == 1) {
                roomMatched = true;
            }
            // Each listener gets onRoomReady before onRoomUpdate for the same room.
            for (MatchRoomListener listener : matchRoomListeners) {
                if (ready) {
                    listener.onRoomReady(room);
                }
                listener.onRoomUpdate(room);
            }
        }
    }

    private static GRoomBean room(JSONObject json) {
        // A null object gives a null room instead of parsing.
        return json == null ? null : MJsonUtils.getGsonInstance().fromJson(json.toString(), GRoomBean.class);
    }

    private static JSONObject params(Object... keyValues) {
        JSONObject json = new JSONObject();
        // Reads key/value pairs; a trailing key with no value is dropped.
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            // Each key must be a String, or the cast throws ClassCastException.
            put(json, (String) keyValues[i], keyValues[i + 1]);
        }
        return json;
    }

    /** 按所选排位匹配对手；失败交给匹配失败的监听者 */
    public void requestMatch(long selectedRankId, long myRankId) {
        // The flag is reset before emitting, so the next start room counts as ready.
        roomMatched = false;
        // Success is ignored because the matched room arrives later as a room push.
        emit("match", params("rankId", selectedRankId, "userRankId", myRankId), new SignalListener() {
            @Override
            public void onSignalSuccess(String tag) {
            }

            @Override
            public void onSignalFailure(String tag) {
                if (matchFailListener != null) {
                    matchFailListener.onMatchError(tag);
                }
            }
        });
    }

    /** 发起（或再来一局时接受）好友对战邀请 */
    public void invite(boolean isInviter, String inviteId, InviteCallback callback) {
        roomMatched = false;
        // With a null callback no listener is passed; otherwise the result is adapted to
        // onInviteResult.
        emit("invite", params("isInviter", isInviter, "inviteId", inviteId), result(callback == null ? null
                : (success, msg) -> callback.onInviteResult(success, msg)));
    }

    /** 加入好友的邀请 */
    public void join(String inviteId, JoinCallback callback) {
        roomMatched = false;
        emit("joinInvite", params("inviteId", inviteId), result(callback == null ? null
                : (success, msg) -> callback.onJoinResult(success, msg)));
    }

    /** 邀请人重连后回到自己的邀请 */
    public void rejoin(String inviteId, long inviteUserId) {
        roomMatched = false;
        // No listener, so the outcome of the rejoin is never reported.
        emit("rejoinInvite", params("inviteId", inviteId, "inviteUserId", inviteUserId), null);
    }

    /** 被邀请人查询这个邀请是否已有人加入 */
    public void checkJoinState(String inviterUserId, String inviteId, JoinStateCallback callback) {
        // Both branches pass the tag as the message and ignore the data.
        emit("inviteState", params("inviterUserId", inviterUserId, "inviteId", inviteId), new DataSignalListener() {
            @Override
            public void onSignalSuccess(String tag, JSONObject data) {
                if (callback != null) {
                    callback.onJoined(tag);
                }
            }

            @Override
            public void onSignalFailure(String tag, JSONObject data) {
                if (callback != null) {
                    callback.onJoinFailed(tag);
                }
            }
        });
    }

    /** 题目资源已备好 */
    public void reportReady(String roomId, int sceneId) {
        // Only failures are reported, and they go to the room listener.
        emit("ready", params("roomId", roomId, "sceneId", sceneId), failureToRoom());
    }

    /** 题目已展示 */
    public void reportQuestionShown(String roomId, int sceneId) {
        emit("questionShown", params("roomId", roomId, "sceneId", sceneId), failureToRoom());
    }

    public void submitAnswer(String roomId, int sceneId, long questionId, String optionNo) {
        emit("answer", params("roomId", roomId, "sceneId", sceneId, "questionId", questionId, "optionNo", optionNo),
                failureToRoom());
    }

    /** 回答对手“再来一局”的邀请 */
    public void replyReplayInvite(boolean agree, String roomId, ResultCallback callback) {
        // A refusal leaves roomMatched alone, because no new room follows.
        if (agree) {
            roomMatched = false;
        }
        emit("replayReply", params("agree", agree, "roomId", roomId), result(callback));
    }

    /** 重新取回房间 */
    public void retry(String roomId) {
        // On success the room is parsed from the "data" object of the reply.
        emit("roomInfo", params("roomId", roomId), new DataSignalListener() {
            @Override
            public void onSignalSuccess(String tag, JSONObject data) {
                if (roomListener != null) {
                    // Passes null when the reply or its data is missing.
                    roomListener.onRoomChanged(room(data == null ? null : data.optJSONObject("data")));
                }
            }

            @Override
            public void onSignalFailure(String tag, JSONObject data) {
                if (roomListener != null) {
                    // Uses the reply's code, or -1 when the reply or the code is missing.
                    roomListener.onFailure2(data == null ? -1 : data.optInt("code", -1), tag);
                }
            }
        });
    }

    /**
     * A new listener per call that sends failures, with their code, to whichever room listener is
     * set when the reply comes.
     */
    private SignalListener failureToRoom() {
        return new DataSignalListener() {
            @Override
            public void onSignalSuccess(String tag, JSONObject data) {
            }

            @Override
            public void onSignalFailure(String tag, JSONObject data) {
                if (roomListener != null) {
                    roomListener.onFailure2(data == null ? -1 : data.optInt("code", -1), tag);
                }
            }
        };
    }

    private static SignalListener result(ResultCallback callback) {
        // A null callback gives a null listener, so the request goes out with no result.
        if (callback == null) {
            return null;
        }
        return new SignalListener() {
            @Override
            public void onSignalSuccess(String tag) {
                // The tag is handed on as the message in both cases, with success as the only
                // difference.
                callback.onResult(true, tag);
            }

            @Override
            public void onSignalFailure(String tag) {
                callback.onResult(false, tag);
            }
        };
    }
}
