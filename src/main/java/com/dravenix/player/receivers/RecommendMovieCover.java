/*
 * Minimal cover that inflates the recommend-video-list layout and finds its root container. It
 * adds no behaviour to cover events beyond the base class and reports cover level 1, lower than
 * ListItemControllerCover's 4.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.kk.taurus.playerbase.cover.a.a;
import com.dravenix.R;

public class RecommendMovieCover extends a {

    private RelativeLayout mRootContainer;

    public RecommendMovieCover(Context context) {
        super(context);
    }

    /**
     * Nothing is hidden by default, so the whole inflated layout stays as laid out.
     */
    @Override
    protected void setDefaultGone() {

    }

    @Override
    protected void findView() {
        mRootContainer = (RelativeLayout) findViewById(R.id.root_view);
    }


    @Override
    public void onCoverEvent(int eventCode, Bundle bundle) {
        super.onCoverEvent(eventCode, bundle);

    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context, R.layout.layout_recommend_video_list_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return 1;
    }
}
