/*
 * Callback for a long press on a whole list item; unlike ItemClickListener, it returns a boolean
 * and takes a raw BaseQuickAdapter.
 */
package app.recycler2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemLongClickListener {

    boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

}
