/*
 * Offers to switch the app's city when the located city differs from the current one. prepare
 * builds a type 0 DialogDataBean only when the location is non-null and reports isChangeCity, and
 * passes either that or null to the callback, so DialogManager keeps the item only in the first
 * case. show builds a ConfirmDialog whose OK button stores the located city in several places and
 * announces the change. Dismissal by either button reports back through ShowCallback.
 */
package com.dravenix.bussiness.main.maindialog.api;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kotlin.android.app.router.liveevent.event.CityChangedState;
import com.kotlin.android.mtime.ktx.LocationPrefs;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.main.maindialog.DialogManager;
import com.dravenix.bussiness.main.maindialog.bean.DialogDataBean;
import com.dravenix.util.ConfirmDialog;

import app.event.bus.AppEventDispatcher;

public class LocationDialogItem implements DialogManager.DialogItem<LocationInfo> {
    private DialogDataBean<LocationInfo> dialogData;
    private ConfirmDialog dialog;

    @Override
    public void prepare(LocationInfo location, DataCallback callback) {
        if (location != null && location.isChangeCity()) {
            dialogData = DialogDataBean.get(
                    0,
                    true,
                    false,
                    false,
                    location);
        }

        if (callback != null) {
            callback.onDataReady(dialogData);
        }
    }

    @Override
    public DialogDataBean<LocationInfo> getData() {
        return dialogData;
    }

    @Override
    public boolean show(AppCompatActivity activity, final ShowCallback showCallback) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }

        // Assumes prepare produced data; DialogQueue only calls show on items whose getData is
        // non-null.
        final LocationInfo info = dialogData.data;
        if (info != null) {
            dialog = new ConfirmDialog(activity, 3);
            dialog.setBtnCancelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    dialog.dismiss();
                }
            });
            dialog.setBtnOkListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewClickInjector.viewOnClick(this, v);
                    String cityId = info.getLocationCityId();
                    String cityName = info.getLocationCityName();
                    LocationHelper.saveCity(cityId, cityName);
                    // Passes getCityId and getCityName first, then the located city id and name.
                    AppEventDispatcher.getInstance().postCityChanged(info.getCityId(), info.getCityName(), cityId, cityName);
                    LocationPrefs.INSTANCE.setCity(cityId, cityName);
                    LiveEventBus.get("city_changed").post(new CityChangedState(cityId, cityName));

                    dialog.dismiss();
                }
            });
            dialog.show();
            dialog.setMessage("系统检测到您现在的城市是【" + info.getLocationCityName() + "】" + "是否切换城市？");
            // Because onShown is sent from the dismiss listener, the queue advances after Cancel,
            // OK or any other dismissal.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (showCallback != null) {
                        showCallback.onShown(dialogData);
                    }
                }
            });
        }

        // Returns true even when info is null, in which case no dialog appears and onShown is not
        // sent.
        return true;
    }

    @Override
    public void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            // Clearing the listener first keeps cancel() from firing onShown and advancing the
            // queue during teardown.
            dialog.setOnDismissListener(null);
            dialog.cancel();
        }
        
        dialog = null;
        dialogData = null;
    }
}
