package com.dravenix.bussiness.video.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The answer to a sent danmu.
 */
public class SendBarrageBean extends MBaseBean {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }
}
