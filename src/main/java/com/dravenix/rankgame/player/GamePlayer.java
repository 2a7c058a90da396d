/*
 * Video view from the playerbase library that adds no behaviour; both constructors only pass
 * through to BaseVideoView, and the two-argument one lets layouts inflate it from XML.
 */
package com.dravenix.rankgame.player;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;

import com.kk.taurus.playerbase.widget.BaseVideoView;

public class GamePlayer extends BaseVideoView {

    public GamePlayer(@NonNull Context context) {
        super(context);
    }

    public GamePlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
