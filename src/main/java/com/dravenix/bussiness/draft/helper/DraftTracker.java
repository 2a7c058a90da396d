/*
 * Turns a draft change into an event on the default EventBus: a save posts DraftUpdatedEvent and a
 * delete posts DraftDeletedEvent. save and notifySaved route to onDraftSaved, and remove and
 * notifyDeleted route to onDraftDeleted. All four entry points post the same two events, and save
 * and remove store or delete nothing themselves.
 */
package com.dravenix.bussiness.draft.helper;

import com.dravenix.bussiness.draft.event.DraftDeletedEvent;
import com.dravenix.bussiness.draft.event.DraftUpdatedEvent;
import com.dravenix.bussiness.draft.iinterface.DraftItem;

import org.greenrobot.eventbus.EventBus;

/** Tells the draft list that a draft was saved or deleted (an event on the default EventBus). */
public class DraftTracker {

    private DraftTracker() {
    }

    public static void onDraftSaved(DraftItem draft) {
        EventBus.getDefault().post(new DraftUpdatedEvent(draft));
    }

    public static void onDraftDeleted(DraftItem draft) {
        EventBus.getDefault().post(new DraftDeletedEvent(draft));
    }

    public static void save(DraftItem draft) {
        onDraftSaved(draft);
    }

    public static void remove(DraftItem draft) {
        onDraftDeleted(draft);
    }

    public static void notifySaved(DraftItem draft) {
        onDraftSaved(draft);
    }

    public static void notifyDeleted(DraftItem draft) {
        onDraftDeleted(draft);
    }
}
