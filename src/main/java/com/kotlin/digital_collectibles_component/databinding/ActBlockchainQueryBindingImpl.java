package com.kotlin.digital_collectibles_component.databinding;

import style.ViewStyler;

import com.kotlin.digital_collectibles_component.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.digital_collectibles_component.R;
import com.kotlin.digital_collectibles_component.ui.viewbean.BlockchainQueryViewBean;

/**
 * Dirty bits: 0x1 means viewBean was replaced and 0x2 means a full rebind was requested. The 0x3
 * mask covers bean-dependent values, while 0x2 alone covers the static backgrounds.
 */
public class ActBlockchainQueryBindingImpl extends ActBlockchainQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 11–25 are views found by id, slot 0
        // is the root, and slots 1–10 are views located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_enter_block_chain_fixed, 11);
        sViewsWithIds.put(R.id.et_block_chain, 12);
        sViewsWithIds.put(R.id.iv_cancel, 13);
        sViewsWithIds.put(R.id.tv_query, 14);
        sViewsWithIds.put(R.id.iv_block_chain_tips, 15);
        sViewsWithIds.put(R.id.tv_block_chain_tips, 16);
        sViewsWithIds.put(R.id.group_block_chain_query, 17);
        sViewsWithIds.put(R.id.cl_block_chain_info_content, 18);
        sViewsWithIds.put(R.id.tv_block_chain_info_title, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.tv_collection_info, 21);
        sViewsWithIds.put(R.id.tv_block_chain_address_fixed, 22);
        sViewsWithIds.put(R.id.tv_block_chain_up_time_fixed, 23);
        sViewsWithIds.put(R.id.tv_collection_name_fixed, 24);
        sViewsWithIds.put(R.id.cl_collection_name, 25);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActBlockchainQueryBindingImpl(@Nullable final DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // 26 slots, indices 0 to 25, so the top index in sViewsWithIds must stay below 26.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActBlockchainQueryBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each index must line up with its parameter position in the superclass constructor. Slot
        // 0 is taken separately as the root layout. A local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[25], (AppCompatEditText) bindings[12], (Group) bindings[17], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14], (View) bindings[20]);
        // Clears the tags used to locate these views, leaving them free for other uses.
        this.queryLayout.setTag(null);
        this.tipsLayout.setTag(null);
        this.detailArrowIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.blockChainAddressText.setTag(null);
        this.collectTimeText.setTag(null);
        this.collectTimeTitle.setTag(null);
        this.createChainTimeText.setTag(null);
        this.nameText.setTag(null);
        this.ownerNameText.setTag(null);
        this.ownerLabelText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 alone still passes the 0x3 test, so a full
            // invalidation also rebinds the bean values.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending only while a dirty bit is set, and executeBindings clears them
            // all.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Returns false for any other id so the caller knows this binding did not take the
        // variable.
        if (BR.viewBean == variableId) {
            setViewBean((BlockchainQueryViewBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewBean(@Nullable final BlockchainQueryViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized (this) {
            // Only 0x1 is set, so replacing the bean does not redraw the background shapes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always false, so changes inside the bean are not observed. Call setViewBean again to
        // refresh the views.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change arriving mid-binding then sets new
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewBeanOwnerUserName = null;
        java.lang.String viewBeanCollectTime = null;
        java.lang.String viewBeanName = null;
        java.lang.String viewBeanBlockchainAddress = null;
        java.lang.String viewBeanCreateChainTime = null;
        boolean viewBeanCanJumpToDetail = false;
        boolean viewBeanCanShowOwner = false;
        int viewBeanCanJumpToDetailViewGONEViewVISIBLE = 0;
        int viewBeanCanShowOwnerViewGONEViewVISIBLE = 0;
        com.kotlin.digital_collectibles_component.ui.viewbean.BlockchainQueryViewBean viewBean = mViewBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every text stays null and both flags stay false, so the arrow
                // and owner-related views become GONE.
                if (viewBean != null) {
                    // read viewBean.ownerUserName
                    viewBeanOwnerUserName = viewBean.getOwnerUserName();
                    // read viewBean.blockchainAddress
                    viewBeanBlockchainAddress = viewBean.getBlockchainAddress();
                    // read viewBean.collectTime
                    viewBeanCollectTime = viewBean.getCollectTime();
                    // read viewBean.canJumpToDetail
                    viewBeanCanJumpToDetail = viewBean.canJumpToDetail();
                    // read viewBean.canShowOwner
                    viewBeanCanShowOwner = viewBean.canShowOwner();
                    // read viewBean.name
                    viewBeanName = viewBean.getName();
                    // read viewBean.createChainTime
                    viewBeanCreateChainTime = viewBean.getCreateChainTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewBeanCanJumpToDetail) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewBeanCanShowOwner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewBean.canJumpToDetail ? View.VISIBLE : View.GONE
                viewBeanCanJumpToDetailViewGONEViewVISIBLE = ((viewBeanCanJumpToDetail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewBean.canShowOwner ? View.VISIBLE : View.GONE
                viewBeanCanShowOwnerViewGONEViewVISIBLE = ((viewBeanCanShowOwner) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The background shapes do not depend on the bean, so they are applied only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                Integer queryLayoutBackgroundColor = ViewDataBinding.getColorFromResource(queryLayout, R.color.color_383B42);
                ViewStyler.applyStyle(this.queryLayout, queryLayoutBackgroundColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 15, 0, null);
                    Integer tipsLayoutBackgroundColor = ViewDataBinding.getColorFromResource(tipsLayout, R.color.color_ffffff);
                    ViewStyler.applyStyle(this.tipsLayout, tipsLayoutBackgroundColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 25, 3, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailArrowIcon.setVisibility(viewBeanCanJumpToDetailViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blockChainAddressText, viewBeanBlockchainAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectTimeText, viewBeanCollectTime);
            // The collect-time title and text share the owner's visibility rather than having
            // their own flag.
            this.collectTimeText.setVisibility(viewBeanCanShowOwnerViewGONEViewVISIBLE);
            this.collectTimeTitle.setVisibility(viewBeanCanShowOwnerViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createChainTimeText, viewBeanCreateChainTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameText, viewBeanOwnerUserName);
            this.ownerNameText.setVisibility(viewBeanCanShowOwnerViewGONEViewVISIBLE);
            this.ownerLabelText.setVisibility(viewBeanCanShowOwnerViewGONEViewVISIBLE);
        }
    }
}
