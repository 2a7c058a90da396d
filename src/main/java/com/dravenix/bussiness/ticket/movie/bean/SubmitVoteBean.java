package com.dravenix.bussiness.ticket.movie.bean;

import com.dravenix.base.bean.MBaseBean;

/** The answer of a vote: code 1 is accepted; data.status 1 is counted, 2 is refused. */
public class SubmitVoteBean extends MBaseBean {
    private int code;
    private String showMsg;
    private Data data;

    public int getCode() { return code; }
    public String getShowMsg() { return showMsg; }
    public Data getData() { return data; }

    public static class Data extends MBaseBean {
        private int status;

        public int getStatus() { return status; }
    }
}
