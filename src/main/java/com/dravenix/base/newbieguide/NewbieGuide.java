package com.dravenix.base.newbieguide;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a guide: a layout laid over the whole page on a coloured background. A guide with a label
 * shows once per install unless it is set to show always.
 */
public class NewbieGuide {

    final Activity activity;
    String label;
    final List<OnGuideChangedListener> listeners = new ArrayList<>();
    int backgroundColor = 0xb2000000;
    boolean everyWhereCancelable = true;
    int layoutRes;
    int[] dismissIds = new int[0];
    boolean alwaysShow;

    private NewbieGuide(Activity activity) {
        this.activity = activity;
    }

    public static NewbieGuide with(Activity activity) {
        return new NewbieGuide(activity);
    }

    public NewbieGuide setLabel(String label) {
        this.label = label;
        return this;
    }

    public NewbieGuide addOnGuideChangedListener(OnGuideChangedListener listener) {
        listeners.add(listener);
        return this;
    }

    public NewbieGuide setBackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Whether a tap anywhere on the guide takes it off. */
    public NewbieGuide setEveryWhereCancelable(boolean cancelable) {
        everyWhereCancelable = cancelable;
        return this;
    }

    /** The guide's layout, and the ids of its views whose tap takes the guide off. */
    public NewbieGuide setLayoutRes(int layoutRes, int... dismissIds) {
        this.layoutRes = layoutRes;
        this.dismissIds = dismissIds;
        return this;
    }

    public NewbieGuide setAlwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public GuideController build() {
        return new GuideController(this);
    }

    public GuideController show() {
        return build().show();
    }
}
