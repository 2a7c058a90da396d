/*
 * Fixed notice dialog with no bound views and no logic. showDialog creates and shows it in the
 * landscape theme, dimmed at 0.8, and outside taps do not close it.
 */
package com.dravenix.liveanswer.dialog;

import androidx.fragment.app.FragmentManager;
import android.view.View;

import com.dravenix.liveanswer.R;

public class ResurrectionDialog extends BaseMiddleDialog {

    @Override
    public int getLayoutRes() {
        return R.layout.la_dialog_resurrection;
    }

    @Override
    public int getTheme() {
        return R.style.LA_LAND_DialogTheme;
    }

    /**
     * The layout needs no wiring, so nothing is bound or kept.
     */
    @Override
    public void bindView(View v) {

    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }

    @Override
    public boolean shouldCancelOnTouchOutside() {
        return false;
    }

    public static ResurrectionDialog showDialog(FragmentManager manager) {
        ResurrectionDialog resurrectionDialog = new ResurrectionDialog();
        resurrectionDialog.showAllowingStateLoss(manager);
        return resurrectionDialog;
    }
}
