/*
 * Groups two parts of the order-edit data: a MallOrderTagBean with prompt texts, held as tagInfo,
 * and a RelatedInfoOfEditOrderBean, held as confirmInfo. Either can be null until set, and the
 * getters return the held objects themselves.
 */
package com.dravenix.bussiness.mall.order.bean;

import com.dravenix.base.bean.MBaseBean;

public class GoodsOrderEditBean extends MBaseBean {
    private MallOrderTagBean tagInfo;
    private RelatedInfoOfEditOrderBean confirmInfo;
    
    public MallOrderTagBean getTagInfo() {
        return tagInfo;
    }
    public void setTagInfo(MallOrderTagBean tagInfo) {
        this.tagInfo = tagInfo;
    }
    public RelatedInfoOfEditOrderBean getConfirmInfo() {
        return confirmInfo;
    }
    public void setConfirmInfo(RelatedInfoOfEditOrderBean confirmInfo) {
        this.confirmInfo = confirmInfo;
    }
}
