/*
 * Callback for a long press on a child view of an item; unlike the click variant, it returns a
 * boolean to its caller.
 */
package app.recycler2;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface ItemChildLongClickListener {

    boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);

}
