/*
 * Concrete binding for act_fake_rank_list_detail. It writes the viewBean's title into two text
 * views and its formatted description into a third. setVariable routes BR.viewBean to setViewBean,
 * which stores the bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2
 * instead. executeBindings takes a snapshot of the flags and clears them under the lock, then
 * rebuilds the texts whenever either bit is present. Bits 0x4 and 0x8 are added only to the local
 * copy, to choose the non-null or null description branch within a single pass.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.mtime.ktx.StringExtKt;

public class ActFakeRankListDetailBindingImpl extends ActFakeRankListDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mToplistDetailAppBarLayout, 4);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoCl, 5);
        sViewsWithIds.put(R.id.mToplistDetailHeadBgIv, 6);
        sViewsWithIds.put(R.id.mToplistDetailHeadCoverView, 7);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoCountTv, 8);
        sViewsWithIds.put(R.id.mToplistDetailHeadInfoFollowCountTv, 9);
        sViewsWithIds.put(R.id.mToplistMovieDetailHeadFollowBtn, 10);
        sViewsWithIds.put(R.id.mToplistDetailToolbar, 11);
        sViewsWithIds.put(R.id.mToplistDetailTitleCl, 12);
        sViewsWithIds.put(R.id.mToplistDetailHeadBackCl, 13);
        sViewsWithIds.put(R.id.mToplistDetailHeadBackIv, 14);
        // Slots 4 to 15 come from these IDs. Slots 0 to 3 are the root MultiStateView and three
        // text views that have no ID entry here but are bound by expressions.
        sViewsWithIds.put(R.id.mToplistGameDetailRv, 15);
    }

    public ActFakeRankListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are needed: the root, the three expression-bound text views, and the
        // twelve mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActFakeRankListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags on the root and on the three expression-bound text views before
        // setRootTag records this binding on the root.
        this.multiStateView.setTag(null);
        this.headDescTv.setTag(null);
        this.toolbarTitleTv.setTag(null);
        this.headTitleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 rather than 0x1, so it can be told apart from a bean change. Both
                // bits pass the 0x3 mask that gates the whole binding pass.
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
        // Any other variable ID leaves the binding unchanged and returns false.
        if (BR.viewBean == variableId) {
            setViewBean((com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBean(@Nullable com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean ViewBean) {
        this.mViewBean = ViewBean;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 invalidation rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewBean property. requestRebind then schedules
        // executeBindings, so the views do not change during this call.
        notifyPropertyChanged(BR.viewBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setViewBean that runs during this
        // pass sets its bit again and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so every view in this pass is derived from the same bean.
        com.kotlin.android.card.monopoly.ui.ranking.viewBean.RankListDetailListViewBean viewBean = mViewBean;
        java.lang.String viewBeanTitle = null;
        java.lang.String viewBeanDescription = null;
        java.lang.String viewBeanDescriptionFormatDescription = null;
        boolean viewBeanDescriptionNull = false;
        java.lang.String headDescText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, title and description both stay null. The title views are then
                // cleared with null, and the description view gets "".
                if (viewBean != null) {
                    // read viewBean.title
                    viewBeanTitle = viewBean.getTitle();
                    // read viewBean.description
                    viewBeanDescription = viewBean.getDescription();
                }


                // With description "abc", this is false and bit 0x4 is set, so the formatter runs
                // and its result is shown. With a null description, bit 0x8 is set instead, the
                // formatter is skipped, and headDescText becomes "".
                viewBeanDescriptionNull = viewBeanDescription == null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewBeanDescriptionNull) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }
        }
        // getTopListDetailDescription runs only when the description is non-null, so it never receives null.
        if ((dirtyFlags & 0x4L) != 0) {
                // read StringExtKt.getTopListDetailDescription(viewBean.description)
                viewBeanDescriptionFormatDescription = StringExtKt.getTopListDetailDescription(viewBeanDescription);
        }
        // Bits 0x4 and 0x8 exist only in the local copy, so they never survive into mDirtyFlags or
        // a later pass.
        if ((dirtyFlags & 0x3L) != 0) {
                // a missing description is shown as empty text
                headDescText = viewBeanDescriptionNull ? "" : viewBeanDescriptionFormatDescription;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Pushes all three texts together whenever 0x1 or 0x2 was set. toolbarTitleTv and
            // headTitleTv always receive the same title value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headDescTv, headDescText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitleTv, viewBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headTitleTv, viewBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
