/*
 * A single callback that is told when a selection changes; its SelectionChange argument may be
 * null.
 */
package app.recycler2;

import androidx.annotation.Nullable;

public interface SelectionListener {

    void onSelectionChanged(@Nullable SelectionChange selectionChange);

}
