/*
 * Builds the header of the top-list detail screen from a TopListInfo. The constructor locates the
 * views. setTopListInfo or setVariable stores the entity and marks it dirty, and executeBindings
 * later copies its title and description into three text views. The shared state is a set of dirty
 * bits: 0x1 means the entity changed and 0x2 means a full refresh. Both are read and cleared under
 * the object's lock before any view is touched.
 */
package com.kotlin.android.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;

public class LayoutToplistDetailHeadBindingImpl extends LayoutToplistDetailHeadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the 15-entry bindings
        // array; slots 0 to 3 are absent here because those views are found through their layout
        // tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoCl, 4);
        sViewsWithIds.put(R.id.mToplistDetailHeadBgIv, 5);
        sViewsWithIds.put(R.id.mToplistDetailHeadCoverView, 6);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoCountTv, 7);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoFollowCountTv, 8);
        sViewsWithIds.put(R.id.mToplistMovieDetailHeadFollowBtn, 9);
        sViewsWithIds.put(R.id.mToplistDetailToolbar, 10);
        sViewsWithIds.put(R.id.mToplistDetailTitleCl, 11);
        sViewsWithIds.put(R.id.mToplistDetailHeadBackCl, 12);
        sViewsWithIds.put(R.id.mToplistDetailHeadBackIv, 13);
        sViewsWithIds.put(R.id.mToplistDetailHeadShareIv, 14);
    }

    public LayoutToplistDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object array of 15 entries, one per view, which the private
        // constructor then casts and passes to the superclass in its field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutToplistDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // The four views that carry bound text lose their layout tags here, and invalidateAll then
        // schedules the first pass that fills them.
        this.appBarLayout.setTag(null);
        this.descText.setTag(null);
        this.updateText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // single full-refresh bit 0x2, which executeBindings accepts through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 from a new entity or 0x2 from invalidateAll, means
            // executeBindings has not yet consumed the change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.condition is accepted and routed to setTopListInfo; any other id
        // returns false and leaves the binding untouched.
        if (BR.condition == variableId) {
            setTopListInfo((com.kotlin.android.app.data.entity.toplist.TopListInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopListInfo(@Nullable com.kotlin.android.app.data.entity.toplist.TopListInfo TopListInfo) {
        // The reference is stored before the dirty bit is set, so the pass scheduled below reads
        // the new entity.
        this.topListInfo = TopListInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.condition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoTitle = null;
        com.kotlin.android.app.data.entity.toplist.TopListInfo dataMTopListInfo = topListInfo;
        java.lang.String dataMTopListInfoDescriptionAndroidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null. For example, after
                // setTopListInfo(null) the 0x1 bit passes the mask, descText gets "" and the two
                // title views get null.
                if (dataMTopListInfo != null) {
                    // read data.mTopListInfo.title
                    androidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoTitle = dataMTopListInfo.getTitle();
                    // read data.mTopListInfo.description
                    dataMTopListInfoDescriptionAndroidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoDescription = dataMTopListInfo.getDescription();
                }


                // read data.mTopListInfo.description == null
                boolean dataMTopListInfoDescriptionJavaLangStringNull = (dataMTopListInfoDescriptionAndroidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoDescription) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataMTopListInfoDescriptionJavaLangStringNull) {
                        // Bit 0x8 records a null description and 0x4 a present one; both live only
                        // in this local copy of the flags.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {

                // A null description becomes "". Otherwise the text passes through getTopListDetailDescription.
                // The title is written to both the header title and the toolbar title.
                TextViewBindingAdapter.setText(this.descText, dataMTopListInfoDescriptionJavaLangStringNull ? "" : com.kotlin.android.mtime.ktx.StringExtKt.getTopListDetailDescription(dataMTopListInfoDescriptionAndroidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoDescription));
                TextViewBindingAdapter.setText(this.updateText, androidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoTitle);
                TextViewBindingAdapter.setText(this.nameText, androidXDatabindingViewDataBindingSafeUnboxDataMTopListInfoTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
