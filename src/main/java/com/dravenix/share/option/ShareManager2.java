/*
 * Options are collected with addOption and the share id and type with setShareInfo; show then
 * builds a list dialog whose titles are the options in the order added, followed by one fixed
 * share entry. Picking an option reports that item to the listener, and picking the last entry
 * opens a ShareDialog for the stored id and type. The dialog is kept so that dismiss can close it.
 * ShareParams and the small interfaces only hold values and callbacks.
 */
package com.dravenix.share.option;

import android.app.Activity;
import android.app.AlertDialog;

import com.dravenix.share.ShareDialog;
import com.dravenix.share.option.item.ShareOptionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share sheet with extra actions: the actions added are listed first, then "分享" opens the share sheet
 * ({@link ShareDialog}) of the share id and type.
 */
public class ShareManager2 {

    public interface OnOptionSelectedListener {
        void onShareOptionSelected(ShareOptionItem item);
    }

    /** What ShareWithOptionsActivity shares and reports, with the screen's dismiss and refresh. */
    public static class ShareParams {
        /**
         * targetSubType starts as "0"; the other strings start as null.
         */
        public String channelId, targetId, targetType, targetSubType = "0", pageName, eventName;
        public Map<String, Object> eventParams = new HashMap<>();
        public List<ShareOptionItem> extraOptions = new ArrayList<>();
        public OptionClickHandler clickHandler;
        public ShareDialogListener listener;
        public ShareDialogCallback callback;
    }

    /**
     * This single instance holds mutable map and list fields, so any change made through DEFAULT
     * is seen by every other user of it.
     */
    public static final ShareParams DEFAULT = new ShareParams();

    public interface ShareDialogListener {
        void dismiss();
    }

    public interface ShareDialogCallback {
        void refreshOptions();
    }

    public interface OptionClickHandler {
        void onClick(ShareOptionItem item);
    }

    private final List<ShareOptionItem> options = new ArrayList<>();
    private OnOptionSelectedListener listener;
    private String shareId;
    private String shareType;
    private AlertDialog dialog;

    public static ShareManager2 newInstance() {
        return new ShareManager2();
    }

    public void setStatsParams(String pageLabel, String refer, Map<String, String> params) {
    }

    public void setShareInfo(String id, String type, String cityId) {
        shareId = id;
        shareType = type;
    }

    public void addOption(ShareOptionItem item) {
        options.add(item);
    }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void show(final Activity activity) {
        // The array has one slot more than there are options, for the share entry; with no
        // options, the dialog shows only that entry.
        String[] titles = new String[options.size() + 1];
        for (int i = 0; i < options.size(); i++) {
            titles[i] = options.get(i).getTitle();
        }
        titles[options.size()] = "分享";
        dialog = new AlertDialog.Builder(activity).setItems(titles, (d, which) -> {
            // Indices below options.size() map one-to-one onto the options list: with two options,
            // which 0 and 1 are the options and which 2 is the share entry.
            if (which < options.size()) {
                if (listener != null) {
                    listener.onShareOptionSelected(options.get(which));
                }
            } else {
                // shareId and shareType are still null here if setShareInfo was not called before
                // the click.
                new ShareDialog(activity, 0, false).showShare(shareId, shareType);
            }
        }).show();
    }

    public void dismiss() {
        // dialog stays null until show has run, so calling dismiss before show does nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
