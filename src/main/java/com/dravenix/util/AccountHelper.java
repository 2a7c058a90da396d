package com.dravenix.util;

import com.dravenix.beans.CinemaOffenGoBean;

import java.util.List;

/**
 * The signed-out user's data kept on the device, under the name the ticket screens use: the
 * often-go cinemas are those of {@link SaveOffenGo}.
 */
public class AccountHelper {

    private static final AccountHelper INSTANCE = new AccountHelper();

    public static AccountHelper getInstance() {
        return INSTANCE;
    }

    private AccountHelper() {
    }

    public List<CinemaOffenGoBean> getOftenGoCinemas() {
        return SaveOffenGo.getInstance().getAll();
    }

    public void removeOftenGoCinema(String cinemaId) {
        SaveOffenGo.getInstance().remove(cinemaId);
    }
}
