package com.dravenix.mtmovie.widgets;

import android.view.MotionEvent;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dravenix.beans.ADDetailBean;
import com.dravenix.network.WebViewHelper;

/**
 * A web ad of a page: shows the page of an ad entry.
 */
public class ADWebView extends WebView {

    public ADWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the entry is an ad that can be shown (it is there and has a page). */
    public static boolean show(ADDetailBean bean) {
        return bean != null && !bean.isEmpty();
    }

    /** Loads the entry's page (an entry that can't be shown loads nothing). */
    public void load(Activity activity, ADDetailBean bean) {
        if (!show(bean)) {
            return;
        }
        shownBean = bean;
        WebViewHelper.configure(this);
        loadUrl(bean.getUrl());
    }

    /** Told when the shown ad is tapped, with the entry and its address. */
    public interface OnAdItemClickListenner {
        void onAdItemClick(ADDetailBean bean, String resultString);
    }

    private OnAdItemClickListenner adItemClickListenner;
    private ADDetailBean shownBean;

    public void setOnAdItemClickListenner(OnAdItemClickListenner listener) {
        this.adItemClickListenner = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && adItemClickListenner != null && shownBean != null) {
            adItemClickListenner.onAdItemClick(shownBean, shownBean.getUrl());
        }
        return super.onTouchEvent(event);
    }
}
