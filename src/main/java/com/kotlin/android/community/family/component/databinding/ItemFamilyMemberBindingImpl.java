/*
 * Binds a family member row from a FamilyMemberItemBinder. It reads the selected flag and the
 * GroupUser, then sets the selection icon, the creator badge, the avatar image and the nickname.
 * Only four views besides the root carry data; the others are found by id through sViewsWithIds
 * and are only exposed as fields. setItem raises bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears both before doing any work.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.R;

import app.image.ImageBindingAdapter;

public class ItemFamilyMemberBindingImpl extends ItemFamilyMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are found by id but not bound to data take slots 5 to 11. Slots 0 to 4 are
        // the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mItemFamilyMemberUserCl, 5);
        sViewsWithIds.put(R.id.mItemFamilyMemberCb, 6);
        sViewsWithIds.put(R.id.mItemFamilyMemberHeadCardView, 7);
        sViewsWithIds.put(R.id.mItemFamilyMemberNicknameCreatorCl, 8);
        sViewsWithIds.put(R.id.mItemFamilyMemberPostTipTv, 9);
        sViewsWithIds.put(R.id.mItemFamilyMemberLineView, 10);
        sViewsWithIds.put(R.id.mItemFamilyMemberFollowTv, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFamilyMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover indices 0 to 11. The count has to stay above the highest index put in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot-to-field map: 6 checkbox, 3 badge, 4 selection icon, 7 card, 1 avatar, 10 line, 8
     * nickname-creator layout, 2 nickname, 11 follow, 9 post tip, 5 user layout. Any change to an
     * index in sViewsWithIds must be mirrored here.
     */
    private ItemFamilyMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Only the four data-bound views and the root have their tags cleared here.
        this.creatorBadge.setTag(null);
        this.selectionIcon.setTag(null);
        this.avatarView.setTag(null);
        this.nicknameView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run, so this replaces the all-ones start with the full-refresh
        // bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning overwrites a pending item bit, but the 0x2 bit alone still passes the
                // 0x3 check, so every view is rewritten.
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
        if (BR.item == variableId) {
            // Any other variable id returns false. A value that is not a FamilyMemberItemBinder
            // makes the cast throw ClassCastException.
            setItem((com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            // The copy is taken and zeroed under the lock, so a setItem arriving mid-pass raises a
            // fresh bit and a later rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int itemSelectedViewVISIBLEViewGONE = 0;
        boolean itemSelected = false;
        java.lang.String itemUserImg = null;
        java.lang.Long itemUserType = null;
        boolean itemUserTypeLong1 = false;
        java.lang.String itemUserName = null;
        int itemUserTypeViewVISIBLEViewGONE = 0;
        com.kotlin.android.community.family.component.ui.manage.adapter.FamilyMemberItemBinder item = this.item;
        com.kotlin.android.app.data.entity.community.group.GroupUser itemUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps itemSelected false and itemUser null. That hides both icons
                // and clears the nickname below.
                if (item != null) {
                    // read item.isSelected()
                    itemSelected = item.isSelected();
                    // read item.getUser()
                    itemUser = item.getUser();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.isSelected() ? View.VISIBLE : View.GONE
                itemSelectedViewVISIBLEViewGONE = ((itemSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // A null user leaves the type, image and name null. The type stays a boxed Long
                // until the unboxing step below.
                if (itemUser != null) {
                    // read item.getUser().userType
                    itemUserType = itemUser.getUserType();
                    // read item.getUser().userImg
                    itemUserImg = itemUser.getUserImg();
                    // read item.getUser().userName
                    itemUserName = itemUser.getUserName();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getUser().userType) == 1L
                itemUserTypeLong1 = androidx.databinding.ViewDataBinding.safeUnbox(itemUserType) == 1L;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserTypeLong1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.getUser().userType) == 1L ? View.VISIBLE : View.GONE
                itemUserTypeViewVISIBLEViewGONE = ((itemUserTypeLong1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The badge and the selection icon use GONE rather than INVISIBLE, so hidden ones take
            // no space in the row.
            this.creatorBadge.setVisibility(itemUserTypeViewVISIBLEViewGONE);
            this.selectionIcon.setVisibility(itemSelectedViewVISIBLEViewGONE);
            // The values 82, 82, true and the trailing null go to loadImage unchanged. The
            // default_user_head drawable is looked up from the avatar's context on each pass, and
            // a null image string is still passed through.
            ImageBindingAdapter.loadImage(this.avatarView, itemUserImg, 82, 82, true,
                  androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.default_user_head), null);
            // A null user name empties the nickname, so a reused view does not keep the previous
            // member's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
