/*
 * Subclass of j_2 whose onCreate calls the base onCreate first and then paints n with a fixed dark
 * background color. Both constructors pass their arguments straight to the matching superclass
 * constructor.
 */
package com.dravenix.bussiness.video.holder;

import android.content.Context;
import android.graphics.Color;

import com.kk.taurus.uiframe.v.j_2;

import j0.HolderPresenter;

public class DarkThemeFragment extends j_2 {

    public DarkThemeFragment(Context activity, HolderPresenter presenter) {
        super(activity, presenter);
    }

    public DarkThemeFragment(Context activity, HolderPresenter presenter, k0.ViewPagerControl vpCtrl) {
        super(activity, presenter, vpCtrl);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n.setBackgroundColor(Color.parseColor("#1C2635"));
    }
}
