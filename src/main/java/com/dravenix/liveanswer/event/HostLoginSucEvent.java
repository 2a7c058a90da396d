/*
 * Carries no fields of its own; a bare subtype of MBaseBean.
 */
package com.dravenix.liveanswer.event;

import com.dravenix.base.bean.MBaseBean;

public class HostLoginSucEvent extends MBaseBean {
}
