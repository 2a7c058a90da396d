package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.bussiness.mine.login.bean.SmsRegetPasswordVeryCode;

/**
 * Answer of sending or checking a bind-phone SMS code: the code answer's fields (here -4 asks for
 * the image code, -6 tells the number is registered) and the mobile token a checked code carries.
 */
public class SmsVeryCodeBean extends SmsRegetPasswordVeryCode {

    private String mobileToken;

    public String getMobileToken() {
        return mobileToken;
    }
}
