package com.dravenix.bussiness.ticket.bean;

import com.dravenix.base.bean.MBaseBean;

/**
 * One of the top players of the quiz game.
 */
public class QuizGameUsersBean extends MBaseBean {
    private String headPic;

    public String getHeadPic() {
        return headPic;
    }
}
