/*
 * Fills a vote item from the PKStatusViewBean of a PkVoteBinder and sends clicks on its six text
 * views back to that binder. The constructor finds the views, creates one ClickCallback per
 * clickable view with ids 1 to 6, then calls invalidateAll. setViewModel and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits, reads the bean, writes texts and visibilities, and attaches the listeners only on a
 * full rebind. handleClick reads the current view model when the click happens and passes the
 * clicked view to its onClick.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.post.component.BR;
import com.kotlin.android.community.post.component.R;

public class ItemPkVoteBindingImpl extends ItemPkVoteBinding implements com.kotlin.android.community.post.component.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // pkPercentView goes to slot 10 of the bindings array; slot 0 is the root LinearLayout and
        // slots 1 to 9 hold the views found by their binding tags.
        sViewsWithIds.put(R.id.pkPercentView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries its own id, 1 to 6 as in the field name, and handleClick switches on
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ItemPkVoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10; the casts in the private constructor map each slot to a
        // base-class field, for example slot 9 to joinCountTv and slot 1 to rightLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPkVoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.kotlin.android.community.post.component.item.widget.BattlePercentView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view.
        this.joinCountTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeDesTv.setTag(null);
        this.negativePercentTv.setTag(null);
        this.negativeTitleTv.setTag(null);
        this.positiveDesTv.setTag(null);
        this.positiveTitleTv.setTag(null);
        this.positiveTv.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 2);
        mCallback6 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 6);
        mCallback5 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 5);
        mCallback3 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 4);
        // Must come after the callbacks are created, because the listener pass in executeBindings
        // runs only on the 0x2 bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is dirty; it overwrites instead of ORing, and it passes
                // both the data mask 0x3 and the listener check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; the read is locked to match the
            // writes made under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is named binder in this layout, so BR.binder goes to setViewModel; any
        // other id returns false so the caller knows this binding has no such variable.
        if (BR.binder == variableId) {
            setViewModel((com.kotlin.android.community.post.component.item.adapter.PkVoteBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.kotlin.android.community.post.component.item.adapter.PkVoteBinder ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, which reruns the data pass in
            // executeBindings but not the listener pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that binder changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the rest of
            // this method sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmBPkNagivationDes = null;
        java.lang.String vmBPkPositionPercent = null;
        int vmBPkHasPkViewVISIBLEViewGONE = 0;
        java.lang.String vmBPkGetPositiveDes = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs at the
        // same time.
        com.kotlin.android.community.post.component.item.adapter.PkVoteBinder viewModel = mViewModel;
        java.lang.String vmBPkNgativatonPercent = null;
        int vmBPkHasPkViewGONEViewVISIBLE = 0;
        java.lang.String joinCountTextVmBPkGetJoinCount = null;
        boolean vmBPkHasPk = false;
        long vmBPkGetJoinCount = 0;
        com.kotlin.android.community.post.component.item.bean.PKStatusViewBean vmBPkVHGet = null;

        // Either bit leads here. With a null view model or a null status bean, every text stays
        // null, hasPk stays false and the join count stays 0, so the texts are cleared, leftLayout
        // is hidden and rightLayout is shown.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getStatusBean()
                    vmBPkVHGet = viewModel.getStatusBean();
                }


                if (vmBPkVHGet != null) {
                    // read viewModel.getStatusBean().joinCount
                    vmBPkGetJoinCount = vmBPkVHGet.getJoinCount();
                    // read viewModel.getStatusBean().hasPk
                    vmBPkHasPk = vmBPkVHGet.getHasPk();
                    // read viewModel.getStatusBean().nagivationPercent
                    vmBPkNgativatonPercent = vmBPkVHGet.getNagivationPercent();
                    // read viewModel.getStatusBean().nagivationDes
                    vmBPkNagivationDes = vmBPkVHGet.getNagivationDes();
                    // read viewModel.getStatusBean().positiveDes
                    vmBPkGetPositiveDes = vmBPkVHGet.getPositiveDes();
                    // read viewModel.getStatusBean().positionPercent
                    vmBPkPositionPercent = vmBPkVHGet.getPositionPercent();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(vmBPkHasPk) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.getStatusBean().hasPk ? View.GONE : View.VISIBLE
                vmBPkHasPkViewGONEViewVISIBLE = ((vmBPkHasPk) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.getStatusBean().hasPk ? View.VISIBLE : View.GONE
                vmBPkHasPkViewVISIBLEViewGONE = ((vmBPkHasPk) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // Formats the count with the community_join_count_format resource through the
            // TextView's resources, on every data pass even when the count has not changed.
            java.lang.String joinCountTextVmBPkGetJoinCount1 = this.joinCountTv.getResources().getString(R.string.community_join_count_format, vmBPkGetJoinCount);

            joinCountTextVmBPkGetJoinCount = joinCountTextVmBPkGetJoinCount1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinCountTv, joinCountTextVmBPkGetJoinCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeDesTv, vmBPkNagivationDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativePercentTv, vmBPkNgativatonPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeTitleTv, vmBPkNagivationDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveDesTv, vmBPkGetPositiveDes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveTitleTv, vmBPkPositionPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveTv, vmBPkGetPositiveDes);
            // Example: hasPk true gives leftLayout VISIBLE and rightLayout GONE, and hasPk false
            // gives the reverse, so exactly one of the two layouts is shown.
            this.leftLayout.setVisibility(vmBPkHasPkViewVISIBLEViewGONE);
            this.rightLayout.setVisibility(vmBPkHasPkViewGONEViewVISIBLE);
        }
        // The callbacks are final and never replaced, so they are attached only on a full rebind
        // (0x2) and not when setViewModel sets only 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            // Ids map to views as follows: 1 positiveTv, 2 negativeTitleTv, 3 positiveTitleTv, 4
            // positiveDesTv, 5 negativePercentTv, 6 negativeDesTv.
            this.negativeDesTv.setOnClickListener(mCallback6);
            this.negativePercentTv.setOnClickListener(mCallback5);
            this.negativeTitleTv.setOnClickListener(mCallback2);
            this.positiveDesTv.setOnClickListener(mCallback4);
            this.positiveTitleTv.setOnClickListener(mCallback3);
            this.positiveTv.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.kotlin.android.community.post.component.item.adapter.PkVoteBinder viewModel = mViewModel;



        // All six ids do the same thing. Because the model is read from mViewModel at click time,
        // a click after setViewModel reaches the new model, and a click with no model does
        // nothing. An id outside 1 to 6 matches no case and has no effect.
        switch(sourceId) {
            case 2: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewModel.onClick(callbackArg_0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
