// Stand-in for the PlayerBase/uiframe page framework (com.kk.taurus.uiframe, not served): written from the callers in this tree.
package com.kk.taurus.uiframe.v;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A part of a page: it makes its view (onCreate sets the layout), sends events to the page (the observer), and follows
 * the page's lifecycle; parts attached with a(part) follow it in turn. The code names the same members several ways
 * (kept here side by side): the context is a / c_ / K_, the root view d_3 / H_ / L_ / e_ / d / t().
 */
public class BaseHolder implements View.OnClickListener {
    protected Context a;
    protected Context c_;
    protected Context K_;
    protected View d_3;
    protected View H_;
    protected View L_;
    protected View e_;
    protected View d;
    private com.kk.taurus.uiframe.c.c observer;
    private final List<BaseHolder> parts = new ArrayList<>();
    private boolean created;

    public BaseHolder(Context context) {
        this(context, null);
    }

    public BaseHolder(Context context, com.kk.taurus.uiframe.c.c observer) {
        this.a = context;
        this.c_ = context;
        this.K_ = context;
        this.observer = observer;
    }

    // ---- creation

    /** Sets the layout (with k / z / d or the like). */
    public void onCreate() {
    }

    /** Called once the part is created. */
    public void p() {
    }

    /** Makes the view once: onCreate and the creation hooks. */
    public void create() {
        if (created) {
            return;
        }
        created = true;
        onCreate();
        onCreated();
        p();
        if (d_3 == null) {
            setRoot(new FrameLayout(a));
        }
    }

    /** The further creation hooks of the holder kinds. */
    void onCreated() {
    }

    /** The root view (made on first use). */
    public View t() {
        create();
        return d_3;
    }

    public View getView() {
        return t();
    }

    public void setVisibility(int visibility) {
        t().setVisibility(visibility);
    }

    final void setRoot(View root) {
        d_3 = root;
        H_ = root;
        L_ = root;
        e_ = root;
        d = root;
    }

    /**
     * With a layout resource: inflates it as the root view and answers it. With a view id: answers that view of the
     * root.
     */
    public View k(int id) {
        if (isLayout(id)) {
            setRoot(LayoutInflater.from(a).inflate(id, null, false));
            return d_3;
        }
        return d_3 != null ? d_3.findViewById(id) : null;
    }

    private boolean isLayout(int id) {
        try {
            return "layout".equals(a.getResources().getResourceTypeName(id));
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public void z(int layoutId) {
        k(layoutId);
    }

    /** A layout id sets the content (and gives null); any other id gives that drawable. */
    public android.graphics.drawable.Drawable d(int id) {
        if (isLayout(id)) {
            k(id);
            return null;
        }
        return ContextCompat.getDrawable(a, id);
    }

    public void h(int layoutId) {
        k(layoutId);
    }

    public View m(int id) {
        return k(id);
    }

    // ---- context

    public Context d() {
        return a;
    }

    public FragmentActivity B() {
        Context c = a;
        while (c instanceof ContextWrapper) {
            if (c instanceof FragmentActivity) {
                return (FragmentActivity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public FragmentActivity getActivity() {
        return B();
    }

    public Intent getIntent() {
        Activity activity = B();
        return activity != null ? activity.getIntent() : new Intent();
    }

    public void finish() {
        Activity activity = B();
        if (activity != null) {
            activity.finish();
        }
    }

    public Resources D() {
        return a.getResources();
    }

    public LayoutInflater y() {
        return LayoutInflater.from(a);
    }

    public String getString(int id) {
        return a.getString(id);
    }

    public String l(int id) {
        return a.getString(id);
    }

    public String a(int id, Object... args) {
        return a.getString(id, args);
    }

    public int i(int colorId) {
        return ContextCompat.getColor(a, colorId);
    }

    public int j(int colorId) {
        return ContextCompat.getColor(a, colorId);
    }

    public int u(int colorId) {
        return ContextCompat.getColor(a, colorId);
    }

    public android.graphics.drawable.Drawable g(int drawableId) {
        return ContextCompat.getDrawable(a, drawableId);
    }

    /** A dimension in the given unit, in pixels. */
    public float g(int unit, float value) {
        return TypedValue.applyDimension(unit, value, a.getResources().getDisplayMetrics());
    }

    // ---- events to the page

    public com.kk.taurus.uiframe.c.c E() {
        return observer;
    }

    public void setObserver(com.kk.taurus.uiframe.c.c observer) {
        this.observer = observer;
    }

    /** Sends the event to the page. */
    public void b(int eventCode, Bundle data) {
        if (observer != null) {
            observer.onHolderEvent(eventCode, data);
        }
    }

    public void c(int eventCode, Bundle data) {
        b(eventCode, data);
    }

    public void K(int eventCode, Bundle data) {
        b(eventCode, data);
    }

    public void M(int eventCode, Bundle data) {
        b(eventCode, data);
    }

    @Override
    public void onClick(View v) {
    }

    // ---- parts and lifecycle

    /** Attaches a part: it is created and follows this holder's lifecycle. */
    public void a(BaseHolder part) {
        if (part != null && !parts.contains(part)) {
            if (part.observer == null) {
                part.observer = observer;
            }
            part.create();
            parts.add(part);
        }
    }

    public void onStart() {
        for (BaseHolder p : parts) {
            p.onStart();
        }
    }

    public void onResume() {
        for (BaseHolder p : parts) {
            p.onResume();
        }
    }

    public void onPause() {
        for (BaseHolder p : parts) {
            p.onPause();
        }
    }

    public void onStop() {
        for (BaseHolder p : parts) {
            p.onStop();
        }
    }

    public void onDestroy() {
        for (BaseHolder p : parts) {
            p.onDestroy();
        }
    }

    /** Answers true when the holder took the back press. */
    public boolean onBackPressed() {
        return false;
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** Tells the holder (and its parts) of a configuration change. */
    public void dispatchConfigurationChanged(Configuration newConfig) {
        onConfigurationChanged(newConfig);
        for (BaseHolder p : parts) {
            p.dispatchConfigurationChanged(newConfig);
        }
    }
}
