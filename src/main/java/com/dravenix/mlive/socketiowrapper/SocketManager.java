/*
 * Keeps one Socket.IO connection to a live room and passes its events on to registered listeners.
 * configSocket stores host, token and room number. connect then opens a websocket-only socket that
 * emits "auth" with the token once connected. Only when the auth ack carries code 1 does it emit
 * "join" with the room number; otherwise it disconnects. Incoming "signal", "chat" and "gift"
 * events and disconnects reach whichever listener field is set when the event fires, because
 * handlers read the fields on each call. Send methods emit on the current socket, and release
 * disconnects it and clears every listener.
 */
package com.dravenix.mlive.socketiowrapper;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {
    /**
     * Shared instance created lazily by getInstance and never reset here.
     */
    private static SocketManager instance;

    /**
     * Replaced by each connect call; null before the first successful connect and after release.
     */
    private Socket socket;
    private String token;
    /**
     * Receives "signal" events after they are parsed into LiveCommand objects.
     */
    private OnLiveCommandReceiveListener listener;
    private String roomNum; // 房间号
    private OnLiveChatListener mOnLiveChatListener;
    private OnGiftReceiveListener mOnGiftReceiveListener;
    private OnDisconnectListener mOnDisconnectListener;
    private OnSendMessageListener mOnSendMessageListener;
    private OnJoinRoomListener mOnJoinRoomListener;

    /**
     * Server address used by connect until configSocket overwrites it.
     */
    public String host = "http://live-connector.example";
    /**
     * Static, built on the first connect and reused by every later connect, so all sockets share
     * one cookie jar.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Cookies keyed by the string built in the jar's url helper; static, so they outlive each
     * socket and the release call.
     */
    private static ConcurrentHashMap<String, List<Cookie>> sCookies = new ConcurrentHashMap<>();

    private SocketManager() {
        init();
    }

    /**
     * The first call constructs the instance; later calls return that same object.
     */
    public static SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    public void init() {
    }

    /**
     * Only stores values. host is read at the next connect, token when the connect event fires,
     * and roomNum when the auth ack arrives, so changes in between still take effect.
     */
    public void configSocket(String host, String token, String roomNum) {
        this.host = host;
        this.token = token;
        this.roomNum = roomNum;
    }

    /**
     * 设置命令接收器
     * @param listener 命令接收器
     */
    public void setOnLiveCommandReceiveListener(OnLiveCommandReceiveListener listener) {
        this.listener = listener;
    }

    public void setOnGiftReceiveListener(OnGiftReceiveListener mOnGiftReceiveListener) {
        this.mOnGiftReceiveListener = mOnGiftReceiveListener;
    }

    public void setmOnLiveChatListener(OnLiveChatListener mOnLiveChatListener) {
        this.mOnLiveChatListener = mOnLiveChatListener;
    }

    public void setOnDisconnectListener(OnDisconnectListener mOnDisconnectListener) {
        this.mOnDisconnectListener = mOnDisconnectListener;
    }

    public void setOnSendMessageListener(OnSendMessageListener mOnSendMessageListener) {
        this.mOnSendMessageListener = mOnSendMessageListener;
    }

    public void setOnJoinRoomListener(OnJoinRoomListener mOnJoinRoomListener) {
        this.mOnJoinRoomListener = mOnJoinRoomListener;
    }

    /**
     * 连接socket，认证成功后加入房间；在这之前需要先调用 configSocket
     */
    public void connect() {
        IO.Options options = new IO.Options();

        if (okHttpClient == null) {
            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
            okBuilder.cookieJar(new CookieJar() {
                // Joins scheme, host, port and encoded path, leaving out the query, so requests
                // that differ only in query string share one cookie list.
                private String url(HttpUrl url) {
                    return url.scheme() + "://" + url.host() + ":" + url.port() + url.encodedPath();
                }

                @Override
                public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    // A null or empty list is ignored, so cookies stored earlier under the same
                    // key are kept.
                    if (cookies != null && cookies.size() > 0) {
                        sCookies.put(url(url), cookies);
                    }
                }

                @Override
                public List<Cookie> loadForRequest(HttpUrl url) {
                    List<Cookie> cookies = sCookies.get(url(url));
                    // Never returns null; an unknown key yields a new empty list.
                    return cookies != null ? cookies : new ArrayList<Cookie>();
                }
            });
            okHttpClient = okBuilder.build();
        }

        // Routes both the websocket and any HTTP calls through the shared client so its cookie jar
        // applies to them.
        options.webSocketFactory = okHttpClient;
        options.callFactory = okHttpClient;
        // Websocket only, with no polling fallback.
        options.transports = new String[]{"websocket"};
        // No automatic reconnect: after a drop, connect must be called again, and the disconnect
        // listener is the signal for that.
        options.reconnection = false;

        if (socket != null) {
            // off() removes every handler first, so disconnecting the old socket does not fire its
            // disconnect handler into the current listener.
            socket.off();
            socket.disconnect();
            socket = null;
        }

        try {
            // If host is not a valid URI, the exception is printed and socket stays null, so
            // nothing is registered or connected.
            socket = IO.socket(host, options);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        if (socket != null) {
            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // The token is read here, when the connection opens, not when connect was
                        // called.
                        jsonObject.put("token", token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // release may have set socket to null before this callback runs.
                    if (socket != null) {
                        // 认证
                        socket.emit("auth", jsonObject, new Ack() {
                            @Override
                            public void call(Object... args) {
                                // The ack's first argument is assumed to be a JSONObject, because
                                // isSuccess casts it.
                                boolean isSuccess = isSuccess(args[0]);
                                if (isSuccess) {
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("roomNum", roomNum);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (socket != null) {
                                        // 加入房间
                                        socket.emit("join", jsonObject, new Ack() {
                                            @Override
                                            public void call(Object... args) {
                                                if (mOnJoinRoomListener != null) {
                                                    // The raw ack payload is passed on unparsed.
                                                    mOnJoinRoomListener.onJoinRoom(args[0]);
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    if (socket != null) {
                                        // A rejected auth closes the connection, which fires
                                        // EVENT_DISCONNECT and so mOnDisconnectListener.
                                        socket.disconnect();
                                    }
                                }
                            }
                        });
                    }
                }
            }).on("signal", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject jsonObject = getJSONObject(args);
                    try {
                        //解析数据
                        int cmdCode = jsonObject.has("cmdCode") ? jsonObject.getInt("cmdCode") : 0;
                        // This local roomNum is the room named in the message and can differ from
                        // the configured field.
                        String roomNum = jsonObject.has("roomNum") ? jsonObject.getString("roomNum") : null;
                        JSONObject cmdParams = jsonObject.has("cmdParams") ? jsonObject.getJSONObject("cmdParams") : null;
                        LiveCommand command = new LiveCommand();
                        command.cmdCode = cmdCode;
                        command.roomNum = roomNum;
                        command.cmdParams = cmdParams;
                        if (listener != null) {
                            listener.onReceive(command);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });

            socket.on("chat", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    // The payload is cast to JSONObject and handed to the listener unchanged.
                    JSONObject jsonObject = (JSONObject) args[0];
                    if (mOnLiveChatListener != null) {
                        mOnLiveChatListener.onChat(jsonObject);
                    }
                }
            });

            socket.on("gift", new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    JSONObject jsonObject = (JSONObject) args[0];
                    if (mOnGiftReceiveListener != null) {
                        mOnGiftReceiveListener.onGiftReceive(jsonObject);
                    }
                }
            });

            socket.on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
                @Override
                public void call(Object... args) {
                    if (mOnDisconnectListener != null) {
                        mOnDisconnectListener.onDisconnect();
                    }
                }
            });

            // All handlers are registered before connecting so the connect event cannot fire
            // before its handler exists.
            socket.connect();
        }
    }

    /**
     * 发送push指令
     * @param cmd 事件名
     * @param jsonObject 数据
     */
    public void sendCmdWithData(String cmd, JSONObject jsonObject) {
        // Needs a socket created by connect. Emits with no ack, so there is no reply callback.
        socket.emit(cmd, jsonObject);
    }

    public void sendChatMessage(String cmd, JSONObject jsonObject) {
        // The ack's first argument goes to mOnSendMessageListener, as read when the ack arrives.
        socket.emit(cmd, jsonObject, new Ack() {
            @Override
            public void call(Object... args) {
                if (mOnSendMessageListener != null) {
                    mOnSendMessageListener.onMessageSend(args[0]);
                }
            }
        });
    }

    public void fetchChatHistoryMessages(JSONObject jsonObject) {
        // The history comes back through this ack to onChatHistory, not through the "chat" event.
        socket.emit("chatHistory", jsonObject, new Ack() {
            @Override
            public void call(Object... args) {
                if (mOnLiveChatListener != null) {
                    mOnLiveChatListener.onChatHistory(args[0]);
                }
            }
        });
    }

    /**
     * Emits a "signal" payload shaped like the one the signal handler parses: the configured
     * roomNum, the given cmdCode and a cmdParams that always holds the same two fixed entries.
     * Does nothing when there is no socket.
     */
    public void sent(int cmdCode) {
        if (socket != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("roomNum", roomNum);
                jsonObject.put("cmdCode", cmdCode);
                JSONObject cmdParams = new JSONObject();
                cmdParams.put("a", "a");
                cmdParams.put("b", 2);
                jsonObject.put("cmdParams", cmdParams);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            socket.emit("signal", jsonObject);
        }
    }

    /**
     * True only when "code" equals 1. A missing or non-integer code leaves code at 0: {"code":1}
     * gives true, while {"code":0} and {} give false.
     */
    private boolean isSuccess(Object object) {
        JSONObject jsonObject = (JSONObject) object;
        int code = 0;
        if (jsonObject.has("code")) {
            try {
                code = jsonObject.getInt("code");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return code == 1;
    }

    private JSONObject getJSONObject(Object... object) {
        return (JSONObject) object[0];
    }

    /**
     * Closes the connection but keeps the socket object and all listeners; a later connect
     * replaces the socket anyway.
     */
    public void disConnect() {
        if (socket != null) {
            socket.disconnect();
        }
    }

    /**
     * Disconnects and drops the socket and every listener. The shared OkHttp client, stored
     * cookies and the singleton itself remain.
     */
    public void release() {
        if (socket != null) {
            socket.disconnect();
            socket = null;
        }

        listener = null;
        mOnLiveChatListener = null;
        mOnGiftReceiveListener = null;
        mOnDisconnectListener = null;
        mOnSendMessageListener = null;
        mOnJoinRoomListener = null;
    }
}
