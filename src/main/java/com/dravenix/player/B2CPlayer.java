/*
 * A StandardPlayer that, on a definition change, first raises a player event carrying the chosen
 * Rate and then sets a new source built from that Rate's data. It also supplies the five-level
 * cover container for its covers.
 */
package com.dravenix.player;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import com.kk.taurus.playerbase.inter.d;
import com.kk.taurus.playerbase.setting.Rate;
import com.kk.taurus.playerbase.setting.VideoData;
import com.kk.taurus.playerbase.widget.StandardPlayer;

public class B2CPlayer extends StandardPlayer {
    public B2CPlayer(@NonNull Context context) {
        super(context);
    }

    public B2CPlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeVideoDefinition(Rate rate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("rate_data", rate);
        // The event goes out before the new source is set, so receivers learn of the Rate under
        // the key rate_data first.
        onPlayerEvent(-9041011, bundle);
        VideoData videoData = new VideoData();
        // A fresh VideoData is built for each change, holding only the Rate's data and the Rate
        // itself.
        videoData.setData(rate.getRate_data());
        videoData.setRate(rate);
        //调用父类（StandardPlayer）的setDataSource方法
        super.setDataSource(videoData);
    }

    @Override
    protected d getCoverContainer(Context context) {
        return new MtimeCoverLevelContainer(context);
    }
}
