package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * The items of one goods order that still wait for a review (MallNativeCommentActivity).
 */
public class NeedReviewSkuListBean extends MBaseBean {
    private List<NeedReviewSkuItem> list;

    public List<NeedReviewSkuItem> getList() {
        return list;
    }
}
