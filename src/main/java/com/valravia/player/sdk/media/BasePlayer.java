package com.valravia.player.sdk.media;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;

import com.valravia.player.sdk.model.PlayInfo;

import java.io.IOException;

/**
 * 播放器抽象类，最基础的功能逻辑，包括每个播放器都必然有的状态，播放类型，数据源信息，同时支持播放器必须要有的播放状态 播放，暂停，停止，跳转等。
 */
public abstract class BasePlayer {

    /**
     * 更新播放时间的消息
     */
    protected static final int MESSAGE_UPDATA_POSITION = 10001;

    /**
     * 更新播放时间的间隔（毫秒）
     */
    protected static final int UPDATE_POSITION_DELAY = 1000;

    /**
     * 播放器状态 停止播放
     */
    public static final int STATE_STOPPED = 0;

    /**
     * 播放器状态 准备播放
     */
    public static final int STATE_PREPARING = 1;

    /**
     * 播放器状态 准备完成
     */
    public static final int STATE_PREPARED = 2;

    /**
     * 播放器状态 播放暂停
     */
    public static final int STATE_PAUSED = 3;

    /**
     * 播放器状态 视频开始播放
     */
    public static final int STATE_PLAYING = 4;

    /**
     * 播放器状态 播放完成
     */
    public static final int STATE_COMPLETED = 5;

    /**
     * 系统播放器
     */
    public static final int TYPE_SYSTEM = 0;

    /**
     * 特有内核播放器
     */
    public static final int TYPE_PRIVATE = 1;

    /**
     * 投屏内核播放器
     */
    public static final int TYPE_DLNA = 2;


    /**
     * 播放器状态信息锁对象，保证外部在外部线程中设置状态时候不会出现 状态不同的情况
     */
    private final Object mPlayStateLock = new Object();
    /**
     * 播放器状态
     */
    private int mPlayState = STATE_STOPPED;

    /**
     * 播放器对应的类型
     */
    private int mType;

    /**
     * 是否跳转播放
     */
    protected boolean isSeek;

    /**
     * 播放数据源
     */
    protected PlayInfo mPlayInfo;

    /**
     * 如果有广告设置 广告播放完毕，自动播放视频 否则等待外部调用
     */
    protected boolean mAutoPlay = true;

    /**
     * 当前播放数据源类型
     */
    protected PlayType mPlayType;
    /**
     * 监听播放时间改变
     */
    public OnUpdatePositionListener mUpdatePositionListener;
    /**
     * 播放状态改变回调接口 可用作UI的交互操作
     */
    protected OnStateChangedListener mOnStateChangedListener;
    /**
     * 播放器准备完毕回调监听接口
     */
    protected OnPreparedListener mOnPreparedListener;
    /**
     * 播放器播放结束回调监听接口
     */
    protected OnCompletionListener mOnCompletionListener;
    /**
     * 播放器缓存数据监听接口 正在缓存，收听缓冲大小
     */
    protected OnBufferedListener mOnBufferedListener;
    /**
     * 播放器跳转完成监听接口
     */
    protected OnSeekCompleteListener mOnSeekCompleteListener;
    /**
     * 播放器视频大小改变回调监听接口
     */
    protected OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    /**
     * 播放器错误监听
     */
    protected OnErrorListener mOnErrorListener;
    /**
     * 播放器解码类型监听
     */
    protected OnDecodeTypeChangeListener mDecodeTypeChangeListener;
    /**
     * 播放器加载过程监听
     */
    protected OnLoadingListener mOnLoadingListener;
    /**
     * 当前播放时间
     */
    protected int mCurrentPosition;
    /**
     * 播放器播放状态改变回调接口
     */
    public static interface OnStateChangedListener {
        /**
         * 播放状态改变
         *
         * @param mp
         * @param state 改变后播放器的状态
         */
        public void onStateChanged(BasePlayer mp, int state);
    }

    /**
     * 播放器开始加载监听
     */
    public static interface OnLoadingListener {
        public void onStartLoading();
    }

