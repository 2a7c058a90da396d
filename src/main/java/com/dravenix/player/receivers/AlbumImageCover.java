/*
 * A cover that shows a video image and its running time, then removes itself when playback events
 * arrive. Private event 2369 carries the image URL and the length in seconds, and makes the cover
 * visible. Play event codes -9042010 and -9041004 make it gone. The views are assigned only in
 * findView, and both event handlers write to them.
 */
package com.dravenix.player.receivers;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kk.taurus.playerbase.cover.a.a;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;

/**
 * <p>
 * 视频未开始播放之前的展示封面
 */

public class AlbumImageCover extends a {

    private ImageView mAlbumImage;
    private TextView mVideoTime;

    public AlbumImageCover(Context context) {
        super(context);
    }

    @Override
    protected void setDefaultGone() {

    }

    @Override
    protected void findView() {
        mAlbumImage = findViewById(R.id.layout_album_image_cover_album_image_iv);
        mVideoTime = findViewById(R.id.layout_album_image_cover_video_time_tv);
    }

    private void setAlbumCoverState(boolean isShow) {
        setCoverVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPrivateEvent(int primaryCode, Bundle bundle) {
        super.onPrivateEvent(primaryCode, bundle);
        switch (primaryCode) {
            //显示视频封面图和片长
            case 2369:
                setAlbumCoverState(true);
                // Reads the bundle keys string_data and int_data. The URL goes to ImageHelper with
                // a default placeholder, and the int is a whole number of seconds.
                String url = bundle.getString("string_data");
                ImageHelper.with().view(mAlbumImage).placeholder(R.drawable.default_mtime).load(url).showload();
                int videoTime = bundle.getInt("int_data");
                // Minutes and seconds come from integer division and remainder, with no zero
                // padding, so 125 gives 片长 2'5".
                mVideoTime.setText(String.format("片长 %s'%s\"", videoTime / 60, videoTime % 60));
                break;
        }
    }

    @Override
    public void onNotifyPlayEvent(int eventCode, Bundle bundle) {
        super.onNotifyPlayEvent(eventCode, bundle);
        switch (eventCode) {
            //播放事件到来时隐藏封面
            case -9042010:
            case -9041004:
                setAlbumCoverState(false);
                break;
        }
    }

    @Override
    public View initCoverLayout(Context context) {
        return View.inflate(context, R.layout.layout_video_album_image_cover, null);
    }

    @Override
    public int getCoverLevel() {
        return 2;
    }
}
