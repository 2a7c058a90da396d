/*
 * Concrete binding for the mine screen that wires six included sub-layout bindings into the parent
 * and keeps them in step with itself. Static tables tell mapBindings which slots are includes
 * inside the content container and which views are found by id. The constructor casts the slots,
 * registers each include as a contained binding, and then invalidates everything. Invalidation,
 * pending checks, the lifecycle owner and bind execution are forwarded to the six includes in a
 * fixed order. A change report from an include sets that include's bit in the dirty flags.
 */
package com.kotlin.android.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.mine.BR;
import com.kotlin.android.mine.R;

public class FragMineVmBindingImpl extends FragMineVmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the slot count given to mapBindings. Only slot 1, contentLayout,
        // holds includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Includes are read from inside slot 1's view. The arrays are parallel: name i goes to
        // slot i and is inflated from layout i. For example, "layout_frag_mine_service" goes to
        // slot 7 and becomes serviceInc.
        sIncludes.setIncludes(1, 
            new String[] {"layout_frag_mine_movie", "layout_frag_mine_order", "layout_frag_mine_commission", "layout_frag_mine_write_center", "layout_frag_mine_service", "layout_frag_mine_activity"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_frag_mine_movie, R.layout.layout_frag_mine_order,
                R.layout.layout_frag_mine_commission, R.layout.layout_frag_mine_write_center,
                R.layout.layout_frag_mine_service, R.layout.layout_frag_mine_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        // userInfoInc is found by id in slot 2 rather than as an include. headBgView and titleBar
        // take slots 9 and 10. Slot 0, the NestedScrollView root, and slot 1 are not in this
        // table.
        sViewsWithIds.put(R.id.userInfoInc, 2);
        sViewsWithIds.put(R.id.headBgView, 9);
        sViewsWithIds.put(R.id.titleBar, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragMineVmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragMineVmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is one observed field per include, numbered as in the flag mapping below.
        // userInfoInc is built with LayoutFragMineUserInfoBinding.bind on its view, or is null
        // when slot 2 is empty. It is never passed to setContainedBinding, so invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings below leave it out.
        super(bindingComponent, root, 6
            , (com.kotlin.android.mine.databinding.LayoutFragMineActivityBinding) bindings[8]
            , (com.kotlin.android.mine.databinding.LayoutFragMineCommissionBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (com.kotlin.android.mine.databinding.LayoutFragMineMovieBinding) bindings[3]
            , (com.kotlin.android.mine.databinding.LayoutFragMineOrderBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.kotlin.android.mine.databinding.LayoutFragMineServiceBinding) bindings[7]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[10]
            , (bindings[2] != null) ? com.kotlin.android.mine.databinding.LayoutFragMineUserInfoBinding.bind((android.view.View) bindings[2]) : null
            , (com.kotlin.android.mine.databinding.LayoutFragMineWriteCenterBinding) bindings[6]
            );
        // Registering each include as contained links it to this binding, so its change reports
        // arrive at onFieldChange.
        setContainedBinding(this.activityInc);
        setContainedBinding(this.commissionInc);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.movieInc);
        setContainedBinding(this.orderInc);
        // contentLayout's tag is cleared the same way as the root's.
        this.contentLayout.setTag(null);
        setContainedBinding(this.serviceInc);
        setContainedBinding(this.writeCenterInc);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Each include is invalidated next so that it
                // rebinds as well.
                mDirtyFlags = 0x40L;
        }
        movieInc.invalidateAll();
        orderInc.invalidateAll();
        commissionInc.invalidateAll();
        writeCenterInc.invalidateAll();
        serviceInc.invalidateAll();
        activityInc.invalidateAll();
        // The rebind is requested only after every include has been marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first, then each include in order; the first
            // true returns at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (movieInc.hasPendingBindings()) {
            return true;
        }
        if (orderInc.hasPendingBindings()) {
            return true;
        }
        if (commissionInc.hasPendingBindings()) {
            return true;
        }
        if (writeCenterInc.hasPendingBindings()) {
            return true;
        }
        if (serviceInc.hasPendingBindings()) {
            return true;
        }
        if (activityInc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include is given the same owner, so any observation inside it follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        movieInc.setLifecycleOwner(lifecycleOwner);
        orderInc.setLifecycleOwner(lifecycleOwner);
        commissionInc.setLifecycleOwner(lifecycleOwner);
        writeCenterInc.setLifecycleOwner(lifecycleOwner);
        serviceInc.setLifecycleOwner(lifecycleOwner);
        activityInc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed-slot index; for example, 1 routes to commissionInc. Ids
        // outside 0 to 5 fall through and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeOrderInc((com.kotlin.android.mine.databinding.LayoutFragMineOrderBinding) object, fieldId);
            case 1 :
                return onChangeCommissionInc((com.kotlin.android.mine.databinding.LayoutFragMineCommissionBinding) object, fieldId);
            case 2 :
                return onChangeMovieInc((com.kotlin.android.mine.databinding.LayoutFragMineMovieBinding) object, fieldId);
            case 3 :
                return onChangeActivityInc((com.kotlin.android.mine.databinding.LayoutFragMineActivityBinding) object, fieldId);
            case 4 :
                return onChangeWriteCenterInc((com.kotlin.android.mine.databinding.LayoutFragMineWriteCenterBinding) object, fieldId);
            case 5 :
                return onChangeServiceInc((com.kotlin.android.mine.databinding.LayoutFragMineServiceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderInc(com.kotlin.android.mine.databinding.LayoutFragMineOrderBinding ViewDataBinding, int fieldId) {
        // Only BR._all, a whole-object change, sets the bit. Other field ids are reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommissionInc(com.kotlin.android.mine.databinding.LayoutFragMineCommissionBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // commissionInc owns flag 1, so its whole-object change ORs in 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMovieInc(com.kotlin.android.mine.databinding.LayoutFragMineMovieBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityInc(com.kotlin.android.mine.databinding.LayoutFragMineActivityBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWriteCenterInc(com.kotlin.android.mine.databinding.LayoutFragMineWriteCenterBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // writeCenterInc owns flag 4, whose value is 0x10.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServiceInc(com.kotlin.android.mine.databinding.LayoutFragMineServiceBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes bind, so a change reported
            // while they bind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own; the bind only runs each include's pending
        // bindings in turn.
        executeBindingsOn(movieInc);
        executeBindingsOn(orderInc);
        executeBindingsOn(commissionInc);
        executeBindingsOn(writeCenterInc);
        executeBindingsOn(serviceInc);
        executeBindingsOn(activityInc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderInc
        flag 1 (0x2L): commissionInc
        flag 2 (0x4L): movieInc
        flag 3 (0x8L): activityInc
        flag 4 (0x10L): writeCenterInc
        flag 5 (0x20L): serviceInc
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
