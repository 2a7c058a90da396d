/*
 * Loads barrage comments for one video in windows of whole seconds, driven by a main-looper
 * Handler that ticks once a second until the video's end is reached. Each reply is filed on a
 * worker thread into a map keyed by second, which the player reads through getDanmuData. Every
 * read and write locks on that map. updateParams is the entry point: it resets the state and
 * starts the loop. A generation counter makes fills and delayed puts from an earlier video discard
 * their results.
 */
package com.dravenix.player.danmu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import androidx.collection.SparseArrayCompat;
import android.text.TextUtils;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.bean.BarrageBean;
import com.dravenix.bussiness.video.api.VideoDetailLoader;
import com.dravenix.liveanswer.share.ThreadUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 弹幕数据引擎
 */
public class DanmuDataEngine {
    private final String TAG = "DanmuDataEngine";
    private String mVid;
    private String mSourceType;
    private int mDuration;
    private int mStart;
    private boolean hasLoadFinish;
    private boolean hasStart;
    private boolean mDestroy;
    /**
     * The key is the whole second of playback, and the value holds every comment at that second.
     * The worker thread writes here while callers read, so all access synchronizes on this object.
     */
    private SparseArrayCompat<DanmuData> mDataArrays = new SparseArrayCompat<>();
    /**
     * This is bumped on each video change. Pending work captures it and drops its results once it
     * no longer matches.
     */
    private int mGeneration;
    private OnDataListener onDataListener;

    public static class DanmuData {
        public List<BarrageBean.ListBean> beans;
    }

