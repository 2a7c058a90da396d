package com.dravenix.bussiness.mine.bean;

import com.dravenix.base.bean.MBaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 口令红包兑换结果: status 1 with the packets got (their total, the activity's picture and the id
 * to share), otherwise msg says why. It goes whole to the result page, so it is serializable.
 */
public class RedPacketBean extends MBaseBean implements Serializable {

    private int status;
    private String msg;
    private String redPacketId;
    private String totalPrice;
    private String activityImg;
    private List<Packet> list;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getRedPacketId() {
        return redPacketId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public List<Packet> getList() {
        return list;
    }

    /** One packet got: its name, value and how long it is good for. */
    public static class Packet implements Serializable {
        private String name;
        private String price;
        private String validity;

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getValidity() {
            return validity;
        }
    }
}
