/*
 * Demo activity with two ways of showing NewbieGuide overlays: one guide configured with a
 * listener, and a chain of three guides shown in sequence. This class calls neither method itself.
 */
package com.dravenix.base.demo;

import android.graphics.Color;
import androidx.appcompat.app.AppCompatActivity;

import com.dravenix.base.R;
import com.dravenix.base.newbieguide.GuideController;
import com.dravenix.base.newbieguide.NewbieGuide;
import com.dravenix.base.newbieguide.OnGuideChangedListener;

public class NewbieGuideDemo extends AppCompatActivity {

    public void showNewbieGuide1() {

        // The builder is labelled, given a listener whose callbacks do nothing, a black
        // background, a layout with a title view id and always-show set to true, and the chain
        // ends in show().
        NewbieGuide.with(this)
                .setLabel("guidelayet")
                .addOnGuideChangedListener(new OnGuideChangedListener() {

                    @Override
                    public void onShowed(GuideController controller, String label) {
                    }

                    @Override
                    public void onRemoved(GuideController controller, String label, int reasonCode) {
                    }
                })
                .setBackgroundColor(Color.BLACK)
                .setEveryWhereCancelable(false)
                .setLayoutRes(R.layout.layout_buttons, R.id.id_title)
                .setAlwaysShow(true)
                .show();
    }

    public void showNewbieGuide2() {
        // build() creates the first guide, showSequentially receives two more builders labelled
        // guide2 and guide3, and all three use the same layout and title view id.
        NewbieGuide.with(this)
                .setLabel("guide1")
                .setLayoutRes(R.layout.layout_buttons, R.id.id_title)
                .build()
                .showSequentially(NewbieGuide.with(this)
                                .setLabel("guide2")
                                .setLayoutRes(R.layout.layout_buttons, R.id.id_title),
                        NewbieGuide.with(this)
                                .setLabel("guide3")
                                .setLayoutRes(R.layout.layout_buttons, R.id.id_title))
                .show();


    }
}
