/*
 * Switches the message center chat list section between two states, based on hasChatList of the
 * binder's view bean. When chats exist, chatList is shown and rightIcon and the text view
 * mboundView2 are hidden; otherwise the reverse. No listeners are attached, so only setBinder and
 * invalidateAll cause a rebind.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;

public class MessageItemMessageCenterChatListBindingImpl extends MessageItemMessageCenterChatListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_chat_list and iv_chat_list are found by id and placed in slots 4 and 5. They become
     * chatTitle and leftIcon, and since no data is bound to them their tags are left in place.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_chat_list, 4);
        sViewsWithIds.put(R.id.iv_chat_list, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (the root) and mboundView2 have no public field, so they are kept privately.
     * mboundView2's visibility always mirrors rightIcon's.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public MessageItemMessageCenterChatListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are collected: slots 0 to 3 by binding tag and slots 4 and 5 through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageItemMessageCenterChatListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 5 to leftIcon, 1 to rightIcon, 3 to chatList and 4 to chatTitle. Slots 0
        // and 2 are kept in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rightIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.chatList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, which passes the 0x3 check in executeBindings, so the first pass sets
                // the visibilities even with a null binder.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.binder is recognised; other ids return false, and a mismatched type fails the
        // cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.message.ui.center.binder.MessageCenterChatListBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.message.ui.center.binder.MessageCenterChatListBinder Binder) {
        // The field is stored before bit 0x1 is set under the lock, so the rebind pass reads the
        // new binder.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int binderViewBeanHasChatListViewGONEViewVISIBLE = 0;
        int binderViewBeanHasChatListViewVISIBLEViewGONE = 0;
        com.kotlin.android.message.ui.center.binder.MessageCenterChatListBinder binder = this.mBinder;
        boolean binderViewBeanHasChatList = false;
        com.kotlin.android.message.ui.center.viewBean.MessageCenterChatListViewBean binderViewBean = null;

        // A null binder or view bean leaves hasChatList false, which is treated as an empty chat
        // list.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.viewBean
                    binderViewBean = binder.getViewBean();
                }


                if (binderViewBean != null) {
                    // read binder.viewBean.hasChatList
                    binderViewBeanHasChatList = binderViewBean.hasChatList();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(binderViewBeanHasChatList) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read binder.viewBean.hasChatList ? View.GONE : View.VISIBLE
                binderViewBeanHasChatListViewGONEViewVISIBLE = ((binderViewBeanHasChatList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read binder.viewBean.hasChatList ? View.VISIBLE : View.GONE
                binderViewBeanHasChatListViewVISIBLEViewGONE = ((binderViewBeanHasChatList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, if hasChatList is true, chatList is VISIBLE and rightIcon and mboundView2
        // are GONE. If it is false or unknown, chatList is GONE and the other two are VISIBLE. The
        // two values are always opposites, so exactly one state shows.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rightIcon.setVisibility(binderViewBeanHasChatListViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(binderViewBeanHasChatListViewGONEViewVISIBLE);
            this.chatList.setVisibility(binderViewBeanHasChatListViewVISIBLEViewGONE);
        }
    }
}
