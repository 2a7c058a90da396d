// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BaseStateRelativeLayout extends RelativeLayout implements com.kk.taurus.uiframe.c.c {
    public BaseStateRelativeLayout(Context context) { super(context); }
    public BaseStateRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
    @Override
    public void onHolderEvent(int eventCode, android.os.Bundle data) {}

    /** The loading part this layout shows (subclasses supply their own). */
    protected BaseLoadingHolder getLoadingHolder() {
        return new BaseLoadingHolder(getContext(), this);
    }

    /** The error part this layout shows (subclasses supply their own). */
    protected BaseErrorHolder getErrorHolder() {
        return new BaseErrorHolder(getContext(), this);
    }

    /** Shows the content in a content state (or loading over it); hides it while loading or failed. */
    public void setState(com.kk.taurus.uiframe.d.a_2 state) {
        int kind = state == null ? com.kk.taurus.uiframe.d.Kind.CONTENT : state.b();
        setVisibility(kind == com.kk.taurus.uiframe.d.Kind.CONTENT
                || kind == com.kk.taurus.uiframe.d.Kind.LOADING_OVER_CONTENT ? VISIBLE : INVISIBLE);
    }
}
