package com.dravenix.adapter;

import android.view.View;
import android.webkit.WebView;

/** Reload button of the movie guide overlay: shows the guide page again and reloads it. */
public class ReloadClickListener implements View.OnClickListener {
    private final WebView webView;

    public ReloadClickListener(MovieInfoRecyclerAdapter adapter, WebView webView) {
        this.webView = webView;
    }

    @Override
    public void onClick(View v) {
        webView.setVisibility(View.VISIBLE);
        webView.reload();
    }
}
