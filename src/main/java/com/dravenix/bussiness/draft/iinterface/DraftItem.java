package com.dravenix.bussiness.draft.iinterface;

/**
 * A saved draft as the draft list shows it: its kind (0 topic comment, 1 movie comment, 2 group
 * post), title, a line of its content and when it was last saved; it can delete itself.
 */
public interface DraftItem {

    int getType();

    String getTitle();

    String getSubtitle();

    long getLastUpdateTime();

    void deleteDraft();
}
