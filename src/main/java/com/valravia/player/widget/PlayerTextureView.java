/*
 * Hosts a TextureView and drives a BasePlayer through the whole playback cycle: loading play info,
 * playing, pausing, stopping and switching definition. A fresh startPlay runs a LoadPlayInfoThread
 * that asks the PlayInfoRequest for the item's PlayInfo. That PlayInfo is then posted as a
 * MESSAGE_TYPE_PLAY to mHandler, which calls mPlayer.play. A definition switch skips the load and
 * posts the existing PlayInfo with a new playUrl. Player callbacks become PlayerListener calls,
 * with flags that hold back onPlay until after the start-position seek and that silence the first
 * buffering pair. setPlayInfoRequest must be called before startPlay.
 */
package com.valravia.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valravia.player.common.Logger;
import com.valravia.player.sdk.data.PlayInfoRequest;
import com.valravia.player.sdk.listener.LoadPlayInfoListener;
import com.valravia.player.sdk.listener.PlayerListener;
import com.valravia.player.sdk.media.BasePlayer;
import com.valravia.player.sdk.media.SystemPlayer;
import com.valravia.player.sdk.model.PlayInfo;
import com.valravia.player.sdk.model.PlayItem;
import com.valravia.player.sdk.util.LoadPlayInfoThread;
import com.valravia.player.widget.model.DefinitionItem;

import java.io.IOException;

public class PlayerTextureView extends GestureView {

    public static final String TAG = PlayerTextureView.class.getSimpleName();

    private static final int MESSAGE_TYPE_PLAY = 1;

    private BasePlayer mPlayer;

    private PlayItem mPlayItem;

    private PlayInfo mPlayInfo;

    private PlayerListener mPlayerListener;

    private PlayInfoRequest mPlayInfoRequest;

    private TextureView mTextureView;

    //是否为切换清晰度
    private boolean isSwitchDefinition;

    /**
     * True while the seek to the stored start position, made right after prepare, is still
     * running. onSeekComplete turns it into isNeedNotifyPlay.
     */
    private boolean isSeekToStart;

    /**
     * When set, the next position update sends onPlay once and then clears it.
     */
    private boolean isNeedNotifyPlay;

    //是第一次播放缓冲
    private boolean isFirstBuffer = true;

    /**
     * Holds at most one live loader; it is stopped and cleared on restart, on stop, and once its
     * result has been handled.
     */
    private LoadPlayInfoThread mCurrentLoadThread;

    /**
     * Kept so that a player created after the texture appears still gets the surface in
     * initPlayer.
     */
    private Surface mSurface;

    public PlayerTextureView(Context context) {
        super(context);
        init();
    }

