/*
 * Runs a single repeating task on a Handler bound to the thread that first calls getInstance.
 * Calling schedule again replaces the task and restarts the timer.
 */
package com.dravenix.mlive.utils;

import android.os.Handler;

public class ScheduleHelper {
    private static ScheduleHelper mInstance;

    private Handler mHandler;
    private Runnable mTask;
    private long mPeriod;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mTask != null) {
                mTask.run();
            }
            // The second check stops the loop when the task itself called cancel.
            if (mTask != null) {
                mHandler.postDelayed(mRunnable, mPeriod);
            }
        }
    };

    public static ScheduleHelper getInstance() {
        if (mInstance == null) {
            mInstance = new ScheduleHelper();
        }
        return mInstance;
    }

    private ScheduleHelper() {
        mHandler = new Handler();
    }

    /**
     * 周期执行任务
     *
     * @param task        任务
     * @param delayTime   延迟时间
     * @param periodTime  周期时间
     */
    public void schedule(Runnable task, long delayTime, long periodTime) {
        mTask = task;
        mPeriod = periodTime;
        // Removing the pending run first keeps repeated schedule calls from starting two loops.
        mHandler.removeCallbacks(mRunnable);
        mHandler.postDelayed(mRunnable, delayTime);
    }

    /**
     * 取消周期任务
     */
    public void cancel() {
        mHandler.removeCallbacks(mRunnable);
        mTask = null;
        // Clearing the instance makes the next getInstance build a new Handler on the calling
        // thread.
        mInstance = null;
    }
}
