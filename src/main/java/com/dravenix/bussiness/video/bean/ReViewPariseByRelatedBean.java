package com.dravenix.bussiness.video.bean;

import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;

/**
 * The praise state of reviews asked by their related object: the same answer as the article
 * praise list, one entry a review id in the order asked.
 */
public class ReViewPariseByRelatedBean extends ArticlePraiseListBean {
}
