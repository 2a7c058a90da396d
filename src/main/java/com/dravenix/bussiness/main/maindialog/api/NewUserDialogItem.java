package com.dravenix.bussiness.main.maindialog.api;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenix.base.location.LocationInfo;
import com.dravenix.bussiness.main.maindialog.DialogManager;
import com.dravenix.bussiness.main.maindialog.bean.DialogDataBean;

/**
 * 新用户弹窗 (the new-user gift pop-up) in the start-up queue. No request for its data is in this tree, so it reports none and
 * the manager drops it.
 */
public class NewUserDialogItem implements DialogManager.DialogItem<Object> {

    @Override
    public void prepare(LocationInfo location, DataCallback callback) {
        if (callback != null) {
            callback.onDataReady(null);
        }
    }

    @Override
    public DialogDataBean<Object> getData() {
        return null;
    }

    @Override
    public boolean show(AppCompatActivity activity, ShowCallback showCallback) {
        return false;
    }

    @Override
    public void onDestroy() {
    }
}
