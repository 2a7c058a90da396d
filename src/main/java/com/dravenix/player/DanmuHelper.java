/*
 * Tracks, one entry per whole second of a video, whether a post has been made, and finds the first
 * and last free seconds within a requested window. judgePeriod scans on a background AsyncTask and
 * passes an int pair to the listener in onPostExecute. setHasPost marks a range as used, and reset
 * drops the timeline. The scan body and both methods lock on the helper, so they don't overlap.
 * The first scan that gets a positive duration builds the timeline.
 */
package com.dravenix.player;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.List;

public class DanmuHelper {
    private List<PostTimeBean> timeList;
    private AsyncTask<Integer, Integer, int[]> mTask;

    public DanmuHelper() {
        timeList = new ArrayList<>();
    }

    /**
     * 判断区间
     *
     * @param start               开始时间（动画->弹幕尾部）
     * @param end                 结束时间（弹幕头-动画）
     * @param position            当前播放时间
     * @param duration            视频时间
     * @param onPeriodListener outside callback
     */
    public void judgePeriod(final int start, final int end, final int position, final int duration, final OnPeriodListener onPeriodListener) {
        // Each call replaces mTask, so cancelTask reaches only the latest task.
        mTask = new AsyncTask<Integer, Integer, int[]>() {
            @Override
            protected int[] doInBackground(Integer... params) {
                synchronized (DanmuHelper.this) {
                //初始化时间轴
                if (duration > 0 && timeList.size() <= 0) {
                    initTimeList(position, duration);
                }
                List<PostTimeBean> periodList = new ArrayList<>();
                try {
                    // An index past the timeline throws, and the catch keeps what was already
                    // gathered, so a window running off the end still yields its in-range seconds.
                    // A negative start yields nothing.
                    for (int i = start; i <= end; i++) {
                        PostTimeBean bean = timeList.get(i);
                        if (!bean.hasPost) {
                            periodList.add(bean);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both stay -1 when no second in the window is free. For example, start 10 and end
                // 12 with only 11 free returns {11, 11}.
                int period1 = -1;//先发的
                int period2 = -1;//后发的
                if (periodList.size() > 0) {
                    period1 = periodList.get(0).second;
                    period2 = periodList.get(periodList.size() - 1).second;
                }
                return new int[]{period1, period2};
                }
            }

            @Override
            protected void onPostExecute(int[] ints) {
                super.onPostExecute(ints);

                if (onPeriodListener != null) {
                    onPeriodListener.onGetLegalPeriod(ints);
                }
            }
        };
        mTask.execute(0);
    }

    public void cancelTask() {
        if (mTask != null)
            mTask.cancel(true);
    }

    public synchronized void reset() {
        cancelTask();
        timeList = new ArrayList<>();
    }

    public synchronized void setHasPost(int start, int end) {
        try {
            // A range ending past the timeline is skipped entirely, unlike the scan, which keeps
            // partial results.
            if (end < timeList.size()) {
                for (int i = start; i <= end; i++) {
                    timeList.get(i).hasPost = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTimeList(int position, int duration) {
        int second = duration / 1000;
        // Under one second nothing is added, so the list stays empty and the next scan tries
        // again.
        if (second > 0) {
            for (int i = 0; i <= second; i++) {
                PostTimeBean bean = new PostTimeBean();
                bean.second = i;
                bean.hasPost = false;
                timeList.add(bean);
            }
        }
    }

    public static class PostTimeBean {
        public int second;
        public boolean hasPost;
    }

    public interface OnPeriodListener {
        void onGetLegalPeriod(int[] result);
    }
}
