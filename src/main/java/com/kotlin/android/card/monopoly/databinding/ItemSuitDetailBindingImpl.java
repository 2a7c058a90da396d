/*
 * Binds a suit detail list item: the constructor maps the inflated views into a 17-slot array and
 * queues a first bind, and setItemBinder stores a binder and queues another. On each pass,
 * executeBindings reads the Suit from the binder and copies four strings into four text views: the
 * suit name, the description, and the earliest mixing user's nickname and title. The dirty-flag
 * word mDirtyFlags is shared between the setters and executeBindings, and every read or write of
 * it is guarded by synchronized(this).
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;

@SuppressWarnings("unchecked")
public class ItemSuitDetailBindingImpl extends ItemSuitDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array for the views found by id, which are
        // slots 5 to 16; slots 0 to 4 are not listed here, and the constructor clears the tags of
        // the views placed in them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.suitImageView, 5);
        sViewsWithIds.put(R.id.tvComment, 6);
        sViewsWithIds.put(R.id.earlyUserInfo, 7);
        sViewsWithIds.put(R.id.ivAvatar, 8);
        sViewsWithIds.put(R.id.ivCollectionFlag, 9);
        sViewsWithIds.put(R.id.rlFlagContain, 10);
        sViewsWithIds.put(R.id.llActivityContainer, 11);
        sViewsWithIds.put(R.id.activityInfo, 12);
        sViewsWithIds.put(R.id.activityTime, 13);
        sViewsWithIds.put(R.id.tvSeeSuitMember, 14);
        sViewsWithIds.put(R.id.suitCardView, 15);
        sViewsWithIds.put(R.id.tvTime, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts at -1 so that every bit is set and hasPendingBindings reports true before the first
     * pass; bit 0x1 means the item binder changed and bit 0x2 means a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemSuitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the bindings array size, so the highest usable slot is 16, which is the one
        // holding tvTime.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemSuitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.kotlin.android.card.monopoly.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.kotlin.android.card.monopoly.widget.card.view.SuitCardView) bindings[15]
            , (com.kotlin.android.card.monopoly.widget.card.image.SuitImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and the four bound text views once mapBindings has used them
        // to find the views.
        this.rootLayout.setTag(null);
        this.priceText.setTag(null);
        this.rankText.setTag(null);
        this.tagText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the text views are filled from whatever binder is present,
        // even when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit; the 0x3 mask in
                // executeBindings still catches 0x2, so the pass still runs.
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
        // Only BR.itemBinder is accepted; for any other id the method returns false, so the caller
        // knows this layout has no such variable.
        if (BR.itemBinder == variableId) {
            setItemBinder((com.kotlin.android.card.monopoly.adapter.SuitDetailItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinder(@Nullable com.kotlin.android.card.monopoly.adapter.SuitDetailItemBinder ItemBinder) {
        this.mItemBinder = ItemBinder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBinder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, since the field count passed to super is 0, so a
        // field change never starts a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the same lock the setters use, so a
        // setter that runs during this pass leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kotlin.android.card.monopoly.adapter.SuitDetailItemBinder itemBinder = mItemBinder;
        java.lang.String earliestMixUserTitle = null;
        java.lang.String suitName = null;
        java.lang.String suitDescription = null;
        java.lang.String earliestMixUserNickName = null;
        com.kotlin.android.app.data.entity.monopoly.Suit suit = null;
        com.kotlin.android.app.data.entity.monopoly.EarliestMixUser earliestMixUser = null;

        // The mask 0x3 covers both causes; for example, after only setItemBinder the flags are
        // 0x1, and 0x1 & 0x3 is 1, so the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every step of the chain checks for null: a null binder, suit or earliest user leaves
            // the matching strings null, and each of those views is then given null.
            if (itemBinder != null) {
                suit = itemBinder.getSuit();
            }
            if (suit != null) {
                suitName = suit.getSuitName();
                suitDescription = suit.getDescription();
                earliestMixUser = suit.getEarliestMixUser();
            }
            if (earliestMixUser != null) {
                earliestMixUserNickName = earliestMixUser.getNickName();
                earliestMixUserTitle = earliestMixUser.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // priceText gets the user's title, rankText the suit name, tagText the description and
            // timeText the nickname.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, earliestMixUserTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, suitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, suitDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, earliestMixUserNickName);
        }
    }
}
