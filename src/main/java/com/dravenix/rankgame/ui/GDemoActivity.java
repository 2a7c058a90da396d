/*
 * Demo screen that shows one GameCountDownView and starts its countdown when the view is tapped.
 */
package com.dravenix.rankgame.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;

import com.dravenix.rankgame.R;
import com.dravenix.rankgame.view.GameCountDownView;

public class GDemoActivity extends AppCompatActivity {

    GameCountDownView countDownView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.g_demo_act);
        // The id must exist in g_demo_act; otherwise findViewById returns null and setting the
        // listener throws.
        countDownView = findViewById(R.id.g_act_demo_gcd);
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap calls startCountDown again, and the view itself decides how a repeated
                // tap behaves.
                countDownView.startCountDown();
            }
        });
    }
}
