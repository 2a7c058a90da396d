/*
 * Binds GroupPostAddMovieHolder's five fields to views found by id in the screen layout, and
 * routes taps on the clear button to onClearClick. Each lookup throws if an id is missing or the
 * view has the wrong type. unbind runs once, nulling the fields and removing the single listener.
 */
package com.dravenix.bussiness.community.group.movie;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupPostAddMovieHolder_ViewBinding implements Unbinder {
    private GroupPostAddMovieHolder target;

    private View clearBtnView;

    @UiThread
    public GroupPostAddMovieHolder_ViewBinding(final GroupPostAddMovieHolder target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        // The clear button is fetched once and kept as field, listener target and stored
        // reference, so unbind detaches exactly the view it set up.
        view = Utils.findRequiredView(source, R.id.clear_input_btn, "field 'mClearBtn' and method 'onClearClick'");
        target.mClearBtn = view;
        clearBtnView = view;
        // Debounced, so a quick double tap calls onClearClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mInputEt'", EditText.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mHintView = Utils.findRequiredView(source, R.id.hint_view, "field 'mHintView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupPostAddMovieHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mClearBtn = null;
        target.mInputEt = null;
        target.mRefreshLayout = null;
        target.mHintView = null;

        // The listener captures target, so it is removed to stop the view keeping the holder
        // reachable.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
    }
}
