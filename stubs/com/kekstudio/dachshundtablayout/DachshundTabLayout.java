// Stand-in for DachshundTabLayout (com.kekstudio.dachshundtablayout, not served): the material TabLayout; its own
// selected-tab indicator is drawn, the animated indicator given is kept.
package com.kekstudio.dachshundtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.kekstudio.dachshundtablayout.indicators.AnimatedIndicatorInterface;

public class DachshundTabLayout extends TabLayout {
    private AnimatedIndicatorInterface animatedIndicator;

    public DachshundTabLayout(Context context) {
        super(context);
    }

    public DachshundTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimatedIndicator(AnimatedIndicatorInterface indicator) {
        this.animatedIndicator = indicator;
    }
}
