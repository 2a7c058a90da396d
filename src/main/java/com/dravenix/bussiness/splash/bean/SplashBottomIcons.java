package com.dravenix.bussiness.splash.bean;

import com.dravenix.base.bean.BaseBean;

/**
 * One tab of the bottom bar as the start-load answer gives it: its type (1 home, 2 ticket,
 * 3 mall, 5 mine, 6 find), its name and its unselected and selected icon URLs.
 */
public class SplashBottomIcons extends BaseBean {
    private String type;
    private String text;
    private String img;
    private String selectedImg;

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }

    public String getSelectedImg() {
        return selectedImg;
    }
}
