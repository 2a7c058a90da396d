package com.dravenix.bussiness.mall.product.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

/**
 * One promotion group: its title, end time, background colour or image, and its goods.
 */
public class PromotionListBean extends MBaseBean {

    private String title;
    private String endTime;
    private String bgColor;
    private String bgImage;
    private List<PromotionItemBean> list;

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public List<PromotionItemBean> getList() {
        return list;
    }
}
