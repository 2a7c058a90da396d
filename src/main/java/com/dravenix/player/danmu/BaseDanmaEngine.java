/*
 * Abstract base for danmu engines that stores the context, the view to draw on and one optional
 * listener, and passes engine events on to that listener.
 */
package com.dravenix.player.danmu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseDanmaEngine implements IDanmaEngine {
    protected Context mContext;
    protected View mDanmaView;
    protected OnDanMuListener mOnDanMuListener;

    public BaseDanmaEngine(Context context, View danmakuView) {
        this.mContext = context;
        this.mDanmaView = danmakuView;
    }

    /**
     * Empty hook; subclasses such as DanmakuEngine override it to set up their view.
     */
    public void init() {
    }


    @Override
    public void setOnDanMuListener(OnDanMuListener onDanMuListener) {
        mOnDanMuListener = onDanMuListener;
    }

    /**
     * Events raised before a listener is set are dropped, not queued.
     */
    protected void onEvent(int eventCode, Bundle bundle) {
        if (mOnDanMuListener != null) {
            mOnDanMuListener.onDanMuEvent(eventCode, bundle);
        }
    }

}
