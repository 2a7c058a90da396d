package com.dravenix.beans;

import java.io.Serializable;

/** A ticket seller of a showtime; its dId opens the seat page of that showtime. */
public class Provider implements Serializable {
    private long dId;

    public long getdId() {
        return dId;
    }
}
