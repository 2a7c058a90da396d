/*
 * Holds two nested parts, a RelatedInfoOfEditOrderBean and a MallOrderTagBean, each stored and
 * returned by reference and null until its setter is called.
 */
package com.dravenix.beans;

public class GoodsOrderEditBean {
    private RelatedInfoOfEditOrderBean confirmInfo;

    private MallOrderTagBean tagInfo;

    public RelatedInfoOfEditOrderBean getConfirmInfo() {
        return confirmInfo;
    }

    public void setConfirmInfo(RelatedInfoOfEditOrderBean confirmInfo) {
        this.confirmInfo = confirmInfo;
    }

    public MallOrderTagBean getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(MallOrderTagBean tagInfo) {
        this.tagInfo = tagInfo;
    }
}
