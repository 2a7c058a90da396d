/*
 * Declares one setter that takes a nullable OnLoadMoreListener from the BaseQuickAdapter library.
 */
package app.recycler2;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public interface LoadMoreListener {

    void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener);

}
