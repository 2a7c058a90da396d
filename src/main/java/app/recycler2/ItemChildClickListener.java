/*
 * Callback for a click on a child view inside a list item; it gets the BaseQuickAdapter, the
 * clicked view and the item position.
 */
package app.recycler2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildClickListener {

    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);

}
