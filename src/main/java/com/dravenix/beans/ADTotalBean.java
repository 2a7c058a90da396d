package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ads of one page: the list of its ad entries.
 */
public class ADTotalBean extends MBaseBean {
    private boolean success;
    private List<ADDetailBean> advList;

    public boolean getSuccess() {
        return success;
    }

    /** Never null: a page without ads gives an empty list. */
    public List<ADDetailBean> getAdvList() {
        if (advList == null) {
            advList = new ArrayList<>();
        }
        return advList;
    }
}
