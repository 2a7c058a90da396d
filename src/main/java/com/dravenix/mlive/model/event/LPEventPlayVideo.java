/*
 * Event carrying the video item model that should be played.
 */
package com.dravenix.mlive.model.event;

import com.dravenix.mlive.model.response.LiveVideoItemModel;

public class LPEventPlayVideo extends LPBaseEventBean {
    public LiveVideoItemModel model;
}
