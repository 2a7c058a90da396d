package app.recycler2;

import androidx.annotation.Nullable;

public interface LoadMoreListener {

    /**
     * Registers the load-more callback. Null is an accepted argument.
     */
    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);

}
