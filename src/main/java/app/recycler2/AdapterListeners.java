/*
 * Declares the setters through which an adapter takes item and child-view click and long-click
 * listeners, plus a grid span-size provider; every parameter is nullable.
 */
package app.recycler2;

import androidx.annotation.Nullable;

public interface AdapterListeners {

    void setOnItemClickListener(@Nullable ItemClickListener listener);

    void setOnItemLongClickListener(@Nullable ItemLongClickListener listener);

    void setOnItemChildLongClickListener(@Nullable ItemChildLongClickListener listener);

    void setOnItemChildClickListener(@Nullable ItemChildClickListener listener);

    void setSpanSizeLookup(@Nullable SpanSizeProvider spanSizeProvider);

}
