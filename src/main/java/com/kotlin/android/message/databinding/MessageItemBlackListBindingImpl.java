/*
 * Binds one blacklist row. A UserInfo held in mUser supplies a BlackListViewBean whose auth
 * header, name and signature fill the row's header and text views, and clicks on the root and
 * content views are sent back to that UserInfo. setUser and setVariable mark dirty bit 0x1 and
 * request a rebind, and invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * bits under the object's lock and refreshes only what they select. Bit 0x2 also installs the two
 * click listeners.
 */
package com.kotlin.android.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.generated.callback.OnClickCallback;
import com.kotlin.android.message.ui.blackList.viewBean.BlackListViewBean;

import binder.UserInfo;

/**
 * Both OnClickCallback instances report to this object through _internalCallbackOnClick, which
 * tells them apart by the id each was built with.
 */
public class MessageItemBlackListBindingImpl extends MessageItemBlackListBinding implements OnClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Both stay null because the row has no included layouts and needs no extra view-id
        // lookup.
        includedLayouts = null;
        viewIdMap = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x2. Every
     * read and write of the flags happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * Kept as fields so each full invalidation attaches the same instances: id 1 goes to
     * rootLayout and id 2 to contentView.
     */
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public MessageItemBlackListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // The five slots are the root layout and four child views, in the order the private
        // constructor casts them.
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap)
        );
    }

    private MessageItemBlackListBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.kotlin.android.message.widget.AuthHeaderView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Each view's tag is reset once mapBindings has placed it in the array, and setRootTag
        // ties the root to this binding.
        this.rootLayout.setTag(null);
        this.authHeaderView.setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickCallback(this, 1);
        secondClickListener = new OnClickCallback(this, 2);
        // Sets the flags to 0x2 and schedules the first pass. mUser is still null here, so the
        // texts bind to null until setUser runs.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 is the row root and 2 is the content view. mUser is read at click time, so a
        // later setUser redirects clicks without new listeners, and a null user makes the click do
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // user
                UserInfo user = mUser;
                // user != null
                boolean userJavaLangObjectNull = false;


                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {


                    user.onRootClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // user
                UserInfo user = mUser;
                // user != null
                boolean userJavaLangObjectNull = false;


                userJavaLangObjectNull = (user) != (null);
                if (userJavaLangObjectNull) {


                    user.onContentClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a setUser that arrives during
        // binding sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user.blackListViewBean != null
        boolean userBlackListViewBeanJavaLangObjectNull = false;
        // user
        UserInfo user = mUser;
        // user.blackListViewBean.signature
        String userBlackListViewBeanSignature = null;
        // user.blackListViewBean.name
        String userBlackListViewBeanName = null;
        // user.blackListViewBean
        BlackListViewBean userBlackListViewBean = null;
        // user.blackListViewBean.authHeader
        com.kotlin.android.message.widget.AuthHeaderView.AuthHeader userBlackListViewBeanAuthHeader = null;

        // Either bit reloads the bean, 0x1 after setUser and 0x2 after invalidateAll. With a null
        // user or bean, all three values stay null and the views are bound to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (user != null) {
                // read user.blackListViewBean
                userBlackListViewBean = user.getBlackListViewBean();
            }


            userBlackListViewBeanJavaLangObjectNull = (userBlackListViewBean) != (null);
            if (userBlackListViewBeanJavaLangObjectNull) {


                // read user.blackListViewBean.signature
                userBlackListViewBeanSignature = userBlackListViewBean.getSignature();
                // read user.blackListViewBean.name
                userBlackListViewBeanName = userBlackListViewBean.getName();
                // read user.blackListViewBean.authHeader
                userBlackListViewBeanAuthHeader = userBlackListViewBean.getAuthHeader();
            }
        }
        // Only bit 0x2 reattaches the listeners. After setUser alone the flags are 0x1, so this
        // step is skipped, and the callbacks still reach the new user because they read mUser when
        // clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(firstClickListener);
            this.contentView.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.kotlin.android.message.widget.AuthHeaderBindingAdapter.setAuthHeader(this.authHeaderView, userBlackListViewBeanAuthHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userBlackListViewBeanName);
            // The time view is filled from the bean's signature.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, userBlackListViewBeanSignature);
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
            // Assigns rather than ORs, so any pending 0x1 is replaced. 0x2 still passes the 0x3
            // mask, so the data is still rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a local field count
        // of 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the BR.variable id is accepted, and any other id returns false. A value that is not
        // a UserInfo throws ClassCastException.
        if (BR.variable == variableId) {
            setUser((UserInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfo User) {
        // The field is written outside the lock. The 0x1 bit is set under the lock, so the next
        // pass rereads the bean and keeps the installed listeners.
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.variable);
        super.requestRebind();
    }

}
