/*
 * Binds the holder's recycler view and top hint TextView by id from the given root view and clears
 * them again on unbind; HomeMtimePublicContentHolder gets it through ButterKnife.bind and releases
 * it in g().
 */
package com.dravenix.bussiness.home1.mtimepublic.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;

///***********************自动生成*********************/
public class HomeMtimePublicContentHolder_ViewBinding implements Unbinder {
    private HomeMtimePublicContentHolder target;

    @UiThread
    public HomeMtimePublicContentHolder_ViewBinding(HomeMtimePublicContentHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source,
        // and the quoted field name appears in that message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_home_mtime_public_recycler_view, "field 'mRecyclerView'", IRecyclerView.class);
        target.mTopHintView = Utils.findRequiredViewAsType(source, R.id.fragment_home_mtime_public_top_hint, "field 'mTopHintView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMtimePublicContentHolder target = this.target;
        // A second unbind call throws, because target is nulled after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the views after unbinding.
        target.mRecyclerView = null;
        target.mTopHintView = null;
    }
}
