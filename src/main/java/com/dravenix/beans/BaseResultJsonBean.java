package com.dravenix.beans;

/**
 * The answer of an account request (SMS code, binding): success, status (5: an image code is
 * needed, with its picture and id), message, and the new-user gift picture.
 */
public class BaseResultJsonBean {
    private boolean success;
    private int status;
    private String msg;
    private String vcodeImg;
    private String vcodeId;
    private String newPeopleGiftImage;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getVcodeImg() {
        return vcodeImg;
    }

    public String getVcodeId() {
        return vcodeId;
    }

    public String getNewPeopleGiftImage() {
        return newPeopleGiftImage;
    }
}
