// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.kk.taurus.uiframe.d.Kind;

/** The standard frame: the title on top, below it the content, error and loading views stacked. */
public class j implements d, ViewFactory, FrameFactory, ContentAdapter {
    private final Context context;
    private View content;
    private View loading;
    private View error;
    /** The page the frame built (set before onCreate). */
    protected View n;

    public j(Context context, com.kk.taurus.uiframe.c.c observer, Object owner) {
        this.context = context;
    }

    @Override
    public View a(View title, View content, View loading, View error) {
        this.content = content;
        this.loading = loading;
        this.error = error;
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        if (title != null) {
            page.addView(detach(title), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        FrameLayout states = new FrameLayout(context);
        for (View v : new View[]{content, error, loading}) {
            if (v != null) {
                states.addView(detach(v), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        page.addView(states, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        a(Kind.CONTENT);
        n = page;
        onCreate();
        return page;
    }

    /** The page is built (n is set). */
    public void onCreate() {
    }

    private static View detach(View v) {
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        return v;
    }

    @Override
    public void a(int kind) {
        show(content, kind == Kind.CONTENT || kind == Kind.LOADING_OVER_CONTENT);
        show(loading, kind == Kind.LOADING || kind == Kind.LOADING_OVER_CONTENT);
        show(error, kind == Kind.ERROR);
    }

    private static void show(View v, boolean visible) {
        if (v != null) {
            v.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
