/*
 * Subclass of LiveAnswerActivity with a static helper that starts it, passing a LiveAnswerHomeBean
 * as a Parcelable extra under the key lahb.
 */
package com.dravenix.liveanswer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dravenix.liveanswer.bean.LiveAnswerHomeBean;

public class LandLAActivity extends LiveAnswerActivity {
    static void start2(Context context, LiveAnswerHomeBean lahb) {
        Intent intent = new Intent(context, LandLAActivity.class);
        // The cast throws ClassCastException if lahb does not implement Parcelable.
        intent.putExtra("lahb", (android.os.Parcelable) lahb);
        if (!(context instanceof Activity)) {
            // If calling from outside of an Activity
            // Must create a new task!
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
