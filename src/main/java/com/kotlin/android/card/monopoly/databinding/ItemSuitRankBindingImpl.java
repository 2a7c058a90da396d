/*
 * Binds a suit ranking row by showing the nickname of the binder's UserInfo in nickNameView. The
 * constructor maps the views into four slots and queues a first bind. setItemBinder stores the
 * binder, sets dirty bit 0x1 and asks for a rebind. executeBindings takes the flags under the lock
 * and runs only when bit 0x1 or bit 0x2 is set.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;

@SuppressWarnings("unchecked")
public class ItemSuitRankBindingImpl extends ItemSuitRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only civRank and tvCount are found by id, at slots 2 and 3; the root at slot 0 and the
        // nickname view at slot 1 come from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.civRank, 2);
        sViewsWithIds.put(R.id.tvCount, 3);
    }

    /**
     * Starts with every bit set, so a binding counts as pending until the first executeBindings
     * clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemSuitRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size, covering slots 0 to 3 as used by the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSuitRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find these two views.
        this.rootLayout.setTag(null);
        this.nickNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Asks for a full rebind with bit 0x2; this overwrites any pending 0x1, which the
                // 0x3 mask still covers.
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
        // Unknown variable ids return false without touching any state.
        if (BR.itemBinder == variableId) {
            setItemBinder((com.kotlin.android.card.monopoly.adapter.SuitRankItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable com.kotlin.android.card.monopoly.adapter.SuitRankItemBinder ItemBinder) {
        this.mItemBinder = ItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to 0 in one locked step, so a setter that runs during
        // the pass sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.card.monopoly.adapter.SuitRankItemBinder itemBinder = mItemBinder;
        java.lang.String userInfoNickName = null;
        com.kotlin.android.app.data.entity.monopoly.UserInfo userInfo = null;

        // The pass runs for either bit; for example, flags 0x2 from invalidateAll give 0x2 & 0x3 =
        // 2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemBinder != null) {
                userInfo = itemBinder.getUserInfo();
            }
            // If the binder or its UserInfo is null, the nickname stays null and nickNameView is
            // given null.
            if (userInfo != null) {
                userInfoNickName = userInfo.getNickName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, userInfoNickName);
        }
    }
}
