package com.dravenix.bussiness.mine.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The on/off switch of the login view (show password): a tap flips the state and tells the
 * listener.
 */
public class MtimeSwitchButton extends View implements View.OnClickListener {

    public interface OnChangedListener {
        void OnChanged(MtimeSwitchButton switchButton, boolean checkState);
    }

    private OnChangedListener listener;
    private boolean checked;

    public MtimeSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setOnChangedListener(OnChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        checked = !checked;
        if (listener != null) {
            listener.OnChanged(this, checked);
        }
    }
}
