/*
 * A full-screen, focusable PopupWindow. Tapping its content dismisses it, and every dismissal,
 * whatever its cause, calls the refresh listener. It is shown only when showNow is true, the
 * stored flag is not yet set and the activity is not finishing.
 */
package com.dravenix.bussiness.mine.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dravenix.R;
import com.dravenix.common.utils.PrefsManager;

/**
 * The member page's guide: a full-screen layer shown on the first visit only; a tap closes it and
 * the listener is asked to refresh the page.
 */
public class VIPGuidePopup extends PopupWindow {
    private static final String KEY_SHOWN = "vip_guide_shown";

    public interface PopupRefreshListener {
        void onRefreshNeeded();
    }

    public VIPGuidePopup(Activity activity, boolean showNow, final PopupRefreshListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.vip_guide_popup, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The listener is used without a null check, so callers must pass one. It also fires when
        // the popup is closed by back, not just by a tap.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onRefreshNeeded();
            }
        });
        PrefsManager prefs = PrefsManager.get(activity);
        if (showNow && !prefs.getBoolean(KEY_SHOWN) && !activity.isFinishing()) {
            // The flag is stored before the popup is shown. So a guide that has appeared once
            // never returns, even if the page is left without tapping it.
            prefs.putBoolean(KEY_SHOWN, true);
            showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }
}
