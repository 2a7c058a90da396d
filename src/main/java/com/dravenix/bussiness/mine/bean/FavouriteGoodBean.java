package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Answer of adding goods to the favourites.
 */
public class FavouriteGoodBean extends MBaseBean {

    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
