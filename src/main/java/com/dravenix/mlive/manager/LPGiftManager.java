/*
 * Shows gift messages as text rows in a host container, at most two at once, and removes each row
 * three seconds after it appears; the rest wait in a static queue. All queue and view changes run
 * on the main thread through one handler. Each removal frees a slot and calls showNext, which
 * fills the free slots from the queue, so messages drain in arrival order.
 */
package com.dravenix.mlive.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.mlive.model.response.AnimMessage;

import java.util.LinkedList;

/**
 * 直播间的礼物动画队列：收到的礼物消息依次在礼物容器里显示一行（送给谁、什么礼物），
 * 每行停留 3 秒；同时最多显示两行，其余排队。
 */
public class LPGiftManager {

    private static final int MAX_SHOWN = 2;
    private static final long SHOW_TIME = 3000;

    private static Activity activity;
    private static ViewGroup container;
    private static final LinkedList<AnimMessage> queue = new LinkedList<>();
    private static final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Tags only the removal timers, so screenHasChanged can cancel them without dropping messages
     * still posted by addAnimalMessage.
     */
    private static final Object TIMER_TOKEN = new Object();

    public static void init(Activity host) {
        activity = host;
    }

    public static void addGiftContainer(ViewGroup giftContainer) {
        container = giftContainer;
    }

    /** 可在任意线程调用；显示在主线程进行。 */
    public static void addAnimalMessage(final AnimMessage message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Messages queue even before a host is set; showNext returns early until both init
                // and addGiftContainer have run.
                queue.add(message);
                showNext();
            }
        });
    }

    /** 横竖屏切换后容器换了位置：已显示的行清掉，排队的继续显示。 */
    public static void screenHasChanged() {
        // Rows are dropped without their timers firing, so showNext can refill the new container
        // from the queue.
        handler.removeCallbacksAndMessages(TIMER_TOKEN);
        if (container != null) {
            container.removeAllViews();
        }
        showNext();
    }

    public static void release() {
        // A null token removes every pending callback, both timers and queued messages not yet
        // run.
        handler.removeCallbacksAndMessages(null);
        queue.clear();
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        activity = null;
    }

    private static void showNext() {
        if (container == null || activity == null) {
            return;
        }
        // With one row shown and three queued, one row is added and two stay queued until later
        // removals free slots.
        while (!queue.isEmpty() && container.getChildCount() < MAX_SHOWN) {
            AnimMessage message = queue.poll();
            final TextView row = new TextView(activity);
            row.setText(message.getUserName() == null ? message.getGiftTitle()
                    : message.getUserName() + " " + message.getGiftTitle());
            container.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            handler.postAtTime(new Runnable() {
                @Override
                public void run() {
                    if (container != null) {
                        container.removeView(row);
                        showNext();
                    }
                }
            }, TIMER_TOKEN, SystemClock.uptimeMillis() + SHOW_TIME);
        }
    }
}
