/*
 * Binds one chat list row. An ItemChatListBinder in mBinder supplies a ChatViewBean whose auth
 * header, unread count, recent message, name and last chat time fill the row's views, and taps and
 * long presses on the container go back to the binder with the bean's conversation id. setBinder
 * sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2, which also makes
 * executeBindings attach both listeners. executeBindings copies and clears the flags under the
 * object's lock. Each callback rereads mBinder when fired, so swapping the binder needs no new
 * listeners.
 */
package com.kotlin.android.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.generated.callback.LongClickCallback;
import com.kotlin.android.message.generated.callback.OnClickCallback;
import com.kotlin.android.message.ui.center.binder.ItemChatListBinder;
import com.kotlin.android.message.ui.center.viewBean.ChatViewBean;

/**
 * The single click callback (id 1) and the long-click callback (id 2) both report to this object.
 */
public class MessageItemChatListBindingImpl extends MessageItemChatListBinding implements LongClickCallback.LongClickHandler, OnClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnLongClickListener longClickListener;
    /**
     * notifyView is not a field of the abstract parent, so it is taken from binding slot 5 after
     * the super call.
     */
    @NonNull
    private final com.kotlin.android.message.widget.NotifyView notifyView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public MessageItemChatListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The six slots are the container, the auth header, three text views and the notify view.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap)
        );
    }

    private MessageItemChatListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot order differs from parameter order here: slot 3 becomes recentMessageText and slot
        // 2 becomes nameText.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.kotlin.android.message.widget.AuthHeaderView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.container.setTag(null);
        this.authHeader.setTag(null);
        this.notifyView = (com.kotlin.android.message.widget.NotifyView) bindings[5];
        this.notifyView.setTag(null);
        this.recentMessageText.setTag(null);
        this.nameText.setTag(null);
        this.lastChatTimeText.setTag(null);
        setRootTag(root);
        // listeners
        longClickListener = new LongClickCallback(this, 2);
        clickListener = new OnClickCallback(this, 1);
        // Leaves the flags at 0x2 and schedules the first pass. mBinder is still null, so every
        // view is bound to null until setBinder runs.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // binder.getChatViewBean() != null
        boolean binderChatViewBeanJavaLangObjectNull = false;
        // binder
        ItemChatListBinder binder = mBinder;
        // binder.getChatViewBean().conversationId
        String binderChatViewBeanConversationId = null;
        // binder.getChatViewBean()
        ChatViewBean binderChatViewBean = null;
        // binder != null
        boolean binderJavaLangObjectNull = false;


        // sourceId is not checked because only one click callback exists. Nothing happens when the
        // binder or its bean is null. Otherwise onItemClick gets the conversation id, which may
        // itself be null.
        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {


            binderChatViewBean = binder.getChatViewBean();
            binderChatViewBeanJavaLangObjectNull = (binderChatViewBean) != (null);
            if (binderChatViewBeanJavaLangObjectNull) {


                binderChatViewBeanConversationId = binderChatViewBean.getConversationId();


                binder.onItemClick(binderChatViewBeanConversationId);
            }
        }
    }

    /**
     * Returns the binder's answer for the conversation id. It returns false when the binder or
     * bean is null, so the long press is then not consumed.
     */
    @Override
    public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // binder.onItemLongClick(binderChatViewBeanConversationId)
        boolean binderOnItemLongClickBinderChatViewBeanConversationId = false;
        // binder.getChatViewBean() != null
        boolean binderChatViewBeanJavaLangObjectNull = false;
        // binder
        ItemChatListBinder binder = mBinder;
        // binder.getChatViewBean().conversationId
        String binderChatViewBeanConversationId = null;
        // binder.getChatViewBean()
        ChatViewBean binderChatViewBean = null;
        // binder != null
        boolean binderJavaLangObjectNull = false;


        binderJavaLangObjectNull = (binder) != (null);
        if (binderJavaLangObjectNull) {


            binderChatViewBean = binder.getChatViewBean();
            binderChatViewBeanJavaLangObjectNull = (binderChatViewBean) != (null);
            if (binderChatViewBeanJavaLangObjectNull) {


                binderChatViewBeanConversationId = binderChatViewBean.getConversationId();


                binderOnItemLongClickBinderChatViewBeanConversationId = binder.onItemLongClick(binderChatViewBeanConversationId);
                return binderOnItemLongClickBinderChatViewBeanConversationId;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setBinder during binding
        // leaves a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // binder.getChatViewBean() != null
        boolean binderChatViewBeanJavaLangObjectNull = false;
        // binder.getChatViewBean().recentMessage
        String binderChatViewBeanRecentMessage = null;
        // binder.getChatViewBean().lastChatTime
        String binderChatViewBeanLastChatTime = null;
        // binder.getChatViewBean().messageNotify
        java.lang.Integer binderChatViewBeanMessageNotify = null;
        // binder
        ItemChatListBinder binder = mBinder;
        // binder.getChatViewBean().authHeader
        com.kotlin.android.message.widget.AuthHeaderView.AuthHeader binderChatViewBeanAuthHeader = null;
        // binder.getChatViewBean().name
        String binderChatViewBeanName = null;
        // binder.getChatViewBean()
        ChatViewBean binderChatViewBean = null;

        // Either bit reloads the bean. With a null binder or bean all five values stay null,
        // including the Integer count handed to NotifyViewBindingAdapter.setCount.
        if ((dirtyFlags & 0x3L) != 0) {


            if (binder != null) {
                // read binder.getChatViewBean()
                binderChatViewBean = binder.getChatViewBean();
            }


            binderChatViewBeanJavaLangObjectNull = (binderChatViewBean) != (null);
            if (binderChatViewBeanJavaLangObjectNull) {


                // read binder.getChatViewBean().recentMessage
                binderChatViewBeanRecentMessage = binderChatViewBean.getRecentMessage();
                // read binder.getChatViewBean().lastChatTime
                binderChatViewBeanLastChatTime = binderChatViewBean.getLastChatTime();
                // read binder.getChatViewBean().messageNotify
                binderChatViewBeanMessageNotify = binderChatViewBean.getMessageNotify();
                // read binder.getChatViewBean().authHeader
                binderChatViewBeanAuthHeader = binderChatViewBean.getAuthHeader();
                // read binder.getChatViewBean().name
                binderChatViewBeanName = binderChatViewBean.getName();
            }
        }
        // Only bit 0x2 attaches the listeners. Both go on the container, so the whole row answers
        // taps and long presses.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(clickListener);
            this.container.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kotlin.android.message.widget.AuthHeaderBindingAdapter.setAuthHeader(this.authHeader, binderChatViewBeanAuthHeader);
            com.kotlin.android.message.widget.NotifyViewBindingAdapter.setCount(this.notifyView, binderChatViewBeanMessageNotify);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recentMessageText, binderChatViewBeanRecentMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, binderChatViewBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastChatTimeText, binderChatViewBeanLastChatTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1. 0x2 also matches the 0x3 mask, so the data is still
            // rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass was given a local field count of
        // 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.variable is accepted. Any other id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (BR.variable == variableId) {
            setBinder((com.kotlin.android.message.ui.center.binder.ItemChatListBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.message.ui.center.binder.ItemChatListBinder Binder) {
        // Stored outside the lock. The 0x1 bit set under the lock makes the next pass reread the
        // bean and keep the installed listeners.
        this.mBinder = Binder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variable);
        super.requestRebind();
    }

}
