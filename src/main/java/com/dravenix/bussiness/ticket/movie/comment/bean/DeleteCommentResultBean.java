/*
 * Delete result: whether the short and long comment were removed.
 */
package com.dravenix.bussiness.ticket.movie.comment.bean;

import com.dravenix.base.bean.MBaseBean;

public class DeleteCommentResultBean extends MBaseBean {
    public boolean shortDeleted;
    public boolean longDeleted;
}
