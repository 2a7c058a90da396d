/*
 * Relative layout that replaces the base state layout's loading and error holders with the
 * project's LoadingHolder and ErrorHolder. Each holder is built from the view's context, with this
 * layout as the second argument.
 */
package com.frame.activity.stateLayout;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import com.frame.activity.holder.ErrorHolder;
import com.frame.activity.holder.LoadingHolder;
import com.kk.taurus.uiframe.v.BaseErrorHolder;
import com.kk.taurus.uiframe.v.BaseLoadingHolder;
import com.kk.taurus.uiframe.v.BaseStateRelativeLayout;

/**
 * 内部更换Holder实现
 * {@link #getErrorHolder()}
 * {@link #getLoadingHolder()}
 */
public class StateRelativeLayout extends BaseStateRelativeLayout {

    public StateRelativeLayout(Context context) {
        super(context);
    }

    public StateRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected BaseLoadingHolder getLoadingHolder() {
        // Each call constructs a new holder; nothing is cached here.
        return new LoadingHolder(getContext(), this);
    }

    @Override
    protected BaseErrorHolder getErrorHolder() {
        return new ErrorHolder(getContext(), this);
    }
}
