/*
 * Holds one first-level category with its id, name and list of second-level categories, along with
 * an expanded flag kept beside the data.
 */
package com.dravenix.bussiness.community.group.bean;

import com.helen.obfuscator.BaseBean;

import java.util.List;

/**
 * 小组一级类别
 */
public class GroupPrimaryCategoryBean implements BaseBean {

    private long primaryCategoryId;
    private String primaryCategoryName;
    /**
     * The child list is null until set.
     */
    private List<GroupSecondaryCategoryBean> secondaryCategory;

    /**
     * isExpand starts false; its accessors are isExpand() and setExpand(), so a serializer
     * matching names may see these differently from the field.
     */
    private boolean isExpand;//是否展开显示二级类别

    public long getPrimaryCategoryId() {
        return primaryCategoryId;
    }

    public void setPrimaryCategoryId(long primaryCategoryId) {
        this.primaryCategoryId = primaryCategoryId;
    }

    public String getPrimaryCategoryName() {
        return primaryCategoryName;
    }

    public void setPrimaryCategoryName(String primaryCategoryName) {
        this.primaryCategoryName = primaryCategoryName;
    }

    public List<GroupSecondaryCategoryBean> getSecondaryCategory() {
        return secondaryCategory;
    }

    public void setSecondaryCategory(List<GroupSecondaryCategoryBean> secondaryCategory) {
        this.secondaryCategory = secondaryCategory;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }
}
