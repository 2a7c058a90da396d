/*
 * Shows a game home screen. start() launches it with a referral value attached through
 * addReferIntent. onCreate tags the page "game", inflates its layout and makes the back image
 * close the screen.
 */
package com.dravenix.bussiness.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.frame.BaseFrameUIActivity;

/**
 * 游戏频道
 * <p/>
 */

public class GameActivity extends BaseFrameUIActivity {

    /**
     * Builds an explicit intent for this activity and lets addReferIntent attach the refer value
     * before the launch.
     */
    public static void start(Context context, String refer) {
        Intent intent = new Intent(context, GameActivity.class);
        addReferIntent(context, refer, intent);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPageLabel("game");
        setContentView(R.layout.activity_game_home);
        // The back image only finishes this activity; no result is set for the caller.
        findViewById(R.id.activity_game_home_back_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GameActivity.this.finish();
            }
        });

    }

    /**
     * Returns null here instead of a holder instance.
     */
    @Override
    public g o() {
        return null;
    }
}
