package com.dravenix.bussiness.main.maindialog.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The privacy policy the server hands out: its title and text for the dialog, and the version
 * that decides whether an earlier agreement still holds. The fields are read directly.
 */
public class PricacyPolicyBean extends MBaseBean {

    public String title;
    public String content;
    public String policyVersion;
}
