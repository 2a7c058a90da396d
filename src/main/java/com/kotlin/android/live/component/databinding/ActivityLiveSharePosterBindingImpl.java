/*
 * Resolves seventeen slots from the inflated hierarchy, hands sixteen of them to the abstract
 * parent and keeps the root layout itself. During each binding pass it fills the title and
 * description text views from the view bean. State is shared through mDirtyFlags, guarded by the
 * instance lock. setViewBean and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears the bits before reading the bean. The description's visibility depends on
 * whether the description has any characters.
 */
package com.kotlin.android.live.component.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.live.component.BR;
import com.kotlin.android.live.component.R;

public class ActivityLiveSharePosterBindingImpl extends ActivityLiveSharePosterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mStateView, 3);
        sViewsWithIds.put(R.id.mLiveSharePosterPlatformLayout, 4);
        sViewsWithIds.put(R.id.mLiveSharePosterPlatformRv, 5);
        sViewsWithIds.put(R.id.mLiveSharePosterContentSv, 6);
        sViewsWithIds.put(R.id.mLiveSharePosterContentCL, 7);
        sViewsWithIds.put(R.id.mLiveSharePosterLineView, 8);
        sViewsWithIds.put(R.id.mLiveSharePosterQrIv, 9);
        sViewsWithIds.put(R.id.mLiveSharePosterLogoCL, 10);
        sViewsWithIds.put(R.id.mLiveSharePosterAndIv, 11);
        sViewsWithIds.put(R.id.mLiveSharePosterLogoIv, 12);
        sViewsWithIds.put(R.id.mLiveSharePosterLiveIv, 13);
        sViewsWithIds.put(R.id.mLiveSharePosterCoverIv, 14);
        sViewsWithIds.put(R.id.mLiveSharePosterTitleCL, 15);
        sViewsWithIds.put(R.id.mLiveSharePosterCloseIv, 16);
    }
    // -1 marks every binding as dirty until the first binding pass
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLiveSharePosterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLiveSharePosterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.kotlin.android.widget.views.LineDoteView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            );
        // Tags on the two expression-bound text views and the root are cleared after mapping so
        // they no longer hold binding markers; the root is then tagged with this binding.
        this.descriptionTv.setTag(null);
        this.titleTv.setTag(null);
        // Assigned after super because the parent constructor takes no root argument; the field is
        // final, so the constructor is the only place it can be set.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means everything is stale. Together with 0x1 from setViewBean it forms the
                // 0x3 mask that executeBindings tests, so either source refreshes both text views.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id, so a caller setting variables generically
        // learns this layout has no such variable.
        if (BR.viewBean == variableId) {
            setViewBean((com.kotlin.android.live.component.viewbean.LiveDetailViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.kotlin.android.live.component.viewbean.LiveDetailViewBean ViewBean) {
        this.viewBean = ViewBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed; OR keeps any bit already pending, such as 0x2
            // from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing this binding's viewBean property, then schedules a pass
        // rather than updating the views at once.
        notifyPropertyChanged(BR.viewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setViewBean during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the bean once into a local so both getters use the same object even if setViewBean
        // runs at the same time.
        com.kotlin.android.live.component.viewbean.LiveDetailViewBean viewBean = this.viewBean;

        java.lang.String viewBeanDescription = null;
        java.lang.String viewBeanTitle = null;
        boolean hasDescription = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean both strings stay null, so the title and description are cleared
            // and the description is hidden.
            if (viewBean != null) {
                // read viewBean.description
                viewBeanDescription = viewBean.getDescription();
                // read viewBean.title
                viewBeanTitle = viewBean.getTitle();
            }


            // A null or empty description counts as absent. For example, "" has length 0, so
            // hasDescription is false and the view becomes GONE, while "abc" has length 3 and the
            // view becomes VISIBLE.
            hasDescription = ((viewBeanDescription) != null) ? (((viewBeanDescription).length()) > (0)) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is set before the visibility check, so a hidden description view still
            // holds the empty or null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTv, viewBeanDescription);
            if (hasDescription) {
                    this.descriptionTv.setVisibility(android.view.View.VISIBLE);
            }
            else {
                    this.descriptionTv.setVisibility(android.view.View.GONE);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, viewBeanTitle);
        }
    }
}
