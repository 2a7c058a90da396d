/*
 * Fills the FragHomeBinding views from an inflated frag_home hierarchy and paints a gradient
 * background on the status bar view. mapBindings collects six view slots: slots 2 to 5 come from
 * the id table built in the static block, while slots 0 and 1, the root layout and the status bar,
 * are not in that table. The layout declares no variables, so the only pending work is the single
 * dirty bit set by invalidateAll. The constructor calls invalidateAll, so the first
 * executeBindings applies the gradient.
 */
package com.kotlin.android.home.databinding;

import app.binding.view.ViewBindingAdaptersKt;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.home.R;

public class FragHomeBindingImpl extends FragHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.stateView, 3);
        sViewsWithIds.put(R.id.mHomeTabLayout, 4);
        sViewsWithIds.put(R.id.mHomeViewPager, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x1
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.kotlin.android.widget.multistate.MultiStateView) bindings[3]
            , (com.kotlin.android.widget.titlebar.TitleBar) bindings[2]
            );
        // These are the two views that mapBindings resolves without an id table entry; their tags
        // are reset after mapping.
        this.statusBar.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * The layout has no variables: nothing is stored, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a rebind requested during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This bit is set only by invalidateAll. color_fbffea and color_ffffff are passed as the
        // first two colour arguments, and every other option is left null or 0.
        if ((dirtyFlags & 0x1L) != 0) {
            // Both colors are resolved against the status bar view
            ViewBindingAdaptersKt.setGradientBackground(this.statusBar, getColorFromResource(this.statusBar, R.color.color_fbffea), getColorFromResource(this.statusBar, R.color.color_ffffff), null, null, null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, null);
        }
    }
}
