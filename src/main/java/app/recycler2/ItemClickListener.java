/*
 * Callback for a click on a whole list item; it gets the adapter, the item's view and the item
 * position.
 */
package app.recycler2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemClickListener {

    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

}
