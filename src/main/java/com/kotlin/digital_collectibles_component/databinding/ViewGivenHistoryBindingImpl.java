/*
 * Connects the views of view_given_history to a CertificateAndTransferViewBean. The constructor
 * resolves fifteen views from the inflated hierarchy into the base-class fields, and
 * executeBindings later copies the bean's avatar URLs, names, timestamps and two visibility flags
 * onto them. Pending work is tracked in the bit mask mDirtyFlags, guarded by synchronized(this):
 * invalidateAll writes bit 0x2, setViewData adds bit 0x1, and both request a rebind rather than
 * touching views directly. executeBindings takes and clears the mask, reapplies the fixed
 * background styling only for 0x2, and refreshes every bean-driven view when either bit is set.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.BR;
import com.kotlin.digital_collectibles_component.R;

import app.image.ImageBindingAdapter;
import model.CertificateAndTransferViewBean;
import style.ViewStyler;

public class ViewGivenHistoryBindingImpl extends ViewGivenHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. These four views carry no bound values, so they are
        // looked up by id and land at indexes 11 to 14 of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_given_history_fixed, 11);
        sViewsWithIds.put(R.id.iv_point, 12);
        sViewsWithIds.put(R.id.iv_history_line, 13);
        sViewsWithIds.put(R.id.iv_tips, 14);
    }
    /**
     * The text view at index 9 has no field in the base class; it is kept here because its
     * visibility follows f_stop.
     */
    @NonNull
    private final AppCompatTextView mboundView9;

    public ViewGivenHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 15 covers indexes 0 to 14, which matches the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ViewGivenHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indexes are passed in the base constructor's parameter order; for example,
        // bindings[10] becomes statusLayout and bindings[1] becomes ownerText. A local field count
        // of 0 matches onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags are cleared only on views that receive bound values or styling; the four views
        // located by id are skipped.
        this.rootLayout.setTag(null);
        this.statusLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.ownerAvatarImage.setTag(null);
        this.arrowImage.setTag(null);
        this.titleStatusImage.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.ownerText.setTag(null);
        this.bindTimeText.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Makes the first executeBindings pass apply the styling and the bean values, even if
        // setViewData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: bit 0x2 alone already passes both the 0x2 check and
                // the 0x3 check in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, so a bean set after the last pass reports pending
        // work until executeBindings clears the mask.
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
        // Only BR.viewData is handled; any other id returns false and leaves the binding
        // unchanged. A non-null variable of another type makes the cast throw ClassCastException.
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
        // The views are not updated in this call. They change when executeBindings next runs and
        // reads this field, so two calls before that run display only the second bean.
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
        // Copying and zeroing the mask under the lock means a setViewData arriving during this
        // pass sets bit 0x1 again. A later pass then handles it instead of the change being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewDataXAvatar = null;
        java.lang.String viewDataYName = null;
        CertificateAndTransferViewBean viewData = this.viewData;
        java.lang.String viewDataYTimetamp = null;
        boolean viewDataFStop = false;
        boolean viewDataOwnerVisible = false;
        java.lang.String viewDataZOwnerAvatar = null;
        java.lang.String viewDataZOwnerName = null;
        int viewDataFStopViewVISIBLEViewGONE = 0;
        java.lang.String viewDataZOwnerBindTime = null;
        int viewDataOwnerVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and both booleans stay false. The texts
                // therefore get null, and all seven views tied to the two flags become GONE.
                if (viewData != null) {
                    // read viewData.X_Avatar
                    viewDataXAvatar = viewData.getX_Avatar();
                    // read viewData.Y_Name
                    viewDataYName = viewData.getY_Name();
                    // read viewData.f_stop
                    viewDataFStop = viewData.getF_stop();
                    // read viewData.Y_Timetamp
                    viewDataYTimetamp = viewData.getY_Timetamp();
                    // read viewData.Z_OwnerAvatar
                    viewDataZOwnerAvatar = viewData.getZ_OwnerAvatar();
                    // read viewData.ownerVisible
                    viewDataOwnerVisible = viewData.isOwnerVisible();
                    // read viewData.ZOwnerName
                    viewDataZOwnerName = viewData.getZOwnerName();
                    // read viewData.ZOwnerBindTime
                    viewDataZOwnerBindTime = viewData.getZOwnerBindTime();
                }
            // Bits 0x4/0x8 and 0x10/0x20 record in the local copy which branch each visibility
            // condition took, following the mapping beside mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {

                    if(viewDataFStop) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {

                    if(viewDataOwnerVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }


                // read viewData.f_stop ? android.view.View.VISIBLE : android.view.View.GONE
                viewDataFStopViewVISIBLEViewGONE = ((viewDataFStop) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewData.ownerVisible ? android.view.View.VISIBLE : android.view.View.GONE
                viewDataOwnerVisibleViewVISIBLEViewGONE = ((viewDataOwnerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Static styling runs only for invalidate-all. After setViewData alone the mask is 0x1,
        // and 0x1 & 0x2 is 0, so the backgrounds are not reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each layout resolves its color resource through getColorFromResource against the
            // view itself, rootLayout with color_383B42 and statusLayout with color_686b73.
            ViewStyler.applyStyle(this.rootLayout
                , getColorFromResource(rootLayout, R.color.color_383B42)
                , null, null, null, null, null, null, null, null, null, null, null, null, null, null
                , 0, 0, 0, 15, 0, null
            );
            ViewStyler.applyStyle(this.statusLayout
                , getColorFromResource(statusLayout, R.color.color_686b73)
                , null, null, null, null, null, null, null, null, null, null, null, null, null, null
                , 0, 0, 0, 10, 0, null
            );
        }
        // f_stop drives statusLayout, titleStatusImage and mboundView9; ownerVisible drives
        // ownerAvatarImage, arrowImage, timeText and bindTimeText. For example, f_stop true with
        // ownerVisible false shows the status group and hides the owner group. avatarImage and
        // nameText stay visible either way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.statusLayout.setVisibility(viewDataFStopViewVISIBLEViewGONE);
            ImageBindingAdapter.loadImage(this.avatarImage, viewDataXAvatar, 35, 35, true, AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.default_user_head), null);
            this.ownerAvatarImage.setVisibility(viewDataOwnerVisibleViewVISIBLEViewGONE);
            // The owner avatar is loaded even when the visibility just set hides it.
            ImageBindingAdapter.loadImage(this.ownerAvatarImage, viewDataZOwnerAvatar, 35, 35, true, AppCompatResources.getDrawable(ownerAvatarImage.getContext(), R.drawable.default_user_head), null);
            this.arrowImage.setVisibility(viewDataOwnerVisibleViewVISIBLEViewGONE);
            this.titleStatusImage.setVisibility(viewDataFStopViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewDataFStopViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewDataYName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewDataYTimetamp);
            this.timeText.setVisibility(viewDataOwnerVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerText, viewDataZOwnerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindTimeText, viewDataZOwnerBindTime);
            this.bindTimeText.setVisibility(viewDataOwnerVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewData.f_stop ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewData.f_stop ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewData.ownerVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewData.ownerVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
