/*
 * Holds an ordered copy of play items plus a current item, and picks the next item to play,
 * wrapping back to the first entry when looping is requested.
 */
package com.valravia.player.sdk;

import com.valravia.player.sdk.model.PlayItem;

import java.util.ArrayList;
import java.util.List;

public class SectionManager {
    private List<PlayItem> mList;
    private PlayItem currentItem;

    /**
     * A null or empty argument leaves the previous entries in place; otherwise the stored contents
     * are replaced, not appended.
     */
    public void setSectionList(List<PlayItem> list) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
        }
    }

    public List<PlayItem> getSectionList() {
        return mList;
    }

    public void setCurrentItem(PlayItem currentItem) {
        this.currentItem = currentItem;
    }

    /**
     * Before any current item is set, the first entry is returned without being stored.
     */
    public PlayItem getCurrentItem() {
        if (currentItem == null && mList != null && mList.size() > 0) {
            return mList.get(0);
        }
        return currentItem;
    }

    public boolean hasSection() {
        return mList != null && mList.size() > 0;
    }

    public PlayItem getNext(boolean loop) {
        if (mList != null && mList.size() > 0) {
            // indexOf matches with equals, so a null or unlisted current item gives -1 and
            // playback restarts at entry 0; with three entries and index 2, loop false returns
            // null.
            int index = mList.indexOf(currentItem);
            if (index < 0) {
                return (mList != null && mList.size() > 0) ? mList.get(0) : null;
            } else if (index == mList.size() - 1) {
                return loop ? mList.get(0) : null;
            } else {
                return mList.get(index + 1);
            }
        }
        // With no entries, looping replays the current item.
        return loop ? currentItem : null;
    }
}