    public PlayerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlayerTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    
    private void init(){
        mTextureView = new TextureView(getContext());
        FrameLayout.LayoutParams textureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                                              ViewGroup.LayoutParams.MATCH_PARENT);
        addView(mTextureView,textureParams);
        mTextureView.setSurfaceTextureListener(surfaceTextureListener);

    }

    public void setPlayerListener(PlayerListener listener){

        mPlayerListener = listener;
    }

    public void setPlayInfoRequest(PlayInfoRequest request){
        mPlayInfoRequest = request;
    }

    public void setPlayItem(PlayItem item){
        mPlayItem = item;
    }
    
    public PlayItem getPlayItem(){
        return mPlayItem;
    }

    public int getDuration(){
        return mPlayer.getDuration();
    }
    
    public int getCurrentPosition(){
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0;
    }

    public boolean isPlaying(){
        return mPlayer != null && mPlayer.isPlaying();
    }

    public boolean isPause(){
        return mPlayer != null && mPlayer.isPaused();
    }

    public boolean isCurrentPlayVideo(){
        return mPlayer != null && mPlayer.getPlayType() == BasePlayer.PlayType.video;
    }

    /**
     * Plays the PlayInfo loaded earlier from the given position without running the loader again.
     * mPlayInfo must therefore already be set, and an IOException is reported as onError(0, 0).
     */
    public void resumePlay(int position){

        if(mPlayer == null) initPlayer();

        try {
            mPlayInfo.startPosition = position;
            mPlayer.play(mPlayInfo);
        } catch (IOException e) {
            e.printStackTrace();
            if (mPlayerListener != null) mPlayerListener.onError(0, 0);
        }
    }

    /**
     * An existing player is stopped and reset before anything else, so play can be called on it
     * again.
     */
    public void startPlay(){

        if(mPlayInfoRequest == null) throw new NullPointerException("PlayInfoRequest must be set!");

        if(mPlayer == null){
            initPlayer();
        } else {

            // While playing, a repeated call does nothing unless a definition switch is pending.
            // In that case the current position is carried over so the new stream resumes where
            // the old one was.
            if(mPlayer.isPlaying()){

                if(!isSwitchDefinition) return;

                mPlayInfo.startPosition = getCurrentPosition();

                if(mPlayInfo.ad != null){
                    //从广告点击切换清晰度，不应因此导致广告重播
                    mPlayInfo.ad.isIgnoreBegin = true;
                }

                stop();

            } else if(!mPlayer.isStopped()){
                if(isSwitchDefinition && mPlayer.isPaused()) mPlayInfo.startPosition = getCurrentPosition();
                stop();
            }

            reset();
        }

        //防止创建多个PlayInfo，产生无效的视频信息请求
        if(mCurrentLoadThread != null && !mCurrentLoadThread.isStop()){
            mCurrentLoadThread.stopWork();
            mCurrentLoadThread = null;
        }

        //如果为切换清晰度，则在原来playInfo的基础上，给播放器的play方法传入新的播放地址，而不重新执行mPlayInfoRequest逻辑
        if(isSwitchDefinition){

            // Reuses mPlayInfo, whose playUrl switchDefinition has just replaced, so the
            // PlayInfoRequest is not called again.
            Message msg = mHandler.obtainMessage(MESSAGE_TYPE_PLAY);
            msg.obj = mPlayInfo;
            msg.sendToTarget();

        } else {

            // onStartPlay fires only for fresh loads and not for definition switches.
            if (mPlayerListener != null) mPlayerListener.onStartPlay(mPlayItem);

            mCurrentLoadThread = new LoadPlayInfoThread(mPlayItem);
            mCurrentLoadThread.setLoadPlayInfoListener(new LoadPlayInfoListener() {
                @Override
                public PlayInfo onStartLoading() {

                    // The PlayInfo comes from the request set by setPlayInfoRequest, for the item
                    // current at this point.
                    return mPlayInfoRequest.obtainPlayInfo(mPlayItem);
                }

                @Override
                public void onComplete(PlayInfo playInfo) {

                    // The result is handed to mHandler rather than played here, so mPlayer.play
                    // runs on the handler's thread. A null result ends up as onError there.
                    mPlayInfo = playInfo;

                    Message msg = mHandler.obtainMessage(MESSAGE_TYPE_PLAY);
                    msg.obj = mPlayInfo;
                    msg.sendToTarget();

                }

                @Override
                public void onStop() {

                }
            });
            mCurrentLoadThread.start();
        }
    }

    /**
     * Replaces the current item and restarts through startPlay; it always returns true.
     */
    public boolean play(PlayItem playItem) {

        this.mPlayItem = playItem;
        startPlay();

        return true;
    }

    /**
     * With no player yet this starts a full load. Otherwise it toggles between pause and resume,
     * and each path reports to the listener.
     */
    public void playOrPause() {

        if (mPlayer == null) {
            startPlay();
            return;
        }

        if (mPlayer.isPlaying()) {

            pause();


        } else {

            play();
        }
    }

    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {

            mPlayer.pause();

            if (mPlayerListener != null) mPlayerListener.onPause();
        }

    }

    /**
     * Same pause as pause() but sends no onPause.
     */
    public void pauseNoListener(){
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
    }

    /**
     * Same as the private play() but sends no onPlay. Start is skipped while the player is
     * preparing, because onPrepared starts it.
     */
    public void playNoListener(){
        if(mPlayer == null) {
            startPlay();
        } else if(!mPlayer.isPlaying() && !mPlayer.isPreparing()){
            mPlayer.start();
        }
    }

    public void seekTo(int position){

        if(mPlayer != null) mPlayer.seekTo(position);
    }

    /**
     * Pending play messages are removed first, so a load that has already finished cannot start
     * playback after stop.
     */
    public void stop(){

        mHandler.removeCallbacksAndMessages(null);

        if(mCurrentLoadThread != null && !mCurrentLoadThread.isStop()){
            mCurrentLoadThread.stopWork();
            mCurrentLoadThread = null;
        }

        if(mPlayer != null && !mPlayer.isStopped()) {

            mPlayer.stop();

            // onStop(false) is sent only when the player was not already stopped, so repeated
            // calls report once.
            if (mPlayerListener != null) mPlayerListener.onStop(false);
        }
    }

    /**
     * The id is looked up in mPlayInfo.definitionList. For example, with ids x and y, asking for y
     * sets playUrl to y's url, marks the switch and restarts. Each failed check only logs and
     * leaves playback as it was.
     */
    public void switchDefinition(DefinitionItem definitionItem){

        if(definitionItem == null){
            Logger.e(TAG,"switchDefinition->DefinitionItem is null");
            return;
        }

        if(TextUtils.isEmpty(definitionItem.id)){
            Logger.e(TAG,"switchDefinition->Definition id is null");
            return;
        }

        if(mPlayInfo == null){
            Logger.e(TAG,"switchDefinition->PlayInfo is null");
            return;
        }

        if(mPlayInfo.definitionList != null){

            DefinitionItem match = null;
            boolean isMatch = false;

            // After the loop match holds the last entry even when nothing matched, which is why
            // isMatch decides the outcome.
            for(int i = 0 ; i < mPlayInfo.definitionList.size() ; i++){
                match = mPlayInfo.definitionList.get(i);
                if(definitionItem.id.equals(match.id)){
                    isMatch = true;
                    break;
                }
            }

            if(isMatch){
                if(match.url != null) {

                    mPlayInfo.playUrl = match.url;

                    isSwitchDefinition = true;
                    //切换流清晰度
                    startPlay();

                } else {
                    Logger.e(TAG,"switchDefinition->No play address!");
                }
            } else {
                Logger.e(TAG,"switchDefinition->No match definition!");
            }

        } else {
            Logger.e(TAG,"switchDefinition->Definition list is null");
        }

    }

    public void reset(){
        mPlayer.reset();
    }

    /**
     * The player is released and set to null, so the next startPlay builds a new one through
     * initPlayer.
     */
    public void releasePlayer(){

        stop();

        if(mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * Builds a SystemPlayer on the music stream and wires every callback to this view. The surface
     * is attached only if the texture already exists; otherwise onSurfaceTextureAvailable attaches
     * it later.
     */
    private void initPlayer() {

        mPlayer = new SystemPlayer(getContext());

        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mPlayer.setOnSeekCompleteListener(mSeekCompleteListener);

        mPlayer.setOnVideoSizeChangedListener(mVideoSizeChangeListener);

        mPlayer.setOnCompletionListener(mCompleteListener);

        mPlayer.setOnPreparedListener(mPreparedListener);

        mPlayer.setOnBufferedListener(mBufferedListener);

        mPlayer.setOnErrorListener(mErrorListener);

        mPlayer.setOnUpdataPositionListener(mUpdatePositionListener);

        mPlayer.setOnLoadingListener(mOnLoadingListener);

        if(mSurface != null) mPlayer.setSurface(mSurface);


    }

    /**
     * Resumes an existing player and reports onPlay. With no player it falls back to a full
     * startPlay.
     */
    private void play(){

        if(mPlayer == null) {
            startPlay();
        } else if(!mPlayer.isPlaying() && !mPlayer.isPreparing()){
            mPlayer.start();
            if (mPlayerListener != null) mPlayerListener.onPlay();
        }
    }


    TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

            Logger.i(SystemPlayer.class,"onSurfaceTextureAvailable ->:" + surface);
            // The texture is wrapped in a Surface, which goes to a live player now or to one
            // created later in initPlayer.
            mSurface = new Surface(surface);
            if(mPlayer != null) mPlayer.setSurface(mSurface);

        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {

            Logger.i(SystemPlayer.class, "onSurfaceTextureDestroyed ->:" + surface);
            // The surface is released and the field cleared. A player created after this gets a
            // surface only once a new texture becomes available.
            if (mSurface != null) mSurface.release();
            mSurface = null;
            // Returning true lets the TextureView release its SurfaceTexture after this call.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    /**
     * 拖动完成回调
     */
    private BasePlayer.OnSeekCompleteListener mSeekCompleteListener = new BasePlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(BasePlayer player) {

            // A seek started by seekToStartPosition is not reported as onSeekComplete; it instead
            // makes the next position update send onPlay.
            if (isSeekToStart) {
                isSeekToStart = false;
                isNeedNotifyPlay = true;
            } else if(mPlayerListener != null) {
                mPlayerListener.onSeekComplete();
            }
        }
    };

    private BasePlayer.OnLoadingListener mOnLoadingListener = new BasePlayer.OnLoadingListener(){
        @Override
        public void onStartLoading() {
            // The flag is true when the current play type is not the video itself.
            if (mPlayerListener != null)
                mPlayerListener.onStartLoad(mPlayer.getPlayType() != BasePlayer.PlayType.video);
        }
    };

    private BasePlayer.OnVideoSizeChangedListener mVideoSizeChangeListener = new BasePlayer.OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(BasePlayer player, int width, int height) {

            if(mPlayerListener != null) mPlayerListener.onVideoSizeChange(width, height);

        }
    };

    /**
     * 播放完成回调
     */
    private BasePlayer.OnCompletionListener mCompleteListener = new BasePlayer.OnCompletionListener() {
        @Override
        public void onCompletion(BasePlayer player) {

            // Reset so that the next playback also skips its first buffering pair.
            isFirstBuffer = true;

            switch (mPlayer.getPlayType()) {

                // An end ad finishing is treated as the end of the whole playback.
                case endAd:
                    if (mPlayerListener != null) mPlayerListener.onStop(true);
                    break;

                case video:
                    // Resetting the start position makes a later resumePlay or replay begin at
                    // zero unless a position is passed.
                    mPlayInfo.startPosition = 0;
                    if (mPlayerListener != null) mPlayerListener.onVideoComplete();

                    // When an end ad follows, onStop(true) waits for that ad to complete instead.
                    if (!mPlayer.hasEndAd()) {
                        if (mPlayerListener != null) mPlayerListener.onStop(true);
                    }
                    break;

            }
        }
    };

    /**
     * 准备播放回调
     */
    private BasePlayer.OnPreparedListener mPreparedListener = new BasePlayer.OnPreparedListener() {
        @Override
        public void onPrepared(BasePlayer player) {

            if (mPlayerListener != null) mPlayerListener.onPrepared();

            // For video, when seekToStartPosition reports a seek, start and onPlay are skipped
            // here. onPlay then comes from the first position update after the seek completes.
            if (mPlayer.getPlayType() == BasePlayer.PlayType.video) {

                isSeekToStart = mPlayer.seekToStartPosition();

                if (!isSeekToStart) {

                    mPlayer.start();
                    if (mPlayerListener != null) mPlayerListener.onPlay();
                }
            } else {

                // Types other than video start as soon as they are prepared.
                mPlayer.start();

                if (mPlayerListener != null) mPlayerListener.onPlay();
            }
        }
    };

    /**
     * 缓冲中回调
     */
    private BasePlayer.OnBufferedListener mBufferedListener = new BasePlayer.OnBufferedListener() {
        @Override
        public void onBuffered(BasePlayer player, int buffersize, int speed, boolean isInternet) {

            // 0 means buffering started and 2 means it ended; any other value is ignored. The
            // first 0 and 2 after a start are silent. For example, the sequence 0, 2, 0, 2 yields
            // only one onBuffering and one onBuffered.
            if (0 == buffersize) {
                if (!isFirstBuffer) {
                    if (mPlayerListener != null) mPlayerListener.onBuffering();
                }
            } else if (2 == buffersize) {

                if (!isFirstBuffer) {

                    if (mPlayerListener != null) mPlayerListener.onBuffered();

                } else {
                    isFirstBuffer = false;
                }
            }
        }

        @Override
        public void onBufferingSize(BasePlayer player, int size) {

        }
    };

    /**
     * 播放错误回调
     */
    private BasePlayer.OnErrorListener mErrorListener = new BasePlayer.OnErrorListener() {
        @Override
        public boolean onError(BasePlayer player, int what, int extra) {
            // The player is reset before the listener hears of the error, so it is already reset
            // when the listener runs.
            reset();

            if (mPlayerListener != null) mPlayerListener.onError(what, extra);

            return true;
        }
    };

    private BasePlayer.OnUpdatePositionListener mUpdatePositionListener = new BasePlayer.OnUpdatePositionListener(){

        @Override
        public void onUpdatePosition(int position) {

            if (mPlayerListener != null) mPlayerListener.onUpdatePosition(position);

            // This sends the onPlay deferred by the start-position seek, and sends it only once.
            if (isNeedNotifyPlay) {

                if (mPlayerListener != null) mPlayerListener.onPlay();

                isNeedNotifyPlay = false;
            }
        }
    };

    /**
     * 播放视频
     */
    private Handler mHandler = new Handler() {
        // Messages run on the Looper of the thread that created this view.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MESSAGE_TYPE_PLAY:
                    PlayInfo playInfo = (PlayInfo) msg.obj;
                    if (playInfo != null) {
                        try {
                            mPlayer.play(playInfo);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mPlayerListener != null) mPlayerListener.onError(0, 0);
                        }
                    } else {
                        // A load that produced no PlayInfo is reported as onError(0, 0).
                        if (mPlayerListener != null) mPlayerListener.onError(0, 0);
                        Log.e("PlayerManager", "没有播放数据");
                    }

                    // Cleared whatever the outcome, including when play throws. Exceptions are
                    // printed and reported as onError(0, 0).
                    mCurrentLoadThread = null;

                    // Cleared here so the next startPlay does a full load unless switchDefinition
                    // sets it again.
                    isSwitchDefinition = false;

                    break;
            }
        }
    };
}
