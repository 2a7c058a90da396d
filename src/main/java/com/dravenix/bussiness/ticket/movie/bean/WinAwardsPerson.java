package com.dravenix.bussiness.ticket.movie.bean;

import java.io.Serializable;

/**
 * A person named by an award: Chinese and English name.
 */
public class WinAwardsPerson implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nameCn;
    private String nameEn;

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }
}
