package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * Reply of the push settings call (SetMessageConfigs); the push registration sends it and reads nothing back.
 */
public class MessageConfigsSetBean extends MBaseBean {
}
