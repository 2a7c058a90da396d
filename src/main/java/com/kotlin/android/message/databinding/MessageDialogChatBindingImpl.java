/*
 * Binds message_dialog_chat so that blacklistView shows a remove or an add label depending on
 * blackListed, and is hidden when hidden is true. Each setter stores its value, sets its own dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits under the lock and
 * updates only the properties whose inputs changed. The constructor sets the invalidate-all bit,
 * so the first pass writes both the text and the visibility even if no setter was called.
 */
package com.kotlin.android.message.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.BR;
import com.kotlin.android.message.R;

public class MessageDialogChatBindingImpl extends MessageDialogChatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views found by id to slots 2 to 5; slot 0 is the root FrameLayout and slot 1
     * the blacklistView, and neither is listed here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dialog_chat, 2);
        sViewsWithIds.put(R.id.tv_report, 3);
        sViewsWithIds.put(R.id.tv_visit_home_page, 4);
        sViewsWithIds.put(R.id.cancelView, 5);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public MessageDialogChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MessageDialogChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags on the slot 0 and slot 1 views are cleared once mapping is done.
        this.rootLayout.setTag(null);
        this.blacklistView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything dirty, so both the 0x5 check and the 0x6 check in
                // executeBindings pass.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id; any other id leaves both flags untouched and returns false.
        if (BR.blackListed == variableId) {
            setBlackListed((java.lang.Boolean) variable);
        }
        else if (BR.hidden == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlackListed(@Nullable Boolean BlackListed) {
        this.blackListed = BlackListed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified first, then requestRebind schedules executeBindings instead of
        // updating the view immediately.
        notifyPropertyChanged(BR.blackListed);
        super.requestRebind();
    }
    @Override
    public void setHidden(@Nullable Boolean Hidden) {
        this.hidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hidden);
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
            // Copying and clearing in one synchronized block means a setter that runs during the
            // pass sets a fresh bit and triggers another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvBlackListedValue = null;
        java.lang.Boolean blackListed = this.blackListed;
        java.lang.Boolean hidden = this.hidden;
        int hiddenVisibility = 0;

        // 0x5 is blackListed (0x1) or invalidate-all (0x4). For example, setBlackListed(true)
        // leaves 0x1, so only the label is rewritten, to the remove-from-blacklist string; a null
        // value unboxes to false and picks add-to-blacklist.
        if ((dirtyFlags & 0x5L) != 0) {
                boolean safeUnboxBlackListed = safeUnbox(blackListed);
                if((dirtyFlags & 0x5L) != 0) {
                    if(safeUnboxBlackListed) {
                            // Bits 0x20 and 0x40 record which label branch was taken, in the local
                            // copy only.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                tvBlackListedValue = ((safeUnboxBlackListed) ? (blacklistView.getResources().getString(R.string.message_remove_from_blacklist)) : (blacklistView.getResources().getString(R.string.message_add_to_blacklist)));
        }
        // 0x6 is hidden (0x2) or invalidate-all (0x4). For example, setHidden(true) gives 0x2, so
        // the 0x5 check fails and only the visibility is set, to GONE; false or null leaves
        // hiddenVisibility at 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean safeUnboxHidden = safeUnbox(hidden);
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxHidden) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if (safeUnboxHidden) {
                    hiddenVisibility = View.GONE;
                }
        }
        // Text and visibility are applied only after both values are computed, and each only when
        // its own mask matched.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blacklistView, tvBlackListedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.blacklistView.setVisibility(hiddenVisibility);
        }
    }
    // dirty flag: 0x1 blackListed, 0x2 hidden, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
