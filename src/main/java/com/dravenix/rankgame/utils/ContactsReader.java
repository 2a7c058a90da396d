/*
 * Reads every phone row of the device contacts on a new background thread, then posts the result
 * to the main thread for the listener. Each number is reduced to digits only. Only the first row
 * with a given number is kept. The result holds the names in first-seen order, a map from number
 * to entry, and all numbers joined by commas. Any runtime failure of the query, such as a missing
 * read permission, produces null in place of the result.
 */
package com.dravenix.rankgame.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;

import com.dravenix.rankgame.bean.GFriendInviteMsgBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 在后台读手机通讯录（名字与号码），读完在主线程交给 listener；读不了时交出 null。
 */
public class ContactsReader {

    private final ContactsListener listener;
    /**
     * Bound to the main looper, so the listener always runs on the UI thread, whichever thread
     * called execute.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ContactsReader(ContactsListener listener) {
        this.listener = listener;
    }

    public void execute(final Context context) {
        // A plain thread per call; calling execute twice reads twice and calls the listener twice.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReadContactsBean bean = read(context);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // With no listener the contacts are still read and the result is dropped.
                        if (listener != null) {
                            listener.onContactsLoaded(bean);
                        }
                    }
                });
            }
        }).start();
    }

    private static ReadContactsBean read(Context context) {
        ReadContactsBean bean = new ReadContactsBean();
        bean.phoneList = new ArrayList<>();
        bean.phoneMap = new LinkedHashMap<>();
        StringBuilder phones = new StringBuilder();
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Column 1 is NUMBER and column 0 is DISPLAY_NAME, following the order of the
                // projection array.
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                // Strips spaces, dashes, plus signs and brackets, so "1-2 3" becomes "123"; two
                // spellings of one number then count as a duplicate.
                number = number.replaceAll("[^0-9]", "");
                // A number with no digits is skipped, and a number seen before keeps the name from
                // its first row.
                if (number.isEmpty() || bean.phoneMap.containsKey(number)) {
                    continue;
                }
                GFriendInviteMsgBean msg = new GFriendInviteMsgBean();
                msg.name = cursor.getString(0);
                bean.phoneList.add(msg);
                bean.phoneMap.put(number, msg);
                // The comma goes before every number except the first, so three numbers give
                // "a,b,c" with no trailing comma.
                if (phones.length() > 0) {
                    phones.append(',');
                }
                phones.append(number);
            }
        } catch (RuntimeException e) {
            // The partly filled bean is thrown away, so a listener gets either a complete result
            // or null.
            return null;
        }
        bean.phonesStr = phones.toString();
        return bean;
    }
}
