package com.dravenix.bussiness.draft.event;

import com.dravenix.bussiness.draft.iinterface.DraftItem;

/** A draft was deleted (posted on the default EventBus). */
public class DraftDeletedEvent {
    public final DraftItem draft;

    public DraftDeletedEvent(DraftItem draft) {
        this.draft = draft;
    }
}
