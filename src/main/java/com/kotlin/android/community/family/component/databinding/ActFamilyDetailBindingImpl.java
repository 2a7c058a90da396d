/*
 * Resolves the act_family_detail view tree into the base class fields and keeps the included
 * header binding in step with this one. Two static tables, built once per class, give each
 * id-bearing view and the include slot a fixed index in the bindings array that mapBindings fills.
 * The private constructor then casts those entries into the base constructor. Pending work is a
 * dirtyFlags bit mask guarded by synchronized(this): invalidateAll sets it, a header change sets
 * bit 0x1, and executeBindings clears it and runs the header's bindings. The layout has no bound
 * expressions of its own, so a bind pass only clears the flags and forwards to the header.
 */
package com.kotlin.android.community.family.component.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.kotlin.android.community.family.component.R;
import com.kotlin.android.community.family.component.BR;
import com.kotlin.android.community.family.component.ui.manage.widget.FamilyFilterView;
import com.kotlin.android.community.family.component.ui.manage.widget.JoinBtnView;
import com.kotlin.android.widget.multistate.MultiStateView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ActFamilyDetailBindingImpl extends ActFamilyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 is the size of the bindings array: index 0 for the root plus indexes 1 to 20 assigned
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Inside the view at index 1 (the collapsing toolbar), the layout_family_detail_head
        // include takes index 2 and is inflated from that layout, which yields the headBinding
        // entry.
        sIncludes.setIncludes(1, 
            new String[] {"layout_family_detail_head"},
            new int[] {2},
            new int[] {R.layout.layout_family_detail_head});
        // Views that carry an id but no expression get fixed indexes 3 to 20. The constructor
        // reads exactly these slots back, so an index changed here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMultiStateView, 3);
        sViewsWithIds.put(R.id.mFamilyDetailAppBarLayout, 4);
        sViewsWithIds.put(R.id.mFamilyDetailToolBar, 5);
        sViewsWithIds.put(R.id.mFamilyDetailTitleLayoutCl, 6);
        sViewsWithIds.put(R.id.mFamilyDetailTitleBackIv, 7);
        sViewsWithIds.put(R.id.mFamilyDetailTitleJoinFl, 8);
        sViewsWithIds.put(R.id.mFamilyDetailTitleJoinTv, 9);
        sViewsWithIds.put(R.id.mFamilyDetailTitleSearchIv, 10);
        sViewsWithIds.put(R.id.mFamilyDetailTitleMoreIv, 11);
        sViewsWithIds.put(R.id.ctlContainer, 12);
        sViewsWithIds.put(R.id.llContainerTab, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.ivAddSection, 15);
        sViewsWithIds.put(R.id.tvLine, 16);
        sViewsWithIds.put(R.id.filterView, 17);
        sViewsWithIds.put(R.id.mViewPager, 18);
        sViewsWithIds.put(R.id.mFamilyDetailPublishBtnIv, 19);
        sViewsWithIds.put(R.id.mFamilyDetailTitleBackIv2, 20);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;


    /**
     * All bits are set at first, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActFamilyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 21-slot array from the two static tables, then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActFamilyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, the header binding, which onFieldChange handles as
        // id 0. The casts must follow the base constructor's parameter order: for example,
        // bindings[12] becomes containerLayout and bindings[17] becomes filterView.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[12]
            , (FamilyFilterView) bindings[17]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[13]
            , (AppBarLayout) bindings[4]
            , (LayoutFamilyDetailHeadBinding) bindings[2]
            , (ImageView) bindings[19]
            , (ImageView) bindings[7]
            , (ImageView) bindings[20]
            , (FrameLayout) bindings[8]
            , (JoinBtnView) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (Toolbar) bindings[5]
            , (MultiStateView) bindings[3]
            , (ViewPager) bindings[18]
            , (SmartTabLayout) bindings[14]
            , (TextView) bindings[16]
            );
        // Makes this binding the header's parent, so header changes reach onFieldChange and the
        // header's bindings run along with this one.
        setContainedBinding(this.headBinding);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root and collapsing toolbar were tagged only so they could be found during mapping.
        // Clearing the tags frees them for other uses.
        this.rootLayout.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        this.collapsingToolbar.setTag(null);
        // Stores this instance on the root view, so a later lookup of the binding for that view
        // finds this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 stands for the whole layout. 0x1 is kept for header changes set in onHeadChanged.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The header is invalidated too, so both refresh on the next pass.
        headBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the included header has unexecuted work, even when this binding's own
        // flags are clear.
        if (headBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes against the same lifecycle owner as this binding.
        headBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field, the header binding. Any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onHeadChanged((LayoutFamilyDetailHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeadChanged(LayoutFamilyDetailHeadBinding headBinding, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind. Other
            // field ids fall through to false.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before any work. A change that arrives during the
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings right away, so it updates in the same pass as its
        // parent.
        ViewDataBinding.executeBindingsOn(headBinding);
    }
}
