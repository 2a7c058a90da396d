package com.dravenix.liveanswer.socket;

import android.content.Context;

import com.dravenix.account.LoginManager;
import com.dravenix.base.signal.AbsSignal;

/**
 * The live quiz's room signals (show started 7001, question 7002, result 7003, end 7004, room
 * closed 7005, red package 7006, online count 8001, revive cards 8005), one connection for the
 * quiz's home and live screens.
 */
public class LiveEventDispatcher extends AbsSignal {

    private static LiveEventDispatcher instance;

    private Context context;

    public static synchronized LiveEventDispatcher getInstance() {
        if (instance == null) {
            instance = new LiveEventDispatcher();
        }
        return instance;
    }

    /** The screen the signals are for (its application context is kept). */
    public void attach(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    @Override
    protected String getToken() {
        // The signal server's token is guessed to be the signed-in user's id.
        return String.valueOf(LoginManager.getUserId());
    }

    @Override
    public void release() {
        super.release();
        context = null;
    }
}
