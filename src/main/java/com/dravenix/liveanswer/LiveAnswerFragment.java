/*
 * Plays the live stream whose URL is passed in the arguments, showing a loading state until the
 * player reports info code 10002. It also reacts to network and phone-call changes. initView binds
 * the view, reads the URL and configures the player, so it must run before initListener and
 * initDatas, which use both. NetworkStatusSubscriber compares each emitted status with the stored
 * connectivityStatus and passes real transitions through onConnectivityChanged to
 * handleNetworkState. That method pauses when the connection drops and reloads the stream when one
 * returns. CallStateListener mutes playback during calls. onDestroyView releases the player and
 * onDestroy tears down both listeners and the binding.
 */
package com.dravenix.liveanswer;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.pwittchen.reactivenetwork.library.ConnectivityStatus;
import com.github.pwittchen.reactivenetwork.library.ReactiveNetwork;
import com.dravenix.base.utils.MLogWriter;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.liveanswer.base.LABaseFragment;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 直播模块播放器页面
 */
public class LiveAnswerFragment extends LABaseFragment {
    private static final String LOG_TAG = "MemberFragment";
    /**
     * Transition codes built by onConnectivityChanged and consumed by handleNetworkState; each
     * names the previous and the new connection type.
     */
    private static final int SWITCH_WIFI_TO_MOBILE = 1;
    private static final int SWITCH_WIFI_TO_OFFLINE = 2;
    private static final int SWITCH_MOBILE_TO_WIFI = 3;
    private static final int SWITCH_MOBILE_TO_OFFLINE = 4;
    private static final int SWITCH_OFFLINE_TO_MOBILE = 5;
    private static final int SWITCH_OFFLINE_TO_WIFI = 6;
    private static final String STREAM_HOST = "live.hkstv.hk.lxdns.com";

    /**
     * Set in initView; unbinding in onDestroy sets mVideoView to null, so nothing may touch the
     * view after that.
     */
    Unbinder unbinder;
    private DisconnectListener disconnectListener;//断开连接监听器
    /**
     * Seeded in initNetworkMonitor and overwritten after every emission, so a transition is
     * handled only when a new status differs from this value.
     */
    private ConnectivityStatus connectivityStatus;//网络连接状态
    private TelephonyManager telephonyManager;
    private CallStateListener callStateListener;//呼叫状态监听器
    private Subscription networkSubscription;
    private String playUrl;
    @BindView(R.id.frag_live_answer_vv)
    PLVideoTextureView mVideoView;

