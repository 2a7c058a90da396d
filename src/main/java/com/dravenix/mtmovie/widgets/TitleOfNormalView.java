package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.view.View;

/**
 * The common title bar of the older screens: {@link com.dravenix.widgets.TitleOfNormalView}.
 */
public class TitleOfNormalView extends com.dravenix.widgets.TitleOfNormalView {

    public TitleOfNormalView(Context context, View root, StructType type, String titleText,
                             ITitleViewLActListener listener) {
        super(context, root, type, titleText, listener);
    }
}
