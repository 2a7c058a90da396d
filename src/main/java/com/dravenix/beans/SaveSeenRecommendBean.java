package com.dravenix.beans;

import java.io.Serializable;

/**
 * An item the user has opened: its id and its kind (e.g. "seen_type_movie").
 */
public class SaveSeenRecommendBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String id;
    private final String type;

    public SaveSeenRecommendBean(String id, String type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
