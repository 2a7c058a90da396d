/*
 * Holds the mall recommendation block: a list of image items, each pairing an image source with a
 * goto page, plus a goto page, button text and a show flag for the block as a whole. The getters
 * and setters only store and return these fields, with no checks or defaults.
 */
package com.dravenix.bussiness.home.recommend.bean;

import com.dravenix.base.bean.BaseBean;
import com.dravenix.beans.QRGotoPage;

import java.util.List;

public class HomeMallRecommendDivBean extends BaseBean {

    private List<DivItemBean> divList;
    private QRGotoPage gotoPage;
    private String buttonText;
    private boolean showStatus;

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public List<DivItemBean> getDivList() {
        return divList;
    }

    public void setDivList(List<DivItemBean> divList) {
        this.divList = divList;
    }

    public QRGotoPage getGotoPage() {
        return gotoPage;
    }

    public void setGotoPage(QRGotoPage gotoPage) {
        this.gotoPage = gotoPage;
    }

    public boolean isShowStatus() {
        return showStatus;
    }

    public void setShowStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * One image tile of the block; its own gotoPage is separate from the block-level gotoPage
     * above.
     */
    public static class DivItemBean extends BaseBean {

        private QRGotoPage gotoPage;
        private String imgSrc;

        public QRGotoPage getGotoPage() {
            return gotoPage;
        }

        public void setGotoPage(QRGotoPage gotoPage) {
            this.gotoPage = gotoPage;
        }

        public String getImgSrc() {
            return imgSrc;
        }

        public void setImgSrc(String imgSrc) {
            this.imgSrc = imgSrc;
        }
    }

}
