/*
 * Binds the community fragment layout's views, including an included header layout, and keeps one
 * dirty-flag word that decides what executeBindings must refresh. Construction maps the root's
 * views into an 8-slot array and hands them to the superclass. It then clears marker tags, links
 * the header binding and calls invalidateAll so the first pass runs. Bit 0x1 marks a header change
 * and bit 0x2 marks the tab background. executeBindings snapshots and clears the flags under the
 * lock, applies the gradient only when 0x2 is set, and always runs the header binding's own
 * pending work.
 */
package com.kotlin.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.binding.ColorBindingKt;

import com.kotlin.android.community.BR;

public class FragCommunityBindingImpl extends FragCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the slot count given to mapBindings; every index used in the private
        // constructor must fall in 0 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the collapsing toolbar, includes view_community_header, and that included
        // layout's binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_community_header"},
            new int[] {3},
            new int[] {com.kotlin.android.community.R.layout.view_community_header});
        // Views with ids but no expressions get fixed slots 4 to 7, and the constructor casts each
        // slot to a specific widget type, so these indices must stay in step with those casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kotlin.android.community.R.id.fragment_home_mian_app_bar_layout, 4);
        sViewsWithIds.put(com.kotlin.android.community.R.id.titleBar, 5);
        sViewsWithIds.put(com.kotlin.android.community.R.id.mCommunityViewPager, 6);
        sViewsWithIds.put(com.kotlin.android.community.R.id.mCommunityPublishBtnIv, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field is the header binding, which
        // reaches onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.kotlin.android.community.databinding.ViewCommunityHeaderBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[5]
            );
        // Clears the marker tag that mapBindings used to locate this view.
        this.frameLayout.setTag(null);
        // Links the header binding to this one, so its rebinds are carried out from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.headerBinding);
        this.tabLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the tab gradient.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only bit 0x2 set; the header is invalidated separately
                // on the next line.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header counts as pending work even when this binding's own flags are zero.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, because this layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((com.kotlin.android.community.databinding.ViewCommunityHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(com.kotlin.android.community.databinding.ViewCommunityHeaderBinding HeaderBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other fieldId returns false and
        // changes no flags.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so both bindings observe under one lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means flags set by another thread during this pass
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll dirtyFlags is 0x2, so 0x2 & 0x2 is non-zero and the
        // gradient is set from the two color resources; a header-only change (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
                ColorBindingKt.setBgGradientColors(this.tabLayout, getColorFromResource(tabLayout, com.kotlin.android.community.R.color.color_f2f3f6), getColorFromResource(tabLayout, com.kotlin.android.community.R.color.color_ffffff), 0);
        }
        // Runs whatever the flags are, so header updates still apply when this binding's own bits
        // are clear.
        executeBindingsOn(headerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
