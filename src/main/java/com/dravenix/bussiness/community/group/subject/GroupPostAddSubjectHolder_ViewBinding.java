/*
 * Binding for the subject picker holder. The constructor finds the list, the input box and the
 * clear button by id and wires the clear and back views to onClearClick and onBackClick through
 * debouncing listeners. unbind nulls the fields, detaches both listeners and may run only once.
 */
package com.dravenix.bussiness.community.group.subject;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;

public class GroupPostAddSubjectHolder_ViewBinding implements Unbinder {

    private GroupPostAddSubjectHolder target;

    private View clearBtnView;
    /**
     * The two clickable views are kept so unbind can remove their listeners; the back view has no
     * field on the holder.
     */
    private View backBtnView;

    @UiThread
    public GroupPostAddSubjectHolder_ViewBinding(final GroupPostAddSubjectHolder target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.clear_input_btn, "field 'mClearBtn' and method 'onClearClick'");
        target.mClearBtn = view;
        clearBtnView = view;
        // DebouncingOnClickListener ignores further clicks that arrive straight after one it
        // handled, so a quick double tap clears only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
        target.mInputEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mInputEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupPostAddSubjectHolder target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mClearBtn = null;
        target.mInputEt = null;

        // Removing the listeners means these views stop holding the anonymous listeners that point
        // back to the holder.
        clearBtnView.setOnClickListener(null);
        clearBtnView = null;
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
