package com.dravenix.liveanswer.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * How num is read depends on the kind given by type.
 */
public class GrabPkgBean extends MBaseBean {

    public int type;
    /**
     * 抢到数量（冰兔卡的数量，要是红包的话单位为人民币分
     */
    public int num;
    public String name;//冰兔卡的名字

    /**
     * true 抢到
     * false 没抢到
     */
    public boolean result;

}
