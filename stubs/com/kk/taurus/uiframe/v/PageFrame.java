// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.kk.taurus.uiframe.d.Kind;

import java.util.ArrayList;
import java.util.List;

/**
 * What a page (activity or fragment) is made of: its holders (title, content, loading, error), the frame that lays
 * them out, and the state shown. The holders follow the page's lifecycle.
 */
public final class PageFrame {
    private final List<BaseHolder> holders = new ArrayList<>();
    private final d frame;
    private final View view;
    private int kind = Kind.CONTENT;

    public PageFrame(Context context, com.kk.taurus.uiframe.c.c observer, d frame, BaseHolder title, BaseHolder content,
                     BaseHolder loading, BaseHolder error) {
        this.frame = frame != null ? frame : new j(context, observer, null);
        for (BaseHolder holder : new BaseHolder[]{title, content, loading, error}) {
            if (holder != null) {
                if (holder.E() == null) {
                    holder.setObserver(observer);
                }
                holder.create();
                holders.add(holder);
            }
        }
        view = this.frame.a(title != null ? title.t() : null, content != null ? content.t() : null,
                loading != null ? loading.t() : null, error != null ? error.t() : null);
    }

    public View getView() {
        return view;
    }

    public d getFrame() {
        return frame;
    }

    public int getKind() {
        return kind;
    }

    public void show(int kind) {
        this.kind = kind;
        frame.a(kind);
    }

    public void onStart() {
        for (BaseHolder h : holders) {
            h.onStart();
        }
    }

    public void onResume() {
        for (BaseHolder h : holders) {
            h.onResume();
        }
    }

    public void onPause() {
        for (BaseHolder h : holders) {
            h.onPause();
        }
    }

    public void onStop() {
        for (BaseHolder h : holders) {
            h.onStop();
        }
    }

    public void onDestroy() {
        for (BaseHolder h : holders) {
            h.onDestroy();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        for (BaseHolder h : holders) {
            h.dispatchConfigurationChanged(newConfig);
        }
    }

    /** True when a holder took the back press. */
    public boolean onBackPressed() {
        for (BaseHolder h : holders) {
            if (h.onBackPressed()) {
                return true;
            }
        }
        return false;
    }
}
