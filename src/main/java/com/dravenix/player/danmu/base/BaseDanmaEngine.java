/*
 * Abstract engine base that holds the context, the drawing view and the single registered
 * listener, and relays engine events to that listener through onEvent.
 */
package com.dravenix.player.danmu.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * <br> class:   BaseDanmaEngine
 * <br> description: 弹幕引擎基类
 * <br>
 */

public abstract class BaseDanmaEngine implements IDanmaEngine {

    protected Context mContext;
    protected View mDanmaView;
    protected OnDanMuListener mOnDanMuListener;

    public BaseDanmaEngine(Context context, View danmaView) {
        mContext = context;
        mDanmaView = danmaView;
    }

    public void init() {

    }

    /**
     * Events raised before setOnDanMuListener is called are dropped, since no listener exists to
     * receive them.
     */
    protected void onEvent(int code, Bundle ext) {
        if (mOnDanMuListener != null) {
            mOnDanMuListener.onDanMuEvent(code, ext);
        }
    }

    @Override
    public void setOnDanMuListener(OnDanMuListener listener) {
        mOnDanMuListener = listener;
    }
}
