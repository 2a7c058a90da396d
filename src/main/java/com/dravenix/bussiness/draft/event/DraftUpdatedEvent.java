package com.dravenix.bussiness.draft.event;

import com.dravenix.bussiness.draft.iinterface.DraftItem;

/** A draft was saved again (posted on the default EventBus). */
public class DraftUpdatedEvent {
    public final DraftItem draft;

    public DraftUpdatedEvent(DraftItem draft) {
        this.draft = draft;
    }
}
