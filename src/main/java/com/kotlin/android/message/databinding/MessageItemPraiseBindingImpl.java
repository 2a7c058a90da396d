/*
 * Binds an ItemPraiseBinder to a praise-list item. A setter or invalidateAll marks dirty bits and
 * asks the base class for a rebind, and executeBindings then reads the binder's PraiseViewBean
 * once and pushes its texts, header data, main content and visibilities into the cached views. The
 * multiplePraise flag chooses whether the AuthHeaderView or the MultiplePraiseHeaderView shows,
 * and nameSupplementText shows only when hasSupplement is true. Three click listeners, on the two
 * header views and the name text, all call the current binder's onItemClick. Bit 0x1 means a new
 * binder and 0x2 a full refresh, and only a full refresh reattaches the listeners.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;

public class MessageItemPraiseBindingImpl extends MessageItemPraiseBinding implements com.kotlin.android.message.generated.callback.OnClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id rather than by binding tag go into slots 8 and 9 of the mapped array,
        // after the tagged views in slots 0 to 7. That is why mapBindings is asked for 10 slots.
        sViewsWithIds.put(R.id.fl_praise_header, 8);
        sViewsWithIds.put(R.id.cl_name, 9);
    }
    /**
     * mboundView1, mboundView2 and mboundView5 are kept as fields here because they are not among
     * the views passed to the superclass constructor.
     */
    @NonNull
    private final com.kotlin.android.message.widget.AuthHeaderView mboundView1;
    @NonNull
    private final com.kotlin.android.message.widget.MultiplePraiseHeaderView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener is an OnClickCallback whose second argument selects a case in
     * _internalCallbackOnClick. mCallback2 (id 1) goes on mboundView1, mCallback3 (id 2) on
     * mboundView2 and mCallback4 (id 3) on praiseNameText.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root once and gathers the ten views, by tag or by id, into an array that
     * the private constructor unpacks.
     */
    public MessageItemPraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MessageItemPraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no fields are observed, which agrees with onFieldChange
        // never reacting. Each slot is cast to the exact view type the layout declares, so a
        // layout edit that changes a view type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.kotlin.android.message.widget.MainContentView) bindings[7]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.contentLayout.setTag(null);
        this.mboundView1 = (com.kotlin.android.message.widget.AuthHeaderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.kotlin.android.message.widget.MultiplePraiseHeaderView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.praiseNameText.setTag(null);
        this.nameSupplementText.setTag(null);
        this.timeText.setTag(null);
        this.mainContent.setTag(null);
        // Links this binding to the root view, so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback3 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 2);
        mCallback4 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 3);
        mCallback2 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 1);
        // Schedules the first full binding, which fills the views and attaches the three callbacks
        // created just above.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than ORing it, which replaces the all-ones start value. 0x2 falls inside
     * both the content mask 0x3 and the listener check, so the next pass redoes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flags, and again after any
     * setter runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the binder variable id; any other id returns false and changes nothing. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the binder before setting bit 0x1, so a pass that sees the bit also sees the new
     * binder. Bit 0x1 refreshes the content views only; the listeners stay, because they read the
     * binder field at click time.
     */
    @Override
    public void setBinder(@Nullable com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder Binder) {
        this.binder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    /**
     * Always returns false because nothing is observed. Edits inside the PraiseViewBean reach the
     * views only through setBinder or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All three source ids lead to the same onItemClick. The binder is copied into a local once,
     * so a setBinder(null) between the check and the call cannot cause a NullPointerException, and
     * a null binder makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder Binder = binder;
                if (Binder != null) {
                    Binder.onItemClick();
                }
                break;
            }
            case 2: {
                com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder Binder = binder;
                if (Binder != null) {
                    Binder.onItemClick();
                }
                break;
            }
            case 3: {
                com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder Binder = binder;
                if (Binder != null) {
                    Binder.onItemClick();
                }
                break;
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter that runs during this pass sets
     * bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // binder
        com.kotlin.android.message.ui.praise.binder.ItemPraiseBinder Binder = this.binder;
        // binderViewBean
        com.kotlin.android.message.ui.praise.viewBean.PraiseViewBean binderViewBean = null;
        // binderViewBeanAuthHeader
        com.kotlin.android.message.widget.AuthHeaderView.AuthHeader binderViewBeanAuthHeader = null;
        // binderViewBean.multiplePraise ? View.VISIBLE : View.GONE
        int binderViewBeanMultiplePraiseBooleanViewVISIBLEViewGONE = 0;
        // binderViewBean.hasSupplement
        boolean binderViewBeanHasSupplement = false;
        // binderViewBean.multiplePraise
        boolean binderViewBeanMultiplePraise = false;
        // binderViewBean.hasSupplement ? View.VISIBLE : View.GONE
        int binderViewBeanHasSupplementBooleanViewVISIBLEViewGONE = 0;
        // binderViewBean.multiplePraise ? View.GONE : View.VISIBLE
        int binderViewBeanMultiplePraiseBooleanViewGONEViewVISIBLE = 0;
        // binderViewBean.time
        java.lang.String binderViewBeanTime = null;
        // binderViewBean.nameSupplement
        java.lang.String binderViewBeanNameSupplement = null;
        // binderViewBean.multiplePraiseHeader
        com.kotlin.android.message.widget.MultiplePraiseHeaderView.MultiplePraiseHeader binderViewBeanMultiplePraiseHeader = null;
        // binderViewBean.praiseContentType
        java.lang.String binderViewBeanPraiseContentType = null;
        // binderViewBean.mainContent
        com.kotlin.android.message.widget.MainContentView.MainContentViewProperty binderViewBeanMainContent = null;
        // binderViewBean.praiseName
        java.lang.String binderViewBeanPraiseName = null;

        // This branch is reached on setBinder (0x1) or invalidateAll (0x2). With a null binder or
        // a null viewBean every local keeps its default: texts and header data become null, and
        // both flags count as false. The result is mboundView1 visible, mboundView2 gone and
        // nameSupplementText gone.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Binder != null) {
                // read binder.viewBean
                binderViewBean = Binder.getViewBean();
            }
            if (binderViewBean != null) {
                binderViewBeanPraiseName = binderViewBean.getPraiseName();
                binderViewBeanNameSupplement = binderViewBean.getNameSupplement();
                binderViewBeanMultiplePraise = binderViewBean.isMultiplePraise();
                binderViewBeanTime = binderViewBean.getTime();
                binderViewBeanHasSupplement = binderViewBean.hasSupplement();
                binderViewBeanAuthHeader = binderViewBean.getAuthHeader();
                binderViewBeanMainContent = binderViewBean.getMainContent();
                binderViewBeanMultiplePraiseHeader = binderViewBean.getMultiplePraiseHeader();
                binderViewBeanPraiseContentType = binderViewBean.getPraiseContentType();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(binderViewBeanMultiplePraise) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderViewBeanHasSupplement) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read binder.viewBean.multiplePraise ? View.VISIBLE : View.GONE
                binderViewBeanMultiplePraiseBooleanViewVISIBLEViewGONE = ((binderViewBeanMultiplePraise) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read binder.viewBean.multiplePraise ? View.GONE : View.VISIBLE
                binderViewBeanMultiplePraiseBooleanViewGONEViewVISIBLE = ((binderViewBeanMultiplePraise) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read binder.viewBean.hasSupplement ? View.VISIBLE : View.GONE
                binderViewBeanHasSupplementBooleanViewVISIBLEViewGONE = ((binderViewBeanHasSupplement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The two headers get opposite visibilities from the same flag; for example,
        // multiplePraise true gives mboundView2 VISIBLE and mboundView1 GONE, so exactly one
        // header shows. Each header's data is still handed to its adapter even while that view is
        // gone.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kotlin.android.message.widget.AuthHeaderBindingAdapter.setAuthHeader(this.mboundView1, binderViewBeanAuthHeader);
            this.mboundView1.setVisibility(binderViewBeanMultiplePraiseBooleanViewGONEViewVISIBLE);
            com.kotlin.android.message.widget.MultiplePraiseHeaderBindingAdapter.setMultiplePraiseHeader(this.mboundView2, binderViewBeanMultiplePraiseHeader);
            this.mboundView2.setVisibility(binderViewBeanMultiplePraiseBooleanViewVISIBLEViewGONE);
            // mboundView5 shows the praiseContentType string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, binderViewBeanPraiseContentType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.praiseNameText, binderViewBeanPraiseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameSupplementText, binderViewBeanNameSupplement);
            this.nameSupplementText.setVisibility(binderViewBeanHasSupplementBooleanViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, binderViewBeanTime);
            com.kotlin.android.message.widget.MainContentViewBindingAdapter.setMainContent(this.mainContent, binderViewBeanMainContent);
        }
        // Only bit 0x2 reaches this branch, so the listeners are attached after construction and
        // on each invalidateAll, never on setBinder alone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
            this.praiseNameText.setOnClickListener(mCallback4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
