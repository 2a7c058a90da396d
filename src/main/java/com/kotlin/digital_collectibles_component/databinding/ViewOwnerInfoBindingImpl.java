/*
 * Connects the view_owner_info views to a CertificateAndTransferViewBean, showing one avatar, a
 * name and a timestamp. The constructor resolves seven views into the base-class fields and calls
 * invalidateAll, which writes bit 0x2. setViewData marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears mDirtyFlags under synchronized(this), reapplies the root
 * background only for bit 0x2, and refreshes the avatar and texts when either bit is set.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.BR;
import com.kotlin.digital_collectibles_component.R;

import app.image.ImageBindingAdapter;
import model.CertificateAndTransferViewBean;
import style.ViewStyler;

public class ViewOwnerInfoBindingImpl extends ViewOwnerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three label views have no bound values, so they are found by id at indexes 4 to 6
        // of the bindings array.
        sViewsWithIds.put(R.id.tv_owner_info_fixed, 4);
        sViewsWithIds.put(R.id.tv_owner_fixed, 5);
        sViewsWithIds.put(R.id.tv_bind_time_fixed, 6);
    }

    public ViewOwnerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewOwnerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the base constructor's parameter order, so nameText is bindings[3],
        // bindTimeText is bindings[2] and fixedInfoText is bindings[6].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Only the four views that receive values or styling have their lookup tags cleared.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.bindTimeText.setTag(null);
        setRootTag(root);
        // Ensures the first pass styles rootLayout and applies the bean, whether or not it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone satisfies both the 0x2 check and the 0x3 check in executeBindings.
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
        // Any other variable id returns false. A non-null object of another type makes the cast
        // throw ClassCastException.
        if (BR.viewData == variableId) {
            setViewData((CertificateAndTransferViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable CertificateAndTransferViewBean viewData) {
        // The views change only when executeBindings next runs and reads this field, so only the
        // last bean set before that run is shown.
        this.viewData = viewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock lets a setViewData that arrives during this pass set
        // 0x1 again, so a later pass handles it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataAName = null;
        java.lang.String viewDataMAvatar = null;
        CertificateAndTransferViewBean viewData = this.viewData;
        java.lang.String viewDataOTimetamp = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three values null, so both texts get null and the avatar
                // load receives a null URL.
                if (viewData != null) {
                    // read viewData.A_Name
                    viewDataAName = viewData.getA_Name();
                    // read viewData.M_Avatar
                    viewDataMAvatar = viewData.getM_Avatar();
                    // read viewData.O_Timetamp
                    viewDataOTimetamp = viewData.getO_Timetamp();
                }
        }
        // After setViewData alone the mask is 0x1, and 0x1 & 0x2 is 0, so rootLayout is not
        // restyled.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewStyler.applyStyle(this.rootLayout
                , getColorFromResource(rootLayout, R.color.color_383B42)
                , null, null, null, null, null, null, null, null, null, null, null, null, null, null
                , 0, 0, 0, 15, 0, null
            );
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same 35 by 35 size and default_user_head drawable as the avatars in the
            // given-history binding.
            ImageBindingAdapter.loadImage(this.avatarImage, viewDataMAvatar, 35, 35, true, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_user_head), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewDataAName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindTimeText, viewDataOTimetamp);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
