/*
 * One showing of a movie. Because it is Serializable it can be passed whole in an Intent or Bundle
 * extra, and every field it holds is a primitive or a String. Price is kept as text.
 */
package com.dravenix.data;

import java.io.Serializable;

/** One showing of a movie in a cinema (time in milliseconds). */
public class Showtime implements Serializable {
    private int id;
    private long time;
    private String language;
    private String version;
    private int duration;
    private String price;
    private String hall;

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getLanguage() {
        return language;
    }

    public String getVersion() {
        return version;
    }

    public int getDuration() {
        return duration;
    }

    public String getPrice() {
        return price;
    }

    public String getHall() {
        return hall;
    }
}
