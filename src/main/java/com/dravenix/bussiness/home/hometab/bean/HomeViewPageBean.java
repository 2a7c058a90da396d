package com.dravenix.bussiness.home.hometab.bean;

import com.kk.taurus.uiframe.b.c;
import com.dravenix.base.bean.BaseBean;
import com.dravenix.beans.QRGotoPage;

import java.util.List;

public class HomeViewPageBean extends BaseBean implements c {

    private List<GalleryListBean> galleryList;

    private List<CategoryListBean> categoryList;

    public List<GalleryListBean> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<GalleryListBean> galleryList) {
        this.galleryList = galleryList;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public static class GalleryListBean extends BaseBean {
        private String applinkData;
        private boolean isOpenByBrowser;
        private QRGotoPage gotoPage;
        private String img;

        /**
         * 推广标签
         */
        private String advTag;


        public String getApplinkData() {
            return applinkData;
        }

        public void setApplinkData(String applinkData) {
            this.applinkData = applinkData;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getAdvTag() {
            return advTag;
        }

        public void setAdvTag(String advTag) {
            this.advTag = advTag;
        }

        public boolean isIsOpenByBrowser() {
            return isOpenByBrowser;
        }

        public void setIsOpenByBrowser(boolean isOpenByBrowser) {
            this.isOpenByBrowser = isOpenByBrowser;
        }

        public QRGotoPage getGotoPage() {
            return gotoPage;
        }

        public void setGotoPage(QRGotoPage gotoPage) {
            this.gotoPage = gotoPage;
        }
    }

    public static class CategoryListBean extends BaseBean {

        private String name;
        private String selectColor;

        private QRGotoPage gotoPage;
        private String img;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSelectColor() {
            return selectColor;
        }

        public void setSelectColor(String selectColor) {
            this.selectColor = selectColor;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public QRGotoPage getGotoPage() {
            return gotoPage;
        }

        public void setGotoPage(QRGotoPage gotoPage) {
            this.gotoPage = gotoPage;
        }
    }


}
