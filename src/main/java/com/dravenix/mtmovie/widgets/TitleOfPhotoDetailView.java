package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.view.View;

/**
 * The photo viewer's title bar: back, the page ("3/8") and share.
 */
public class TitleOfPhotoDetailView extends TitleOfNormalView {

    public TitleOfPhotoDetailView(Context context, View root, ITitleViewLActListener listener) {
        super(context, root, StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, "", listener);
    }
}