    /**
     * The URL travels in the arguments bundle under "play_url", where initView reads it back.
     */
    public static LiveAnswerFragment newInstance(String url) {
        LiveAnswerFragment fragment = new LiveAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("play_url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Uses mVideoView, so it can run only after ButterKnife binding; it attaches the seven
     * callback fields that releasePlayer later detaches.
     */
    private void configurePlayer() {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", 2);
        options.setInteger("live-streaming", 1);
        options.setInteger("cache-buffer-duration", 100);
        options.setInteger("max-cache-buffer-duration", 2000);
        mVideoView.setVolume(1.0f, 1.0f);
        mVideoView.setDisplayAspectRatio(2);
        mVideoView.setAVOptions(options);
        mVideoView.setOnCompletionListener(completionListener);
        mVideoView.setOnInfoListener(infoListener);
        mVideoView.setOnErrorListener(errorListener);
        mVideoView.setOnBufferingUpdateListener(bufferingUpdateListener);
        mVideoView.setOnPreparedListener(preparedListener);
        mVideoView.setOnVideoSizeChangedListener(videoSizeChangedListener);
        mVideoView.setOnSeekCompleteListener(seekCompleteListener);
    }

    /**
     * 初始化网络监听器
     */
    private void initNetworkMonitor() {
        // The application context keeps the long-running connectivity observation from holding a
        // reference to the activity.
        Context context = getContext().getApplicationContext();
        ReactiveNetwork reactiveNetwork = new ReactiveNetwork();
        // Reads the current status synchronously so the first emitted status is compared against
        // the real starting state rather than null.
        connectivityStatus = reactiveNetwork.getConnectivityStatus(context, false);
        // Emissions are delivered on the main thread, so the subscriber can touch the video view
        // directly; the subscription is kept so onDestroy can end it.
        networkSubscription = reactiveNetwork.observeConnectivity(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetworkStatusSubscriber(LiveAnswerFragment.this));
    }

    /**
     * 释放播放器资源
     */
    private void releasePlayer() {
        // Stops playback and drops every callback, so no late player event reaches a fragment
        // whose view is gone.
        mVideoView.stopPlayback();
        mVideoView.setKeepScreenOn(false);
        mVideoView.setOnCompletionListener(null);
        mVideoView.setOnInfoListener(null);
        mVideoView.setOnErrorListener(null);
        mVideoView.setOnBufferingUpdateListener(null);
        mVideoView.setOnPreparedListener(null);
        mVideoView.setOnVideoSizeChangedListener(null);
        mVideoView.setOnSeekCompleteListener(null);
    }

    private PLOnCompletionListener completionListener = () -> logMessage(getResources().getString(R.string.video_complete));
    PLOnInfoListener infoListener = (what, extra) -> {
        // 10002 is the only info code acted on; it ends the loading state started in initDatas.
        if (what == 10002) {
            showSuccess();
        }
    };
    PLOnPreparedListener preparedListener = preparedID -> logMessage("onPrepared");
    PLOnBufferingUpdateListener bufferingUpdateListener = percent -> logMessage("onBufferingUpdate" + percent);
    PLOnSeekCompleteListener seekCompleteListener = () -> logMessage("onSeekComplete");
    PLOnVideoSizeChangedListener videoSizeChangedListener =
            (width, height) -> logMessage("onVideoSizeChanged");
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            logMessage("errorCode " + errorCode);
            String hint = "未知错误";
            switch (errorCode) {
                case -3:
                    hint = "IO错误";
                    break;
                case -2:
                    hint = "打开播放器失败";
                    // Only an open failure retries. After 2000 ms it reloads playUrl, unless the
                    // view was torn down meanwhile. If the retry fails with -2 again, another
                    // retry is scheduled, so retries repeat every 2 s while opening keeps failing.
                    mVideoView.postDelayed(() -> {
                        if (mVideoView != null && getView() != null) {
                            mVideoView.setVideoPath(playUrl);
                            mVideoView.start();
                        }
                    }, 2000);//2s重试一下
                    break;
                case -4:
                    hint = "seek失败";
                    break;
                default:
                    break;
            }
            // IO errors are not logged with a hint
            if (errorCode != -3) {
                logMessage(hint);
            }
            return true;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.la_frag_live_answer;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Binding must precede configurePlayer, which dereferences mVideoView.
        unbinder = ButterKnife.bind(this, rootView);
        playUrl = getArguments().getString("play_url");
        configurePlayer();
    }

    @Override
    protected void initListener() {
        initNetworkMonitor();
        // Call-state events drive CallStateListener, which mutes the player during calls; the
        // registration is undone in onDestroy with LISTEN_NONE.
        telephonyManager = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        callStateListener = new CallStateListener(LiveAnswerFragment.this); // Create a new PhoneStateListener
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE); // Register listener for LISTEN_CALL_STATE
    }

    @Override
    protected void initDatas() {
        super.initDatas();
        // Loading stays visible until infoListener sees code 10002 and calls showSuccess.
        showLoading();
        mVideoView.setVideoPath(playUrl);    //设置播放地址
        mVideoView.start(); //开始播放视频
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the callback and ending both listeners stops further network or call events
        // from reaching this fragment.
        disconnectListener = null;
        if (networkSubscription != null) {
            networkSubscription.unsubscribe();
        }
        if (callStateListener != null && telephonyManager != null) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // onDestroyView has already run releasePlayer by now, so nulling mVideoView here does not
        // cut off that cleanup.
        unbinder.unbind();
    }

    @Override
    public void onDestroyView() {
        // Released before super.onDestroyView, while mVideoView is still bound.
        releasePlayer();
        super.onDestroyView();
    }

    @Override
    protected void onNetReload(View v2) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen is held on only while the fragment is resumed; onResume sets it back.
        mVideoView.setKeepScreenOn(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        mVideoView.setKeepScreenOn(true);
    }

    private void logMessage(String message) {
        MLogWriter.i(LOG_TAG, message);
    }

    /**
     * 网络监听
     */
    private static class NetworkStatusSubscriber implements Action1<ConnectivityStatus> {

        /**
         * Weak, so the long-lived subscription does not keep a destroyed fragment in memory.
         */
        private WeakReference<LiveAnswerFragment> fragmentRef;

