package com.dravenix.bussiness.home.bean;

import com.helen.obfuscator.b_2;
import com.dravenix.beans.IncomingBean;

import java.util.List;

/**
 * FileName: HomeHeadMovieComingBean.java
 * Description: 首页顶部即将上映模块。
 */
public class HomeHeadMovieComingBean implements b_2 {

    /**
     * 即将上映总数
     */
    public int totalMovieComings;
    /**
     * 即将上映列表，与接口返回数据结构相同，可复用
     */
    public List<IncomingBean> moviecomings;
}
