/*
 * Plays a queue of ad videos on a SurfaceView over the live view, counts down their summed
 * duration, and removes itself once the videos run out, a player fails or the countdown passes
 * zero. getVideoUrls turns the "args" ad list into URLs and a total in seconds, surfaceCreated
 * builds the first MediaPlayer, and a background thread prepares the rest in order, chaining each
 * to the one before with setNextMediaPlayer so playback moves on by itself. playersCache, keyed by
 * queue index, is shared by that thread, the completion callbacks and onDestroy under the
 * fragment's own monitor. finishAdPlay runs once: it notifies each LPAdHandle fragment, removes
 * this fragment and puts a borrowed top bar back in its original parent.
 */
package com.dravenix.mlive.logic.ad;

import android.annotation.TargetApi;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPBaseFragment;
import com.dravenix.mlive.model.response.LiveAdDataModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LPLivingAdFragment extends LPBaseFragment implements SurfaceHolder.Callback{


    /**
     * Ad entries read from the "args" argument; null when no arguments were given, in which case
     * the URL queue stays empty.
     */
    private ArrayList<LiveAdDataModel> mAds;
    /**
     * Data source URLs in play order; the index into this list is the key used in playersCache.
     */
    private ArrayList<String> VideoListQueue = new ArrayList<>();
    /**
     * Key 0 is put by initPlayer and keys 1..n-1 by the loader thread; a finished video's slot is
     * set to null rather than removed, so size() still counts it.
     */
    private HashMap<Integer,MediaPlayer>playersCache = new HashMap<>();
    private MediaPlayer mCurrentPlayer;
    private int currentVideoIndex;
    private SurfaceView mSurfaceView;
    private SurfaceHolder mSurfaceHolder;
    /**
     * Sum of every ad's duration in the seconds shown by the countdown label; it drops by one per
     * tick while resumed and keeps its value across a pause.
     */
    private int mAdTotalTime;
    /**
     * Set by the first finishAdPlay call, so later calls from the countdown, error or completion
     * paths do nothing.
     */
    private boolean isFinishAdPlay = false;
    private View mOutsideTopView;
    private ViewGroup mOutsideTopViewParent;
    /**
     * Saved position of the borrowed top view among its siblings, used to reinsert it in the same
     * place.
     */
    private int mOutsideTopViewIndexOfParent;
    /**
     * Raised each time a countdown starts; a tick chain keeps going only while its captured value
     * still equals this field.
     */
    private int mCountdownGeneration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if(arg!=null){
            mAds = arg.getParcelableArrayList("args");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lp_fragment_living_ad;
    }

    @Override
    protected void initView(View parent, Bundle savedInstanceState) {
        // With no URLs the surface callback is never added, so no player is made; the countdown
        // from onResume still runs, and with a total of 0 its first tick goes to -1 and calls
        // finishAdPlay.
        getVideoUrls();
        if(VideoListQueue.size()==0)
            return;
        mSurfaceView = (SurfaceView) parent.findViewById(R.id.surface);
        mSurfaceHolder = mSurfaceView.getHolder();
        // Player creation waits for surfaceCreated so the first player has a display.
        mSurfaceHolder.addCallback(this);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //将上面顶部view挪动到最外层,显示主播关闭按钮
        mOutsideTopView = getActivity().findViewById(R.id.layout_live_sdk_controller_top);
        if(mOutsideTopView!=null){
            mOutsideTopViewParent = (ViewGroup) mOutsideTopView.getParent();
            mOutsideTopViewIndexOfParent = mOutsideTopViewParent.indexOfChild(mOutsideTopView);
            // A view that still has a parent cannot be added to another, so it is detached first.
            mOutsideTopViewParent.removeView(mOutsideTopView);
            mOutsideTopView.setVisibility(View.VISIBLE);
            ((ViewGroup)getView()).addView(mOutsideTopView);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
    @Override
    public synchronized void onDestroy() {
        super.onDestroy();
        // Walks integer keys from size()-1 down to 0; this reaches each slot because keys run from
        // 0 without gaps and finished slots stay as null entries.
        for (int i = playersCache.size() - 1; i >= 0; i--) {
            MediaPlayer mediaPlayer = playersCache.get(i);
                if(mediaPlayer!=null){
                    if(mediaPlayer.isPlaying()){
                        mediaPlayer.stop();
                    }
                    mediaPlayer.release();
                }
        }
        // After clearing, the loader thread finds its predecessor slot null, so it releases its
        // just-prepared player and stops.
        playersCache.clear();
        Log.d("ADTest", "----ad--onDestory---------");
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh tick chain starts on every resume. The old chain stops while paused because it
        // checks isResumed, and stops once a newer chain starts, so mAdTotalTime keeps the
        // remaining seconds.
        startOrResumeAdTimeCountdown();
        getView().setKeepScreenOn(true);
        // Resumes only if the surface still exists and the first player is prepared; otherwise
        // surfaceCreated or onPrepared starts playback later.
        if(mCurrentPlayer!=null&&!mCurrentPlayer.isPlaying()&&mSurfaceHolder.getSurface().isValid()){
            mCurrentPlayer.setDisplay(mSurfaceHolder);
            if(mediaPlayerisPrepared){
                mCurrentPlayer.start();
            }
        }

    }
    @Override
    public void onPause() {
        super.onPause();
        getView().setKeepScreenOn(false);
        if(mCurrentPlayer!=null && mCurrentPlayer.isPlaying()){
            // The display is detached while paused and attached again in onResume or
            // surfaceCreated.
            mCurrentPlayer.setDisplay(null);
            mCurrentPlayer.pause();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("ADTest", "----ad--surfaceChanged---------");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The first surface builds the player; a later one reattaches the existing player and
        // resumes it if it is prepared.
        if(mCurrentPlayer==null){
            initPlayer();
        }else{
            mCurrentPlayer.setDisplay(holder);
            if( !mCurrentPlayer.isPlaying() && mediaPlayerisPrepared == true)
                mCurrentPlayer.start();
        }

        Log.d("ADTest", "----ad--surfaceCreated---------");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The surface is going away, so the player drops it and pauses; surfaceCreated reattaches
        // it.
        if(mCurrentPlayer!=null){
            mCurrentPlayer.setDisplay(null);
            if(mCurrentPlayer.isPlaying()){
                mCurrentPlayer.pause();
            }
        }
        Log.d("ADTest", "----ad--surfaceDestroyed---------");
    }


    private void initPlayer() {
        currentVideoIndex = 0;
        mCurrentPlayer = new MediaPlayer();
        mCurrentPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mCurrentPlayer.setDisplay(mSurfaceHolder);
        mCurrentPlayer.setOnErrorListener(mOnErrorListener);
        mCurrentPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                onVideoPlayCompleted(mp);
            }
        });
        try {
            // Index 0 exists here because initView only adds the surface callback when the queue
            // is not empty.
            mCurrentPlayer.setDataSource(VideoListQueue.get(currentVideoIndex));
            // prepareAsync returns at once; onPrepared starts playback only when the surface is
            // valid and the fragment is resumed, otherwise mediaPlayerisPrepared lets onResume or
            // surfaceCreated start it.
            mCurrentPlayer.prepareAsync();
            mCurrentPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mediaPlayerisPrepared = true;
                    Log.d("ADTest", "---setOnPreparedListener-- 1 ---");
                    if(mCurrentPlayer!=null&&mSurfaceHolder.getSurface().isValid()&&isResumed()){
                        mCurrentPlayer.start();
                        Log.d("ADTest", "---setOnPreparedListener-- start---");
                    }
                }
            });
            mCurrentPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                    Log.d("ADTest", "---onBufferingUpdate-- "+ percent +" ---");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
            // The failed player is still cached so onDestroy releases it.
            playersCache.put(0,mCurrentPlayer);
            finishAdPlay();
            return;
        }
        playersCache.put(0,mCurrentPlayer);
        // Preloading starts only after slot 0 is cached, because the thread chains player 1 onto
        // playersCache.get(0).
        initNextPlayer();
    }
    private void initNextPlayer() {
        // prepare() blocks until the source is ready, so the remaining players are prepared one
        // after another off the main thread.
        new Thread(new Runnable() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void run() {
                for (int i = 1; i < VideoListQueue.size(); i++) {
                    final int index = i;
                    MediaPlayer localPlayer = new MediaPlayer();
                    localPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            onVideoPlayCompleted(mp);
                        }
                    });
                    try {
                        localPlayer.setDataSource(VideoListQueue.get(index));
                        localPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        localPlayer.setOnErrorListener(mOnErrorListener);
                        localPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                        localPlayer.release();
                        // A source that fails to load ends the chain there, so the ad sequence
                        // stops after the last player that loaded.
                        break;
                    }
                    // Same monitor as onDestroy and onVideoPlayCompleted, so the cache cannot be
                    // cleared or advanced while a player is being linked.
                    synchronized (LPLivingAdFragment.this) {
                        try {
                            // A null predecessor means that video already finished or onDestroy
                            // cleared the cache; for example, if video 0 ends before player 1 is
                            // ready, slot 0 is null, the thread quits, and the completion of video
                            // 0 found slot 1 empty and already finished the ad.
                            if(playersCache!=null&&playersCache.get(index-1)!=null){
                                // setNextMediaPlayer, needed from API 16 as the TargetApi notes,
                                // makes the framework start this player when its predecessor
                                // completes.
                                playersCache.get(index-1).setNextMediaPlayer(localPlayer);
                                playersCache.put(index,localPlayer);
                            }else{
                                if(localPlayer.isPlaying()){
                                    localPlayer.stop();
                                }
                                localPlayer.release();
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();

    }
    /**
     * The next player is already running through setNextMediaPlayer, so this only releases the
     * finished one and moves the index on; with 3 URLs, finishing index 0 leaves
     * {0:null,1:p1,2:p2} and makes p1 current, and finishing index 2 reads key 3, gets null and
     * ends the ad.
     */
    private synchronized void onVideoPlayCompleted(MediaPlayer mp) {
        Log.d("ADTest", "----ad--onVideoPlayCompleted---------");
        try {
            mp.setDisplay(null);
            mp.release();
            playersCache.put(currentVideoIndex,null);
            mCurrentPlayer = playersCache.get(++currentVideoIndex);
            if (mCurrentPlayer != null) {
                // Without a valid surface the display is attached later by surfaceCreated.
                if(mSurfaceHolder.getSurface().isValid())
                mCurrentPlayer.setDisplay(mSurfaceHolder);
            } else {
                finishAdPlay();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishAdPlay();
        }
    }

    /**
     * Each tick lowers mAdTotalTime, refreshes the label and posts itself again one second later;
     * with a total of 15 the label counts 15s down to 0s, and the 16th tick reaches -1 and calls
     * finishAdPlay.
     */
    private void startOrResumeAdTimeCountdown(){
        final TextView view = (TextView) getView().findViewById(R.id.adTotalTime);
        final int generation = ++mCountdownGeneration;
        view.setText(Html.fromHtml("<font color='#ffffff'>广告剩余 </font><font color='#ff8600'>"+ mAdTotalTime+"s</font>"));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A paused or outdated chain returns without posting again, so only the newest
                // chain keeps counting.
                if(isResumed()&&generation==mCountdownGeneration){
                    mAdTotalTime--;
                    if (mAdTotalTime >= 0) {
                        view.setText(Html.fromHtml("<font color='#ffffff'>广告剩余 </font><font color='#ff8600'>" + mAdTotalTime + "s</font>"));
                        view.postDelayed(this, 1000);
                    } else {
                        finishAdPlay();
                    }
                }
            }
        },1000);
    }

    /**
     * Set only by the first player's onPrepared and never reset; later players are prepared
     * synchronously by the loader thread.
     */
    boolean mediaPlayerisPrepared = false;
    /**
     * 倒计时完成，或者广告播完,执行销毁或者其他该执行的逻辑
     */
    private void finishAdPlay(){
        if(isFinishAdPlay)
            return;
        isFinishAdPlay = true;
        if(getActivity()!=null){
            // Each LPAdHandle fragment in the activity's support fragment manager is told the ad
            // is over.
            List<Fragment> fragments = getActivity().getSupportFragmentManager().getFragments();
            for (Fragment fragment:fragments) {
                if(fragment instanceof LPAdHandle) {
                    ((LPAdHandle)fragment).adIsFinish();
                }
            }
        }

        // Removal and the move of the top view back to its saved index happen only while attached;
        // a call after detach only notifies.
        if(isAdded()){
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            //执行上面部分view 再挪动回原来的位置
            if(mOutsideTopView!=null){
                ((ViewGroup)getView()).removeView(mOutsideTopView);
                mOutsideTopViewParent.addView(mOutsideTopView,mOutsideTopViewIndexOfParent);
            }
        }

    }

    /**
     * 出错回调
     */
    private MediaPlayer.OnErrorListener mOnErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            // Returning false makes MediaPlayer also call the completion listener, so
            // onVideoPlayCompleted runs next, and the isFinishAdPlay guard turns the repeat
            // finishAdPlay call into a no-op.
            finishAdPlay();
            Log.d("ADTest", "----ad--surfaceCreated----onError-----"+what+"--"+extra);
            return false;
        }
    };

    /**
     * One URL and one duration are taken from each ad, in list order.
     */
    private void getVideoUrls(){
        if(mAds!=null){
            for (LiveAdDataModel liveAdDataModel:mAds) {
                VideoListQueue.add(liveAdDataModel.dataUrl);
                mAdTotalTime+=liveAdDataModel.duration;
            }
        }
    }
}
