package com.valravia.player.sdk.model;

/**
 * One section (episode) of what the player plays: its id, title, poster and duration in seconds
 * (as text).
 */
public class PlayItem {

    public String id;
    public String title;
    public String poster;
    public String duration;
    /** Position of the section in its list. */
    public int index;
    /** Another name of the section, or null. */
    public String alias;
}
