/*
 * Holds a user's account display data: nickname, head picture, balance, recharge limit, bound
 * mobile, level and whether the user is virtual. Every field except userLevel has a getter and a
 * setter.
 */
package com.dravenix.beans;

/** A bean of the old movie screens, with the members their callers read. */
public class AccountDetailBean {
    private String rechargeMax;
    private String nickname;
    /**
     * balance is a whole int while rechargeMax is kept as text, so comparing the two needs
     * rechargeMax parsed first.
     */
    private int balance;
    private String headPic;
    private boolean virtualUser;
    private String bindMobile;
    /**
     * userLevel has a getter but no setter, so code here cannot change it after the bean is
     * filled.
     */
    private int userLevel;

    public int getUserLevel() {
        return userLevel;
    }

    public String getRechargeMax() {
        return rechargeMax;
    }

    public void setRechargeMax(String rechargeMax) {
        this.rechargeMax = rechargeMax;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public boolean isVirtualUser() {
        return virtualUser;
    }

    public void setVirtualUser(boolean virtualUser) {
        this.virtualUser = virtualUser;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }
}
