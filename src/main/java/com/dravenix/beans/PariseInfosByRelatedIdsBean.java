package com.dravenix.beans;

import com.dravenix.base.bean.MBaseBean;
import com.dravenix.bussiness.ticket.bean.ReviewParis;

import java.util.List;

/** The praise state of the comments asked for (/Review/PariseInfosByRelatedIds.api), one entry a comment, in the order asked. */
public class PariseInfosByRelatedIdsBean extends MBaseBean {
    private List<ReviewParis> reviewParises;

    public List<ReviewParis> getReviewParises() {
        return reviewParises;
    }
}
