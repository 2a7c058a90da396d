package com.dravenix.bussiness.main.maindialog.bean;

/**
 * What a start-up dialog item shows: its type (0 location, 2 new user, 6 app update, 8 privacy
 * policy), its data, and how the queue treats it: isNextShow lets the next dialog follow once this
 * one is done, isAppRuningShow lets it show from showRunningDialogs, isNewUserSave drops it once
 * the new-user dialog has shown.
 */
public class DialogDataBean<T> {
    public int type;
    public boolean isNextShow;
    public boolean isAppRuningShow;
    public boolean isNewUserSave;
    public T data;

    public static <T> DialogDataBean<T> get(int type, boolean isNextShow, boolean isAppRuningShow,
                                            boolean isNewUserSave, T data) {
        DialogDataBean<T> bean = new DialogDataBean<>();
        bean.type = type;
        bean.isNextShow = isNextShow;
        bean.isAppRuningShow = isAppRuningShow;
        bean.isNewUserSave = isNewUserSave;
        bean.data = data;
        return bean;
    }
}