    /**
     * 解码类型改变监听
     */
    public static interface OnDecodeTypeChangeListener {
        public void onDecodeTypeChange(int decodetype);
    }

    /**
     * 播放器准备完毕回调接口
     */
    public static interface OnPreparedListener {
        /**
         * 回调方法
         * 即当播放器准备完毕时回调方法 异步准备完成 和准备完成 都会回调此方法
         *
         * @param mp the MediaPlayer that is ready for playback
         */
        public void onPrepared(BasePlayer mp);
    }


    /**
     * 播放器缓存接口
     */
    public static interface OnBufferedListener {
        /**
         * 缓存开始
         */
        public static int TYPE_BUFFER_START = 0;
        /**
         * 缓存中
         */
        public static int TYPE_BUFFERING = 1;
        /**
         * 缓存结束
         */
        public static int TYPE_BUFFER_END = 2;

        /**
         * 回调方法
         *
         * @param mp           当前播放器对象
         * @param bufferStatus 0:缓存开始 1:缓存中 2：缓存结束
         * @param percent      当前缓存的百分比
         * @param isSeek       当前缓存是否是跳转
         */
        public void onBuffered(BasePlayer mp, int bufferStatus, int percent, boolean isSeek);

        /**
         * 缓存大小回调方法
         *
         * @param mp   当前的播放器对象
         * @param size 当前的缓存下载速度
         */
        public void onBufferingSize(BasePlayer mp, int size);
    }

    /**
     * Called from the position poll on the handler's thread, once per UPDATE_POSITION_DELAY.
     */
    public static interface OnUpdatePositionListener {
        /**
         * 回调方法
         *
         * @param currentPosition 当前播放时间
         */
        public void onUpdatePosition(int currentPosition);
    }

    /**
     * 播放器播放完毕回调接口
     */
    public static interface OnCompletionListener {
        /**
         * 回调方法
         * 当播放器播放完毕时候调用此方法
         *
         * @param mp 播放完毕的播放器对象
         */
        public void onCompletion(BasePlayer mp);
    }

    /**
     * 播放器跳转播放完成回调接口
     */
    public static interface OnSeekCompleteListener {
        /**
         * 回调方法
         * 当播放器跳转完毕时候回调
         *
         * @param mp 当前跳转的播放器对象
         */
        public void onSeekComplete(BasePlayer mp);
    }

    /**
     * 播放器视频大小改变回调接口
     */
    public static interface OnVideoSizeChangedListener {
        /**
         * 回调方法
         * 当播放器视频大小改变式回调
         *
         * @param mp     当前大小改变的播放器对象
         * @param width  当前的宽度
         * @param height 当前的高度
         */
        public void onVideoSizeChanged(BasePlayer mp, int width, int height);
    }

    /**
     * 播放器错误回调接口
     */
    public static interface OnErrorListener {
        /**
         * 回调方法
         *
         * @param mp    当前的播放器对象
         * @param what  错误码
         * @param extra 额外的错误信息
         * @return Whether the error has been handled.
         */
        public boolean onError(BasePlayer mp, int what, int extra);
    }

    /**
     * 处理逻辑的handler
     */
    protected PlayerHandler mHandler = new PlayerHandler();

    /**
     * 播放器内部的handler
     */
    class PlayerHandler extends Handler {
        /**
         * True from a reported buffer start until its matching buffer end, so each stall is
         * reported once.
         */
        boolean buffer;

        /**
         * Binds to the looper of the constructing thread. BasePlayer must be created on a thread
         * that has a Looper, or the Handler constructor throws.
         */
        PlayerHandler() {

        }

        PlayerHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only the position poll is handled; any other message is ignored.
            switch (msg.what) {

                case MESSAGE_UPDATA_POSITION: {
                    // The poll re-posts itself before doing anything else, so it repeats every
                    // UPDATE_POSITION_DELAY ms until the pending message is removed.
                    mHandler.sendEmptyMessageDelayed(MESSAGE_UPDATA_POSITION, UPDATE_POSITION_DELAY);
                    int newPosition = getCurrentPosition();
                    // A stall is detected by comparing against the position seen one tick earlier.
                    // Example: 5000 then 5000 while playing reports a buffer start at 0 percent; a
                    // later 6000 reports the end at 100. No events are sent while not playing. A
                    // start reported before a pause gets its end only after playback resumes and
                    // the position moves.
                    if (isPlaying() && mOnBufferedListener != null) {
                        if (newPosition == mCurrentPosition && !buffer) {
                            mOnBufferedListener.onBuffered(BasePlayer.this,
                                    OnBufferedListener.TYPE_BUFFER_START, 0, isSeek);
                            buffer = true;
                        }

                        if (newPosition != mCurrentPosition && buffer) {
                            mOnBufferedListener.onBuffered(BasePlayer.this, OnBufferedListener.TYPE_BUFFER_END, 100, isSeek);
                            buffer = false;
                        }
                    }

                    // Stored on every tick, playing or not, so the next comparison always uses the
                    // previous tick.
                    mCurrentPosition = newPosition;
                    // Fires on every tick, even while paused or stopped.
                    if (mUpdatePositionListener != null) {
                        mUpdatePositionListener.onUpdatePosition(mCurrentPosition);
                    }
                    break;
                }

                default:
                    break;
            }
        }
    }

    public enum PlayType {
        beginAd, endAd, video
    }

    /**
     * 获得播放器类型
     *
     * @return 系统播放内核 还是私有播放内核
     */
    public int getType() {
        return mType;
    }

    /**
     * 获得商品播放的类型 是广告视频 还是 产品业务视频
     *
     * @return 播放类型
     */
    public PlayType getPlayType() {
        return mPlayType;
    }

    /**
     * 获得播放器播放状态
     *
     * @return 播放状态
     */
    public int getPlayState() {
        // Reads take the same lock as setPlayState, so other threads see the latest state.
        synchronized (mPlayStateLock) {
            return mPlayState;
        }
    }

    /**
     * 如果数据源有开始播放时间，开始播放并跳转到该时间
     *
     * @return 是否进行了跳转
     */
    public boolean seekToStartPosition() {
        // Needs mPlayInfo to be set; a start position of zero or less does nothing. Playback
        // starts before the seek to startPosition.
        if (mPlayInfo.startPosition > 0) {
            start();
            seekTo(mPlayInfo.startPosition);
            return true;
        }
        return false;
    }

    /**
     * 视频是否正在播放中
     *
     * @return 是或者否
     */
    public boolean isPlaying() {
        return getPlayState() == STATE_PLAYING;
    }

    /**
     * 播放器视频是否准备中
     *
     * @return 是或者否
     */
    public boolean isPreparing() {
        return getPlayState() == STATE_PREPARING;
    }

    /**
     * 播放器视频是否准备完毕
     *
     * @return 是或者否
     */
    public boolean isPrepared() {
        return getPlayState() == STATE_PREPARED;
    }

    /**
     * 播放器是否已经暂停
     *
     * @return 是或者否
     */
    public boolean isPaused() {
        return getPlayState() == STATE_PAUSED;
    }

    /**
     * 播放器是否已经停止
     *
     * @return 是或者否
     */
    public boolean isStopped() {
        // COMPLETED also counts as stopped here, so isStopped is true whenever isComplete is.
        return getPlayState() == STATE_STOPPED
                || getPlayState() == STATE_COMPLETED;
    }

    /**
     * 视频是否播放完毕
     *
     * @return 是或者否
     */
    public boolean isComplete() {
        return getPlayState() == STATE_COMPLETED;
    }

    /**
     * 设置是否自动播放 对于广告后调用play方法 不需要在回调 setAutoPlay(true)
     *
     * @param autoPlay 是或者否 默认是true
     */
    public void setAutoPlay(boolean autoPlay) {
        this.mAutoPlay = autoPlay;
    }

    /**
     * 是否启动自动播放
     *
     * @return autoPlay 是或者否
     */
    public boolean isAutoPlay() {
        return this.mAutoPlay;
    }

    /**
     * 注册更新播放时间轮询
     *
     * @param listener 监听对象
     */
    public void setOnUpdataPositionListener(OnUpdatePositionListener listener) {
        mUpdatePositionListener = listener;
    }

    /**
     * 注册播放器状态改变回调
     *
     * @param listener 监听对象
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }

    /**
     * 注册播放器准备完毕回调
     *
     * @param listener 监听对象
     */
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    /**
     * 注册播放器播放完毕回调
     *
     * @param listener 监听对象
     */
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    /**
     * 注册播放器跟冲进度回调
     *
     * @param listener 监听对象
     */
    public void setOnBufferedListener(OnBufferedListener listener) {
        mOnBufferedListener = listener;
    }

    /**
     * 注册播放器跳转播放完毕接口
     *
     * @param listener 监听对象
     */
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    /**
     * 注册播放器视频大小变化的回调
     *
     * @param listener 监听对象
     */
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.mOnVideoSizeChangedListener = listener;
    }

    /**
     * 注册播放器错误监听
     *
     * @param listener 监听对象
     */
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    /**
     * 注册播放器解码类型改变监听
     *
     * @param listener 监听对象
     */
    public void setOnDecodeTypeChangeListener(OnDecodeTypeChangeListener listener) {
        mDecodeTypeChangeListener = listener;
    }

    /**
     * 注册监听播放器加载视频过程
     *
     * @param loadingListener 监听对象
     */
    public void setOnLoadingListener(OnLoadingListener loadingListener) {
        this.mOnLoadingListener = loadingListener;
    }

    /**
     * 设置播放类型 不同内核(系统default 自定义的播放内核) 需要子类规范
     *
     * @param Type 播放类型
     */
    protected void setType(int Type) {
        // No check is made that the value is one of the TYPE_ constants.
        mType = Type;
    }

    /**
     * 播放器设置当前播放状态 -- 对内接口
     *
     * @param playState 播放中 暂停 or 停止状态
     */
    public void setPlayState(int playState) {
        // This form always asks for notification, but the listener still fires only on an actual
        // change.
        setPlayState(playState, true);
    }

    /**
     * 设置播放状态 由于外面状态基本不变更播放器状态
     *
     * @param playState 播放器状态
     * @param notify    是否通知外部
     */
    public void setPlayState(int playState, boolean notify) {
        // The state is swapped under the lock, but the listener runs outside it, so the callback
        // never holds the lock. Setting the same state again, or passing notify false, sends
        // nothing.
        int oldState;
        synchronized (mPlayStateLock) {
            oldState = mPlayState;
            mPlayState = playState;
        }
        if (notify && oldState != playState && (mOnStateChangedListener != null)) {
            mOnStateChangedListener.onStateChanged(this, playState);
        }
    }

    /**
     * 取消监听的回调
     */
    protected void unRegisterListeners() {
        //PlayerStateListener 不进行清空
        mOnBufferedListener = null;
        // With these cleared, the position poll keeps running but stops reporting position and
        // buffering.
        mOnCompletionListener = null;
        mOnErrorListener = null;
        mOnPreparedListener = null;
        mOnSeekCompleteListener = null;
        mOnVideoSizeChangedListener = null;
        mUpdatePositionListener = null;
        mDecodeTypeChangeListener = null;
        mOnLoadingListener = null;
    }

    /**
     * 播放器准备播放
     */
    public abstract void prepare(int redirection) throws IOException, IllegalStateException;

    /**
     * 异步准备播放
     */
    public abstract void prepareAsync(int redirection) throws IllegalStateException;

    /**
     * Starts or resumes playback. If playback had previously been paused,
     * playback will continue from where it was paused. If playback had been
     * stopped, or never started before, playback will start at the beginning.
     *
     * @throws IllegalStateException if it is called in an invalid state
     */
    public abstract void start() throws IllegalStateException;

    /**
     * Stops playback after playback has been stopped or paused.
     *
     * @throws IllegalStateException if the internal player engine has not been
     *                               initialized.
     */
    public abstract void stop() throws IllegalStateException;

    /**
     * Pauses playback. Call start() to resume.
     *
     * @throws IllegalStateException if the internal player engine has not been
     *                               initialized.
     */
    public abstract void pause() throws IllegalStateException;

    /**
     * Sets the data source.
     *
     * @param resPath      the path of the data you want to play
     * @param sdPos        the start position
     * @param ePos         the end position
     * @throws IllegalStateException    if it is called in an invalid state
     * @throws IllegalArgumentException if the path is invalid
     */
    public abstract void setDataSource(String resPath, int sdPos, int ePos, int redirectTime) throws IOException, IllegalArgumentException,
            IllegalStateException;

    /**
     * 设置播放流的类型
     *
     * @param streamtype the audio stream type
     * @see android.media.AudioManager
     */
    public abstract void setAudioStreamType(int streamtype);

    /**
     * 设置数据源信息（基础数据源 包括播放的url 开始播放时间 结束时间 这是播放的基础参数）
     *
     * @param playInfo 播放数据源对象
     * @throws IllegalArgumentException
     * @throws IllegalStateException
     * @throws IOException
     */
    public abstract void play(PlayInfo playInfo) throws IllegalArgumentException, IllegalStateException, IOException;

    /**
     * Gets the current playing position.
     *
     * @return the current position in milliseconds
     */
    public abstract int getCurrentPosition();

    /**
     * Gets the duration of the file.
     *
     * @return the duration in milliseconds
     */
    public abstract int getDuration();

    /**
     * 获得视频播放宽度
     *
     * @return the width of the video, or 0 if there is no video, no display
     * surface was set, or the width has not been determined yet. The
     * OnVideoSizeChangedListener can be registered via
     * {@link BasePlayer#setOnVideoSizeChangedListener(OnVideoSizeChangedListener)}
     * to provide a notification when the width is available.
     */
    public abstract int getVideoWidth();

    /**
     * 获得视频播放高度
     *
     * @return the height of the video, or 0 if there is no video, no display
     * surface was set, or the height has not been determined yet. The
     * OnVideoSizeChangedListener can be registered via
     * {@link BasePlayer#setOnVideoSizeChangedListener(OnVideoSizeChangedListener)}
     * to provide a notification when the height is available.
     */
    public abstract int getVideoHeight();

    /**
     * 视频跳转
     *
     * @param msec the offset in milliseconds from the start to seek to
     * @throws IllegalStateException if the internal player engine has not been
     *                               initialized
     */
    public abstract void seekTo(int msec) throws IllegalStateException;

    /**
     * Releases resources associated with this player object.
     */
    public abstract void release();

    /**
     * Resets the MediaPlayer to its uninitialized state. After calling this
     * method, you will have to initialize it again by setting the data source
     * and calling prepare().
     */
    public abstract void reset();

    /**
     * Sets the {@link Surface} to use for displaying the video portion of
     * the media.
     *
     * @param surface the Surface to use for video display
     */
    public abstract void setSurface(Surface surface);

    /**
     * Control whether we should keep the screen on while video playback is occurring.
     *
     * @param screenOn Supply true to keep the screen on, false to allow it to
     *                 turn off.
     */
    public abstract void setScreenOnWhilePlaying(boolean screenOn);

    /**
     * 获得当前系统音量
     *
     * @return 返回当前系统音量大小
     */
    public abstract int getVolume();

    /**
     * 重设MediaPlayer音量，重设左右声道时，重设一边，另外一边必须保留原设置位置。
     *
     * @param leftVolume  左声道音量
     * @param rightVolume 右声道音量
     */
    public abstract void setVolume(Float leftVolume, Float rightVolume);

    /**
     * 是否有片尾广告，外部公用方法
     *
     * @return 是否有片尾广告
     */
    public abstract boolean hasEndAd();
}
