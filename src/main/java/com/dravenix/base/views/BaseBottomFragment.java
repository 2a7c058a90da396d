package com.dravenix.base.views;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.dravenix.base.dialog.BaseDialogFragment;

/**
 * A dialog that sits at the bottom of the screen across its full width (share sheets, input bars);
 * layout and views come from the subclass as in {@link BaseDialogFragment}.
 */
public abstract class BaseBottomFragment extends BaseDialogFragment implements DialogInterface.OnShowListener {

    @Override
    public void onStart() {
        // Set before the dialog is shown (in super.onStart), so onShow is called for this show.
        if (getDialog() != null) {
            getDialog().setOnShowListener(this);
        }
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
    }

    public String getFragmentTag() {
        return getClass().getSimpleName();
    }
}
