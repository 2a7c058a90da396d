/*
 * Sets the peek height on the sheet's behavior at construction. Content passed to
 * setContentView(View) is given full width and a fixed height of maxHeight.
 */
package com.dravenix.bussiness.common.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A bottom sheet that opens at peekHeight and whose content is maxHeight tall. */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    private final int maxHeight;

    public BottomSheetDialog(Context context, int theme, int peekHeight, int maxHeight) {
        super(context, theme);
        this.maxHeight = maxHeight;
        getBehavior().setPeekHeight(peekHeight);
    }

    @Override
    public void setContentView(View view) {
        // Only this overload applies maxHeight; the other setContentView overloads keep the
        // inherited behavior.
        super.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight));
    }
}
