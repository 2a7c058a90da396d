package com.dravenix.bussiness.ticket.movie.bean;

/**
 * Answer of a pay request: the form handed to the chosen pay channel.
 */
public class BlendPayBean extends BaseResultJsonBean {

    private String formXML;

    public String getFormXML() {
        return formXML;
    }
}
