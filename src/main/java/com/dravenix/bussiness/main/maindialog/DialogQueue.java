/*
 * Shows the startup dialogs collected by DialogManager on a given activity, one at a time. start
 * holds the activity through a SoftReference and stores the ready list as pendingDialogs.
 * showNextDialog takes the head item and, via the ShowCallback, chains to the next one when the
 * data's isNextShow flag is set. newUserShown, set once a type 2 dialog is shown, suppresses later
 * items flagged isNewUserSave. release destroys whatever is still queued and drops the activity.
 */
package com.dravenix.bussiness.main.maindialog;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenix.bussiness.main.maindialog.bean.DialogDataBean;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.List;

public class DialogQueue {
    private SoftReference<AppCompatActivity> activityRef;
    private List<DialogManager.DialogItem> pendingDialogs;
    private boolean newUserShown;

    /**
     * Each call removes the head item before inspecting it, so an item is tried at most once. A
     * null data bean or a suppressed item ends the chain here instead of moving on to the rest.
     */
    private void showNextDialog() {
        if (pendingDialogs == null || pendingDialogs.isEmpty() || activityRef == null || activityRef.get() == null) {
            return;
        }

        DialogManager.DialogItem dialogItem = pendingDialogs.get(0);
        pendingDialogs.remove(dialogItem);
        final DialogDataBean dialogData = dialogItem.getData();

        if (dialogData == null) {
            return;
        }

        //新用户弹窗展示了，则其它要求保持一致性的弹窗都不再显示
        if (newUserShown && dialogData.isNewUserSave) {
            return;
        }

        boolean running = dialogItem.show(activityRef.get(), new DialogManager.DialogItem.ShowCallback() {
            @Override
            public void onShown(DialogDataBean dialogData) {
                if (dialogData == null) {
                    return;
                }

                //类型2为新用户弹窗
                newUserShown |= dialogData.type == 2;

                if (dialogData.isNextShow) {
                    showNextDialog();
                }
            }
        });

        // When show returns false the item's ShowCallback is not waited on, so the chain continues
        // at once.
        if (!running && dialogData.isNextShow) {//虽然当次需要显示下一弹窗，但当前弹窗无法运行，则继续运行剩余的弹窗队列
            showNextDialog();
        }
    }

    /**
     * Drains pendingDialogs, discarding null, suppressed and not-isAppRuningShow items, and shows
     * the first that reports running, with no ShowCallback; items after it stay queued.
     */
    public void showRunningDialogs() {
        if (pendingDialogs == null || pendingDialogs.isEmpty() || activityRef == null || activityRef.get() == null) {
            return;
        }

        Iterator<DialogManager.DialogItem> it = pendingDialogs.iterator();
        while (it.hasNext()) {
            DialogManager.DialogItem dialogItem = it.next();
            it.remove();
            DialogDataBean dialogData = dialogItem.getData();

            if (dialogData == null) {
                continue;
            }

            //新用户弹窗展示了，则其它要求保持一致性的弹窗都不再显示
            if (newUserShown && dialogData.isNewUserSave) {
                continue;
            }

            if (!dialogData.isAppRuningShow) {
                continue;
            }

            if (dialogItem.show(activityRef.get(), null)) {
                return;
            }
        }
    }

    public void release() {
        if (pendingDialogs != null && !pendingDialogs.isEmpty()) {
            for (DialogManager.DialogItem dialogItem : pendingDialogs) {
                dialogItem.onDestroy();
            }

            pendingDialogs.clear();
        }

        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
    }

    public void start(AppCompatActivity activity) {
        activityRef = new SoftReference<>(activity);

        DialogManager dialogManager = new DialogManager();
        dialogManager.loadDialogs(new DialogManager.DialogsCallback() {
            @Override
            public void onDialogsReady(List<DialogManager.DialogItem> dialogItems) {
                pendingDialogs = dialogItems;
                showNextDialog();
            }
        });
    }
}
