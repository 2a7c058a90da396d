/*
 * Fills one praise-list row from an ItemMultiplePraiseBinder. setBinder or invalidateAll mark
 * dirty bits and request a rebind, and executeBindings reads the binder's view bean once to set
 * the header, name, signature and follow button. The follow button's text, text color and
 * background all switch together on hasFollowed. Two click callbacks, wired only on full
 * invalidation, forward taps on the button and the whole row to the binder current at tap time.
 * Bean properties are not observed, so edits to the bean show only after setBinder or
 * invalidateAll.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;
import com.kotlin.android.message.widget.AuthHeaderView;

public class MessageItemMultiplePraiseBindingImpl extends MessageItemMultiplePraiseBinding implements com.kotlin.android.message.generated.callback.OnClickCallback.ClickListener {

    /**
     * There are no included layouts and no id-only views, so mapBindings gets null for both
     * tables.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public MessageItemMultiplePraiseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five bound views, indexed 0 to 4, are gathered into the array the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemMultiplePraiseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kotlin.android.message.widget.AuthHeaderView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags are reset to null after lookup, and setRootTag links the root view to this binding
        // so it can be found from the view.
        this.authHeader.setTag(null);
        this.followButton.setTag(null);
        this.nameText.setTag(null);
        this.signatureText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback2 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 2);
        mCallback1 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 1);
        // Starting with 0x2 pending makes the first pass wire both click listeners as well as the
        // texts.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.message.ui.praise.dialog.ItemMultiplePraiseBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.message.ui.praise.dialog.ItemMultiplePraiseBinder Binder) {
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Bits are taken and cleared under the lock, so a setBinder racing with this pass requests
        // a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String binderViewBeanSignature = null;
        com.kotlin.android.message.ui.praise.dialog.MultiplePraiseViewBean binderViewBean = null;
        // hasFollowed defaults to false, so a null binder or bean shows the not-followed style and
        // null texts.
        boolean binderViewBeanHasFollowed = false;
        int followButtonTextColor = 0;
        com.kotlin.android.message.ui.praise.dialog.ItemMultiplePraiseBinder binder = mBinder;
        java.lang.String binderViewBeanName = null;
        android.graphics.drawable.Drawable followButtonBackground = null;
        AuthHeaderView.AuthHeader authHeader = null;
        java.lang.String followButtonText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (binder != null) {
                    // read binder.viewBean
                    binderViewBean = binder.getViewBean();
                }


                if (binderViewBean != null) {
                    // read binder.viewBean.name
                    binderViewBeanName = binderViewBean.getName();
                    // read binder.viewBean.signature
                    binderViewBeanSignature = binderViewBean.getSignature();
                    // read binder.viewBean.authHeader
                    authHeader = binderViewBean.getAuthHeader();
                    // read binder.viewBean.hasFollowed
                    binderViewBeanHasFollowed = binderViewBean.getHasFollowed();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(binderViewBeanHasFollowed) {
                        dirtyFlags |= 0xa8L;
                }
                else {
                        dirtyFlags |= 0x54L;
                }
            }


                // read binder.viewBean.hasFollowed ? @color/color_8798af : @color/color_ffffff
                followButtonTextColor = binderViewBeanHasFollowed ? getColorFromResource(followButton, R.color.color_8798af) : getColorFromResource(followButton, R.color.color_ffffff);
                // read binder.viewBean.hasFollowed ? @string/message_has_focused : @string/message_focus_on
                followButtonText = binderViewBeanHasFollowed ? followButton.getResources().getString(R.string.message_has_focused) : followButton.getResources().getString(R.string.message_focus_on);
                // read binder.viewBean.hasFollowed ? @drawable/message_bg_has_focused : @drawable/message_bg_focus_on
                followButtonBackground = binderViewBeanHasFollowed ? AppCompatResources.getDrawable(followButton.getContext(), R.drawable.message_bg_has_focused) : AppCompatResources.getDrawable(followButton.getContext(), R.drawable.message_bg_focus_on);
        }
        // Listeners are attached only on full invalidation. They read mBinder when clicked, so a
        // later setBinder needs no re-wiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.followButton.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        // Example: hasFollowed true gives color_8798af text, the message_has_focused string and
        // the message_bg_has_focused background. False gives color_ffffff, message_focus_on and
        // message_bg_focus_on, all taken from the button's own resources and context.
        if ((dirtyFlags & 0x3L) != 0) {
            com.kotlin.android.message.widget.AuthHeaderBindingAdapter.setAuthHeader(this.authHeader, authHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, binderViewBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureText, binderViewBeanSignature);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followButton, followButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, followButtonText);
            this.followButton.setTextColor(followButtonTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // binder != null
        boolean binderJavaLangObjectNull = false;
        // binder
        com.kotlin.android.message.ui.praise.dialog.ItemMultiplePraiseBinder binder = mBinder;



        switch(sourceId) {
            case 2: {
                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {

                    binder.onFollowClick();
                }
                break;
            }
            case 1: {
                // binder != null
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {

                    binder.onRootClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
