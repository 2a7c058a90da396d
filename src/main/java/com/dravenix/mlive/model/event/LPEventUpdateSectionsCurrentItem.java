/*
 * Event carrying the video item the sections view should treat as current.
 */
package com.dravenix.mlive.model.event;

import com.dravenix.mlive.model.response.LiveVideoItemModel;

public class LPEventUpdateSectionsCurrentItem extends LPBaseEventBean {
    public LiveVideoItemModel model;
}
