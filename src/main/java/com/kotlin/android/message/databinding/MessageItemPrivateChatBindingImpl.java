/*
 * Binds a PrivateChatBinder to a chat-list row. setViewBean or invalidateAll marks dirty bits and
 * requests a rebind, and executeBindings reads the binder's PrivateChatViewBean to fill the auth
 * header, name and signature views. One click listener on the root view asks the binder to handle
 * the chat status of its current bean. Bit 0x1 marks a new binder and 0x2 a full refresh, and the
 * listener is attached only on a full refresh.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.message.BR;

import message.privatechat.PrivateChatBinder;

public class MessageItemPrivateChatBindingImpl extends MessageItemPrivateChatBinding implements com.kotlin.android.message.generated.callback.OnClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone, so sViewsWithIds is null and mapBindings finds all four
        // views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MessageItemPrivateChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 3 hold root, authHeader, nameText and signatureText in that order, filling the
     * four-slot array requested above.
     */
    private MessageItemPrivateChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kotlin.android.message.widget.AuthHeaderView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.root.setTag(null);
        this.authHeader.setTag(null);
        this.nameText.setTag(null);
        this.signatureText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 1);
        // Runs after mCallback1 is assigned, because the first full pass attaches that callback to
        // root.
        invalidateAll();
    }

    /**
     * Assigns 0x2, replacing the all-ones start value, so the next pass sets both the listener and
     * the content.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * The variable id named binder maps to setViewBean; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setViewBean((PrivateChatBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before flagging 0x1, so the pass reads the new binder. Bit 0x1 alone
     * refreshes the content and leaves the root listener in place.
     */
    @Override
    public void setViewBean(@Nullable PrivateChatBinder viewBean) {
        this.viewBean = viewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    /**
     * Nothing is observed, so edits inside the bean show only after setViewBean or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is ignored because only one callback exists. The bean is fetched at click time
     * rather than bind time, so handleChatStatus receives whatever getBean returns then. A null
     * binder turns the click into a no-op, while a null bean is still passed on.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        PrivateChatBinder viewBean = this.viewBean;

        if (viewBean != null) {
            com.kotlin.android.message.ui.privateChat.viewBean.PrivateChatViewBean viewBeanViewBean = viewBean.getBean();
            viewBean.handleChatStatus(viewBeanViewBean);
        }
    }

    /**
     * Flags are copied and cleared under the lock, so setters called during binding queue a new
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewBeanViewBean
        com.kotlin.android.message.ui.privateChat.viewBean.PrivateChatViewBean viewBeanViewBean = null;
        // viewBean.viewBean.authHeader
        com.kotlin.android.message.widget.AuthHeaderView.AuthHeader viewBeanViewBeanAuthHeader = null;
        // viewBean.viewBean.signature
        java.lang.String viewBeanViewBeanSignature = null;
        // viewBean
        PrivateChatBinder viewBean = this.viewBean;
        // viewBean.viewBean.name
        java.lang.String viewBeanViewBeanName = null;

        // With a null binder or a null bean, all three values stay null and are still pushed out,
        // which clears the header, name and signature.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewBean != null) {
                // read viewBean.viewBean
                viewBeanViewBean = viewBean.getBean();
            }


            if (viewBeanViewBean != null) {
                // read viewBean.viewBean.authHeader
                viewBeanViewBeanAuthHeader = viewBeanViewBean.getAuthHeader();
                // read viewBean.viewBean.signature
                viewBeanViewBeanSignature = viewBeanViewBean.getSignature();
                // read viewBean.viewBean.name
                viewBeanViewBeanName = viewBeanViewBean.getName();
            }
        }

        // The listener reads the binder when clicked, so a new binder needs no reattachment and
        // only a full refresh sets it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.root.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.kotlin.android.message.widget.AuthHeaderBindingAdapter.setAuthHeader(this.authHeader, viewBeanViewBeanAuthHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewBeanViewBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, viewBeanViewBeanSignature);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
