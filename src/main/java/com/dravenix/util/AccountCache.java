package com.dravenix.util;

import com.dravenix.account.LoginManager;
import com.dravenix.beans.AccountDetailBean;

/** The signed-in account as the old screens keep it: on the app's one login ({@link LoginManager}). */
public class AccountCache {

    public static void save(AccountDetailBean account) {
        LoginManager.setAccountDetail(account);
    }

    /** The signed-in account (name and picture), or null when no one is signed in. */
    public static AccountDetailBean load() {
        if (!LoginManager.isLogin()) {
            return null;
        }
        AccountDetailBean account = new AccountDetailBean();
        account.setNickname(LoginManager.getNickname());
        account.setHeadPic(LoginManager.getHeadUrl());
        return account;
    }
}
