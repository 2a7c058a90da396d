/*
 * A player widget that handles a definition change by reporting the new Rate through onPlayerEvent
 * and then restarting with a VideoData built from that Rate's data. It also supplies
 * PlayerCoverView as its cover container.
 */
package com.dravenix.b2clocaoplayer;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.widget.MInstancePlayer;

public class B2CPlayer extends MInstancePlayer {
    public B2CPlayer(@NonNull Context context) {
        super(context);
    }

    public B2CPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The event carrying the Rate fires before super.setDataSource, so listeners hear of the
     * switch before the new source loads.
     */
    @Override
    public void changeVideoDefinition(Rate rate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rate_data", rate);
        onPlayerEvent(90041011, bundle);
        VideoData videoData = new VideoData();
        videoData.setData(rate.getRate_data());
        videoData.setRate(rate);
        super.setDataSource(videoData);
    }
    @Override
    protected com.kk.taurus.playerbase.inter.e getCoverContainer(Context context) {
        return new PlayerCoverView(context);
    }
}