    //------------------handle msg------------------
    private final int MSG_CODE_LOOP_LOAD_DATA = 1;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CODE_LOOP_LOAD_DATA) {
                // Each tick requests one window and then reposts itself 1 s later. Requests
                // therefore go out every second whether or not earlier ones replied. The loop
                // stops once destroyed or once periodLoad marks the end.
                if (mDestroy || hasLoadFinish) {
                    return;
                }
                periodLoad();
                mHandler.sendEmptyMessageDelayed(MSG_CODE_LOOP_LOAD_DATA, 1 * 1000);
            }
        }
    };

    private VideoDetailLoader mApi = new VideoDetailLoader();

    /**
     * Two empty values, null or "", count as equal; otherwise this is a plain equals. For example,
     * null and "" give true, while "a" and null give false.
     */
    private boolean isEqual(String A, String B) {
        if (!TextUtils.isEmpty(A)) {
            return A.equals(B);
        }
        if (!TextUtils.isEmpty(B)) {
            return B.equals(A);
        }
        return true;
    }

    /**
     * 周期性加载数据
     */
    private void periodLoad() {
        // Duration is in milliseconds, so it is converted to seconds. With 40000 ms the windows
        // are [0,15], [16,31] and [32,40]; then mStart becomes 41, which is at least 40, so
        // loading is marked finished.
        int totalSecond = mDuration / 1000;
        if (mStart >= totalSecond) {
            hasLoadFinish = true;
            return;
        }
        int end = mStart + 15;
        if (end >= totalSecond) {
            end = totalSecond;
        }
        int start = mStart;
        mStart = end + 1;//由于start=end存在数据重复加载
        getDanmu(start, end);
    }

    public DanmuData getDanmuData(int time) {
        synchronized (mDataArrays) {
            return mDataArrays.get(time);
        }
    }

    private void startLoopFillData() {
        if (mDuration > 0
                && !TextUtils.isEmpty(mVid)
                && !TextUtils.isEmpty(mSourceType)) {
            // The flag is set only when a loop is actually started with a positive duration, a vid
            // and a source type.
            hasStart = true;
            mHandler.sendEmptyMessage(MSG_CODE_LOOP_LOAD_DATA);
        }
    }

    public boolean isStart() {
        return hasStart;
    }

    private void cancelLoad() {
        mApi.cancel(TAG);
    }

    /**
     * 填充数据
     */
    private void fillListData(List<BarrageBean.ListBean> list) {
        if (mDestroy) {
            return;
        }
        // The generation is captured here and checked under the lock for each item, so a video
        // change mid-fill stops writes before any stale item lands in the new map.
        final int generation = mGeneration;
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                for (BarrageBean.ListBean bean : list) {
                    if (mDestroy) {
                        break;
                    }
                    // Any fractional part of the point time is dropped, so a comment is filed
                    // under the whole second it falls in.
                    int pointTime = (int) bean.getPointTime();
                    synchronized (mDataArrays) {
                        if (generation != mGeneration) {
                            break;
                        }
                        DanmuData data = mDataArrays.get(pointTime);
                        if (data == null) {
                            data = new DanmuData();
                            data.beans = new CopyOnWriteArrayList<>();
                        }
                        // Lists are CopyOnWriteArrayList, so a reader iterating a second's list is
                        // not disturbed while this thread appends to it.
                        data.beans.add(bean);
                        mDataArrays.put(pointTime, data);
                    }
                    com.kk.taurus.playerbase.e.b_2.a(TAG, "pointTime = " + pointTime + ", data = " + bean.getContent());
                }
                // The listener runs on the worker thread, not the main thread, and receives the
                // whole fetched batch.
                if (onDataListener != null) {
                    onDataListener.onDataChange(list);
                }
            }
        });
    }

    /**
     * 获取某个时间段内的弹幕
     *
     * @param start 起始时间，秒为单位
     * @param end   结束时间，秒为单位
     */
    private void getDanmu(int start, int end) {
        // The request is tagged with TAG so cancelLoad can cancel it. Failures are ignored, and a
        // null or empty result adds nothing.
        mApi.loadBarrage(TAG, mVid, mSourceType, start, end, new NetworkManager.NetworkListener<BarrageBean>() {
            @Override
            public void onSuccess(BarrageBean result, String showMsg) {
                if (result == null) {
                    return;
                }
                if (result.hasListData()) {
                    fillListData(result.getList());
                }
            }

            @Override
            public void onFailure(NetworkException<BarrageBean> error, String showMsg) {

            }
        });
    }

    public void setOnDataListener(OnDataListener onDataListener) {
        this.onDataListener = onDataListener;
    }

    public interface OnDataListener {
        void onDataChange(List<BarrageBean.ListBean> list);
    }

    public void updateParams(String vid, String sourceType, int duration) {
        // The same vid and source type with a loaded duration means no reload. A changed duration
        // alone does not restart the loop.
        if (isEqual(mVid, vid)
                && isEqual(mSourceType, sourceType)
                && mDuration > 0) {
            return;
        }
        mVid = vid;
        mSourceType = sourceType;
        mDuration = duration;
        hasLoadFinish = false;
        mStart = 0;
        // Cancels the pending request, and the new generation drops the running fill and the
        // delayed puts, so nothing from the previous video lands in the new map.
        cancelLoad();
        synchronized (mDataArrays) {
            mGeneration++;
            mDataArrays.clear();
        }
        startLoopFillData();
    }

    /**
     * 延迟添加评论
     */
    public void delayPutDanmu(final int time, final String word) {
        // Each text is put once, a second later, unless the video changed or the engine was
        // destroyed meanwhile.
        final int generation = mGeneration;
        // This runs on the main thread through the Handler.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (generation == mGeneration && !mDestroy) {
                    putDanmu(time, word);
                }
            }
        }, 1000);
    }

    /**
     * 添加某个时刻的评论
     */
    public void putDanmu(int time, String word) {
        // The comment is flagged as the user's own and filed at the given second.
        BarrageBean.ListBean bean = new BarrageBean.ListBean();
        bean.setIsSelf(true);
        bean.setPointTime(time);
        bean.setContent(word);
        synchronized (mDataArrays) {
            // getDanmuData locks the same map again; Java locks are reentrant, so this thread does
            // not block on itself.
            DanmuData data = getDanmuData(time);
            if (data == null) {
                data = new DanmuData();
                data.beans = new CopyOnWriteArrayList<>();
            } else if (data.beans == null) {
                data.beans = new CopyOnWriteArrayList<>();
            }
            data.beans.add(bean);
            mDataArrays.put(time, data);
        }
    }

    public void destroyDataEngine() {
        // The flag stops the loop, any running fill and any delayed puts. Clearing the map makes
        // later lookups return null.
        mDestroy = true;
        cancelLoad();
        synchronized (mDataArrays) {
            mDataArrays.clear();
        }
        mHandler.removeMessages(MSG_CODE_LOOP_LOAD_DATA);
    }
}