        private NetworkStatusSubscriber(LiveAnswerFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void call(ConnectivityStatus status) {
            LiveAnswerFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // Example: seeded WIFI_CONNECTED, emission OFFLINE gives
            // onConnectivityChanged(WIFI_CONNECTED, OFFLINE), and then OFFLINE is stored; a second
            // OFFLINE emission calls nothing.
            if (fragment.connectivityStatus != status) {
                fragment.onConnectivityChanged(fragment.connectivityStatus, status);
            }
            fragment.connectivityStatus = status;
        }
    }

    /**
     * 网络监听回调
     */
    public void onConnectivityChanged(ConnectivityStatus oldStatus, ConnectivityStatus newStatus) {
        // Only the six transitions among WIFI_CONNECTED, MOBILE_CONNECTED and OFFLINE yield a
        // code; any other pair of statuses is ignored.
        if (oldStatus == ConnectivityStatus.WIFI_CONNECTED && newStatus == ConnectivityStatus.MOBILE_CONNECTED) {
            handleNetworkState(SWITCH_WIFI_TO_MOBILE);
        } else if (oldStatus == ConnectivityStatus.WIFI_CONNECTED && newStatus == ConnectivityStatus.OFFLINE) {
            handleNetworkState(SWITCH_WIFI_TO_OFFLINE);
        } else if (oldStatus == ConnectivityStatus.MOBILE_CONNECTED && newStatus == ConnectivityStatus.WIFI_CONNECTED) {
            handleNetworkState(SWITCH_MOBILE_TO_WIFI);
        } else if (oldStatus == ConnectivityStatus.MOBILE_CONNECTED && newStatus == ConnectivityStatus.OFFLINE) {
            handleNetworkState(SWITCH_MOBILE_TO_OFFLINE);
        } else if (oldStatus == ConnectivityStatus.OFFLINE && newStatus == ConnectivityStatus.WIFI_CONNECTED) {
            handleNetworkState(SWITCH_OFFLINE_TO_WIFI);
        } else if (oldStatus == ConnectivityStatus.OFFLINE && newStatus == ConnectivityStatus.MOBILE_CONNECTED) {
            handleNetworkState(SWITCH_OFFLINE_TO_MOBILE);
        }
    }

    /**
     * 处理网络状态
     */
    public void handleNetworkState(int state) {
        // SWITCH_WIFI_TO_MOBILE reaches the default branch, so playback continues untouched on
        // that switch.
        switch (state) {
            case SWITCH_WIFI_TO_OFFLINE:
            case SWITCH_MOBILE_TO_OFFLINE:
                if (disconnectListener != null) {
                    disconnectListener.onNetworkDisconnected();
                }
                MToastUtils.showShortToast(R.string.la_dialog_network_disconnect);
                // Pauses only when playing; a later reconnect restarts from playUrl instead of
                // resuming this pause.
                if (mVideoView != null && mVideoView.isPlaying()) {
                    mVideoView.pause();
                }
                break;
            case SWITCH_MOBILE_TO_WIFI:
            case SWITCH_OFFLINE_TO_MOBILE:
            case SWITCH_OFFLINE_TO_WIFI:
                // Reloads the URL rather than resuming; the getView check skips this once the view
                // is destroyed.
                if (mVideoView != null && getView() != null) {
                    mVideoView.setVideoPath(playUrl);
                    mVideoView.start();
                }
                break;
            default:
                break;
        }
    }

    public void setDisconnectListener(DisconnectListener disconnectListener) {
        this.disconnectListener = disconnectListener;
    }

    /**
     * Implemented by the host through setDisconnectListener; it is called only when the connection
     * drops from Wi-Fi or mobile to offline.
     */
    interface DisconnectListener {
        void onNetworkDisconnected();
    }

    private static class CallStateListener extends PhoneStateListener {
        WeakReference<LiveAnswerFragment> fragmentRef;

        CallStateListener(LiveAnswerFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onCallStateChanged(int state, String ignored) {
            LiveAnswerFragment liveFragment = fragmentRef.get();
            // The fragment may already be collected, in which case the event is dropped.
            if (liveFragment == null) return;
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // Playback is never paused for a call; only the volume changes, restored to
                    // full when the line goes idle.
                    liveFragment.mVideoView.setVolume(1.0f, 1.0f);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                case TelephonyManager.CALL_STATE_RINGING:
                    // Ringing and an active call both mute the stream.
                    liveFragment.mVideoView.setVolume(0.0f, 0.0f);
                    break;
                default:
                    break;
            }
        }
    }
}
