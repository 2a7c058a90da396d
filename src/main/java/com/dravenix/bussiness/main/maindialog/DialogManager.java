/*
 * Collects the startup dialogs in a fixed order after a location lookup. loadDialogs requests the
 * location once. showNextDialog then walks five steps, creating one DialogItem per step and
 * calling its prepare with the shared location. Each prepare callback adds the item to dialogItems
 * when it returned data, then triggers the next step. After the last step the collected list is
 * handed once to the DialogsCallback, with a forced app update moved to the front so the consumer
 * shows it first.
 */
package com.dravenix.bussiness.main.maindialog;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenix.base.location.LocationException;
import com.dravenix.base.location.LocationInfo;
import com.dravenix.base.location.OnLocationCallback;
import com.dravenix.bussiness.location.LocationHelper;
import com.dravenix.bussiness.main.maindialog.api.AdDialogItem;
import com.dravenix.bussiness.main.maindialog.api.ActivityDialogItem;
import com.dravenix.bussiness.main.maindialog.api.LocationDialogItem;
import com.dravenix.bussiness.main.maindialog.api.NewUserDialogItem;
import com.dravenix.bussiness.main.maindialog.api.UpdateDialogItem;
import com.dravenix.bussiness.main.maindialog.bean.DialogDataBean;
import com.dravenix.bussiness.main.maindialog.bean.UpdateVerBean;
import com.dravenix.frame.App;

import java.util.ArrayList;
import java.util.List;

/**
 * 开机告诉弹窗管理类
 */
public class DialogManager {
    public interface DialogsCallback {
        void onDialogsReady(List<DialogItem> dialogItems);
    }

    /**
     * The manager advances only when prepare's DataCallback fires, so an item whose prepare never
     * calls back stalls the sequence and onDialogsReady is never delivered.
     */
    public interface DialogItem<T> {

        interface DataCallback {
            void onDataReady(DialogDataBean dialogDataBean);
        }

        interface ShowCallback {
            void onShown(DialogDataBean dialogData);
        }

        void prepare(LocationInfo location, DataCallback callback);

        DialogDataBean<T> getData();

        boolean show(AppCompatActivity activity, ShowCallback showCallback);

        void onDestroy();
    }
    /**
     * 定位弹窗
     */
    private static final int STEP_0_LOCATION = 1;
    /**
     * 新用户弹窗
     */
    private static final int STEP_1_NEW_USER = 2;
    /**
     * 活动弹窗
     */
    private static final int STEP_2_ACTIVITY = 3;
    /**
     * 开屏广告
     */
    private static final int STEP_3_AD = 4;
    /**
     * 应用升级
     */
    private static final int STEP_4_UPDATE = 5;
    /**
     * 整个流程结束
     */
    private static final int STEP_5_END = 6;

    /**
     * Starts at 0 so the first increment lands on STEP_0_LOCATION, whose value is 1; loadDialogs
     * does not reset it.
     */
    private int stepIndex = 0;

    private DialogsCallback listener;

    private List<DialogItem> dialogItems;
    private LocationInfo location;

    private void showNextDialog() {
        stepIndex++;

        DialogItem dialogItem = null;
        switch (stepIndex) {
            case STEP_0_LOCATION: {
                dialogItem = new LocationDialogItem();
                break;
            }
            case STEP_1_NEW_USER: {
                dialogItem = new NewUserDialogItem();
                break;
            }
            case STEP_2_ACTIVITY: {
                dialogItem = new ActivityDialogItem();
                break;
            }
            case STEP_3_AD: {
                dialogItem = new AdDialogItem();
                break;
            }
            case STEP_4_UPDATE: {
                dialogItem = new UpdateDialogItem();
                break;
            }
            // Reached at step 6 and on any later call; listener is nulled after use so
            // onDialogsReady fires at most once per listener.
            case STEP_5_END:
            default:{
                if (listener != null) {
                    listener.onDialogsReady(dialogItems);
                    listener = null;
                }
                break;
            }
        }

        if (dialogItem == null) {
            return;
        }

        final DialogItem current = dialogItem;
        dialogItem.prepare(location, new DialogItem.DataCallback() {
            @Override
            public void onDataReady(DialogDataBean properties) {
                // A null bean drops the item but still moves on to the next step.
                if (properties != null) {//对于非空正常处理，调用者可不用处理非空情况，直接在循环执行时（执行器里面）判断非空即可
                    if (properties.type == 6) {//应用升级弹窗
                        UpdateVerBean bean = (UpdateVerBean)properties.data;
                        // Example: with location and activity items already collected, a forced
                        // update gives the list [update, location, activity]; a non-forced one is
                        // appended at the end instead.
                        if (bean != null && bean.isForceUpdate()) {//强制更新弹窗提升至首位
                            dialogItems.add(0, current);
                            showNextDialog();
                            return;
                        }
                    }

                    dialogItems.add(current);
                }

                showNextDialog();
            }
        });
    }

    /**
     * A fresh list is created per call, but stepIndex carries over, so a second call on the same
     * instance goes straight to the end step and reports an empty list.
     */
    public void loadDialogs(DialogsCallback dialogsCallback) {
        listener = dialogsCallback;

        dialogItems = new ArrayList<>();

        LocationHelper.requestLocation(App.getInstance(), true, new OnLocationCallback() {
            @Override
            public void onLocationSuccess(LocationInfo locationInfo) {
                location = locationInfo.clone();
                showNextDialog();
            }

            @Override
            public void onLocationFailure(LocationException e) {
                // On failure the steps still run, with location left null or holding the value
                // from an earlier success.
                showNextDialog();
            }
        });
    }
}
