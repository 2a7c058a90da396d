/*
 * Declares setters for a swipe callback and a drag-state listener; both parameters are nullable.
 */
package app.recycler2;

import androidx.annotation.Nullable;

public interface ItemDragListeners {

    void setItemDragAndSwipeCallback(@Nullable ItemSwipeCallback callback);

    void setOnItemDragStateListener(@Nullable ItemDragStateListener listener);

}
