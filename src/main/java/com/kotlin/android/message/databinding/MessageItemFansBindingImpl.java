/*
 * Fills a fans list item from the FansViewBean that ItemFansBinder.getBean returns: the auth
 * header, the name, the signature, and a follow button whose background, text and text color all
 * switch on hasFollowed. A click on the root goes to jumpToUserProfile and a click on the button
 * goes to focusOnThisUser. It uses the same dirty-flag scheme as the other item bindings:
 * setBinder sets 0x1, invalidateAll sets 0x2, and executeBindings copies and clears the flags
 * before writing to the views.
 */
package com.kotlin.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;

public class MessageItemFansBindingImpl extends MessageItemFansBinding implements com.kotlin.android.message.generated.callback.OnClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 means a binder change and 0x2 a full invalidate. Bits 0x4 through 0x80 are set only
     * on the local copy in executeBindings to record the hasFollowed branch.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public MessageItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are collected, and slots 0 to 4 are cast in order to root, avatar,
        // nameView, signatureView and focusButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MessageItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.kotlin.android.message.widget.AuthHeaderView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The tags are cleared after the views are found, and the root is tagged with this binding
        // so that bind(view) can return it later.
        this.root.setTag(null);
        this.avatar.setTag(null);
        this.nameView.setTag(null);
        this.signatureView.setTag(null);
        this.focusButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 1);
        // Source id 1 is attached to root and id 2 to focusButton. These ids must match the cases
        // in _internalCallbackOnClick, because any other id is ignored.
        mCallback2 = new com.kotlin.android.message.generated.callback.OnClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x2 falls inside both the 0x2 and the 0x3 masks, one pass attaches the
                // listeners and writes the data.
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
        // Only BR.binder is handled; other ids return false, and a non-ItemFansBinder value fails
        // the cast.
        if (BR.binder == variableId) {
            setBinder((com.kotlin.android.message.ui.fans.binder.ItemFansBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinder(@Nullable com.kotlin.android.message.ui.fans.binder.ItemFansBinder Binder) {
        // The order matters: store the binder, mark 0x1 under the lock, notify observers of
        // BR.binder, then schedule executeBindings.
        this.mBinder = Binder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.message.widget.AuthHeaderView.AuthHeader binderAuthHeader = null;
        boolean binderViewBeanHasFollowed = false;
        java.lang.String binderViewBeanSignature = null;
        int binderViewBeanHasFollowedColor8798afColorFfffff = 0;
        com.kotlin.android.message.ui.fans.viewBean.FansViewBean binderViewBean = null;
        com.kotlin.android.message.ui.fans.binder.ItemFansBinder binder = this.mBinder;
        java.lang.String binderViewBeanName = null;
        java.lang.String binderViewBeanHasFollowedBeenFocusedBindingFocusOn = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableFocusButtonContextViewBindingAdapterFocusButtonContext = null;

        // With no binder or no bean, hasFollowed stays false and the strings stay null, so the
        // button shows the not-followed state and the texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binder != null) {
                    // read binder.viewBean
                    binderViewBean = binder.getBean();
                }


                if (binderViewBean != null) {
                    // read binder.viewBean.authHeader
                    binderAuthHeader = binderViewBean.getAuthHeader();
                    // read binder.viewBean.hasFollowed
                    binderViewBeanHasFollowed = binderViewBean.getHasFollowed();
                    // read binder.viewBean.signature
                    binderViewBeanSignature = binderViewBean.getSignature();
                    // read binder.viewBean.name
                    binderViewBeanName = binderViewBean.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // When hasFollowed is true the button gets color_8798af, message_has_focused and
                // message_bg_has_focused. When it is false it gets color_ffffff, message_focus_on
                // and message_bg_focus_on. All three resources are resolved from focusButton's
                // context, so the button always shows one consistent state.
                if(binderViewBeanHasFollowed) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read binder.viewBean.hasFollowed ? @color/color_8798af : @color/color_ffffff
                binderViewBeanHasFollowedColor8798afColorFfffff = ((binderViewBeanHasFollowed) ? (getColorFromResource(focusButton, R.color.color_8798af)) : (getColorFromResource(focusButton, R.color.color_ffffff)));
                // read binder.viewBean.hasFollowed ? @string/message_has_focused : @string/message_focus_on
                binderViewBeanHasFollowedBeenFocusedBindingFocusOn = ((binderViewBeanHasFollowed) ? (focusButton.getResources().getString(R.string.message_has_focused)) : (focusButton.getResources().getString(R.string.message_focus_on)));
                // read binder.viewBean.hasFollowed ? @drawable/message_bg_has_focused : @drawable/message_bg_focus_on
                androidxAppcompatContentResAppCompatResourcesGetDrawableFocusButtonContextViewBindingAdapterFocusButtonContext = ((binderViewBeanHasFollowed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(focusButton.getContext(), R.drawable.message_bg_has_focused)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(focusButton.getContext(), R.drawable.message_bg_focus_on)));
        }
        // The click listeners are set only on a full invalidate; a new binder needs no
        // reattachment because the handlers read mBinder at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(mCallback1);
            this.focusButton.setOnClickListener(mCallback2);
        }
        // Background, text and text color are all written in the same pass, so the three
        // follow-state properties change together.
        if ((dirtyFlags & 0x3L) != 0) {

            com.kotlin.android.message.widget.AuthHeaderBindingAdapter.setAuthHeader(this.avatar, binderAuthHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, binderViewBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signatureView, binderViewBeanSignature);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.focusButton, androidxAppcompatContentResAppCompatResourcesGetDrawableFocusButtonContextViewBindingAdapterFocusButtonContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusButton, binderViewBeanHasFollowedBeenFocusedBindingFocusOn);
            this.focusButton.setTextColor(binderViewBeanHasFollowedColor8798afColorFfffff);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mBinder and skips the call when it is null, so clicks before setBinder
        // are ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.fans.binder.ItemFansBinder binder = this.mBinder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.focusOnThisUser()
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.focusOnThisUser();
                }

                break;
            }
            case 1: {
                // localize variables for thread safety
                com.kotlin.android.message.ui.fans.binder.ItemFansBinder binder = this.mBinder;
                // binder != null
                boolean binderJavaLangObjectNull = false;
                // binder.jumpToUserProfile()
                binderJavaLangObjectNull = (binder) != (null);
                if (binderJavaLangObjectNull) {


                    binder.jumpToUserProfile();
                }

                break;
            }
        }
    }
}
