/*
 * Base activity that plugs the project's own content, loading and error holders into the title-bar
 * activity. It also turns holder event codes into callbacks: -1001 calls onBackRequested and -2001
 * calls onReloadRequested.
 */
package com.frame.activity;

import android.os.Bundle;

import com.frame.activity.holder.ContentHolder;
import com.frame.activity.holder.ErrorHolder;
import com.frame.activity.holder.LoadingHolder;
import com.kk.taurus.uiframe.a.TitleBarActivity;
import com.kk.taurus.uiframe.v.BaseContentHolder;
import com.kk.taurus.uiframe.v.BaseErrorHolder;
import com.kk.taurus.uiframe.v.BaseLoadingHolder;
import com.kk.taurus.uiframe.v.DataHolder;

public abstract class BaseFrameUIActivity<T, H extends DataHolder<T>> extends TitleBarActivity<T, H> {

    @Override
    public DataHolder createDataHolder() {
        // No data holder is supplied here; a subclass overrides this to provide one.
        return null;
    }

    /**
     * 更改Holder为内容自定义的ContentHolder
     */
    @Override
    public BaseContentHolder createContentHolder() {
        return new ContentHolder(this, this);
    }

    @Override
    public BaseLoadingHolder createLoadingHolder() {
        return new LoadingHolder(this, this);
    }

    @Override
    public BaseErrorHolder createErrorHolder() {
        return new ErrorHolder(this, this);
    }

    @Override
    public void onHolderEvent(int code, Bundle bundle) {
        // The superclass sees every event first; the switch then adds the back and reload
        // mappings, and any other code passes through with no further action.
        super.onHolderEvent(code, bundle);
        switch (code) {
            case -1001:
                onBackRequested();
                break;
            case -2001:
                onReloadRequested();
                break;
        }
    }

    /**
     * Empty by default; a subclass overrides it to reload its data when a holder sends -2001.
     */
    protected void onReloadRequested() {

    }
}
