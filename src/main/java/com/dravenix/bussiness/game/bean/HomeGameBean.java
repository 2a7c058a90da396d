package com.dravenix.bussiness.game.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * 最美记忆游戏内容实体类
 * <p/>
 */

public class HomeGameBean extends MBaseBean {

}
