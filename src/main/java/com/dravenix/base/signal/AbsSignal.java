package com.dravenix.base.signal;

import android.os.Handler;
import android.os.Looper;

import com.kotlin.android.api.config.AppConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * A signal channel of the live quiz or the rank game: one socket.io connection to the signal
 * server (the app's back end, assets/config.properties "api"). Once connected the client
 * authenticates ("auth" with its token); the server's answer with code 1 is handed to the
 * listeners as {@link #EVENT_CONNECTED}. Every "signal" the server pushes ({cmdCode, roomNum,
 * cmdParams}) is handed to the listeners as its cmdCode, on the main thread. Requests (join or
 * leave a room, send a message) are emitted with an ack; an answer with code 1 is a success, any
 * other answer or no connection a failure with the answer's msg. Without a server the client
 * simply has no connection: no event arrives and every request fails.
 */
public abstract class AbsSignal {

    /** The connection is up and authenticated. */
    public static final int EVENT_CONNECTED = 2147483646;

    public interface EventListener {
        void handleSignal(int type, JSONObject data) throws JSONException;
    }

    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    protected Socket socket;

    /** The token the client authenticates with. */
    protected abstract String getToken();

    /** The signal server's address. */
    protected String getHost() {
        return AppConfig.Companion.getInstance().getApi();
    }

    public void registerEvent(EventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterEvent(EventListener listener) {
        listeners.remove(listener);
    }

    /** Connects, unless connected or connecting already. */
    public synchronized void activeSocket() {
        if (socket != null) {
            return;
        }
        IO.Options options = new IO.Options();
        options.transports = new String[]{"websocket"};
        options.reconnection = true;
        try {
            socket = IO.socket(getHost(), options);
        } catch (URISyntaxException e) {
            return;
        }
        socket.on(Socket.EVENT_CONNECT, args -> {
            JSONObject auth = new JSONObject();
            put(auth, "token", getToken());
            emit("auth", auth, new DataSignalListener() {
                @Override
                public void onSignalSuccess(String tag, JSONObject data) {
                    dispatch(EVENT_CONNECTED, data);
                }
            });
        });
        socket.on("signal", args -> {
            if (args.length > 0 && args[0] instanceof JSONObject) {
                JSONObject data = (JSONObject) args[0];
                dispatch(data.optInt("cmdCode"), data);
            }
        });
        onSocketCreated(socket);
        socket.connect();
    }

    /** Subclasses listen to their own socket events here. */
    protected void onSocketCreated(Socket socket) {
    }

    public synchronized void deactiveSocket() {
        if (socket != null) {
            socket.off();
            socket.disconnect();
            socket = null;
        }
    }

    /** Disconnects and forgets the listeners. */
    public void release() {
        deactiveSocket();
        listeners.clear();
    }

    public boolean isConnected() {
        Socket s = socket;
        return s != null && s.connected();
    }

    public void joinRoom(String roomNum, SignalListener listener) {
        JSONObject data = new JSONObject();
        put(data, "roomNum", roomNum);
        emit("join", data, listener);
    }

    public void leaveRoom(String roomNum) {
        JSONObject data = new JSONObject();
        put(data, "roomNum", roomNum);
        emit("leave", data, null);
    }

    /** Emits event with data; the answer goes to listener on the main thread. */
    protected void emit(String event, JSONObject data, SignalListener listener) {
        Socket s = socket;
        if (s == null || !s.connected()) {
            answer(listener, false, "网络未连接", null);
            return;
        }
        s.emit(event, data, (Ack) args -> {
            JSONObject result = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
            boolean success = result != null && result.optInt("code") == 1;
            answer(listener, success, result == null ? "" : result.optString("msg"), result);
        });
    }

    protected static JSONObject toJson(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        if (map != null) {
            for (Map.Entry<String, ?> e : map.entrySet()) {
                put(json, e.getKey(), e.getValue());
            }
        }
        return json;
    }

    protected static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
            // keys are never null here
        }
    }

    private void answer(SignalListener listener, boolean success, String msg, JSONObject data) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            if (listener instanceof DataSignalListener) {
                if (success) {
                    ((DataSignalListener) listener).onSignalSuccess(msg, data);
                } else {
                    ((DataSignalListener) listener).onSignalFailure(msg, data);
                }
            } else if (success) {
                listener.onSignalSuccess(msg);
            } else {
                listener.onSignalFailure(msg);
            }
        });
    }

    protected void dispatch(int type, JSONObject data) {
        mainHandler.post(() -> {
            for (EventListener listener : listeners) {
                try {
                    listener.handleSignal(type, data);
                } catch (JSONException ignored) {
                    // a signal the listener cannot read is dropped
                }
            }
        });
    }
}
