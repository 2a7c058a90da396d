package com.dravenix.bussiness.home.mtimepublic.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * The counts (reads, comments ...) of an article of the public-account feed, fetched after the
 * feed itself.
 */
public class HomeMtimePublicArticleCountInfoBean extends MBaseBean {
}
