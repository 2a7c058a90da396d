/*
 * Search-suggestion response carrying a list of keyword items; the list is null until setKeywords
 * is called.
 */
package com.dravenix.bussiness.mall.bean;

import com.dravenix.base.bean.MBaseBean;

import java.util.List;

public class MallSearchSuggestionBean extends MBaseBean {
    private List<MallSearchSuggestionItem> keywords;

    public List<MallSearchSuggestionItem> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<MallSearchSuggestionItem> keywords) {
        this.keywords = keywords;
    }
}
